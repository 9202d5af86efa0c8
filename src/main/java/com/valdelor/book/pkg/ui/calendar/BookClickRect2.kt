/*
 * Holds a screen rectangle together with the id of the book it is paired with.
 */
package com.valdelor.book.pkg.ui.calendar

import android.graphics.RectF

/**
 * 书籍点击区域信息
 */
internal data class BookClickRect2(
    val rect: RectF,
    val bookId: String
) {
    override fun toString(): String = "BookClickRect(rect=$rect, bookId=$bookId)"
}
