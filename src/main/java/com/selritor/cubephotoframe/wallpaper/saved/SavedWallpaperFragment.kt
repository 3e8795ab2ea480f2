/*
 * Shows the saved wallpaper projects in a two-column grid and opens one for preview. process reads
 * a JSON array from SPreference under SAVED_PROJECT, turns it into SavedWallpaperData objects with
 * Gson and hands them to SavedWallpaperRVAdapter. A tap on an item goes through showInterstitialAd
 * first. Only when that callback reports false does setPreference copy the project's fields into
 * the single-value preference keys before PreviewActivity starts. The create button takes the
 * other path: it clears the stored images and opens CreateWallpaperActivity.
 */
package com.selritor.cubephotoframe.wallpaper.saved

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.base.BaseFragment
import com.selritor.cubephotoframe.databinding.FragmentWallpaperBinding
import com.selritor.cubephotoframe.extension.startActivity
import com.selritor.cubephotoframe.preview.PreviewActivity
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.EqualSpacingItemDecoration
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import com.selritor.cubephotoframe.wallpaper.saved.adapter.SavedWallpaperRVAdapter
import com.selritor.cubephotoframe.wallpaper.saved.model.SavedWallpaperData

import org.json.JSONArray

import java.lang.reflect.Type

class SavedWallpaperFragment :
    BaseFragment<FragmentWallpaperBinding>(),
    OnItemClickListener<SavedWallpaperRVAdapter.SaveWallpaperHolder> {

    /**
     * This is assigned in init and used by setListener and process, so init must run before both,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SavedWallpaperRVAdapter
    private var adLoader: AdLoader? = null
    private var unifiedAdList: List<NativeAd> = ArrayList()

    companion object {
        const val TAG = "WallpaperFragment"
        fun newInstance() = SavedWallpaperFragment()
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {

    }

    override fun init() {
        binding.rvWallpaper.layoutManager =  GridLayoutManager(context, 2)
        binding.rvWallpaper.addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.size_8), EqualSpacingItemDecoration.GRID))

        adapter = SavedWallpaperRVAdapter()
    }

    override fun setListener() {
        binding.tvCreateVideo.setOnClickListener {
            // Runs before the editor opens. onItemClicked does the reverse and fills the same
            // preference store from a saved project.
            SPreference.clearAllImages()
            val intent = Intent(activity, CreateWallpaperActivity::class.java)
            startActivity(intent, BaseActivity.ActivityTransition.BOTTOM_OPEN)
        }
        adapter.setOnItemClickListener(this)
    }

    override fun process() {
        val list = getSavedWallpaper()
        // Gson's fromJson can return null, for example when the stored string is empty, so an
        // empty list is used instead. isNotify is false because the adapter is attached on the
        // next line and reads the data then.
        adapter.setData(list ?: arrayListOf(), false)
        binding.rvWallpaper.adapter = adapter
        loadInterstitialAd(TAG)
    }

    override fun onItemClicked(view: View, holder: SavedWallpaperRVAdapter.SaveWallpaperHolder) {
        // Navigation happens inside the callback, only after the ad step reports back, and only
        // when the flag is false.
        showInterstitialAd(TAG) {
            if (!it) {
                // The position is read when the callback runs, not when the tap happened, so it
                // follows the holder's current place in the list.
                val data = adapter.getItem(holder.layoutPosition)
                setPreference(data)
                val intent = Intent(context, PreviewActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY.IS_SAVED_PROJECT, false)
                startActivity(intent, BaseActivity.ActivityTransition.BOTTOM_OPEN)
            }
        }
    }

    private fun getSavedWallpaper() : ArrayList<SavedWallpaperData>? {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic List type at runtime. Without it,
        // erasure would leave Gson with no element type and it would not build SavedWallpaperData
        // objects. Gson creates an ArrayList for a List type, which matches the return type.
        val type: Type = object : TypeToken<List<SavedWallpaperData?>?>() {}.type
        // The default is the text of an empty JSONArray, "[]". A missing key therefore parses to
        // an empty list rather than null.
        return gson.fromJson(SPreference.getString(SPreference.SAVED_PROJECT, JSONArray().toString()), type)
    }

    /**
     * Overwrites every per-field key, six images, background, frame and three integers, with the
     * chosen project's values. No field from a previously opened project is left behind.
     */
    private fun setPreference(savedWallpaperData: SavedWallpaperData) {
        SPreference.putString(SPreference.BACKGROUND, savedWallpaperData.background)
        SPreference.putString(SPreference.CUBE_FRAME, savedWallpaperData.cubeFrame)
        SPreference.putString(SPreference.IMG1, savedWallpaperData.image1)
        SPreference.putString(SPreference.IMG2, savedWallpaperData.image2)
        SPreference.putString(SPreference.IMG3, savedWallpaperData.image3)
        SPreference.putString(SPreference.IMG4, savedWallpaperData.image4)
        SPreference.putString(SPreference.IMG5, savedWallpaperData.image5)
        SPreference.putString(SPreference.IMG6, savedWallpaperData.image6)
        SPreference.putInt(SPreference.CUBE_ROTATION, savedWallpaperData.cubeRotation)
        SPreference.putInt(SPreference.CUBE_SIZE, savedWallpaperData.cubeSize)
        SPreference.putInt(SPreference.BG_ROTATION, savedWallpaperData.bgRotation)
    }

    override fun handleOnConfigurationChanged() {
    }
}
