/*
 * Hosts the book category screen in a fragment as its Compose content.
 */
package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

class BookCategoryComposeFragment : BaseComposeFragment() {
    @Composable
    override fun Content() {
        BookCategoryScreen()
    }
}
