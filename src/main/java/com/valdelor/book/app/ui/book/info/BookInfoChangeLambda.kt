@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.valdelor.book.app.ui.book.info

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.search.LinkBook
import compose.lowered.runComposable

/** Several lambda bodies in one class; [index] selects the one that [invoke] runs. */
class BookInfoChangeLambda(
    val target: Any?,
    val index: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                // BindingAdapter setup for the book source list
                val f = target as BookInfoChangeFragment
                val onBind = p1 as BindingAdapter
                // Rows of type LinkBook use the cell_search_book layout.
                onBind.addType<LinkBook>(R.layout.cell_search_book)
                onBind.onBind { BookInfoChangeHandler(f, 1)(this) }
                Unit
            }

            else -> {
                // Icon button content
                val onClick = target as Function0<*>
                // The composer comes from p1; p2 only supplies the changed flags below.
                val composer = p2.let { p1 as Composer }
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, e.g.
                // changed = 2 or 6.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) { IconButton(onClick as () -> Unit, content = BookInfoIconSingletons.iconContent) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
