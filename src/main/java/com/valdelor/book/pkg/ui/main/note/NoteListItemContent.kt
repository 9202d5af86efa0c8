/*
 * Supplies the content lambda for two lists, chosen by the mode field that each constructor sets:
 * mode 0 draws the note at a given index of a list together with the selector state, and mode 1
 * draws one tag tile of a reorderable row. Both constructors fill the same six fields with
 * different types, and invoke casts them back according to mode, so what a field holds depends on
 * which constructor built the object. invoke reads its four arguments as scope, index or flag,
 * composer and change flags. It folds the scope (and in mode 0 the index) into those flags, then
 * either renders or calls V.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.runtime.l1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2

import com.valdelor.book.pkg.compose.view.CallbackWrapper
import com.valdelor.book.pkg.ui.main.shelf.tag.TagDragStartCallback
import com.valdelor.book.pkg.ui.main.shelf.tag.TagItemAction
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.tag.TagWithBook

/**
 * Item content: mode 0 renders a note of a lazy list, mode 1 renders a reorderable tag item.
 */
class NoteListItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 comes from the note-list constructor and 1 from the tag constructor; invoke sends any
     * value other than 0 down the tag path.
     */
    @JvmField
    val mode: Int

    /**
     * Holds a List of SelectableNoteInfo in mode 0 and a single TagWithBook in mode 1.
     */
    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val onAction: Function<*>

    /**
     * Passed straight to NoteItem in mode 0; in mode 1 it is wrapped in a TagItemAction with code
     * 0 together with the tag.
     */
    @JvmField
    val onItemClick: (Any?) -> Unit

    /**
     * Passed straight to NoteItem in mode 0; in mode 1 it is wrapped like onItemClick but with
     * code 1.
     */
    @JvmField
    val onItemSecondary: (Any?) -> Unit

    /**
     * Holds the note reorder callback in mode 0, and in mode 1 an l1_2 whose value is read as a
     * Boolean to switch drag handling on.
     */
    @JvmField
    val reorderEnabled: Any?

    constructor(
        data: TagWithBook,
        extra: () -> Unit,
        onAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onItemSecondary: (Any?) -> Unit,
        reorderEnabled: l1_2
    ) {
        // In this constructor extra is the callback handed to the add tile and onAction is the
        // drag-stopped callback.
        mode = 1
        this.data = data
        this.extra = extra
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.onItemSecondary = onItemSecondary
        this.reorderEnabled = reorderEnabled
    }

    constructor(
        data: List<*>,
        extra: SelectorState,
        onItemClick: (Any?) -> Unit,
        onItemSecondary: (Any?) -> Unit,
        onAction: (Any?) -> Unit,
        reorderEnabled: (Any?) -> Unit
    ) {
        // Here onAction is the selection callback and reorderEnabled carries the reorder callback;
        // both are cast back to (Any?) -> Unit and passed to NoteItem.
        mode = 0
        this.data = data
        this.extra = extra
        this.onItemClick = onItemClick
        this.onItemSecondary = onItemSecondary
        this.onAction = onAction
        this.reorderEnabled = reorderEnabled
    }

    /**
     * Always returns Unit; an argument of the wrong type fails with ClassCastException at its
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.o_2
                val changed = (p4 as Number).toInt()
                // fold the change state of the scope and index into the changed flags
                var dirty = if ((changed and 6) == 0) {
                    // The mask 6 bits are filled only when the caller left them zero, with 4 if g
                    // returns true for the scope and 2 otherwise; a caller-supplied value is kept
                    // as is.
                    changed or (if ((composer as t_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // The index takes the next pair of bits (mask 0x30): 32 if e returns true, 16
                // otherwise.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as t_2).e(index)) 32 else 16)
                }
                val composerImpl = composer as t_2
                // 0x93 keeps bits 1, 2, 16 and 128, so the second argument is false only when
                // those equal 146 = 128 + 16 + 2. For example, changed 128 with both calls false
                // gives dirty 146; changed 0 can never reach 146 because bit 128 stays clear.
                if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // Throws if index is outside data or the element is not a SelectableNoteInfo.
                    val info = (data as List<*>)[index] as SelectableNoteInfo
                    // This c0 call is paired with the r(false) call after NoteItem.
                    composerImpl.c0(1354765910)
                    val state = extra as SelectorState
                    val onSelect = onAction as (Any?) -> Unit
                    val onReorder = reorderEnabled as (Any?) -> Unit
                    val modifier = s.h_2.z(androidx.compose.ui.t_2.b, 0.0f, 0.0f, 0.0f, 12f, 7)
                    NoteItem(info, state, onItemClick, onItemSecondary, onSelect, onReorder, modifier, composerImpl, 1572864)
                    composerImpl.r(false)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            else -> {
                val scope = p1 as sh.calvin.reorderable.o_2
                p2 as Boolean
                val composer = p3 as androidx.compose.runtime.o_2
                var changed = (p4 as Number).toInt()
                val onDragStopped = onAction as () -> Unit
                val reorderMode = reorderEnabled as l1_2
                val item = data as TagWithBook
                // Only the scope is folded in here (mask 6); unlike mode 0, no index bits are
                // added.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).g(scope)) 4 else 2)
                }
                val composerImpl = composer as t_2
                // 0x83 keeps bits 1, 2 and 128, so the argument is false only when they equal 130
                // = 128 + 2, for example changed 128 with g returning false.
                if (composerImpl.S(changed and 1, (changed and 0x83) != 130)) {
                    val rememberedSource = composerImpl.P()
                    val empty = n_2.b
                    // The remembered slot is reused unless it is identical to n_2.b, in which case
                    // a0.a_2.g supplies the interaction source.
                    val interactionSource = (if (rememberedSource === empty) a0.a_2.g(composerImpl) else rememberedSource)
                        as androidx.compose.foundation.interaction.l_2
                    // An isAdd tile skips the carousel and hands extra to tc.b_2.b as its
                    // callback.
                    if (item.isAdd) {
                        composerImpl.c0(-45656508)
                        tc.b_2.b(0, composerImpl, null, extra as () -> Unit)
                        composerImpl.r(false)
                    } else {
                        composerImpl.c0(-45526525)
                        val modifier: androidx.compose.ui.t_2
                        if (reorderMode.value as Boolean) {
                            composerImpl.c0(-45477452)
                            val companion = androidx.compose.ui.t_2.b
                            var onDragStart = composerImpl.P()
                            // TagDragStartCallback.INSTANCE is a single shared object, so it is
                            // stored only while the slot still holds the marker and is never
                            // replaced.
                            if (onDragStart === empty) {
                                onDragStart = TagDragStartCallback.INSTANCE
                                composerImpl.n0(onDragStart)
                            }
                            val dragStartCallback = onDragStart as (Any?) -> Unit
                            val dragStoppedChanged = composerImpl.g(onDragStopped)
                            var onStop = composerImpl.P()
                            // The stop wrapper is rebuilt whenever g reports a different
                            // onDragStopped, so a new drag-stopped lambda from the caller replaces
                            // the remembered one.
                            if (dragStoppedChanged || onStop === empty) {
                                onStop = CallbackWrapper(2, onDragStopped)
                                composerImpl.n0(onStop)
                            }
                            modifier = sh.calvin.reorderable.n_2.d(
                                scope, companion, interactionSource, dragStartCallback, onStop as () -> Unit
                            )
                            composerImpl.r(false)
                        } else {
                            // The off branch still makes its own c0 and r(false) calls with a
                            // separate key, matching the call pattern of the on branch.
                            composerImpl.c0(-44814114)
                            composerImpl.r(false)
                            modifier = androidx.compose.ui.t_2.b
                        }
                        val name = item.tag.name
                        // Takes one cover per book in list order; a tag with no books gives an
                        // empty cover list.
                        val covers = item.books.map { it.cover }
                        val isAdd = item.isAdd
                        val carouselItem = tc.a_2(name, covers, item, isAdd)
                        val isReorderMode = reorderMode.value as Boolean

                        val clickCallback = onItemClick
                        // Uses the non-short-circuit or, so g and i are both called every time,
                        // and the action is rebuilt when either returns true, keeping it bound to
                        // the current callback and tag.
                        val clickChanged = composerImpl.g(clickCallback) or composerImpl.i(item)
                        var onClick = composerImpl.P()
                        if (clickChanged || onClick === n_2.b) {
                            onClick = TagItemAction(clickCallback, item, 0)
                            composerImpl.n0(onClick)
                        }
                        val clickAction = onClick as () -> Unit

                        val secondaryCallback = onItemSecondary
                        val secondaryChanged = composerImpl.g(secondaryCallback) or composerImpl.i(item)
                        var onSecondary = composerImpl.P()
                        if (secondaryChanged || onSecondary === n_2.b) {
                            // Code 1 marks the secondary action, where the click uses 0; both
                            // capture the same item.
                            onSecondary = TagItemAction(secondaryCallback, item, 1)
                            composerImpl.n0(onSecondary)
                        }
                        tc.b_2.c(
                            null, carouselItem, isReorderMode, modifier, clickAction,
                            onSecondary as () -> Unit, composerImpl, 0, 1
                        )
                        composerImpl.r(false)
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}
