package com.valdelor.book.pkg.extension

import com.blankj.utilcode.util.ToastUtils

fun showToast(msg: String?) {
    // Null or empty messages show no toast.
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showShort(msg)
    }
}

/** The receiver form of [showToast] that the view models call on their message text. */
fun String.toast() = showToast(this)

/** The receiver form of [showToast] that the timeline and note actions call on their message. */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)
