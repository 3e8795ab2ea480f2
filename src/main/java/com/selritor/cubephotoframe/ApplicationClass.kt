package com.selritor.cubephotoframe

import android.app.Application

/**
 * The Application named in the manifest. INSTANCE is set before anything else runs, because
 * SPreference and the view-model factories read it.
 */
class ApplicationClass : Application() {

    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        appOpenManager = AppOpenManager(this)
    }

    companion object {
        lateinit var INSTANCE: ApplicationClass
    }
}
