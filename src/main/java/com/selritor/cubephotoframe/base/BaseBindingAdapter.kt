package com.selritor.cubephotoframe.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.utils.OnItemClickListener

/**
 * Holds the shown list in items. When filterable, allItems is kept alongside it as the full list.
 */
abstract class BaseBindingAdapter<T, K : BaseBindingViewHolder<L>, L : ViewDataBinding>() :
    RecyclerView.Adapter<K>() {

    var items: ArrayList<T> = ArrayList()

    var filterable = false

    protected var allItems: ArrayList<T> = ArrayList()

    var onItemClickListener: OnItemClickListener<K>? = null

    protected abstract fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): L
    abstract fun getHolder(binding: L, viewType: Int): K

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        // create a new view
        val inflater = LayoutInflater.from(parent.context)
        // The subclass inflates the binding and getHolder wraps it in its holder type.
        return getHolder(bind(inflater, parent, viewType), viewType)
    }

    override fun getItemCount() = items.size

    /**
     * Throws if position is outside items.
     */
    fun getItem(position: Int) = items[position]

    fun setItem(position: Int, item: T) {
        if (filterable)
            // The full list gets the new item where the shown one stood.
            this.allItems[this.allItems.indexOf(this.items[position])] = item
        this.items[position] = item
        notifyDataSetChanged()
    }

    fun setItem(item: ArrayList<T>) {
        this.items = item
        if (filterable)
            // A copy, so that adding to or removing from items doesn't change the full list twice.
            this.allItems = ArrayList(this.items)
        notifyDataSetChanged()
    }

    fun addItems(item: ArrayList<T>) {
        this.items.addAll(item)
        if (filterable)
            this.allItems.addAll(item)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        this.items.add(item)
        if (filterable)
            this.allItems.add(item)
        notifyDataSetChanged()
    }

    /**
     * Does not notify unless isNotify is true, so callers must refresh the view themselves.
     */
    fun addItem(position: Int, item: T, isNotify: Boolean = false) {
        if (filterable)
            // Before the item now shown at position in the full list, or at its end.
            this.allItems.add(if (position < this.items.size) this.allItems.indexOf(this.items[position]) else this.allItems.size, item)
        this.items.add(position, item)
        if (isNotify)
            notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (filterable)
            this.allItems.remove(this.items[position])
        this.items.removeAt(position)
        // Removal and clear send targeted notifications so the list can animate; the other changes
        // redraw everything.
        notifyItemRemoved(position)
    }

    fun clear() {
        // The size is taken before clearing because the range notification needs the old count. An
        // empty list sends no notification.
        var itemSize = this.items.size
        if (itemSize > 0) {
            this.items.clear()
            if (filterable)
                this.allItems.clear()
            notifyItemRangeRemoved(0, itemSize)
        }
    }

}
