package com.valdelor.book.pkg.ui.export

import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Holds the chapter, note and review use cases plus the shared AppBookViewModel for the export
 * screen. showTodo only raises a fixed toast.
 */
@HiltViewModel
class ExportViewModel @Inject constructor(
    private val mChapterUseCase: ChapterUseCase,
    private val mNoteUseCase: NoteUseCase,
    private val mReviewUseCase: ReviewUseCase,
    val mAppBookViewModel: AppBookViewModel,
) : BaseViewModel()
{
    companion object

    fun showTodo() {
        showToast("TODO")
    }
}
