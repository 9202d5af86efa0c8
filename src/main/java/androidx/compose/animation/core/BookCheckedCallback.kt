@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

/**
 * The callSite number picks the branch. Target and arguments are cast to that branch's types, so a
 * mismatched pairing fails with ClassCastException.
 */
class BookCheckedCallback(val target: Any?, val callSite: Int) : (Any?, Any?) -> Any? {

    // The middle argument is accepted but not used.
    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") ignored: Int, callSite: Int) : this(target, callSite)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callSite) {
            else -> {
                // Every call site runs this branch: the tree builds BookCheckedCallback only with 29 (the other call sites
                // stand in BookCheckedCallback.unused.kt and BookCheckedCallback.library.kt).
                val viewModel: BaseBookSelectorViewModel = target as BookShelfViewModel
                val book = p1 as SelectableBook
                // p2 is the new selected flag for the book with this id.
                viewModel.setBookChecked(book.book.id, p2 as Boolean)
                Unit
            }
        }
    }
}
