/*
 * Edits the chapter list of one book. Each edit builds a new list, publishes it to chaptersState
 * at once and saves the edit in a launched coroutine, so the UI never waits for storage. init must
 * succeed first, because adding chapters and syncing progress need the book it places in
 * bookState. Deletion goes through updateAllChapters, which renumbers positions from list order
 * and moves the book's current progress when the selected chapter's position shifts.
 * selectedChapterFlow rebuilds the chapter tree from chaptersState on every change.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import androidx.lifecycle.viewModelScope
import chaptertree.buildChapterTree
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterFamily
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * 章节编辑 ViewModel，管理章节排序、批量添加、自动加前缀、
 * 删除、升降级、重命名和阅读进度同步等编辑操作。
 *
 * 章节列表以 `chaptersState` 作为单一数据源，所有 mutation 操作
 * 直接修改内存中的列表并同步更新 UI，数据库持久化异步执行。
 *
 * @param chapterRepository 章节 UseCase，负责章节 CRUD 和位置更新。
 */
class ChapterEditViewModel(
    internal val chapterRepository: ChapterUseCase,
) : BaseBookSelectorViewModel() {
    val bookState = MutableStateFlow<Book?>(null)
    val chaptersState = MutableStateFlow<List<Chapter>>(emptyList())
    /**
     * Read by updateAllChapters to decide whether the book's current progress follows a
     * renumbering.
     */
    internal val selectedChapterState = MutableStateFlow<Chapter?>(null)

    /**
     * Each emission of chaptersState is built into tree families and re-wrapped as ChapterFamily
     * with true as the third argument. Upstream stays active for five seconds after the last
     * collector leaves, and collectors see an empty list until the first mapping.
     */
    val selectedChapterFlow = chaptersState
        .map { chapters ->
            chapters.buildChapterTree()
                .map { family -> ChapterFamily(family.chapter, family.children, true) }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList()
        )

    fun init(bookId: String) {
        // An unknown id leaves bookState null, which makes addRangeChapters and the progress sync
        // in updateAllChapters do nothing.
        val book = findBook(bookId) ?: return
        bookState.value = book
        launchInScope { loadChapters(bookId, book) }
    }

    /**
     * 批量添加章节，支持区间范围。
     *
     * 新章节的位置从当前最大位置之后依次递增，三个时间字段统一取当前时间。
     * 新记录放在 `chaptersState` 当前列表前方，UI 立即生效。
     *
     * @param start 起始章节号（含）。
     * @param end 结束章节号（含）。
     */
    fun addRangeChapters(start: Int, end: Int) {
        val currentBook = bookState.value ?: return
        val bookId = currentBook.id
        // An empty list counts as position 0, so the first added chapter gets position 1.
        var maxPosition = chaptersState.value.maxOfOrNull { it.position } ?: 0
        val defaultTime = TimeUtils.currentTimeMillis()
        ContentChecks.validateContent(
            "[addRangeChapters] [maxPosition]$maxPosition [start]$start [end]$end"
        )
        // With maxPosition 3, start 1 and end 2, this makes two level-1 chapters titled with the
        // range numbers 1 and 2 at positions 4 and 5. If start exceeds end, the range is empty and
        // no chapter is made.
        val chapters = (start..end).map {
            maxPosition++
            Chapter(
                IdUtils.randomId(),
                bookId,
                1,
                "第 $it 章 ",
                maxPosition,
                0,
                false,
                defaultTime,
                defaultTime,
                defaultTime,
            )
        }
        launchInScope { addRangeChapters(chapters, bookId) }
        // New chapters go in front of the old ones even though their positions are larger, so list
        // order and position differ until updateAllChapters renumbers them.
        chaptersState.value = chapters + chaptersState.value
    }

    /**
     * 为所有章节自动添加统一前缀。
     *
     * 标题已是“第 N 章”格式但前缀与位置不符时替换前缀，否则在标题前加前缀。
     */
    fun autoAddPrefix() {
        val current = chaptersState.value
        val result = current.map { chapter ->
            val title = chapter.title
            val prefix = "第 ${chapter.position} 章 "
            val transform = when {
                // matches needs the whole title to fit, so a title with 第 N 章 only later in its
                // text gets a prefix added instead.
                Regex("第 \\d+ 章.*").matches(title) -> when {
                    // Keeps everything after the first 章. At position 3, 第 1 章 Intro becomes 第 3 章
                    // followed by two spaces and Intro, because the old space stays after the new
                    // prefix's own space.
                    !title.startsWith(prefix) -> prefix + title.substringAfter("章", title)

                    else -> title
                }

                else -> prefix + title
            }
            if (transform != title) chapter.copy(title = transform)
            else chapter
        }
        // Saves the whole list, unchanged chapters included.
        launchInScope { chapterRepository.updateChapters(result) }
        chaptersState.value = result
    }

    /**
     * 修改章节标题。
     */
    fun changeChapterName(chapterId: String, name: String) {
        val current = chaptersState.value
        val chapter = current.find { it.id == chapterId }
        // A missing id, an empty name or an unchanged title returns silently, with no toast.
        if (chapter == null || name.isEmpty() || chapter.title == name) return
        val newChapter = chapter.copy(title = name)
        val newItems = current.map { if (it.id == newChapter.id) newChapter else it }
        chaptersState.value = newItems
        launchInScope { changeChapterName(newChapter) }
        showToast("修改成功")
    }

    /**
     * 删除章节，从内存列表移除并异步删除数据库记录。
     */
    fun deleteChapter(chapterId: String) {
        val deleteChapter = chaptersState.value.find { it.id == chapterId } ?: return
        // The remaining chapters keep their old positions here and updateAllChapters closes the
        // gap. Deleting position 2 of 4 renumbers the last two to 2 and 3 and saves only those.
        val newItems = chaptersState.value.filter { it.id != deleteChapter.id }
        launchInScope { this@ChapterEditViewModel.deleteChapter(deleteChapter) }
        updateAllChapters(newItems)
        showToast("删除成功")
    }

    /**
     * 章节升降级：level 1 ↔ level 2 切换。
     * 首个章节不能降级为 level 2。
     */
    fun toggleLevel(chapterId: String) {
        val current = chaptersState.value
        val chapter = current.find { it.id == chapterId } ?: return
        // The first-chapter rule uses the list index, not the position field.
        val position = current.indexOf(chapter)
        // Any level other than 1, not only 2, toggles to 1.
        val targetLevel = if (chapter.level == 1) 2 else 1
        if (position == 0 && targetLevel == 2) {
            showToast("第一个一级章节无法转为二级章节")
            return
        }
        val newChapter = chapter.copy(level = targetLevel)
        val newItems = current.map { if (it.id == newChapter.id) newChapter else it }
        chaptersState.value = newItems
        launchInScope { toggleLevel(newChapter) }
        showToast("修改成功")
    }

    /**
     * 重新计算所有章节的 position 并同步更新阅读进度。
     * 直接更新内存 state，同时异步更新数据库。
     */
    fun updateAllChapters(chapters: List<Chapter>) {
        val updatedChapters = mutableListOf<Chapter>()
        // Positions follow list order starting at 1, and only chapters whose position changes are
        // collected for saving.
        val newChapters = chapters.mapIndexed { index, chapter ->
            val newPosition = index + 1
            if (chapter.position != newPosition) {
                val updated = chapter.copy(position = newPosition)
                updatedChapters.add(updated)
                updated
            } else chapter
        }
        chaptersState.value = newChapters
        launchInScope { chapterRepository.updateChapters(updatedChapters) }
        val selectChapter = selectedChapterState.value
        if (selectChapter != null) {
            val targetChapter = newChapters.find { it.id == selectChapter.id }
            // Stops when the selected chapter was removed or kept its position. If it moved from
            // position 4 to 2, the book's current progress becomes 2, while selectedChapterState
            // itself keeps the old chapter.
            if (targetChapter == null || selectChapter.position == targetChapter.position) return
            val newBook = bookState.value?.copy(currentProgress = targetChapter.position) ?: return
            bookState.value = newBook
            launchInScope { updateAllChaptersBook(newBook) }
        }
    }

}
