/*
 * Supplies callbacks for a Compose note list, with kind choosing the behaviour. The tap kinds read
 * selection mode from a MutableState holding a SelectorState: a single tap toggles selection in
 * selection mode and opens the detail otherwise, and a long press outside selection mode selects
 * the note and calls toggleSelecting. The lifecycle kind, run in a DisposableEffect, adds a
 * ResumeObserver to the owner's lifecycle and returns the disposal result that removes it, so the
 * observer lasts as long as the effect.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.domain.selector.isSelectable

/**
 * 书简列表的选择与生命周期回调：
 *  - [kind]=0（[ON_SINGLE_TAP]）：单击回调 → 选择模式下切换勾选，否则进入详情。
 *  - [kind]=1（[ON_LONG_TAP]）：长按回调 → 选中并进入选择模式。
 *  - [kind]=2（[OBS_SELECTOR_STATE]）：DisposableEffect 中注册生命周期观察者，
 *    并返回移除观察者的释放结果。
 */
class NoteSelectionHandler private constructor(
    private val viewModel: BookNoteViewModel,
    private val stateOwner: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    constructor(
        viewModel: BookNoteViewModel,
        state: MutableState<*>,
        kind: Int,
    ) : this(viewModel, state as Any?, kind)

    /**
     * This constructor always uses OBS_SELECTOR_STATE, so stateOwner holds a LifecycleOwner for
     * that branch.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: BookNoteViewModel,
    ) : this(viewModel, lifecycleOwner as Any?, OBS_SELECTOR_STATE)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            ON_SINGLE_TAP -> {
                val state = stateOwner as MutableState<*>
                val note = p1 as SelectableNote
                if ((state.value as SelectorState).isSelectable) {
                    // The new value is the opposite of isChecked, e.g. a checked note is
                    // deselected; the note object itself is not changed here.
                    viewModel.setNoteSelected(note.note.id, !note.isChecked)
                } else {
                    NoteDetailActivity.startByNoteId(note.note.id)
                }
            }
            ON_LONG_TAP -> {
                val state = stateOwner as MutableState<*>
                val note = p1 as SelectableNote
                if (!(state.value as SelectorState).isSelectable) {
                    viewModel.setNoteSelected(note.note.id, true)
                    viewModel.toggleSelecting()
                }
            }
            else -> {
                val lifecycleOwner = stateOwner as LifecycleOwner
                val observer = ResumeObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                // p1 must be the DisposableEffectScope; onDispose wraps the removal in the result
                // Compose runs when the effect leaves composition.
                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
        return Unit
    }

    private companion object {
        const val ON_SINGLE_TAP = 0
        const val ON_LONG_TAP = 1
        const val OBS_SELECTOR_STATE = 2
    }
}
