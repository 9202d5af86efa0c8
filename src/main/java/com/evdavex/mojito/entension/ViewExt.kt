package com.evdavex.mojito.entension

import android.view.View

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

/** Runs [action] on each click of the view. */
fun View.setOnClickAction(action: () -> Any?) {
    setOnClickListener { action() }
}
