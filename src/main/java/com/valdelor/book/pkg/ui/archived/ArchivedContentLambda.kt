/*
 * Renders one of several small composable pieces chosen by caseIndex, each reading or writing the
 * MutableState it was built with. The expected state type depends on the case: cases 2 and 3 cast
 * it to NoteFilter, case 4 to SelectorState, and case 5, case 7 and the fallback to Boolean, so a
 * mismatched pairing fails at the cast. Click handlers are built inside remember so recompositions
 * reuse them.
 */
package com.valdelor.book.pkg.ui.archived

import androidx.compose.foundation.lazy.StateActionLambda
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.widget.config.note.RemovableRow
import states.emptyStatePanda
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.ui.main.memory.bookFilterRemover
import com.valdelor.book.pkg.ui.main.memory.tagFilterRemover
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.selector.SelectorState
import selection.isAllSelected

/**
 * Composable lambda bodies; [caseIndex] picks the body and [state] is the state it reads or updates.
 */
class ArchivedContentLambda(
    val state: MutableState<*>,
    val caseIndex: Int,
) {
    /**
     * The scope parameter is accepted but no case reads it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Any caseIndex not listed here, including 6, falls to the else branch, which reads state
        // as a Boolean.
        when (caseIndex) {
            // This remember has no keys, so the action built at first composition keeps the state
            // instance it captured then.
            0 -> {  // Empty state with an "add archived books" action
                emptyStatePanda(
                    text = "添加归档书籍",
                    onClick = remember { StateActionLambda(state as MutableState<Any?>, 13) as () -> Unit }
                )
            }
            1 -> {  // Top bar action button
                IconButton(
                    onClick = remember { StateActionLambda(state as MutableState<Any?>, 12) as () -> Unit },
                    content = ArchivedBookComposables.contentLambda as @Composable () -> Unit
                )
            }
            2 -> {  // Tag chips
                // The remover is keyed on the tag, so a row keeps its remover while that tag stays
                // and gets a new one when the tag changes.
                val filter = state.value as NoteFilter
                filter.tags.forEach { tag ->
                    RemovableRow(
                        tag.name,
                        remember(tag) { tagFilterRemover(tag, state as MutableState<NoteFilter>) }
                    )
                }
            }
            3 -> {  // Book chips
                // Same pattern as the tag case: one row per book, with the remover keyed on the
                // book.
                val filter = state.value as NoteFilter
                filter.books.forEach { book ->
                    RemovableRow(
                        book.name,
                        remember(book) { bookFilterRemover(book, state as MutableState<NoteFilter>) }
                    )
                }
            }
            4 -> {  // Select all / cancel select all
                // When everything is selected, the label offers to cancel the selection; otherwise
                // it offers to select all.
                val selectorState = state.value as SelectorState
                Text(text = if (selectorState.isAllSelected()) "取消全选" else "全选")
            }
            5 -> {  // Done / sort
                // True shows the done label and false shows the sort label.
                val completion = state.value as Boolean
                Text(text = if (completion) "完成" else "排序")
            }
            // The click only sets the flag to true; whoever owns the state has to reset it.
            7 -> {  // Cancel account entry
                SettingsItemCard(
                    title = "注销账号",
                    onClick = remember { { (state as MutableState<Boolean>).value = true } }
                )
            }
            else -> {
                // This is the fallback Boolean label at 12sp: true shows the use text and false
                // shows the add text.
                Text(
                    text = (if (state.value as Boolean) "使用" else "添加"),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
