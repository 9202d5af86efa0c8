package com.valdelor.book.pkg.ui.book.chapter

import android.widget.TextView

/**
 * The selector's text button in the bar: bold, and like any button it reads as pressable only
 * while enabled.
 */
fun TextView.setupButton() {
    paint.isFakeBoldText = true
    isClickable = true
    alpha = if (isEnabled) 1f else 0.4f
}
