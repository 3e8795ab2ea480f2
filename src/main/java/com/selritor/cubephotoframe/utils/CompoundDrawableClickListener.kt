/*
 * Turns drawable touches from CompoundDrawableTouchListener into clicks that subclasses handle in
 * onDrawableClick.
 */
package com.selritor.cubephotoframe.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

internal abstract class CompoundDrawableClickListener : CompoundDrawableTouchListener {


    constructor() : super() {}


    constructor(fuzz: Int) : super(fuzz) {}


    override fun onDrawableTouch(
        v: View?,
        drawableIndex: Int,
        drawableBounds: Rect,
        event: MotionEvent
    ): Boolean {
        // Only the lifting of the finger counts as a click, so DOWN and MOVE events run no
        // handler.
        if (event.action == MotionEvent.ACTION_UP) onDrawableClick(v, drawableIndex)
        // Reports true for every action, not only for ACTION_UP.
        return true
    }


    protected abstract fun onDrawableClick(v: View?, drawableIndex: Int)


}
