/*
 * Builds two SwipeCallback objects that each run the base item-move handling first and then call a
 * caller-supplied function, so a list can react after a tag or book is dragged to a new position;
 * the two factories behave identically.
 */
package com.valdelor.book.pkg.extension.book

import com.drake.brv.BindingAdapter
import swipe.SwipeCallback

fun tagMoveCallback(onMove: () -> Unit): SwipeCallback = object : SwipeCallback() {
    override fun onItemMove(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        super.onItemMove(source, target)
        onMove()
    }
}

fun bookMoveCallback(onMove: () -> Unit): SwipeCallback = object : SwipeCallback() {
    override fun onItemMove(
        source: BindingAdapter.BindingViewHolder,
        target: BindingAdapter.BindingViewHolder
    ) {
        super.onItemMove(source, target)
        onMove()
    }
}
