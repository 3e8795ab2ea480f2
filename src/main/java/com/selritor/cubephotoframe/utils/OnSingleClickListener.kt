/*
 * Wraps a click handler so that clicks arriving within defaultInterval milliseconds of the last
 * accepted click are dropped.
 */
package com.selritor.cubephotoframe.utils

import android.os.SystemClock
import android.view.View

class OnSingleClickListener (private var defaultInterval: Int = 1000,
                             private val onSingleClick: (View) -> Unit)
    : View.OnClickListener {

    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Example: with interval 1000 and a click accepted at 5000, a tap at 5600 is ignored and a
        // tap at 6000 runs.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSingleClick.invoke(v)
    }
}
