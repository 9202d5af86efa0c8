package com.valdelor.book.pkg.extension

import com.blankj.utilcode.util.ToastUtils

fun showToast(msg: String?) {
    // Null or empty messages show no toast.
    if (!msg.isNullOrEmpty()) {
        ToastUtils.showShort(msg)
    }
}
