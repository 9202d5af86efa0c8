package com.valdelor.book.pkg.extension

import android.graphics.Typeface
import android.widget.TextView

/** Draws this text in bold, keeping its typeface. */
fun TextView.applyBoldStyle() {
    setTypeface(typeface, Typeface.BOLD)
}
