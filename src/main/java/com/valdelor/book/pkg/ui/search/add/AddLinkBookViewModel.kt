/*
 * Holds a link book the user is importing, lets the base-class editing hooks change it, and
 * finally saves it as a stored book with chapters, a read status and tags. loadBook must run
 * first, because it sets bookId, the book state and the sync time that every other method reads,
 * and it starts chapter loading. WE_CHAT books fetch their chapters asynchronously through the
 * chapter use case, and other books use their own chapter list. Both paths fill the chapters list,
 * the chapter tree flow and the chapters inside the progress. Each edit replaces a state flow
 * value with a modified copy, and addBook reads those flows and the tag cache, then writes
 * everything on Dispatchers.Default.
 */
package com.valdelor.book.pkg.ui.search.add

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.h0_2
import com.valdelor.book.pkg.base.BaseBookInfoViewModel
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.impord.LinkBook
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.hasChapterSource
import com.valdelor.book.pkg.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.book.pkg.domain.tag.Tag
import com.valdelor.book.pkg.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.domain.types.ProgressType
import com.valdelor.book.pkg.domain.types.isChapter
import com.valdelor.book.pkg.extension.ActionRunner
import com.valdelor.book.pkg.extension.book.BookChapterBuilder
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import common.ErrorLogger
import common.ImportStatsReporter
import common.StoragePaths
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddLinkBookViewModel @Inject constructor(
    private val mChapterUseCase: ChapterUseCase,
    private val mTagUseCase: TagUseCase,
    private val mBookUseCase: BookUseCase,
    private val mStatusUseCase: ReadStatusUseCase,
) : BaseBookInfoViewModel() {
    /**
     * Set only by loadBook, so reading it before loadBook has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookId: String
        private set
    /**
     * Editable working copy of the imported book; every setter swaps in a copy, and null makes
     * them all do nothing.
     */
    private val _linkBook = MutableStateFlow<LinkBook?>(null)

    private val _chapterTree = MutableStateFlow<List<ChapterLevel1>>(ArrayList())
    val chapterTree: StateFlow<List<ChapterLevel1>> = _chapterTree

    // 记录初次进入时的同步时间
    private var lastSyncTime: Long = 0
    /**
     * Latest chapter list, kept in step with the chapter tree and the progress; addBook saves it
     * and the start/end lookups search it by id.
     */
    private val chapters = mutableListOf<Chapter>()
    /**
     * Tag objects collected from setTags, used to turn the names in _tags back into tags; it only
     * grows.
     */
    private val tags = mutableListOf<Tag>()
    private val _tags = MutableStateFlow<List<String>>(emptyList())
    private val _progress = MutableStateFlow<Progress>(Progress())

    // 当前选中的索引
    private val _selectedIndex = MutableStateFlow(0)
    /**
     * The order matters: bookId and the book must be set before updateChapters, which returns
     * early on a null book and builds the WE_CHAT id from bookId.
     */
    fun loadBook(book: LinkBook) {
        bookId = book.id
        // 有章节数据的设置加载中
        setLoading(hasChapterSource(bookId))
        _linkBook.value = book
        // 提前一分钟记录时间
        lastSyncTime = TimeHelper.now() - 60000
        updateChapters()
        try {
            if (book.publishDate.isNotEmpty()) {
                // 将字符串形式的日期转为时间戳
                setPublishDate(h0_2.i(book.publishDate))
            }
        } catch (e: Exception) {
            // A date that cannot be handled is only printed, so loading still succeeds with no
            // publish date.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds chapters for the current book; it runs from loadBook and can also be called again
     * through the base class.
     */
    override fun updateChapters() {
        val book = _linkBook.value ?: return
        // 先由具体的书籍类型刷新书籍的章节信息
        if (book.source == BookSource.WE_CHAT) {
            // 重新获取章节信息
            ActionRunner.execute {
                // The reporter is started before the coroutine and stopped on the main thread
                // after the results are stored, so it spans the whole fetch.
                ImportStatsReporter.start()
                viewModelScope.launch {
                    val id = IdGenerator.generate(bookId, BookSource.WE_CHAT)
                    // If the use case throws, the error is logged and the current chapters are
                    // reused (copied with toList), so a failed refresh keeps the chapters shown.
                    val updates =
                        runCatching { mChapterUseCase.updateChapters(id, id, false) }
                            .getOrElse { ErrorLogger.log("updateChapters error", it); chapters.toList() }
                    val chapTree = BookChapterBuilder.build(updates)
                    // Cleared only after the fetch finishes, so the list is never empty while the
                    // request is still pending.
                    chapters.clear()
                    chapters.addAll(updates)
                    _progress.value = _progress.value.copy(chapters = updates)
                    _chapterTree.value = chapTree
                    withContext(Dispatchers.Main) {
                        ImportStatsReporter.stop()
                    }
                }
            }
        } else {
            // 使用本地的章节信息
            val chaps = book.chapters
            // With no local chapters, only the list is cleared, and the chapter tree and the
            // progress keep their earlier values.
            if (chaps.isEmpty()) {
                chapters.clear()
                return
            }
            val chapTree = BookChapterBuilder.build(chaps)
            chapters.clear()
            chapters.addAll(chaps)
            _progress.value = _progress.value.copy(chapters = chaps)
            _chapterTree.value = chapTree
        }
    }

    override fun getBookTitle(): String = _linkBook.value?.intro ?: ""
    override fun getCover(): String = _linkBook.value?.cover ?: ""

    override fun getChapterLevels(): List<ChapterLevel1> {
        return _chapterTree.value
    }

    override fun getProgress(): Progress = _progress.value

    /**
     * Parses the text as a float and stores it multiplied by 100, e.g. "12.5" becomes 1250; text
     * that does not parse is ignored.
     */
    override fun setBookNote(price: String) {
        val priceIn = price.toFloatOrNull() ?: return
        val book = this._linkBook.value ?: return
        this._linkBook.value = book.copy(price = (priceIn * 100).toInt())
    }

    override fun setBookTitle(intro: String) {
        val book = this._linkBook.value ?: return
        this._linkBook.value = book.copy(intro = intro)
    }

    /**
     * Remote links are stored as given, an empty string changes nothing, and any other value goes
     * down the background path.
     */
    override fun changeCover(cover: String) {
        val book = this._linkBook.value ?: return
        // 网络图片直接使用链接
        if (cover.startsWith("http")) {
            this._linkBook.value = book.copy(cover = cover)
        } else if (cover.isNotEmpty()) {
            // 否则复制到封面保存目录
            viewModelScope.launch(Dispatchers.Default) {
                // Commas are removed from the file name before the target path under "cover" is
                // built.
                val to = FileUtils.getFileName(cover).replace(",", "")
                val newTo = StoragePaths.getFilePath(to, "cover")
                FileUtils.E(cover, newTo)
                val newCover = FileUtils.getFileName(newTo)
                // Only the bare file name of the new path is stored, and update applies it to the
                // latest value, so edits made during the background work are kept.
                this@AddLinkBookViewModel._linkBook.update { it?.copy(cover = newCover) }
            }
        }
    }

    override fun setPageCount(count: Int?) {
        if (count == null) return
        val book = this._linkBook.value ?: return
        this._linkBook.value = book.copy(wordCount = count)
    }

    override fun setCurrentPage(page: Int?) {
        if (page == null) return
        _progress.value = _progress.value.copy(currentPage = page)
    }

    /**
     * The cache keeps tags from earlier calls, but the name flow is replaced by just this call's
     * names.
     */
    override fun setTags(tags: List<Tag>) {
        this.tags.addAll(tags)
        _tags.value = tags.map { it.name }
    }

    override fun getCurrentPage(): Int {
        return _linkBook.value?.price ?: 0
    }

    override fun getPageCount(): Int {
        return _linkBook.value?.wordCount ?: 0
    }

    /**
     * The start chapter becomes the position of the chapter in the list with the same id, or 0
     * when no chapter matches.
     */
    override fun updateChapter(chapter: Chapter) {
        // 设置开始章节
        _progress.value = _progress.value.copy(
            startChapter = chapters.firstOrNull { it.id == chapter.id }?.position ?: 0
        )
    }

    /**
     * For chapter progress, a start or end of 0 is filled from the first or last chapter position,
     * and currentPage becomes the chapter count. Example: chapters at positions 1..40 with start 0
     * and end 0 give start 1, end 40 and currentPage 40. Other types use a fixed total of 100.
     */
    override fun setProgressType(type: ProgressType) {
        val progress = _progress.value
        _progress.value = if (type.isChapter()) {
            var start = progress.startChapter
            var end = progress.endChapter
            if (start == 0 && progress.chapters.isNotEmpty()) {
                start = progress.chapters.first().position
            }
            if (end == 0 && progress.chapters.isNotEmpty()) {
                end = progress.chapters.last().position
            }
            progress.copy(
                type = type,
                currentPage = progress.chapters.size,
                startChapter = start,
                endChapter = end
            )
        } else {
            progress.copy(type = type, currentPage = 100)
        }
    }

    override fun setChapterLevel(level: Int) {
        _progress.value = _progress.value.copy(position = level)
    }

    override fun setChapterIndex(index: Int) {
        _progress.value = _progress.value.copy(position = index)
    }

    override fun deleteChapter(chapter: Chapter) {
        // 设置结束章节
        _progress.value = _progress.value.copy(
            endChapter = chapters.firstOrNull { it.id == chapter.id }?.position ?: 0
        )
    }

    override fun addChapter(chapter: Chapter) {
        _progress.value = _progress.value.copy(position = chapter.position)
    }

    /**
     * The book is inserted first because its id is needed for the chapters, the status and the tag
     * relations saved after it.
     */
    suspend fun addBook(
        name: String,
        author: String,
        translator: String,
        publisher: String,
        isbn: String,
        remark: String,
    ) = withContext(Dispatchers.Default) {
        // Any failure is logged and gives false, so the caller knows nothing was saved.
        try {
            val book = this@AddLinkBookViewModel._linkBook.value ?: return@withContext false
            val tagNames = this@AddLinkBookViewModel._tags.value
            // Names with no cached Tag are created as new BOOK tags through the app tag view
            // model.
            val values = tagNames.map { name ->
                tags.firstOrNull { it.name == name } ?: getAppTagViewModel().addTag(name, TagType.BOOK)
            }
            val maxBook = getAppBookViewModel().getBooks().value
            // Places the new book before all existing ones: positions 3, 5 and 7 give 2, and an
            // empty library gives 0.
            val maxPos = if (maxBook.isEmpty()) 0 else maxBook.minOf { it.position } - 1
            val addedBook = mBookUseCase.addSearchBook(
                source = book.source,
                linkId = book.id,
                cover = book.cover,
                bookCount = book.wordCount,
                desc = book.intro,
                bookName = name,
                author = author,
                translator = translator,
                publisher = publisher,
                isbn = isbn,
                progress = _progress.value,
                updateTime = lastSyncTime,
                position = maxPos,
                price = book.price,
                updateType = getUpdateTypeFlow().value.toLong()
            )
            // 章节不为空则保存章节
            if (chapters.isNotEmpty()) {
                mChapterUseCase.insertChapters(chapters = chapters, bookId = addedBook.id)
            }
            addWantToReadStatus(addedBook, remark)
            insertBookTags(addedBook, values)
            // Refreshes the shared book list only after everything is saved, so observers see the
            // complete book.
            getAppBookViewModel().refreshBooks()
            true
        } catch (e: Exception) {
            ErrorLogger.log("addBook error", e)
            e.printStackTrace()
            false
        }
    }

    /**
     * Every book added here starts with one WANT status, dated now, that carries the user's
     * remark.
     */
    private suspend fun addWantToReadStatus(book: Book, remark: String) {
        mStatusUseCase.addStatus(
            bookId = book.id,
            type = ReadStatus.Status.WANT,
            time = TimeHelper.now(),
            position = 1,
            content = remark
        )
    }

    /**
     * Each tag gets its own time and position in list order: with now = 1000 and three tags, the
     * times are 1001, 1002 and 1003 and the positions are 2, 3 and 4.
     */
    private suspend fun insertBookTags(book: Book, tags: List<Tag>) {
        if (tags.isEmpty()) return
        val bookRels = mutableListOf<BookTagTable>()
        val curTime = TimeHelper.now()
        tags.forEachIndexed { index, tag ->
            val time = curTime + index + 1
            bookRels.add(
                BookTagTable(
                    bookId = book.id,
                    tagId = tag.id,
                    position = index + 2,
                    type = false,
                    showTime = time,
                    updateTime = time,
                    deleteTime = 0
                )
            )
        }
        mTagUseCase.insertAllBookRelTag(bookRels)
    }

    val linkBookFlow get() = _linkBook
    val progressFlow: StateFlow<Progress> get() = _progress
    /**
     * Names that are not in the tag cache are dropped instead of creating new tags.
     */
    fun getTagsByNames(tags: List<String>): List<Tag> {
        return tags.mapNotNull { name ->
            this.tags.firstOrNull { it.name == name }
        }
    }

    val tagNamesFlow: StateFlow<List<String>> get() = _tags
    /**
     * Works on a copy so the flow gets a new list instance; only the first matching name is
     * removed.
     */
    fun removeTag(tag: String) {
        val tags = _tags.value.toMutableList()
        tags.remove(tag)
        _tags.value = tags
    }

    fun setSelectedIndex(i: Int) {
        _selectedIndex.value = i
    }

    /**
     * Looks up a stored book whose id is built from this link book's id and source, and returns
     * null when there is no book loaded.
     */
    fun getBookFromLinkBook(): Book? {
        val book = _linkBook.value ?: return null
        // 从查询的书籍列表中获取书籍
        return getAppBookViewModel().findBook(
            IdGenerator.generate(
                book.id,
                book.source
            )
        )
    }
}
