package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.Composable
import app.helpers.ComposeHelpers
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * The screen's content is drawn entirely by the shared tag-section renderer.
 */
class BookShelfComposeFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        ComposeHelpers.renderTagSection()
    }
}
