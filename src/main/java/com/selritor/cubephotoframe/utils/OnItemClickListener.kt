/*
 * Reports a clicked view together with its RecyclerView holder; K is contravariant.
 */
package com.selritor.cubephotoframe.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnItemClickListener<in K : RecyclerView.ViewHolder> {
    fun onItemClicked(view: View, holder: K)
}
