/*
 * Returns a Koin definition that resolves four use cases (chapters, notes, reviews and read
 * records) and passes them by position to ExportMarkdownViewModel. Each get() is typed by its
 * local, so reordering the locals changes nothing, but the argument order must follow the
 * constructor.
 */
package app.di

import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import org.koin.core.definition.Definition

fun exportViewModelDefinition(): Definition<ExportMarkdownViewModel> =
    {
        val chapterUseCase: ChapterUseCase = get()
        val noteUseCase: NoteUseCase = get()
        val reviewUseCase: ReviewUseCase = get()
        val readRecordUseCase: ReadRecordUseCase = get()
        ExportMarkdownViewModel(chapterUseCase, noteUseCase, reviewUseCase, readRecordUseCase)
    }
