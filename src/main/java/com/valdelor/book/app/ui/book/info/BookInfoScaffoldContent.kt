/*
 * Reads a set of screen-level states and passes their current values, together with event
 * handlers, positionally to BookInfoContent as the body of a scaffold. Every MutableState is read
 * through .value during composition, so a change to any of them recomposes this body. Each handler
 * is an action object created inside remember, with the objects it captures as keys. It therefore
 * keeps its identity across recompositions and is rebuilt only when one of those keys changes,
 * while onBack is passed through unchanged.
 */
package com.valdelor.book.app.ui.book.info

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 书籍信息内容
 */
class BookInfoScaffoldContent(
    val viewModel: BookInfoViewModel,
    val activity: FragmentActivity,
    val shelfLauncher: ManagedActivityResultLauncher<*, *>,
    val chapters: MutableState<List<Chapter>>,
    val progress: MutableState<Progress>,
    val shelfState: MutableState<Boolean>,
    val pickerLauncher: ManagedActivityResultLauncher<*, *>,
    val subtitle: MutableState<String?>,
    val progressPercent: MutableState<Int>,
    val chapterCount: MutableState<Int>,
    val lastReadTime: MutableState<Long>,
    val title: MutableState<String>,
    val backDispatcher: ManagedActivityResultLauncher<*, *>,
    val scope: CoroutineScope,
    val onRetry: Function1<*, Unit>,
    val onBack: () -> Unit,
    val author: MutableState<String>,
    val publisher: MutableState<String>,
    val intro: MutableState<String>,
    val language: MutableState<String>,
    val category: MutableState<String>,
    val source: MutableState<BookSource?>,
    val isLoading: MutableState<Boolean>,
    val loadingState: MutableState<String>,
) {
    /**
     * Called with the scaffold's inner padding, which is applied to the content below.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The scaffold padding comes before verticalScroll, so those insets stay outside the
        // scrolling area, while the trailing 24dp bottom padding sits inside the scrolled content
        // and adds space after its last item. Every argument after the modifier is positional and
        // must follow BookInfoContent's parameter order. The StateAction handler is remembered
        // with no keys, so it keeps the first loadingState it captured.
        BookInfoContent(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp),
            title.value,
            author.value,
            publisher.value,
            intro.value,
            progressPercent.value,
            chapterCount.value,
            language.value,
            lastReadTime.value,
            category.value,
            subtitle.value,
            progress.value,
            source.value,
            isLoading.value,
            chapters.value,
            remember(viewModel) { ViewModelAction(viewModel, 2) },
            remember(viewModel) { ViewModelAction(viewModel, 3) },
            remember(viewModel) { ViewModelAction(viewModel, 4) },
            remember(viewModel) { ViewModelAction(viewModel, 5) },
            remember(viewModel) { ViewModelAction(viewModel, 6) },
            remember(activity, shelfLauncher, chapters) { ActivityAction(activity, 3, shelfLauncher, chapters) },
            remember(viewModel) { ViewModelAction(viewModel, 7) },
            remember { StateAction(loadingState, 1) },
            remember(progress, viewModel) { StateViewModelAction(progress, viewModel, 2) },
            remember(activity, shelfState, progress, viewModel) {
                // This handler and the next capture the same four objects and differ only by the
                // trailing integer, so they are two distinct handlers built from identical inputs.
                ActivityStateAction(activity, shelfState, progress, viewModel, 2)
            },
            remember(activity, shelfState, progress, viewModel) {
                ActivityStateAction(activity, shelfState, progress, viewModel, 0)
            },
            remember(progress, activity, shelfState, viewModel) {
                // This handler is rebuilt when any of its four keys changes, whatever order the
                // keys are listed in.
                ActivityStateAction(activity, progress, shelfState, viewModel, 1)
            },
            remember(activity, pickerLauncher, subtitle, viewModel) {
                // Captures the picker launcher and the subtitle state along with the view model,
                // and is rebuilt when any of those or the activity changes.
                androidx.compose.animation.core.BookInfoEditAction(activity, pickerLauncher, viewModel, subtitle, 5)
            },
            remember(progressPercent, viewModel) { StateViewModelAction(progressPercent, viewModel, 0) },
            remember(chapterCount, viewModel) { StateViewModelAction(chapterCount, viewModel, 1) },
            remember(lastReadTime, activity, viewModel) { ActivityAction(activity, lastReadTime, viewModel) },
            remember(activity, title, viewModel, backDispatcher) {
                // Same action class as the subtitle handler above, here holding the title state
                // and backDispatcher with tag 6. The PairAction for onRetry and the bare onBack
                // follow as the last two arguments.
                androidx.compose.animation.core.BookInfoEditAction(activity, title, viewModel, backDispatcher, 6)
            },
            remember(scope, viewModel) { ScopeAction(scope, viewModel, 0) },
            remember(scope, viewModel) { ScopeAction(scope, viewModel, 1) },
            remember(onRetry, viewModel) { PairAction(2, viewModel, onRetry) },
            onBack,
        )
    }
}
