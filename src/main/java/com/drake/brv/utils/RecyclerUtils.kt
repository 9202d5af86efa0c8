/*
 * Extension helpers that set up a RecyclerView: dividers built from a DefaultDecoration,
 * hover-header grid or linear layout managers, and a BindingAdapter that is created, configured
 * and then attached.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.DefaultDecoration
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/**
 * RecyclerView 工具类
 *
 */

fun RecyclerView.addDivider(init: DefaultDecoration.() -> Unit) {
    // Each call adds another decoration, so calling this twice draws two dividers.
    DefaultDecoration(context)
        .apply(init)
        .let { addItemDecoration(it) }
}

fun RecyclerView.dividerSpace(size: Int, orientation: DividerOrientation) {
    addDivider {
        setDivider(size)
        this.orientation = orientation
    }
}

/**
 * Throws NullPointerException when the adapter is null or is not a BindingAdapter, so
 * setupBindingAdapter must run first.
 */
val RecyclerView.bindingAdapter
    get() = (adapter as? BindingAdapter) ?: throw NullPointerException("RecyclerView without BindingAdapter")

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

/**
 * RecyclerView 网格显示悬浮头部
 */
fun RecyclerView.setHoverGridLayout(spanCount: Int, orientation: Int = RecyclerView.VERTICAL) {
    val manager = HoverGridLayoutManager(context, spanCount, orientation, false)
    layoutManager = manager
}

/**
 * RecyclerView 列表显示悬浮头部
 */
fun RecyclerView.setHoverLinearLayout(orientation: Int = RecyclerView.VERTICAL) {
    val manager = HoverLinearLayoutManager(context, orientation, false)
    manager.stackFromEnd = false
    layoutManager = manager
}

/**
 * setup runs before the assignment, so inside it the adapter property still holds the previous
 * adapter; the attached instance is returned.
 */
fun RecyclerView.setupBindingAdapter(setup: BindingAdapter.(adapter: RecyclerView) -> Unit): BindingAdapter {
    return BindingAdapter()
        .apply { setup(this@setupBindingAdapter) }
        .also { adapter = it }
}
