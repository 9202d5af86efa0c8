/*
 * Hosts a Compose page inside a fragment by overriding BaseComposeFragment's Content hook with one
 * composable call.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * 书单页面
 */
class BookListComposeFragment : BaseComposeFragment() {

    /**
     * The whole page is BookListsScreen.
     */
    @Composable
    override fun Content() {
        BookListsScreen()
    }
}
