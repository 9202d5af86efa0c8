/*
 * Adapts a one-argument function to two behaviours picked by kind: kind 0 runs a stored
 * no-argument callback, and any other kind fills a lazy list scope with one Text per string.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

/**
 * 单参数 lambda，根据 [kind] 切换：
 *   0 = 忽略 Boolean 参数，调用 [target] 回调
 *   1 = 在 LazyRow 中逐项显示 [target] 列表
 */
class NoteRowLambda(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Unit> {

    override operator fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val action = target as () -> Unit
                // This cast only checks that the argument is a Boolean, throwing
                // ClassCastException otherwise; the value itself is not used.
                value as Boolean
                action()
            }
            else -> {
                val books = target as List<String>
                val lazyRow = value as LazyListScope
                // Each string is its own key, so a list holding the same string twice gives
                // duplicate keys, which the lazy list rejects at runtime.
                lazyRow.items(books, key = { book -> book }) { book ->
                    Text(book)
                }
            }
        }
    }
}
