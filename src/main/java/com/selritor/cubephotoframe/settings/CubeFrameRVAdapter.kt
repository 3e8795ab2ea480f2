/*
 * Shows a grid of cube frame thumbnails mixed with native ads, all held in one list of Any. Items
 * that are NativeAd get the ad layout, and every other item gets the frame cell, which renders
 * only String items. Both kinds of cell are square, with a side of one third of the screen width
 * after subtracting the size_32 dimension. The selection is stored as a position, and setting it
 * rebinds every row so the highlight moves. A click passes the holder to the registered listener,
 * which can read its position and then call getItem.
 */
package com.selritor.cubephotoframe.settings

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseBindingViewHolder
import com.selritor.cubephotoframe.databinding.ItemRvCubeFrameBinding
import com.selritor.cubephotoframe.databinding.ItemRvGridNativeAdBinding
import com.selritor.cubephotoframe.extension.screenWidth
import com.selritor.cubephotoframe.extension.loadImage
import com.selritor.cubephotoframe.extension.showException
import com.selritor.cubephotoframe.utils.OnItemClickListener

class CubeFrameRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Frame paths are stored as String and ads as NativeAd; an empty string produces the
     * placeholder "none" cell.
     */
    private val framePathList = arrayListOf<Any>()
    private var onItemClickListener: OnItemClickListener<CubeFrameHolder>? = null
    /**
     * This is an index into the list, not an item, and addItem does not shift it, so an insert
     * before it moves the highlight onto a different item.
     */
    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list are not seen here; with isNotify false the caller must notify the adapter itself.
     */
    fun setData(framePathList: ArrayList<Any>, isNotify: Boolean) {
        this.framePathList.clear()
        this.framePathList.addAll(framePathList)
        if (isNotify)
            notifyDataSetChanged()
    }

    /**
     * position must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    fun addItem(position: Int, data: Any, isNotify: Boolean = false) {
        framePathList.add(position, data)
        if (isNotify)
            notifyItemInserted(position)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<CubeFrameHolder>) {
        this.onItemClickListener = onItemClickListener
    }

    fun getItem(position: Int): Any = framePathList[position]

    /**
     * The view type is chosen from the item's runtime class: a NativeAd gives AD_TYPE, and
     * anything else, String included, gives DATA_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NativeAd -> AD_TYPE
            else -> DATA_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AD_TYPE -> {
                val binding = ItemRvGridNativeAdBinding.inflate(layoutInflater, parent, false)
                BaseBindingViewHolder(binding)
            }

            else -> {
                val binding = ItemRvCubeFrameBinding.inflate(layoutInflater, parent, false)
                CubeFrameHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CubeFrameHolder) {
            holder.bind()
        } else {
            // This cast holds because onCreateViewHolder wraps an ItemRvGridNativeAdBinding in a
            // BaseBindingViewHolder only for AD_TYPE.
            val binding = (holder as BaseBindingViewHolder<*>).binding as ItemRvGridNativeAdBinding
            // For example, a screen width of 1080 px and a size_32 of 96 px give (1080 - 96) / 3 =
            // 328 px; the integer division drops any remainder.
            val cellSize = screenWidth.minus(binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_32)).div(3)
            binding.root.layoutParams.width = cellSize
            binding.root.layoutParams.height = cellSize
            populateNativeAdView(getItem(position) as NativeAd, binding)
        }
    }

    override fun getItemCount(): Int {
        return framePathList.size
    }

    inner class CubeFrameHolder(val binding: ItemRvCubeFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener field is read at click time, so a listener set after the holder was
            // created is still used.
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClicked(it, this)
            }
        }

        fun bind() {
            // Reads the item at layoutPosition instead of the position passed to onBindViewHolder;
            // an item that is not a String leaves the cell as it was.
            val item = getItem(layoutPosition)
            if (item is String) {
                val cellSize = screenWidth.minus(binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_32)).div(3)
                binding.cardFrame.layoutParams.width = cellSize
                binding.cardFrame.layoutParams.height = cellSize
                // The highlight compares positions, so selected must use the same indexes as the
                // current list.
                binding.isSelected = layoutPosition == selected

                // TextUtils.isEmpty is true for an empty string, and that case shows the ic_none
                // drawable instead of loading an image.
                if (TextUtils.isEmpty(item)) {
                    binding.ivFame.setImageResource(R.drawable.ic_none)
                } else {
                    binding.ivFame.loadImage(item, R.drawable.drawable_rect_round_minor_corner, false, binding.root.context.resources.getDimension(R.dimen.size_8))
                }
            }
        }
    }

    /**
     * Null icons are set to GONE, which collapses their space, while a null price, store, rating
     * or advertiser is set to INVISIBLE and keeps its space. Every asset view is registered with
     * adView even when hidden. Any exception goes to showException and can leave the cell partly
     * filled.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, binding: ItemRvGridNativeAdBinding) {
        try {
            // Set other ad properties like headline, body, price, etc
            binding.adHeadline.text = nativeAd.headline
            binding.adView.headlineView = binding.adHeadline
            binding.adBody.text = nativeAd.body
            binding.adView.bodyView = binding.adBody
            binding.adCallToAction.text = nativeAd.callToAction
            binding.adView.callToActionView = binding.adCallToAction
            val icon = nativeAd.icon
            if (icon == null) {
                binding.adIcon.visibility = View.GONE
            } else {
                binding.adIcon.setImageDrawable(icon.drawable)
                binding.adIcon.visibility = View.VISIBLE
            }
            binding.adView.iconView = binding.adIcon
            if (nativeAd.price == null) {
                binding.adPrice.visibility = View.INVISIBLE
            } else {
                binding.adPrice.visibility = View.VISIBLE
                binding.adPrice.text = nativeAd.price
            }
            binding.adView.priceView = binding.adPrice
            if (nativeAd.store == null) {
                binding.adStore.visibility = View.INVISIBLE
            } else {
                binding.adStore.visibility = View.VISIBLE
                binding.adStore.text = nativeAd.store
            }
            binding.adView.storeView = binding.adStore
            if (nativeAd.starRating == null) {
                binding.adStars.visibility = View.INVISIBLE
            } else {
                binding.adStars.rating = nativeAd.starRating?.toFloat() ?: 0f
                binding.adStars.visibility = View.VISIBLE
            }
            binding.adView.starRatingView = binding.adStars
            if (nativeAd.advertiser == null) {
                binding.adAdvertiser.visibility = View.INVISIBLE
            } else {
                binding.adAdvertiser.text = nativeAd.advertiser
                binding.adAdvertiser.visibility = View.VISIBLE
            }
            binding.adView.advertiserView = binding.adAdvertiser
            binding.adView.mediaView = binding.adMedia
            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            binding.adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.showException()
        }
    }

    companion object {
        /**
         * Public, unlike DATA_TYPE, so code outside the adapter can compare view types against it.
         */
        const val AD_TYPE = 1 //ad type
        private const val DATA_TYPE = 0
    }
}
