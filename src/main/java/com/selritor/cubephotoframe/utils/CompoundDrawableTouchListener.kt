package com.selritor.cubephotoframe.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Finds which compound drawable of a TextView a touch falls on (0 left, 1 top, 2 right, 3 bottom,
 * as in getCompoundDrawables) and hands it to onDrawableTouch. fuzz widens each drawable's area by
 * that many pixels on every side. Touches on no drawable are not consumed.
 */
abstract class CompoundDrawableTouchListener @JvmOverloads constructor(private val fuzz: Int = 0) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val view = v as? TextView ?: return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        view.compoundDrawables.forEachIndexed { index, drawable ->
            if (drawable != null) {
                val bounds = drawableArea(view, index, drawable.bounds)
                if (x >= bounds.left - fuzz && x <= bounds.right + fuzz
                    && y >= bounds.top - fuzz && y <= bounds.bottom + fuzz
                ) {
                    return onDrawableTouch(v, index, drawable.bounds, event)
                }
            }
        }
        return false
    }

    /**
     * The drawable's area in the view's coordinates: each side sits against its edge, inside the
     * padding, and is centred along that edge's content area.
     */
    private fun drawableArea(view: TextView, index: Int, drawable: Rect): Rect {
        val w = drawable.width()
        val h = drawable.height()
        val centerX = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) / 2
        val centerY = view.paddingTop + (view.height - view.paddingTop - view.paddingBottom) / 2
        return when (index) {
            0 -> Rect(view.paddingLeft, centerY - h / 2, view.paddingLeft + w, centerY + h / 2)
            1 -> Rect(centerX - w / 2, view.paddingTop, centerX + w / 2, view.paddingTop + h)
            2 -> Rect(view.width - view.paddingRight - w, centerY - h / 2, view.width - view.paddingRight, centerY + h / 2)
            else -> Rect(centerX - w / 2, view.height - view.paddingBottom - h, centerX + w / 2, view.height - view.paddingBottom)
        }
    }

    abstract fun onDrawableTouch(v: View?, drawableIndex: Int, drawableBounds: Rect, event: MotionEvent): Boolean
}
