package com.evdavex.mojito.entension

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import swipe.DebouncedClickListener

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setGone() = gone()

/** Shown when [flag] holds, gone otherwise. */
fun View.setVisibilityByFlag(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/** Shown when [flag] holds, invisible (keeping its space) otherwise. */
fun View.setVisibilityByFlagInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

/** The same as [setVisibilityByFlag]: shown when [flag] holds, gone otherwise. */
fun View.visibleOrGone(flag: Boolean) = setVisibilityByFlag(flag)

/** Whether the view is set VISIBLE. */
fun View.isShowing(): Boolean = visibility == View.VISIBLE

/** This many dp in pixels. */
val Int.dp: Int get() = SizeUtils.dp2px(toFloat())

/** Click listener that drops clicks coming within [intervalMillis] of the last accepted one. */
fun View.onClick(intervalMillis: Long = 500L, action: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(intervalMillis, action))
