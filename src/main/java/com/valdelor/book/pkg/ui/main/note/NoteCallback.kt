/*
 * Wraps a target and an argument into a no-argument callback whose behavior depends on kind. Kinds
 * 0 to 2 call the target as a function with the argument itself or with a State's current value.
 * Kind 3 opens a book's notes or the remote search screen, and any other kind flips select-all on
 * a note selector. State arguments are read only at invoke time, so each call sees the latest
 * value.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.runtime.State
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteStatus
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import selection.isAllSelected

class NoteCallback(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Unit> {
        override fun invoke() {
            when (kind) {
                0 -> (target as (Any?) -> Unit)(argument)
                1 -> (target as (NoteFilter) -> Unit)((argument as State<NoteFilter>).value)
                2 -> (target as (SelectableNoteInfo) -> Unit)(argument as SelectableNoteInfo)
                3 -> {
                    val vm = target as BookShelfViewModel
                    val status = (argument as State<NoteStatus>).value
                    // With books, the id of the first shelf entry opens its note detail; if the
                    // shelf list is empty, nothing happens.
                    if (status.hasBooks) {
                        vm.books.value.firstOrNull()?.let {
                            NoteDetailActivity.startByBookId((it as SelectableBook).book.id)
                        }
                    } else {
                        ActivityUtils.startActivity(SearchRemoteActivity::class.java)
                    }
                }
                else -> {
                    val vm = target as BaseNoteSelectorViewModel
                    val selectorState = (argument as State<SelectorState>).value
                    // Passes false when everything is already selected and true otherwise.
                    vm.setAllSelected(!selectorState.isAllSelected())
                }
            }
        }
    }
