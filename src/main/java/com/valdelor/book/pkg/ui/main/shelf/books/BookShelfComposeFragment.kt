package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * The screen's content is the bookshelf page that the main screen's shelf tab shows first.
 */
class BookShelfComposeFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        BookShelfScreen()
    }
}
