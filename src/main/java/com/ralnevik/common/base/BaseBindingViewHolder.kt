/*
 * A RecyclerView holder that keeps a typed ViewBinding.
 */
package com.ralnevik.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The binding's root becomes itemView, so the binding and the holder always refer to the same
 * view.
 */
class BaseBindingViewHolder<VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
