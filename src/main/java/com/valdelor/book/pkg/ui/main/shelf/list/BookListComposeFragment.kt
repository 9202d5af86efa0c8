package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * 书单页面
 */
class BookListComposeFragment : BaseComposeFragment() {

    /**
     * The whole page is the shared ShelfScreen, called with a null argument.
     */
    @Composable
    override fun Content() {
        ShelfScreen(null)
    }
}
