/*
 * Draws the body of the note detail page's chapter or book bottom sheet inside a Compose
 * composition. It receives the Composer as its second argument and an Int as its third, and never
 * reads the first. Each kind wires up a ChapterSelectAction of the same kind that shares
 * loadingState, so a selection clears loading and updates the view model. The chapter sheet passes
 * its fixed list of book ids to ChapterList. The book sheet passes AppBookSelector the id of the
 * book held in the note-info state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.notedetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.book.pkg.ui.common.AppBookSelector
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import widget.ChapterList

/**
 * Bottom sheet bodies of the note detail page: the chapter list ([kind] 0)
 * and the book selector ([kind] 1). The selection callback is remembered
 * in the composition and only recreated when [viewModel] changes.
 */
class TagSheetContent private constructor(
    private val kind: Int,
    private val viewModel: NoteDetailViewModel,
    private val loadingState: MutableState<Boolean>,
    private val source: Any,
) : (Any?, Any?, Any?) -> Unit {

    /** Book selector sheet. */
    constructor(
        viewModel: NoteDetailViewModel,
        source: MutableState<SelectableNoteInfo?>,
        loadingState: MutableState<Boolean>,
    ) : this(1, viewModel, loadingState, source)

    /** Chapter picker sheet. */
    constructor(
        source: ArrayList<String>,
        viewModel: NoteDetailViewModel,
        loadingState: MutableState<Boolean>,
    ) : this(0, viewModel, loadingState, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val innerP2 = p2 as Composer
        val innerP3 = p3 as Int
        when (kind) {
            0 -> {
                val bookIds = source as ArrayList<String>
                // When shouldExecute returns false, the body is skipped with skipToGroupEnd, which
                // keeps the composition's group structure intact.
                if (innerP2.shouldExecute((innerP3 and 17) != 16, innerP3 and 1)) {
                    val changed = innerP2.changedInstance(viewModel)
                    var onSelected = innerP2.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on the first
                    // composition. A different view model instance also rebuilds the callback, so
                    // the action never updates a stale one.
                    if (changed || onSelected === Composer.Empty) {
                        onSelected = ChapterSelectAction(viewModel, loadingState, 0)
                        innerP2.updateRememberedValue(onSelected)
                    }
                    ChapterList(0, innerP2, null, bookIds, onSelected as (Any?) -> Unit)
                } else {
                    innerP2.skipToGroupEnd()
                }
            }

            else -> {
                val state = source as State<SelectableNoteInfo?>
                if (innerP2.shouldExecute((innerP3 and 17) != 16, innerP3 and 1)) {
                    // A null state yields an empty id list, so no selected note info gives
                    // AppBookSelector an empty list. Otherwise the list holds exactly one id.
                    val bookIds = if (state.value != null) {
                        listOf(state.value!!.book.id)
                    } else {
                        emptyList()
                    }
                    val changed = innerP2.changedInstance(viewModel)
                    var onSelected = innerP2.rememberedValue()
                    if (changed || onSelected === Composer.Empty) {
                        onSelected = ChapterSelectAction(viewModel, loadingState, 1)
                        innerP2.updateRememberedValue(onSelected)
                    }
                    AppBookSelector(false, false, bookIds, onSelected as (Any?) -> Unit, innerP2, 0, 3)
                } else {
                    innerP2.skipToGroupEnd()
                }
            }
        }
    }
}
