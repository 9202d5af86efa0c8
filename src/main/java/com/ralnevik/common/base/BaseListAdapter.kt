/*
 * A ListAdapter base that inflates each row through a subclass-supplied binding. It wraps that
 * binding in BaseBindingViewHolder and compares items with ItemDiffUtil. Subclasses still
 * implement onBindViewHolder.
 */
package com.ralnevik.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<T : Any, VB : ViewBinding> :
    ListAdapter<T, BaseBindingViewHolder<VB>> {
    constructor() : super(ItemDiffUtil())

    /**
     * viewType is ignored, so every row uses the same binding type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = createBinding(layoutInflater, parent)
        return BaseBindingViewHolder(binding)
    }

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VB
}
