/*
 * Returns a Koin definition that resolves NoteUseCase and ChapterUseCase from the scope and builds
 * a BookNoteViewModel from them, in that order.
 */
package app.di

import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import org.koin.core.definition.Definition

fun bookDetailViewModelDefinition(): Definition<BookNoteViewModel> =
    {
        val noteUseCase: NoteUseCase = get()
        val chapterUseCase: ChapterUseCase = get()
        BookNoteViewModel(noteUseCase, chapterUseCase)
    }
