/*
 * Shows a bottom sheet that lists device wallpapers, lets the user pick one or bring in a photo
 * from the camera or gallery, and mixes native ads into the same list. Wallpaper paths come from
 * an activity-scoped view model through live data and fill the shared list that the adapter shows.
 * Every choice ends in setWallpaperPath, which stores the path, posts it back to the view model
 * and closes the sheet. Ads are requested in batches of five after the list is set up, and each
 * finished batch is inserted at a fixed spacing before the next batch is requested.
 */
package com.selritor.cubephotoframe.wallpaper.devicewallpaper

import android.Manifest
import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selritor.cubephotoframe.ApplicationClass
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseBottomSheetFragment
import com.selritor.cubephotoframe.databinding.LayoutBottomSheetModalBinding
import com.selritor.cubephotoframe.dialog.PicturePickChooserDialog
import com.selritor.cubephotoframe.imageSelection.ImagePickHelper
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.EqualSpacingItemDecoration
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import com.selritor.cubephotoframe.wallpaper.model.BackgroundWallpaperViewModel

class DeviceWallpaperBottomSheetFragment : BaseBottomSheetFragment<LayoutBottomSheetModalBinding>(), PicturePickChooserDialog.OnPictuerPickOptionClickListener {
    companion object {
        const val TAG = "DeviceWallpaperFragment"
    }

    private lateinit var adapter: DeviceWallpaperRvAdapter
    /**
     * Holds wallpaper path strings and, once ads are inserted, NativeAd objects in the same order
     * the adapter shows.
     */
    private val bgWallpaperList: ArrayList<Any> = ArrayList()
    /**
     * Kept from the moment the camera is launched until its result arrives, because the camera
     * result does not carry the path.
     */
    private var cameraPickPath: String? = null
    private var viewModel: BackgroundWallpaperViewModel? = null
    private var unifiedAdList: MutableList<NativeAd> = ArrayList()
    private var adLoader: AdLoader? = null
    /**
     * Gap between two inserted ads, and also the step used when the next batch starts.
     */
    private var offset = 5
    /**
     * List index where the next ad goes; it grows as batches are inserted.
     */
    private var lastNativeAdPosition = 5
    private var totalBindNativeAds = 0

    override fun initViewModel() {
        viewModel  =
                activity?.run {
                    ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationClass.INSTANCE)).get(BackgroundWallpaperViewModel::class.java)
                }
        // The observer calls the adapter, so init() must have created it before the live data
        // delivers a list. Each delivery replaces the whole list, including any ads already
        // inserted.
        viewModel?.bgWallpaperListLiveData?.observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(list: ArrayList<String>) {
                bgWallpaperList.clear()
                bgWallpaperList.addAll(list)
                adapter.setItems(bgWallpaperList, true)
            }
        })
    }

    private lateinit var wallPaperManager: WallpaperManager
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): LayoutBottomSheetModalBinding {
        return LayoutBottomSheetModalBinding.inflate(inflater, container, false)
    }

    override fun init() {
        wallPaperManager = WallpaperManager.getInstance(context)
        adapter = DeviceWallpaperRvAdapter()
        showBanner(binding.rlBanner)
    }

    override fun setListener() {
        adapter.onItemClickListener = object : OnItemClickListener<DeviceWallpaperRvAdapter.DeviceWallpaperHolder> {
            override fun onItemClicked(view: View, holder: DeviceWallpaperRvAdapter.DeviceWallpaperHolder) {
                // The layout position counts inserted ads as well as wallpapers, so it indexes the
                // same mixed list.
                setWallpaperPath(adapter.getItem(holder.layoutPosition) as String)
            }

        }
        binding.tvLibrary.setOnClickListener {
            ImagePickHelper.showImagePickerDialog(this@DeviceWallpaperBottomSheetFragment, childFragmentManager, this@DeviceWallpaperBottomSheetFragment)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun setWallpaperPath(path: String) {
        // The path is stored and also posted. postValue delivers it later on the main thread, so
        // observers see it after this sheet has been dismissed.
        SPreference.putString(SPreference.BACKGROUND, path)
        viewModel?.backgroundPathLiveData?.postValue(path)
        // Only CreateWallpaperActivity is told that an image was picked; any other host just
        // receives the live data update.
        if (activity is CreateWallpaperActivity) {
            (activity as CreateWallpaperActivity).setImagePicked(true, 0)
        }
        dismiss()
    }

    override fun process() {
        binding.rvDeviceWallpaper.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDeviceWallpaper.addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.size_6)))
        binding.rvDeviceWallpaper.adapter = adapter
        // The result arrives through the observer set up in initViewModel, not through a return
        // value.
        viewModel?.getBackgroundWallpapers()
        // Ads are requested here, but they can only be inserted once the wallpaper list is
        // non-empty; until then they wait in unifiedAdList.
        loadNativeAds()
    }

    override fun handleOnConfigurationChanged() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        ImagePickHelper.onRequestPermission(this, requestCode, permissions, grantResults, childFragmentManager, this)
    }

    override fun onCameraClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        cameraPickPath = ImagePickHelper.launchCameraIntent(this)
    }

    override fun onGalleryClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        ImagePickHelper.launchGalleryIntent(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_CODE.CAMERA_PICK -> {
                    // The camera result carries no path, so the one stored when the camera was
                    // launched is used; without one nothing is set.
                    if (!cameraPickPath.isNullOrEmpty()) setWallpaperPath(cameraPickPath!!)
                }
                Constants.REQUEST_CODE.GALLERY_PICK -> {
                    val uri = data?.data
                    // A gallery result with no usable file path leaves the wallpaper unchanged.
                    val filePath = ImagePickHelper.getRealFilePath(context!!, uri)
                    if (!filePath.isNullOrEmpty()) setWallpaperPath(filePath)
                }
                Constants.REQUEST_CODE.PERMISSION_SETTINGS -> {
                    // Coming back from the settings screen reopens the picker only if camera
                    // permission is now granted.
                    if (context != null
                            && ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ImagePickHelper.showImagePickerDialog(this@DeviceWallpaperBottomSheetFragment, childFragmentManager, this@DeviceWallpaperBottomSheetFragment)
                    }
                }
            }
        }
    }

    /**Ad Integration*/
    private fun insertAdsInMenuItems() {
        // Does nothing until both wallpapers and a loaded batch exist, so ads stay in
        // unifiedAdList until then.
        if (bgWallpaperList.size != 0 && unifiedAdList.size != 0) {
            // This local offset shadows the field, and this.offset is the step size. For example,
            // with 20 wallpapers, a start of 5 and five ads, ads go to 5, 10, 15 and 20; at 25 the
            // list size is 24, so the loop stops and lastNativeAdPosition becomes 25.
            var offset = lastNativeAdPosition
            for (ad in unifiedAdList) {
                if (offset < bgWallpaperList.size) {
                    bgWallpaperList.add(offset, ad)
                    adapter.addItem(offset, ad)
                } else break
                offset += this.offset
            }
            lastNativeAdPosition = offset
            totalBindNativeAds += unifiedAdList.size
            unifiedAdList.clear()
            adapter.notifyDataSetChanged()
            // The next batch is requested only while the fragment is attached and enough items
            // remain beyond the last ad slot.
            if (canLoadMoreNativeAd() && this@DeviceWallpaperBottomSheetFragment.isAdded) loadNativeAds()
        }
    }

    /**
     * True when more than one gap of items lies past the next slot. For example, 40 items with the
     * slot at 25 gives 15 > 5.
     */
    private fun canLoadMoreNativeAd(): Boolean = (adapter.itemCount - lastNativeAdPosition) > offset

    private fun loadNativeAds() {
        context?.let {
            adLoader = AdLoader.Builder(it, getString(R.string.native_ad_unit_id))
                    .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                        // Called once for each ad in the batch. The ads are only inserted when the
                        // loader reports it is no longer loading, that is, after the last ad of
                        // the batch.
                        override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            // Ads that arrive after the fragment is removed are destroyed rather
                            // than kept.
                            if (!this@DeviceWallpaperBottomSheetFragment.isAdded) {
                                unifiedNativeAd.destroy()
                                return
                            }
                            unifiedAdList.add(unifiedNativeAd)
                            if (adLoader?.isLoading == false) {
                                // After the first batch, the start is moved one more gap forward.
                                // For example, a slot of 25 becomes 30 before the second batch is
                                // inserted.
                                if (lastNativeAdPosition > 5) lastNativeAdPosition += offset
                                insertAdsInMenuItems()
                            }
                        }
                    })
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e(TAG, "The previous native ad failed to load. Attempting to load another.")
                            // A failed request still ends the batch, so whatever ads did arrive
                            // are inserted.
                            if (adLoader?.isLoading == false) insertAdsInMenuItems()
                        }
                    })
                    .withNativeAdOptions(NativeAdOptions.Builder().setMediaAspectRatio(4).build())
                    .build()
            // Asks for up to five ads in one request; the callbacks above fire once for each ad
            // returned.
            adLoader?.loadAds(AdRequest.Builder().build(), 5)
        }
    }

    override fun onDestroy() {
        // The ads placed in the list go with the screen.
        bgWallpaperList.filterIsInstance<NativeAd>().forEach { it.destroy() }
        super.onDestroy()
    }
}
