/*
 * Diff callback that treats two items as the same only when they are equal.
 */
package com.ralnevik.common.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

@SuppressLint("DiffUtilEquals")
class ItemDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * Because identity is plain equality, an edited data-class item counts as a new item: DiffUtil
     * shows a remove plus an insert instead of a change.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
