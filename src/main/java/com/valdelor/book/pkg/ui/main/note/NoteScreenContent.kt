/*
 * Provides two content lambdas for the all-notes screen over an AllNoteViewModel, chosen by mode:
 * mode 0 renders NoteSelectActionBar for a list of selected notes, and mode 1 renders
 * NoteFilterSheet from the view model's current filter. Each constructor fixes mode and stores its
 * extra argument in captured, which invoke casts back by mode. Callbacks are created through the
 * composer's remembered values and replaced only when changedInstance reports a different view
 * model.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel

import java.util.ArrayList

import androidx.compose.foundation.layout.ColumnScope

/**
 * Content of the all-notes screen: mode 0 is the select bar shown while notes are selected,
 * mode 1 is the body of the note filter bottom sheet.
 */
class NoteScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * 1 comes from the filter-sheet constructor and 0 from the note-list one; any non-zero value
     * takes the sheet branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val viewModel: AllNoteViewModel

    /**
     * Holds an ArrayList of SelectableNoteInfo in mode 0 and the filter sheet MutableState in mode
     * 1.
     */
    @JvmField
    val captured: Any?

    constructor(viewModel: AllNoteViewModel, filterSheetState: MutableState<Any?>) {
        mode = 1
        this.viewModel = viewModel
        captured = filterSheetState
    }

    constructor(noteList: ArrayList<*>, viewModel: AllNoteViewModel) {
        mode = 0
        captured = noteList
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Every element must be a SelectableNoteInfo, or the all check below throws
                // ClassCastException.
                val noteList = captured as ArrayList<*>
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                // true only when every selected note is already a favorite
                val hasFavorite = noteList.isNotEmpty() &&
                    noteList.all { (it as SelectableNoteInfo).note.isFavorite }
                // hasFavorite is false for an empty selection, because all on an empty list
                // returns true and only the isNotEmpty guard prevents that.
                val composerImpl = composer as Composer

                // each action is remembered and recreated only when the view model instance changes
                val favoriteChanged = composerImpl.changedInstance(viewModel)
                // The four rememberedValue reads take remembered slots in call order, so
                // reordering or removing one of these blocks would shift the slots of the others.
                var onFavorite = composerImpl.rememberedValue()
                if (favoriteChanged || onFavorite === Composer.Empty) {
                    // All four handlers get the same view model and differ only by the code passed
                    // with it.
                    onFavorite = NoteActionHandler(viewModel, 4)
                    composerImpl.updateRememberedValue(onFavorite)
                }
                val favoriteAction = onFavorite as () -> Unit

                val unFavoriteChanged = composerImpl.changedInstance(viewModel)
                var onUnFavorite = composerImpl.rememberedValue()
                if (unFavoriteChanged || onUnFavorite === Composer.Empty) {
                    onUnFavorite = NoteActionHandler(viewModel, 5)
                    composerImpl.updateRememberedValue(onUnFavorite)
                }
                val unFavoriteAction = onUnFavorite as () -> Unit

                val firstActionChanged = composerImpl.changedInstance(viewModel)
                var onFirstAction = composerImpl.rememberedValue()
                if (firstActionChanged || onFirstAction === Composer.Empty) {
                    onFirstAction = NoteActionHandler(viewModel, 1)
                    composerImpl.updateRememberedValue(onFirstAction)
                }
                val firstAction = onFirstAction as () -> Unit

                val secondActionChanged = composerImpl.changedInstance(viewModel)
                var onSecondAction = composerImpl.rememberedValue()
                if (secondActionChanged || onSecondAction === Composer.Empty) {
                    onSecondAction = NoteActionHandler(viewModel, 2)
                    composerImpl.updateRememberedValue(onSecondAction)
                }

                // hasFavorite and the favorite and unfavorite actions are passed together; the
                // three {} arguments do nothing when called.
                com.patrykandpatrick.vico.views.common.NoteSelectActionBar(
                    androidx.compose.ui.Modifier, false, hasFavorite, favoriteAction, unFavoriteAction, {}, {}, firstAction, {},
                    onSecondAction as () -> Unit, composerImpl, 0, 2847
                )
                return Unit
            }
            else -> {
                val filterSheetState = captured as MutableState<Any?>
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // With mask 0x11 the first argument is false only when bit 16 is set and bit 1 is
                // clear, for example changed 16; changed 0 or 17 gives true.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The filter is read from noteFilterState each time this body runs, so the
                    // sheet is given the view model's current NoteFilter.
                    val value = viewModel.noteFilterState.value as NoteFilter
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onFilterChange = composerImpl.rememberedValue()
                    if (viewModelChanged || onFilterChange === Composer.Empty) {
                        // The handler captures the filterSheetState given at construction and is
                        // rebuilt only when the view model instance changes.
                        onFilterChange = NoteAction(4, viewModel, filterSheetState)
                        composerImpl.updateRememberedValue(onFilterChange)
                    }
                    com.patrykandpatrick.vico.views.common.NoteFilterSheet(
                        value, onFilterChange as (NoteFilter) -> Unit, composerImpl, 0
                    )
                } else {
                    // Skipping leaves the earlier sheet content and its remembered handler in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
