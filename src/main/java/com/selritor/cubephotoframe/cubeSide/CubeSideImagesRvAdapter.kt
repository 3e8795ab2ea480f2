package com.selritor.cubephotoframe.cubeSide

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.databinding.ItemRvCubeSideImageBinding
import com.selritor.cubephotoframe.utils.OnItemClickListener
import java.io.File

/**
 * One item per cube side; each item is the side's stored image path, "" when it has none.
 */
class CubeSideImagesRvAdapter : RecyclerView.Adapter<CubeSideImagesRvAdapter.CubeSideImageHolder>() {

    private val sideImageList = ArrayList<String>()
    var onItemClickListener: OnItemClickListener<CubeSideImageHolder>? = null

    fun getItem(position: Int): String = sideImageList[position]

    /**
     * Copies the paths into the adapter's own list. With isNotify false, the caller must notify
     * the change itself.
     */
    fun setData(pathList: ArrayList<String>, isNotify: Boolean) {
        sideImageList.clear()
        sideImageList.addAll(pathList)
        if (isNotify)
            notifyDataSetChanged()
    }

    fun setItem(position: Int, path: String) {
        sideImageList[position] = path
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CubeSideImageHolder {
        val binding = ItemRvCubeSideImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CubeSideImageHolder(binding)
    }

    override fun onBindViewHolder(holder: CubeSideImageHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return sideImageList.size
    }

    inner class CubeSideImageHolder(val binding: ItemRvCubeSideImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The card is the item's root. The side is taken from the holder's position at click
            // time.
            binding.cardCubeSide.setOnClickListener {
                onItemClickListener?.onItemClicked(it, this)
            }
        }

        fun bind() {
            val context = binding.root.context
            binding.position = layoutPosition
            // A null uri shows the "add picture" state.
            binding.imgPath = toUri(getItem(layoutPosition))
            binding.placeHolder = ContextCompat.getDrawable(context, R.drawable.drawable_ph_image)
            binding.corner = context.resources.getDimension(R.dimen.size_8)
        }
    }

    /**
     * An absolute file path becomes a file uri; anything with a scheme (content://,
     * file:///android_asset/...) is parsed as it is; an empty path gives null.
     */
    private fun toUri(path: String): Uri? {
        return when {
            TextUtils.isEmpty(path) -> null
            path.startsWith("/") -> Uri.fromFile(File(path))
            else -> Uri.parse(path)
        }
    }
}
