/*
 * Applies one UI event to ClipboardImportViewModel, and kind decides how the receiver is read. It
 * can be a ClipboardSupportType that sets the source, an Int index that flips one note's checked
 * flag, or a Boolean written to every note. Note changes always assign a new list to
 * clipboardNotesFlow instead of editing the old one.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel

// kind 0: select source type, kind 1: toggle one note by index, otherwise: check or uncheck all notes
class ImportNoteAction(private val vm: ClipboardImportViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> vm.setImportSource(receiver as ClipboardSupportType)
            1 -> {
                val clipboardNotes = vm.clipboardNotesFlow.value
                val notes = clipboardNotes.toMutableList()
                val index = receiver as Int
                // An out-of-range index, such as 3 in a list of 3 notes, leaves the flow
                // untouched.
                if (index >= 0 && index < notes.size) {
                    val block = notes[index]
                    notes[index] = block.copy(checked = !block.checked)
                    vm.clipboardNotesFlow.value = notes
                }
            }
            else -> {
                val targetValue = receiver as Boolean
                val mutableStateFlow = vm.clipboardNotesFlow
                // Every note is copied with the target value, and an empty list is still written
                // back as empty.
                val result = mutableStateFlow.value.map { note ->
                    note.copy(checked = targetValue)
                }
                mutableStateFlow.value = result
            }
        }
    }
}
