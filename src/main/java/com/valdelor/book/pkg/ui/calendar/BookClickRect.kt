/*
 * Holds a RectF area together with the bookId it belongs to.
 */
package com.valdelor.book.pkg.ui.calendar

import android.graphics.RectF

data class BookClickRect(
    val rect: RectF,
    val bookId: String,
)
