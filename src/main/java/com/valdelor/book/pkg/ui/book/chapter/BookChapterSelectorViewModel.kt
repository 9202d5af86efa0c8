/*
 * Loads a book's chapters, groups each level-1 chapter with the lower-level chapters after it, and
 * publishes the groups through a StateFlow for a chapter picker. setBookId must run before
 * loadChapters. filterChapters works on the list cached by the last finished load, so before that
 * it shows an empty list.
 */
package com.valdelor.book.pkg.ui.book.chapter

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookChapterSelectorViewModel @Inject constructor(mUseCase: ChapterUseCase) : BaseViewModel() {

    private val chapterUseCase: ChapterUseCase = mUseCase
    private val _chapters = MutableStateFlow<List<ChapterLevel1>>(mutableListOf())
    /**
     * Keeps the full grouped result of the last load so filterChapters can narrow or restore it,
     * while _chapters holds what is shown.
     */
    private val chapterList: MutableList<ChapterLevel1> = mutableListOf()
    val chapters: StateFlow<List<ChapterLevel1>> = _chapters
    internal var bookId: String = ""

    /**
     * 关键字
     */
    private var keyword: String = ""

    /**
     * 加载当前的章节列表
     */
    fun loadChapters() {
        // An empty id, including the one setBookId stores for null, shows a toast and loads
        // nothing.
        if (bookId.isEmpty()) {
            ToastUtils.showShort("BookId不能为空")
            return
        }
        viewModelScope.launch {
            val chapters = chapterUseCase.getBookChapter(bookId)
            val sample = mutableListOf<ChapterLevel1>()
            var chapterLevel1: ChapterLevel1? = null
            val subList = mutableListOf<Chapter>()

            // Each level-1 chapter opens a new group, and the chapters after it gather in subList
            // until the next level-1 chapter flushes them. Chapters before the first level-1
            // chapter are dropped. For levels 1,2,2,1,1,2 this gives three groups with two, zero
            // and one children.
            for (chapter in chapters) {
                if (chapter.level == 1) {
                    if (chapterLevel1 != null && subList.isNotEmpty()) {
                        chapterLevel1.setSubList(subList.toList())
                        subList.clear()
                    }
                    chapterLevel1 = ChapterLevel1(chapter)
                    sample.add(chapterLevel1)
                } else if (chapterLevel1 != null) {
                    subList.add(chapter)
                }
            }

            // Flushes the last group's children, since no later level-1 chapter will.
            if (chapterLevel1 != null && subList.isNotEmpty()) {
                chapterLevel1.setSubList(subList.toList())
            }
            subList.clear()
            this@BookChapterSelectorViewModel.chapterList.clear()
            this@BookChapterSelectorViewModel.chapterList.addAll(sample)
            _chapters.value = sample
            LogUtils.i("init ${_chapters.value}")
        }
    }


    /**
     * 更新BookId
     */
    fun setBookId(bookId: String?) {
        this.bookId = bookId ?: ""
    }

    /**
     * 过滤出符合条件的章节
     */
    fun filterChapters(keyword: String) {
        this.keyword = keyword
        // An empty keyword clears the keyword on every cached group and shows the full list again.
        if (keyword.isEmpty()) {
            this.chapterList.forEach {
                it.keyword = ""
            }
            _chapters.value = chapterList
        } else {
            val chapters = mutableListOf<ChapterLevel1>()
            // Every group gets the keyword, matched or not. A group stays if its own title
            // contains the keyword ignoring case, so "intro" matches "Introduction", or if its
            // itemSublist is not null or empty.
            for (chapter in this.chapterList) {
                chapter.keyword = this.keyword
                val subChapters = chapter.itemSublist
                // 第一章正好就是
                if (chapter.chapter.title.contains(keyword, ignoreCase = true) || !subChapters.isNullOrEmpty()) {
                    chapters.add(chapter)
                    continue
                }
            }
            _chapters.value = chapters
        }
    }

}
