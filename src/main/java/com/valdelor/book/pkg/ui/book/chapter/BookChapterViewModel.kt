/*
 * Loads a book's chapters for a given id and publishes them, grouped under their level-1 chapters,
 * through a StateFlow; it keeps no cache, does no filtering and does not check the id.
 */
package com.valdelor.book.pkg.ui.book.chapter

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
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
class BookChapterViewModel @Inject constructor(mUseCase: ChapterUseCase) : BaseViewModel() {

    private val chapterUseCase = mUseCase

    private val _chapters = MutableStateFlow<List<ChapterLevel1>>(mutableListOf())
    val chapters: StateFlow<List<ChapterLevel1>> = _chapters

    fun loadChapters(bookId: String) {
        viewModelScope.launch {
            val chapters = chapterUseCase.getBookChapter(bookId)
            val sample = mutableListOf<ChapterLevel1>()
            var chapterLevel1: ChapterLevel1? = null
            val subList = mutableListOf<Chapter>()

            // Each level-1 chapter starts a group, and the chapters after it gather in subList
            // until the next level-1 chapter; chapters before any level-1 chapter are dropped.
            // Levels 1,2,1 give two groups, the first with one child.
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

            // 最后一个一级章节的子章节
            if (chapterLevel1 != null && subList.isNotEmpty()) {
                chapterLevel1.setSubList(subList.toList())
            }

            // The list is emitted once after grouping, so observers never see partial groups.
            _chapters.value = sample
            LogUtils.i("init ${_chapters.value}")
        }
    }
}
