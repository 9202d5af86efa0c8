/*
 * Returns a Koin definition for ClipboardImportViewModel that resolves a ClipboardParser, a
 * ChapterUseCase and a NoteUseCase from the scope and passes them in that order. A missing
 * registration makes get() throw when the lambda runs.
 */
package app.di

import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import app.clipboard.ClipboardParser
import org.koin.core.definition.Definition

fun importNoteViewModelDefinition(): Definition<ClipboardImportViewModel> =
    {
        val clipboardParser: ClipboardParser = get()
        val chapterUseCase: ChapterUseCase = get()
        val noteUseCase: NoteUseCase = get()
        ClipboardImportViewModel(clipboardParser, chapterUseCase, noteUseCase)
    }
