/*
 * Feeds a fixed list of four drawable resources to rows laid out by data binding. Each bound row
 * gets its position and the drawable at that index. The item count is the array size, so positions
 * stay in range. Two helpers can switch images between views by whether the position is even or
 * odd.
 */
package com.selritor.cubephotoframe.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.databinding.ItemRvMainBinding

class MainRvAdapter : RecyclerView.Adapter<MainRvAdapter.MainHolder>() {

    /**
     * The order here sets the row order; adding or removing an entry changes the item count too.
     */
    private val drawables = arrayOf(
        R.drawable.select_photo_button,
        R.drawable.select_bg_button,
        R.drawable.set_as_wallpaper_preview_button,
        R.drawable.share_button
    )

    inner class MainHolder(val binding: ItemRvMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val binding = ItemRvMainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MainHolder(binding)
    }

    /**
     * Only binding variables are set here; the layout decides how position and drawableRes are
     * drawn.
     */
    override fun onBindViewHolder(holder: MainHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.position = position
        holder.binding.drawableRes = drawables[position]

    }

    override fun getItemCount() = drawables.size

    /**
     * Even positions show mImgView and hide mImgView1; odd positions do the reverse. Position 3
     * has rem(2) = 1, so the image goes into mImgView1.
     */
    private fun setMainMenuLeftItem(
        holder: MainHolder, position: Int, leftSideRes: Int
    ) {
        if (position.rem(2) == 0) {
            //EVEN POSITION
            holder.binding.mImgView.visibility = View.VISIBLE
            holder.binding.mImgView1.visibility = View.GONE
            holder.binding.mImgView.setImageResource(leftSideRes)
        } else {
            //ODD POSITION
            holder.binding.mImgView.visibility = View.GONE
            holder.binding.mImgView1.visibility = View.VISIBLE
            holder.binding.mImgView1.setImageResource(leftSideRes)
        }
    }

    /**
     * The right-side image shows only at odd positions. At even positions it is GONE, so it takes
     * up no layout space.
     */
    fun setMainMenuRightItem(
        imgView: ImageView, position: Int, rightSideRes: Int
    ) {
        if (position.rem(2) != 0) {
            //ODD POSITION
            imgView.visibility = View.VISIBLE
            imgView.setImageResource(rightSideRes)
        } else {
            imgView.visibility = View.GONE
        }
    }

}
