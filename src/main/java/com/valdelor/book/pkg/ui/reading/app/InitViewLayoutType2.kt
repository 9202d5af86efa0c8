/*
 * Always returns the stored layout id, whatever item or position is passed.
 */
package com.valdelor.book.pkg.ui.reading.app

// 类型的布局
class InitViewLayoutType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
