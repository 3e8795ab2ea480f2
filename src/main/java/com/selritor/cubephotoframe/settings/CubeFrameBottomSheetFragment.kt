/*
 * Shows a bottom sheet with a two-column grid of 40 bundled frame images, mixes native ads into
 * that grid, and saves the frame the user picks. init builds the grid and banner, then process
 * fills framePathList with asset paths before requesting ads, since the ad count is derived from
 * that list's size. Loaded ads wait in unifiedAdList until the loader finishes its batch, then are
 * spliced into framePathList and the adapter at the same indices. A tap records the position in
 * the adapter, and the add button stores that item's path, notifies the parent
 * CubeSettingsFragment and closes the sheet.
 */
package com.selritor.cubephotoframe.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseBottomSheetFragment
import com.selritor.cubephotoframe.databinding.FragmentFrameBottomSheetBinding
import com.selritor.cubephotoframe.extension.picassoCreator
import com.selritor.cubephotoframe.extension.showException
import com.selritor.cubephotoframe.utils.EqualSpacingItemDecoration
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.utils.SPreference
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class CubeFrameBottomSheetFragment : BaseBottomSheetFragment<FragmentFrameBottomSheetBinding>() {

    companion object {
        const val TAG = "CubeFrameFragment"
    }

    /**
     * Holds String asset paths and NativeAd objects in the same order as the adapter, so an index
     * here matches a grid position; the add button reads the selected entry back as a String.
     */
    private val framePathList: ArrayList<Any> = ArrayList()
    private var unifiedAdList: MutableList<NativeAd> = mutableListOf()
    private lateinit var adapter: CubeFrameRVAdapter
    private var adLoader: AdLoader? = null

    override fun handleOnConfigurationChanged() {

    }

    override fun initViewModel() {
    }

    override fun init() {
        binding.apply {
            rvDeviceWallpaper.layoutManager = GridLayoutManager(context, 2)

            adapter = CubeFrameRVAdapter()
            rvDeviceWallpaper.adapter = adapter


            rvDeviceWallpaper.addItemDecoration(
                    EqualSpacingItemDecoration(
                            resources.getDimensionPixelOffset(R.dimen.size_8),
                            EqualSpacingItemDecoration.GRID,
                            true
                    )
            )
            /* Loading banner ad */
            showBanner(rlBanner)
        }
    }

    override fun setListener() {
        binding.apply {
            adapter.setOnItemClickListener(object : OnItemClickListener<CubeFrameRVAdapter.CubeFrameHolder> {
                override fun onItemClicked(view: View, holder: CubeFrameRVAdapter.CubeFrameHolder) {
                    try {
                        // layoutPosition is the position in the mixed list, ads included, which is
                        // why getItem uses it directly below.
                        adapter.selected = holder.layoutPosition
                        setIsFrameSelected(true)
                    } catch (e: Exception) {
                        e.showException()
                    }
                }
            })

            ivClose.setOnClickListener { dismiss() }

            btnAddFrame.setOnClickListener {
                // Reads the entry at the position stored by the item click listener above.
                val data = adapter.getItem(adapter.selected) as String

                // The path is written to preferences before the parent is notified, so the parent
                // can read the new frame when onFrameSelected runs.
                SPreference.putString(SPreference.CUBE_FRAME, data)

                (parentFragment as CubeSettingsFragment).onFrameSelected()
                dismiss()
            }

        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentFrameBottomSheetBinding = FragmentFrameBottomSheetBinding.inflate(inflater, container, false)

    override fun process() {
        getPhotoFrames()
        loadNativeAds()
    }

    private fun getPhotoFrames() {

        for (i in 1..40) {
            framePathList.add(String.format("file:///android_asset/imgs/frame/frame%d.png", i))
        }

        adapter.setData(framePathList, true)
    }

    private fun showFrameOverImage(imagePath: String, overlayPath: String) {
        Single.fromObservable(createOverlayBitmap(imagePath, overlayPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Bitmap> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: Bitmap) {
                        binding.ivCube.setImageBitmap(t)
                    }

                    override fun onError(e: Throwable) {
                        e.showException()
                    }
                })
    }

    /**
     * Picasso's get() loads both images synchronously. The result takes the base image's size and
     * config, and both bitmaps are drawn with an identity matrix, so the overlay sits at the
     * top-left at its own size over the base.
     */
    private fun createOverlayBitmap(imagePath: String, overlayPath: String): Observable<Bitmap> {
        val bmp = picassoCreator(imagePath).get()
        val bmOverlay = picassoCreator(overlayPath).get()

        val bmOverlayResult = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config!!)
        val bmCanvas = Canvas(bmOverlayResult)

        val matrix = Matrix()

        bmCanvas.drawBitmap(bmp, matrix, null)

        bmCanvas.drawBitmap(bmOverlay, matrix, null)

        return Observable.just(bmOverlayResult)
    }

    private fun insertAdsInMenuItems() {
        Log.i(TAG, "insertAdsInMenuItems")
        // Nothing is inserted when there are no frames yet or no ad loaded, for example when every
        // ad request failed.
        if (framePathList.size == 0 || unifiedAdList.size == 0) {
            return
        }

        Log.i(TAG, "insertAdsInMenuItems ${framePathList.size} -> ${unifiedAdList.size}")

        // With 40 frames the step is 4, so ads go to indices 4, 8, 12 and so on. Each insertion
        // shifts later items by one, so after the first ad, three frames separate each pair of
        // ads. With five frames or fewer the step is 0, and every ad is inserted at index 0, each
        // ahead of the previous one.
        val step = if (framePathList.size > 5) 4 else 0
        var offset = step

        for (ad in unifiedAdList) {
            // The bound grows as ads are added. With 10 ads and 40 frames, the last offset is 40
            // against a size of 49, so all 10 fit.
            if (offset < framePathList.size) {
                framePathList.add(offset, ad)
                adapter.addItem(offset, ad)
                offset += step
            }
        }

        adapter.notifyDataSetChanged()
        setLoading(false)
    }

    private fun loadNativeAds() {

        val builder = AdLoader.Builder(context!!, getString(R.string.native_ad_unit_id))

        val adOptions = NativeAdOptions.Builder()
                .setMediaAspectRatio(4)
                .build()
        builder.withNativeAdOptions(adOptions)

        adLoader = builder.forNativeAd(
                object : NativeAd.OnNativeAdLoadedListener {
                    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
                        // Ads that arrive after the sheet is removed are destroyed rather than kept.
                        if (!isAdded) {
                            unifiedNativeAd.destroy()
                            return
                        }
                        unifiedAdList.add(unifiedNativeAd)
                        Log.i(TAG, "NativeAd : ${unifiedAdList.size}")
                        // Insertion waits until the loader has finished the whole batch, so ads
                        // that arrive earlier just accumulate in unifiedAdList.
                        if (adLoader != null && !adLoader!!.isLoading) {
                            insertAdsInMenuItems()
                        }
                    }
                })
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e(TAG, "The previous native ad failed to load. Attempting to load another.")
                        // A failed request also triggers insertion once loading is over, so ads
                        // that loaded earlier in the batch are still placed.
                        if (adLoader != null && !adLoader!!.isLoading) {
                            insertAdsInMenuItems()
                        }
                    }
                })
                .build()

        // Requests framePathList.size / 4 ads, which is 10 for 40 frames; this relies on
        // getPhotoFrames having run first in process.
        adLoader?.loadAds(
                AdRequest.Builder().build(),
                (framePathList.size / 4)
        )
    }

    override fun onDestroy() {
        // The ads placed in the list go with the screen.
        framePathList.filterIsInstance<NativeAd>().forEach { it.destroy() }
        super.onDestroy()
    }
}
