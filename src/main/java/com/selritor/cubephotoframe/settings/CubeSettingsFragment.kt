/*
 * Renders the cube wallpaper settings screen and saves every choice through SPreference: a
 * horizontal list of photo frames, tab bars for cube rotation and background rotation, and
 * custom-view tabs for cube size. init must run first, because it creates the lateinit adapter
 * that setListener and process both use. process fills the frame list, requests native ads and
 * restores the saved tab selections. Ads arrive in batches of up to five and are inserted into
 * framePathList and the adapter at spaced positions, so both hold String paths mixed with NativeAd
 * objects. Another batch is requested while enough items remain past the next ad slot.
 */
package com.selritor.cubephotoframe.settings

import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dueeeke.tablayout.listener.OnTabSelectListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.tabs.TabLayout
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseFragment
import com.selritor.cubephotoframe.databinding.FragmentCubeWallpeperSettingsBinding
import com.selritor.cubephotoframe.databinding.ItemTabBinding
import com.selritor.cubephotoframe.extension.showException
import com.selritor.cubephotoframe.utils.EqualSpacingItemDecoration
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.utils.SPreference

@Suppress("DEPRECATION")
class CubeSettingsFragment : BaseFragment<FragmentCubeWallpeperSettingsBinding>() {
    /**
     * Holds String asset paths and NativeAd objects together, with "" at index 0 meaning no frame;
     * ads are inserted here and into the adapter at the same index.
     */
    private val framePathList = ArrayList<Any>()
    private lateinit var adapter: CubeFrameRVAdapter
    private var unifiedAdList: MutableList<NativeAd> = mutableListOf()
    private var adLoader: AdLoader? = null
    private var totalBindNativeAds: Int = 0
    /**
     * Distance in list positions between consecutive inserted ads.
     */
    private var offset: Int = 5
    /**
     * Index where the next ad batch starts; begins at 5 so the first ad follows five frame
     * entries.
     */
    private var lastNativeAdPosition: Int = 5

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCubeWallpeperSettingsBinding {
        return FragmentCubeWallpeperSettingsBinding.inflate(inflater, container, false)
    }

    override fun init() {
        adapter = CubeFrameRVAdapter()
        binding.rvCubeFrames.adapter = adapter
        binding.rvCubeFrames.addItemDecoration(
            EqualSpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.size_8),
                EqualSpacingItemDecoration.HORIZONTAL, true
            )
        )

        // The selected tab's index is what gets stored, so 0 means None, 1 Spin and 2 Free.
        binding.tlCubeRotation.setTabData(arrayOf("None", "Spin", "Free"))
        binding.tlBGRotation.setTabData(arrayOf("No", "Yes"))

        val sizeArray = resources.getStringArray(R.array.a_cube_size)
        val sizeIcons = arrayOf(R.drawable.ic_small_cube, R.drawable.ic_big_cube)
        // Each size tab is styled as selected or unselected by comparing its index with the saved
        // CUBE_SIZE before it is added.
        for (i in sizeArray.indices) {
            val tab = binding.tlCubeSize.newTab()
            val tabBinding = ItemTabBinding.inflate(LayoutInflater.from(context), null, false)
            tab.customView = tabBinding.root
            tabBinding.icon = ContextCompat.getDrawable(context!!, sizeIcons[i])
            tabBinding.title = sizeArray[i]
            tab.customView?.layoutParams?.height = resources.getDimensionPixelOffset(R.dimen.size_100)
            if (i == SPreference.getInt(SPreference.CUBE_SIZE, 0)) {
                setSelectedTab(tab, true)
            } else {
                setSelectedTab(tab, false)
            }
            binding.tlCubeSize.addTab(tab)
        }
        loadInterstitialAd(TAG, true)
    }

    override fun setListener() {
        adapter.setOnItemClickListener(object :
            OnItemClickListener<CubeFrameRVAdapter.CubeFrameHolder> {
            override fun onItemClicked(v: View, holder: CubeFrameRVAdapter.CubeFrameHolder) {
                try {
                    // Position 0 stores "" as the no-frame choice; any other position is cast to
                    // String, and an item that is not a String throws into the catch below.
                    adapter.selected = holder.layoutPosition
                    binding.framePath = if (holder.layoutPosition == 0) ""
                    else adapter.getItem(holder.layoutPosition) as String
                    SPreference.putString(
                        SPreference.CUBE_FRAME,
                        binding.framePath ?: ""
                    )
                } catch (e: Exception) {
                    e.showException()
                }
            }
        })

        binding.tlCubeRotation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position is stored as is, matching the order given to setTabData.
                SPreference.putInt(SPreference.CUBE_ROTATION, position)
            }

            override fun onTabReselect(position: Int) {
            }

        })

        binding.tlCubeSize.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedTab(tab, true)
                // Saves 0 when the callback passes a null tab.
                SPreference.putInt(SPreference.CUBE_SIZE, tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setSelectedTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.tlBGRotation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                SPreference.putInt(SPreference.BG_ROTATION, position)
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    /**
     * Selected tabs get a purple-tinted rounded background with white title and icon; unselected
     * tabs get a gray background with dark gray title and icon. Safe calls make a null tab or
     * missing child view a no-op, but context!! throws once the fragment is detached.
     */
    private fun setSelectedTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (isSelected) {
            val drawable =
                ContextCompat.getDrawable(context!!, R.drawable.drawable_rect_corner_bg)
            drawable?.setTint(ContextCompat.getColor(context!!, R.color.purple))
            tab?.customView?.background = drawable

            tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )

            tab?.customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.setColorFilter(
                ContextCompat.getColor(context!!, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            tab?.customView?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray))
            tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.dark_gray
                )
            )

            tab?.customView?.findViewById<AppCompatImageView>(R.id.tabIcon)?.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    R.color.dark_gray
                )
            )
        }
    }

    override fun process() {
        getPhotoFrames()
        loadNativeAds()
        // getTabAt returns null for an out-of-range saved index, leaving the selection unchanged;
        // select() fires onTabSelected, which writes the same value back.
        val cubeSizeTab = binding.tlCubeSize.getTabAt(SPreference.getInt(SPreference.CUBE_SIZE, 0))
        cubeSizeTab?.select()

        binding.tlBGRotation.setCurrentTab(SPreference.getInt(SPreference.BG_ROTATION, 0))
        binding.tlCubeRotation.setCurrentTab(SPreference.getInt(SPreference.CUBE_ROTATION, 0))
    }

    /**
     * Re-reads the stored frame path into the binding so the preview follows a selection saved
     * elsewhere.
     */
    fun onFrameSelected() {
        binding.framePath = SPreference.getString(
            SPreference.CUBE_FRAME,
            ""
        )
    }

    /**
     * Appends 41 entries: "" followed by frame1.png through frame40.png; each call appends another
     * full set.
     */
    private fun getPhotoFrames() {
        framePathList.add("")
        for (i in 1..40) {
            framePathList.add(String.format("file:///android_asset/imgs/frame/frame%d.png", i))
        }
        adapter.setData(framePathList, true)
    }

    /**
     * Example with 41 frames, five ads and offset 5: ads go to 5, 10, 15, 20 and 25. Each insert
     * shifts later items, so four frames sit between ads. The loop ends with index 30 and 46
     * items. Ads that find no index below the current size are dropped from unifiedAdList without
     * being placed.
     */
    private fun insertAdsInMenuItems() {
        if (framePathList.size == 0) {
            return
        }

        if (unifiedAdList.size == 0) {
            return
        }

        // Place loaded ads every `offset` items, starting at the last ad position
        var index = lastNativeAdPosition
        for (ad in unifiedAdList) {
            if (index < framePathList.size) {
                framePathList.add(index, ad)
                adapter.addItem(index, ad)
                index += offset
            } else {
                break
            }
        }

        lastNativeAdPosition = index
        totalBindNativeAds += unifiedAdList.size
        unifiedAdList.clear()

        adapter.notifyDataSetChanged()
        // Skips further requests once the fragment is removed.
        if (canLoadMoreNativeAd() && isAdded) {
            loadNativeAds()
        }
    }

    /**
     * True when more than offset items lie beyond the next ad slot; after the first batch 46 - 30
     * = 16, so another batch is requested.
     */
    private fun canLoadMoreNativeAd(): Boolean {
        return adapter.itemCount - lastNativeAdPosition > offset
    }

    private fun loadNativeAds() {
        if (context != null) {
            // The null check above guards against a detached fragment; without a context the
            // method does nothing.
            val builder = AdLoader.Builder(context!!, getString(R.string.native_ad_unit_id))
            adLoader =
                builder.forNativeAd { unifiedNativeAd ->
                    if (!isAdded) {
                        unifiedNativeAd.destroy()
                        return@forNativeAd
                    }

                    unifiedAdList.add(unifiedNativeAd)
                    // forNativeAd runs once per ad; isLoading stays true until the batch finishes,
                    // so ads collect in unifiedAdList and are placed together on the last
                    // callback.
                    if (adLoader != null && !adLoader!!.isLoading) {
                        // From the second batch on, the start moves one more offset past the index
                        // left by the previous loop, leaving a wider gap before the new ads.
                        if (lastNativeAdPosition > 5) {
                            lastNativeAdPosition += offset
                        }

                        insertAdsInMenuItems()
                    }
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(
                            "DeviceWallpaperFragment",
                            "The previous native ad failed to load. Attempting to load another."
                        )
                        // Places any ads already collected once loading stops; with none
                        // collected, insertAdsInMenuItems returns early and no new request is
                        // made.
                        if (adLoader != null && !adLoader!!.isLoading) {
                            insertAdsInMenuItems()
                        }
                    }
                }).withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(4)
                        .build()
                ).build()

            // Asks for up to five ads in one request, which fills one batch.
            adLoader?.loadAds(AdRequest.Builder().build(), 5)
        }
    }

    override fun handleOnConfigurationChanged() {
    }

    override fun initViewModel() {
    }

    override fun onDestroy() {
        // The ads placed in the list go with the screen.
        framePathList.filterIsInstance<NativeAd>().forEach { it.destroy() }
        super.onDestroy()
    }

    companion object {
        /**
         * Passed to loadInterstitialAd in init.
         */
        const val TAG = "CubeSettingsFragment"
        fun newInstance(): CubeSettingsFragment {
            return CubeSettingsFragment()
        }
    }
}
