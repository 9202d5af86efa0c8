/*
 * Pairs a parcelable Book with its chapters, resolving the book's start and end chapter positions
 * to titles and bundling everything into a Progress.
 */
package com.valdelor.book.pkg.domain.book

import android.os.Parcelable
import com.valdelor.book.pkg.domain.progress.Progress
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookWithChapters(
    val book: Book,
    val chapters: List<Chapter> = listOf()
) : Parcelable {

    /**
     * Matches Chapter.position against book.startChapter and returns an empty string when nothing
     * matches, including an empty list.
     */
    fun getStartChapter(): String {
        return chapters.firstOrNull { it.position == book.startChapter }?.title ?: ""
    }

    fun getEndChapter(): String {
        return chapters.firstOrNull { it.position == book.endChapter }?.title ?: ""
    }

    fun getProgress(): Progress {
        return Progress(
            book.progressType,
            book.totalProgress,
            book.currentProgress,
            book.startChapter,
            book.endChapter,
            chapters
        )
    }
}
