/*
 * Shows a horizontal-style list of device wallpapers with native ads mixed into the same list.
 * Each position's item type decides its view type: NativeAd items inflate the ad unit layout, and
 * everything else inflates the wallpaper card. Both kinds of cell are sized to the same width,
 * derived from the screen width. Clicks on a wallpaper image go to onItemClickListener, along with
 * the holder that was clicked.
 */
package com.selritor.cubephotoframe.wallpaper.devicewallpaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseBindingViewHolder
import com.selritor.cubephotoframe.databinding.ItemRvDeviceWallpaperBinding
import com.selritor.cubephotoframe.databinding.ItemRvNativeAdUnitBinding
import com.selritor.cubephotoframe.extension.screenWidth
import com.selritor.cubephotoframe.extension.showException
import com.selritor.cubephotoframe.utils.OnItemClickListener

class DeviceWallpaperRvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds wallpaper entries and NativeAd objects together; bind code treats only String entries
     * as image paths.
     */
    private val bgWallpaperList = ArrayList<Any>()
    private lateinit var context: Context
    var onItemClickListener: OnItemClickListener<DeviceWallpaperHolder>? = null
    fun getItem(position: Int) = bgWallpaperList[position]

    /**
     * Replaces the whole list; when isNotify is false, the caller must notify the adapter itself
     * before the RecyclerView reads the new items.
     */
    fun setItems(dataList: ArrayList<Any>, isNotify: Boolean = false) {
        bgWallpaperList.clear()
        bgWallpaperList.addAll(dataList)
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Inserts at position and shifts later items right, so position must lie within 0..itemCount.
     */
    fun addItem(position: Int, data: Any, isNotify: Boolean = false) {
        bgWallpaperList.add(position, data)
        if (isNotify) {
            notifyItemInserted(position)
        }
    }

    /**
     * The view type comes from the runtime class of the item, so an ad can be placed at any index
     * without a separate index table.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NativeAd -> {
                AD_TYPE
            }
            else -> {
                DATA_TYPE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            AD_TYPE -> {
                val binding = ItemRvNativeAdUnitBinding.inflate(layoutInflater, parent, false)
                BaseBindingViewHolder(binding)
            }
            else -> {
                val binding = ItemRvDeviceWallpaperBinding.inflate(layoutInflater, parent, false)
                DeviceWallpaperHolder(binding)
            }
        }
    }

    /**
     * The else branch depends on onCreateViewHolder having built every non-wallpaper holder as a
     * BaseBindingViewHolder over ItemRvNativeAdUnitBinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeviceWallpaperHolder -> {
                holder.bind()
            }
            else -> {
                val binding = (holder as BaseBindingViewHolder<*>).binding as ItemRvNativeAdUnitBinding
                val width = screenWidth - binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_24)
                // Example: with a 1080px screen and size_24 resolving to 72px, width is 1008 and
                // the cell is 1008 / 2.4 = 420px, so about 2.4 cells fit across.
                binding.root.layoutParams.width = (width / 2.4).toInt()
                populateNativeAdView(getItem(position) as NativeAd, binding)
            }
        }
    }

    override fun getItemCount() = bgWallpaperList.size

    inner class DeviceWallpaperHolder(binding: ItemRvDeviceWallpaperBinding) : BaseBindingViewHolder<ItemRvDeviceWallpaperBinding>(binding) {
        init {
            // The listener field is read when the click happens, so a listener assigned after the
            // holders are created still receives clicks.
            binding.ivDeviceWallpaper.setOnClickListener {
                onItemClickListener?.onItemClicked(it, this)
            }
        }

        /**
         * Recomputes the card width on every bind because recycled holders may have been laid out
         * before.
         */
        fun bind() {
            val width = screenWidth - binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_24)
            binding.cardWallpaper.layoutParams.width = (width / 2.4).toInt()
            // The item is read through layoutPosition; entries that are not Strings leave path and
            // placeholder as they were.
            if (getItem(layoutPosition) is String) {
                binding.path = getItem(layoutPosition) as String
                binding.placeHolder = ContextCompat.getDrawable(binding.root.context, R.drawable.imagepicker_image_placeholder)
            }
        }

    }

    /**
     * Registers each asset view with adView and fills it from the ad. A missing icon is set to
     * GONE, while a missing price, store, rating or advertiser is set to INVISIBLE, which keeps
     * its layout space.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, unitNativeAdBinding: ItemRvNativeAdUnitBinding) {
        try {
            with(unitNativeAdBinding) {
                adView.headlineView = adHeadline
                adHeadline.text = nativeAd.headline
                adView.bodyView = adBody
                adBody.text = nativeAd.body
                adView.callToActionView = adCallToAction
                adCallToAction.text = nativeAd.callToAction
                if (nativeAd.icon == null) {
                    adIcon.visibility = View.GONE
                } else {
                    adIcon.setImageDrawable(nativeAd.icon?.drawable)
                    adIcon.visibility = View.VISIBLE
                }
                adView.iconView = adIcon
                if (nativeAd.price == null) {
                    adPrice.visibility = View.INVISIBLE
                } else {
                    adPrice.visibility = View.VISIBLE
                    adPrice.text = nativeAd.price
                }
                adView.priceView = adPrice
                if (nativeAd.store == null) {
                    adStore.visibility = View.INVISIBLE
                } else {
                    adStore.visibility = View.VISIBLE
                    adStore.text = nativeAd.store
                }
                adView.storeView = adStore
                if (nativeAd.starRating == null) {
                    adStars.visibility = View.INVISIBLE
                } else {
                    // The null check above already covers a missing rating, so the 0.0f fallback
                    // is only reached if starRating changes between the two reads.
                    adStars.rating = nativeAd.starRating?.toFloat() ?: 0.0f
                    adStars.visibility = View.VISIBLE
                }
                adView.starRatingView = adStars
                if (nativeAd.advertiser == null) {
                    adAdvertiser.visibility = View.INVISIBLE
                } else {
                    adAdvertiser.text = nativeAd.advertiser
                    adAdvertiser.visibility = View.VISIBLE
                }
                adView.advertiserView = adAdvertiser
                adView.mediaView = adMedia
                // Call the NativeAdView's setNativeAd method to register the
                // NativeAdObject.
                adView.setNativeAd(nativeAd)
            }
        } catch (e: Exception) {
            // Any exception thrown while filling the ad goes to showException instead of escaping
            // from onBindViewHolder.
            e.showException()
        }

    }

    companion object {
        /**
         * getItemViewType returns 0 for every item that is not a NativeAd.
         */
        private const val DATA_TYPE = 0
        const val AD_TYPE = 1
    }
}
