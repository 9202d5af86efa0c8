/*
 * Drives a note-sharing screen. loadNote resets the color options with the first preset selected,
 * then fetches the note with its book in a coroutine. When the book has a color, it is inserted as
 * the second option, and the note is published with its tags sorted by update time. selectColor
 * moves the selected flag among the options, and each toggle flips one field of an immutable
 * config. colors stays empty until loadNote runs.
 */
package com.valdelor.book.pkg.ui.share.note

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.share.NoteShareColor
import com.valdelor.book.pkg.domain.share.NoteShareConfig
import com.valdelor.book.pkg.domain.share.SelectedNoteShareColor
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NoteShareViewModel @Inject constructor(
    private val noteUseCase: NoteUseCase
) : BaseViewModel() {

    private val mutableNote = MutableStateFlow<SelectableNoteInfo?>(null)
    val note: StateFlow<SelectableNoteInfo?> = mutableNote

    private val mutableConfig = MutableStateFlow(NoteShareConfig())
    val config = mutableConfig.asStateFlow()

    /**
     * Starts at the first preset, so a color exists before loadNote fills the option list.
     */
    private val mutableColor = MutableStateFlow(NoteShareColor.shareColors.first())
    private val mutableColors = MutableStateFlow(listOf<SelectedNoteShareColor>())
    val color = mutableColor.asStateFlow()
    val colors = mutableColors.asStateFlow()

    fun selectColor(color: NoteShareColor) {
        mutableColor.value = color
        // Only entries equal to the chosen color are marked. A color not in the list leaves every
        // entry unmarked, yet color still changes.
        mutableColors.value = mutableColors.value.map {
            SelectedNoteShareColor(it.color, color == it.color)
        }
    }

    private var hasNote: Boolean = false

    fun loadNote(noteId: String?) {
        hasNote = noteId != null
        // The options are rebuilt on every call, which drops any book color added by an earlier
        // load.
        mutableColors.value = NoteShareColor.shareColors
            .mapIndexed { index, color ->
                SelectedNoteShareColor(color, index == 0)
            }
        mutableColor.value = mutableColors.value.first().color

        // A null id stops here, leaving note at whatever value it held before.
        noteId ?: return
        viewModelScope.launch {
            val noteInfo = noteUseCase.getNoteWithBook(noteId)
            noteInfo?.let {
                // Offer the book's own color as the second choice
                if (it.book.primaryColor != Color.TRANSPARENT) {
                    val colors = mutableColors.value.toMutableList()
                    // The option is built from the RGB string of the book's color and a fixed
                    // white string.
                    val bookColor = NoteShareColor(
                        ColorUtils.int2RgbString(it.book.primaryColor),
                        "#FFFFFF"
                    )
                    // Inserting at index 1 keeps the selected first preset in place and shifts the
                    // rest down. With presets A and B, the options become A, book color, B.
                    colors.add(
                        1,
                        SelectedNoteShareColor(bookColor)
                    )
                    mutableColors.value = colors
                }
            }
            // A null result sets note to null. Otherwise the tags are replaced by a copy sorted in
            // ascending update-time order.
            mutableNote.value = noteInfo?.copy(
                tags = noteInfo.tags.sortedWith(UpdateTimeComparator())
            )
        }
    }

    fun toggleUseCoverPalette() {
        // Each toggle reads the current config and writes a copy with one flag flipped, so the
        // StateFlow emits a new, unequal value.
        mutableConfig.value = mutableConfig.value.copy(
            useCoverPalette = !mutableConfig.value.useCoverPalette
        )
    }

    fun toggleShowBookCover() {
        mutableConfig.value = mutableConfig.value.copy(
            showBookCover = !mutableConfig.value.showBookCover
        )
    }

    fun toggleShowBookName() {
        mutableConfig.value = mutableConfig.value.copy(
            showBookName = !mutableConfig.value.showBookName
        )
    }

    fun toggleShowAuthor() {
        mutableConfig.value = mutableConfig.value.copy(
            showAuthor = !mutableConfig.value.showAuthor
        )
    }

    fun toggleShowChapter() {
        mutableConfig.value = mutableConfig.value.copy(
            showChapter = !mutableConfig.value.showChapter
        )
    }

}
