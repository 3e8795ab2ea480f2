/*
 * Builds the list of built-in background image paths and publishes it through
 * bgWallpaperListLiveData for observers.
 */
package com.selritor.cubephotoframe.wallpaper.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selritor.cubephotoframe.base.BaseViewModel

class BackgroundWallpaperViewModel(app: Application): BaseViewModel(app) {
    val bgWallpaperListLiveData = MutableLiveData<ArrayList<String>>()
    val backgroundPathLiveData = MutableLiveData<String>()

    fun getBackgroundWallpapers() {
        val bgWallpaperList = ArrayList<String>().apply {
            for (i in 1..50) {
                // The index i runs from 1 to 50, so the paths run from Default_bg_1.png to
                // Default_bg_50.png in the app assets.
                val backPath = "file:///android_asset/imgs/back/Default_bg_%d.png".format(i)
                add(backPath)
            }
        }
        bgWallpaperListLiveData.postValue(bgWallpaperList)
    }
}
