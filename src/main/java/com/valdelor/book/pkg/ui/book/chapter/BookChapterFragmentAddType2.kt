/*
 * A two-argument function that ignores its arguments and always returns layout.
 */
package com.valdelor.book.pkg.ui.book.chapter

import kotlin.jvm.internal.Lambda

class BookChapterFragmentAddType2(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
