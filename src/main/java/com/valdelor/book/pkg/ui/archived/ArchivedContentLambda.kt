package com.valdelor.book.pkg.ui.archived

import androidx.compose.foundation.lazy.n_2
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import coil3.network.j_2
import com.elnerel.backend.EmptyStateWithAction
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.ui.main.memory.bookFilterRemover
import com.valdelor.book.pkg.ui.main.memory.tagFilterRemover
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.selector.SelectorState
import app.helpers.ComposeHelpers
import selection.isAllSelected

/**
 * Composable lambda bodies; [caseIndex] picks the body and [state] is the state it reads or updates.
 */
class ArchivedContentLambda(
    val state: MutableState<*>,
    val caseIndex: Int,
) {
    /**
     * Each branch casts state.value to its own type, so the caseIndex passed in must match what
     * the state holds or the cast throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> {  // Empty state with an "add archived books" action
                EmptyStateWithAction(
                    emptyTitle = "添加归档书籍",
                    onClick = remember { n_2(state as MutableState<Any?>, 13) as () -> Unit }
                )
            }
            1 -> {  // Top bar action button
                IconButton(
                    onClick = remember { n_2(state as MutableState<Any?>, 12) as () -> Unit },
                    content = ArchivedBookComposables.contentLambda as @Composable () -> Unit
                )
            }
            2 -> {  // Tag chips
                // Cases 2 and 3 require the state to hold a NoteFilter.
                val filter = state.value as NoteFilter
                // Keyed on the tag, so a chip's remover is rebuilt only when its tag changes.
                filter.tags.forEach { tag ->
                    j_2.b(
                        tag.name,
                        remember(tag) { tagFilterRemover(tag, state as MutableState<NoteFilter>) }
                    )
                }
            }
            3 -> {  // Book chips
                val filter = state.value as NoteFilter
                filter.books.forEach { book ->
                    j_2.b(
                        book.name,
                        remember(book) { bookFilterRemover(book, state as MutableState<NoteFilter>) }
                    )
                }
            }
            4 -> {  // Select all / cancel select all
                // Requires a SelectorState; the label flips to cancel once every item is selected.
                val selectorState = state.value as SelectorState
                Text(text = if (selectorState.isAllSelected()) "取消全选" else "全选")
            }
            5 -> {  // Done / sort
                val completion = state.value as Boolean
                Text(text = if (completion) "完成" else "排序")
            }
            6 -> {  // Bottom sheet content
                ComposeHelpers.renderCancelAccountScreen(
                    modifier = null,
                    happyAction = remember { ToggleStateAction(state, 3) },
                    composeAction = remember { MemoryMiscAction(14) }
                )
            }
            7 -> {  // Cancel account entry
                SettingsItemCard(
                    title = "注销账号",
                    onClick = remember { ToggleStateAction(state, 10) as () -> Unit }
                )
            }
            else -> {
                // Any caseIndex outside 0 to 7, negatives included, lands here and requires a
                // Boolean state.
                Text(
                    text = (if (state.value as Boolean) "使用" else "添加"),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
