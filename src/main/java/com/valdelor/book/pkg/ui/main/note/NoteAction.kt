/*
 * Wraps five UI reactions in a plain (Any) -> Unit value. The constructor fixes target and
 * payload, and each call casts them and its input to the types its code expects. Codes 1 and 2
 * narrow a note filter, 0 scrolls a pager, 3 forwards a fixed note, and any other code commits a
 * filter and clears a flag.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One-argument callback whose behaviour is selected by [type]
class NoteAction(
    val type: Int,
    val target: Any,
    val payload: Any,
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (type) {
            // Input must be a List of book ids; the copied filter changes only its books.
            1 -> (target as AppBookViewModel)
                .run {
                    (payload as MutableState<NoteFilter>)
                        .run {
                            value = value.copy(
                                books = getBooksByIds(input as List<String>)
                            )
                        }
                }

            2 -> (target as AppTagViewModel)
                .run {
                    (payload as MutableState<NoteFilter>)
                        .run {
                            value = value.copy(
                                tags = filterTagsByIds(TagType.NOTE, input as List<String>)
                            )
                        }
                }

            // The scroll suspends, so it runs in a new coroutine launched on target; input is the
            // page index.
            0 -> (target as CoroutineScope).launch {
                (payload as PagerState).animateScrollToPage(input as Int)
            }

            // The call's input is ignored; the note passed on is the payload fixed at
            // construction.
            3 -> (target as ((SelectableNoteInfo) -> Unit))
                .run {
                    invoke(payload as SelectableNoteInfo)
                }

            else -> (target as AllNoteViewModel)
                .run viewModel@{
                    (payload as MutableState<Boolean>)
                        .run {
                            // Input replaces the whole filter; then the Boolean payload is set to
                            // false.
                            noteFilterState.value = input as NoteFilter
                            value = false
                        }
                }
        }
    }
}
