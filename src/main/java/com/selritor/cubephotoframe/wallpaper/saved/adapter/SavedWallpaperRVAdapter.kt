/*
 * Backs the saved-wallpaper grid. It keeps its own list, which setData replaces wholesale. Each
 * holder forwards clicks, together with itself, to the registered listener. In bind, each holder
 * sizes its card as a square from the screen width, marks whether it is the selected position and
 * loads the item's background image. The context captured in onCreateViewHolder is later read by
 * bind.
 */
package com.selritor.cubephotoframe.wallpaper.saved.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.databinding.ItemRvCubeFrameBinding
import com.selritor.cubephotoframe.extension.screenWidth
import com.selritor.cubephotoframe.extension.loadImage
import com.selritor.cubephotoframe.utils.OnItemClickListener
import com.selritor.cubephotoframe.wallpaper.saved.model.SavedWallpaperData

class SavedWallpaperRVAdapter : RecyclerView.Adapter<SavedWallpaperRVAdapter.SaveWallpaperHolder>() {

    private val savedWallpaperList = ArrayList<SavedWallpaperData>()
    private var onItemClickListener: OnItemClickListener<SaveWallpaperHolder>? = null

    /**
     * -1 matches no adapter position, so no card starts out selected.
     */
    private var selected = -1
    private lateinit var context: Context

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setData runs again. Inside run the receiver is the list, but
     * notifyDataSetChanged still resolves to the adapter.
     */
    fun setData(wallpaperList: ArrayList<SavedWallpaperData>, isNotify: Boolean) {
        this.savedWallpaperList.run {
            clear()
            addAll(wallpaperList)
            if (isNotify) {
                notifyDataSetChanged()
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<SaveWallpaperHolder>) {
        this.onItemClickListener = onItemClickListener
    }

    fun getItem(position: Int): SavedWallpaperData {
        return this.savedWallpaperList[position]
    }

    fun setSelected(position: Int) {
        selected = position
        // A full refresh is used so that both the old and the new selected cards rebind and update
        // their isSelected flag.
        notifyDataSetChanged()
    }

    fun getSelected(): Int {
        return selected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SaveWallpaperHolder {
        // bind reads this lateinit field, so every holder must come from here before it is bound.
        context = parent.context
        val binding = ItemRvCubeFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaveWallpaperHolder(binding)
    }

    override fun onBindViewHolder(holder: SaveWallpaperHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return savedWallpaperList.size
    }

    inner class SaveWallpaperHolder(val binding: ItemRvCubeFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The holder is passed rather than a position, so the listener reads
                // layoutPosition when it handles the click.
                onItemClickListener?.onItemClicked(it, this)
            }
        }
        fun bind() {
            // Square card sized to half the screen width, minus margins
            val widthDimen = binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_32)
            val allMarginWidth = context.resources.getDimensionPixelOffset(R.dimen.size_16)
            // Integer arithmetic. With screenWidth 1080, size_32 at 84 px and size_16 at 42 px:
            // (1080 − 84) / 2 − 42 = 498 − 42 = 456 px, used for both width and height.
            val cardSize = (screenWidth - widthDimen)/2 - allMarginWidth
            binding.cardFrame.layoutParams.width = cardSize
            binding.cardFrame.layoutParams.height = cardSize
            // This compares layoutPosition with the field, so only the card whose current position
            // equals selected is marked.
            binding.isSelected = layoutPosition == selected
            val item = getItem(layoutPosition)
            binding.ivFame.loadImage(item.background, R.drawable.drawable_rect_round_minor_corner, false, binding.root.context.resources.getDimension(R.dimen.size_8))
        }

    }
}
