/*
 * Holds shared state for book-info screens and declares the edits that subclasses must implement.
 * Loading and position state are kept as mutable flows and exposed to observers as read-only
 * StateFlows. Subclasses supply the cover, title, note, tags, page and chapter handling.
 */
package com.valdelor.book.pkg.base

import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseBookInfoViewModel: BaseBookTagViewModel() {

    /**
     * This is kept private and written only through setLoading, while loadingFlow exposes it
     * read-only.
     */
    private val loadingState = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = loadingState

    /**
     * This is public and mutable, so callers can write it directly as well as through setPosition.
     */
    val positionState = MutableStateFlow(0L)

    val positionFlow = positionState.asStateFlow()

    /**
     * StateFlow skips equal values, so setting the current value again emits nothing.
     */
    fun setLoading(loading: Boolean) {

        loadingState.value = loading

    }

    fun setPosition(position: Long) {

        this.positionState.value = position

    }

    abstract fun changeCover(cover: String)

    abstract fun setBookTitle(title: String)

    abstract fun setBookNote(note: String)

    abstract fun setProgressType(progressType: ProgressType)

    abstract fun setTags(tags: List<Tag>)

    /**
     * The setters accept null, but the getters return a non-null Int.
     */
    abstract fun setCurrentPage(currentPage: Int?)

    abstract fun setPageCount(pageCount: Int?)

    abstract fun setChapterLevel(level: Int)

    abstract fun setChapterIndex(index: Int)

    abstract fun addChapter(chapter: Chapter)

    abstract fun updateChapter(chapter: Chapter)

    abstract fun deleteChapter(chapter: Chapter)

    abstract fun getCover(): String

    abstract fun getBookTitle(): String

    abstract fun getCurrentPage(): Int

    abstract fun getPageCount(): Int

    abstract fun getProgress(): Progress?

    abstract fun getChapterLevels(): List<ChapterLevel1>

    abstract fun updateChapters()

}
