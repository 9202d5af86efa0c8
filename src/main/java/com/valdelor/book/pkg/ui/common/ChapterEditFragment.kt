/*
 * Hosts the chapter editor in a fragment. It reads bookId from the navigation arguments and gets a
 * view model from Koin, then passes both to ChapEditPage with a back action that goes through the
 * activity's back dispatcher.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.base.BaseComposeFragment
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compose wrapper for the standalone chapter editor.
 */
class ChapterEditFragment : BaseComposeFragment() {
    /**
     * Read lazily from the fragment arguments on first access; requireArguments throws if none
     * were set.
     */
    private val args by NavArgsLazy(ChapterEditFragmentArgs::class) { requireArguments() }
    private val viewModel: ChapterEditViewModel by viewModel()

    @Composable
    override fun Content() {
        // 获取书籍ID
        ChapEditPage(
            args.bookId,
            viewModel,
            remember(this) { { requireActivity().onBackPressedDispatcher.onBackPressed() } }
        )
    }
}
