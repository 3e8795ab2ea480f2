/*
 * Holds a generated data binding as a RecyclerView holder for its root view.
 */
package com.selritor.cubephotoframe.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseBindingViewHolder<L : ViewDataBinding>(var binding: L) : RecyclerView.ViewHolder(binding.root)
