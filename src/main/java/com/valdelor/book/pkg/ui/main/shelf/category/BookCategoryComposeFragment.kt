package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.runtime.Composable
import coil3.network.j_2
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * Content takes nothing from this fragment; the single call draws everything.
 */
class BookCategoryComposeFragment : BaseComposeFragment() {
    @Composable
    override fun Content() {
        j_2.f()
    }
}
