/*
 * Keeps the adapter's rows in its own private list and pairs most edits with the matching
 * RecyclerView notification. Subclasses create and bind view holders, read rows through getItem,
 * and reach the click listener set from outside through getOnItemClickListener.
 */
package com.selritor.cubephotoframe.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.utils.OnItemClickListener

abstract class BaseRecyclerViewAdapter<T, K : RecyclerView.ViewHolder> : RecyclerView.Adapter<K>() {

    /**
     * Nothing here assigns it; it must be set before it is read, or
     * UninitializedPropertyAccessException follows.
     */
    lateinit var context: Context

    private var onItemClickListener: OnItemClickListener<K>? = null
    private val dataList = ArrayList<T>()

    fun getItem(position: Int): T {
        return dataList[position]
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the passed list do not
     * reach the adapter; the whole list is then redrawn.
     */
    fun replaceAll(dataList: ArrayList<T>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /** @param isNotify - If you not notify this adapter . it's your responsibility to notify the adapter
     * Use notifyItemRangeInserted(startIndex, count)*/
    fun addAll(dataList: ArrayList<T>, isNotify: Boolean = true) {
        this.dataList.addAll(dataList)
        if (isNotify) notifyDataSetChanged()
    }

    fun add(item: T) {
        dataList.add(item)
        // The new item is last, so its index is size - 1: with 3 items before, it lands at 3.
        notifyItemInserted(dataList.size - 1)
    }

    fun remove(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size, before
        // any notification.
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearNotify() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun clear() {
        // No notification is sent; the caller must notify before the RecyclerView next reads the
        // list.
        dataList.clear()
    }

    fun setItem(position: Int, item: T) {
        dataList[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<K>) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Returns null when no listener has been set.
     */
    protected fun getOnItemClickListener(): OnItemClickListener<K>? {
        return onItemClickListener
    }

    fun hasItemClickListener(): Boolean {
        return onItemClickListener != null
    }
}
