package com.valdelor.book.app.ui.book.info

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chapter.Chapter

/** Kind 0 stores a text value into a state; any other kind forwards a chapter. */
class BookInfoCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A wrong target, or a non-String or null value, throws here, not at construction.
                val state = target as MutableState<String>
                state.value = value as String
            }
            else -> {
                // Every nonzero kind needs a BookInfoCallback2 target and a Chapter value.
                val callback = target as BookInfoCallback2
                callback.invoke(value as Chapter)
            }
        }
    }

}
