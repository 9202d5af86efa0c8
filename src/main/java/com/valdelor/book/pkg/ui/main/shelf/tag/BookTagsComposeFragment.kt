package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * Hosts TagsScreen with its default arguments.
 */
class BookTagsComposeFragment : BaseComposeFragment() {
    @Composable
    override fun Content() {
        TagsScreen()
    }
}
