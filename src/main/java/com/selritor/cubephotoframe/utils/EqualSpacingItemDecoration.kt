/*
 * Adds uniform spacing around RecyclerView items. getItemOffsets looks up each child's adapter
 * position and the item count, then setSpacingForDirection fills the offsets for the display mode.
 * That mode comes from the constructor, or on the first call it is resolved from the layout
 * manager and cached. In list modes the outer edge of the first and last item gets no space unless
 * isAddAtFirstAndLast is set, while grid mode spaces every side.
 */
package com.selritor.cubephotoframe.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration @JvmOverloads constructor(
    val space: Int,
    private var displayMode: Int = -1,
    val isAddAtFirstAndLast: Boolean = false
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // For an item being removed, adapterPosition can be NO_POSITION (-1), which matches
        // neither 0 nor itemCount - 1, so that item gets full spacing.
        val itemPosition = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        setSpacingForDirection(outRect, parent.layoutManager, itemPosition, itemCount)
    }

    private fun setSpacingForDirection(
        outRect: Rect,
        layoutManager: RecyclerView.LayoutManager?,
        position: Int,
        itemCount: Int
    ) {


        // -1 means the mode is taken from the layout manager on first use
        if (displayMode == -1) {


            // Once resolved, the mode is kept, so swapping the layout manager later does not
            // change it.
            displayMode = resolveDisplayMode(layoutManager)
        }


        if (displayMode == HORIZONTAL) {
            // Example: space 8, itemCount 3, flag false gives item 0 left 0 and right 8, item 1
            // gives 8 and 8, item 2 gives 8 and 0.
            outRect.left = if (position == 0 && !isAddAtFirstAndLast) 0 else space
            outRect.right =
                if (position == itemCount - 1 && !isAddAtFirstAndLast) 0 else space
        } else if (displayMode == VERTICAL) {
            outRect.top = if (position == 0 && !isAddAtFirstAndLast) 0 else space
            outRect.bottom =
                if (position == itemCount - 1 && !isAddAtFirstAndLast) 0 else space
        } else if (displayMode == GRID && layoutManager is GridLayoutManager) {

            // A GRID mode set without a GridLayoutManager matches no branch and leaves the offsets
            // at zero.
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }

    private fun resolveDisplayMode(layoutManager: RecyclerView.LayoutManager?): Int {


        if (layoutManager is GridLayoutManager) return GRID


        // A null layout manager falls back to VERTICAL.
        return if (layoutManager != null && layoutManager.canScrollHorizontally()) HORIZONTAL else VERTICAL

    }

    companion object {
        val HORIZONTAL = 0
        val VERTICAL = 1
        val GRID = 2
    }
}
