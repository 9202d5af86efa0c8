/*
 * Holds the editable state of one book's info screen in state flows: the book with its raw
 * chapters, a built chapter list, its tags and its cover. init must run first with a non-empty id
 * and a book. It stores the id, builds the chapter list off the main thread, publishes the book,
 * chapters and cover, and then keeps collecting the book's tags. The setters copy the current book
 * with changed fields and write it back, and they do nothing while no book is loaded. Tag changes,
 * tag removal, chapter refresh and the final info save go through the injected use cases or
 * appBookViewModel rather than this local state.
 */
package com.valdelor.book.pkg.ui.book.info

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.base.BaseBookInfoViewModel
import com.valdelor.book.pkg.base.Resource
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookWithChapters
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.hasChapterSource
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.domain.types.isChapter
import com.valdelor.book.pkg.extension.actionRun
import com.valdelor.book.pkg.extension.book.build
import com.valdelor.book.pkg.extension.toast
import com.valdelor.book.pkg.helper.TimeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stats.ImportStatsReporter
import utils.StoragePaths

@HiltViewModel
class BookInfoViewModel @Inject constructor(
    private val mTagUseCase: TagUseCase,
    private val mChapterUseCase: ChapterUseCase,
) : BaseBookInfoViewModel() {

    /**
     * Set only by init. changeTags, removeTag and updateChapters read it, so calling any of them
     * before a successful init throws UninitializedPropertyAccessException.
     */
    lateinit var bookId: String

    /**
     * Stays null until init's coroutine publishes the book, which is why every mutator starts with
     * a null check and returns silently.
     */
    private val _book = MutableStateFlow<BookWithChapters?>(null)
    /**
     * Built ChapterLevel1 list, kept apart from the raw Chapter list inside _book; init and
     * updateChapters refresh both together.
     */
    private val _chapters = MutableStateFlow<List<ChapterLevel1>>(arrayListOf())
    private val _tags = MutableStateFlow<List<Tag>>(emptyList())
    private val _cover = MutableStateFlow<String?>(null)

    val cover = _cover.asStateFlow()
    val book: StateFlow<BookWithChapters?> = _book
    val chapters: StateFlow<List<ChapterLevel1>> = _chapters
    val tags: StateFlow<List<Tag>> = _tags

    override fun getCoverPath(): String {
        return _book.value?.book?.cover.orEmpty()
    }

    fun init(bookId: String?, book: Book?, chapters: List<Chapter>) {
        // A null or empty id or a null book leaves every flow at its initial value and bookId
        // unset.
        if (bookId.isNullOrEmpty() || book == null) return
        this.bookId = bookId
        setLoading(hasChapterSource(bookId))
        viewModelScope.launch {
            // Only the chapter build runs on the IO dispatcher; the flows are then written back on
            // the scope's own dispatcher.
            val result = withContext(Dispatchers.IO) {
                chapters.build()
            }
            LogUtils.i("init tags: ${result.size}")
            _chapters.value = result
            _book.value = BookWithChapters(book, chapters)
            _cover.value = book.cover
            setPosition(book.pubDate)
            // collect suspends this coroutine for as long as the tag flow stays open, so code
            // placed after it would not run until then. Only Success results replace the tags, and
            // a Success with null data clears them.
            mTagUseCase.getTagsByBookId(bookId).collect {
                LogUtils.i("init tags: $it")
                if (it is Resource.Success) {
                    _tags.value = it.data ?: emptyList()
                    LogUtils.i("init tags: ${_tags.value}")
                }
            }
        }
    }

    override fun addChapter(chapter: Chapter) {
        val cur = _book.value ?: return
        // Looks up the chapter by id in the raw chapter list and stores its position as
        // chapterIndex; an unknown id stores 0. deleteChapter and updateChapter use the same
        // lookup but write endChapter and startChapter instead.
        val level1 = cur.chapters.firstOrNull { it.id == chapter.id }
        val level = level1?.position ?: 0
        _book.value = cur.copy(book = cur.book.copy(chapterIndex = level))
    }

    override fun setChapterIndex(chapterIndex: Int) {
        val cur = _book.value ?: return
        _book.value = cur.copy(book = cur.book.copy(chapterIndex = chapterIndex))
    }

    override fun setChapterLevel(level: Int) {
        val cur = _book.value ?: return
        _book.value = cur.copy(book = cur.book.copy(chapterIndex = level))
    }

    override fun deleteChapter(chapter: Chapter) {
        val cur = _book.value ?: return
        val level1 = cur.chapters.firstOrNull { it.id == chapter.id }
        val level = level1?.position ?: 0
        _book.value = cur.copy(book = cur.book.copy(endChapter = level))
    }

    override fun changeCover(cover: String) {
        val oldBook = _book.value ?: return
        // A cover whose text starts with http is stored as given; an empty string changes nothing.
        if (cover.startsWith("http")) // 网上封面
            _book.value = oldBook.copy(book = oldBook.book.copy(cover = cover))
        else if (cover.isNotEmpty()) // 本地封面
        {
            viewModelScope.launch(Dispatchers.IO) {
                // Commas are stripped from the file name before the copy, and only the copied
                // file's name, not its full path, is stored as the cover.
                val coverName = FileUtils.getFileName(cover).replace(",", "")
                val dst = StoragePaths.resolve(coverName, "cover")
                FileUtils.copy(cover, dst)
                val newCover = FileUtils.getFileName(dst)
                // update re-reads the book after the copy finishes, so edits made during the copy
                // are kept, and a book that became null stays null.
                _book.update { it?.copy(book = it.book.copy(cover = newCover)) }
            }
        }
    }

    override fun updateChapter(chapter: Chapter) {
        val cur = _book.value ?: return
        val level1 = cur.chapters.firstOrNull { it.id == chapter.id }
        val level = level1?.position ?: 0
        _book.value = cur.copy(book = cur.book.copy(startChapter = level))
    }

    override fun getBookTitle(): String {
        // This getter and setBookTitle both use the book's summary field.
        return _book.value?.book?.summary.orEmpty()
    }

    override fun setBookTitle(intro: String) {
        _book.value?.book?.let {
            _book.value = _book.value?.copy(book = it.copy(summary = intro))
        }
    }

    override fun getCurrentPage(): Int {
        // Reads the book's price field, the same field setBookNote writes in hundredths.
        return _book.value?.book?.price ?: 0
    }

    override fun changeTags(tags: List<Tag>) {
        val now = TimeHelper.now()
        // Tags present now but missing from the new list become rows with third argument 0 and
        // fourth true. They keep their create and sync times and take now as the update time. Tag
        // equality decides what counts as missing.
        val disconnectTags = _tags.value.filter { it !in (tags) }.map { it ->
            BookTagTable(bookId, it.id, 0, true, it.createTime, now, it.syncTime)
        }
        viewModelScope.launch {
            // Each tag in the new list gets third argument i + 2 and strictly increasing times.
            // With now = 1000 and two tags, the rows get 2 and 3, times 1001 and 1002, and sync
            // time 0. New and dropped rows go to insertAllBookRelTag in one call, and _tags is not
            // changed here.
            val ctgs = tags.mapIndexed { i, it ->
                BookTagTable(bookId, it.id, i + 2, false, now + i + 1, now + i + 1, 0L)
            }
            val news = ctgs.toMutableList()
            news += disconnectTags
            mTagUseCase.insertAllBookRelTag(news)
        }
    }

    fun removeTag(tag: Tag) {
        viewModelScope.launch {
            // The returned value is only logged; _tags is not changed here.
            val rows = mTagUseCase.disconnectBookAndTag(bookId, tag.id)
            LogUtils.i(rows.toString())
        }
    }

    override fun setProgressType(type: ProgressType) {
        _book.value?.book?.let {
            // For a chapter type, a start or end of 0 is replaced by the first or last raw
            // chapter's position when chapters exist, and pageCount becomes the chapter count. For
            // example, eight chapters at positions 3 to 10 with both bounds at 0 give start 3, end
            // 10 and pageCount 8.
            if (type.isChapter()) {
                val start =
                    if (it.startChapter == 0 && _book.value?.chapters?.isNotEmpty() == true)
                        _book.value?.chapters?.first()?.position ?: 0
                    else
                        it.startChapter
                val end =
                    if (it.endChapter == 0 && _book.value?.chapters?.isNotEmpty() == true)
                        _book.value?.chapters?.last()?.position ?: 0
                    else
                        it.endChapter
                _book.value = _book.value?.copy(
                    book = it.copy(
                        progressType = type,
                        pageCount = _book.value?.chapters?.size ?: 1,
                        startChapter = start,
                        endChapter = end
                    )
                )
            } else {
                // Any other type resets to pageCount 100 and chapterIndex 1, leaving start and end
                // untouched.
                _book.value = _book.value?.copy(
                    book = it.copy(
                        progressType = type,
                        pageCount = 100,
                        chapterIndex = 1
                    )
                )
            }
        }
    }

    override fun getProgress(): Progress? {
        return _book.value?.progress
    }

    override fun getPageCount(): Int {
        // Reads wordCount, the field setPageCount writes; setCurrentPage writes pageCount instead.
        // A null argument to either setter leaves the book unchanged.
        return _book.value?.book?.wordCount ?: 0
    }

    override fun setCurrentPage(page: Int?) {
        _book.value?.book?.let {
            if (page != null) {
                _book.value = _book.value?.copy(book = it.copy(pageCount = page))
            }
        }
    }

    override fun setPageCount(count: Int?) {
        _book.value?.book?.let {
            if (count != null) {
                _book.value = _book.value?.copy(book = it.copy(wordCount = count))
            }
        }
    }

    override fun setBookNote(price: String) {
        price.toFloatOrNull()?.let {
            _book.value?.book?.let {
                // The text is stored as hundredths, truncated toward zero, so "12.5" becomes 1250.
                // Text that does not parse as a float changes nothing.
                _book.value = _book.value?.copy(book = it.copy(price = (price.toFloat() * 100).toInt()))
            }
        }
    }

    override fun updateChapters() {
        actionRun {
            ImportStatsReporter.start()
            viewModelScope.launch {
                // An empty or missing rawId falls back to bookId, so both use-case arguments can
                // be the same id.
                val rawId = _book.value?.book?.rawId
                    ?.takeIf { it.isNotEmpty() }
                    ?: bookId
                // The use case's raw list replaces the book's chapters and its built form replaces
                // _chapters, the same pair init fills.
                val c = mChapterUseCase.updateChapters(bookId, rawId)
                val result =
                    withContext(Dispatchers.IO) { c.build() }
                LogUtils.i("init tags: ${result.size}")
                _chapters.value = result
                _book.value = _book.value?.copy(chapters = c)
                // The success toast and the finish call run on the main dispatcher only after both
                // flows are written.
                withContext(Dispatchers.Main) {
                    toast("更新成功")
                    ImportStatsReporter.finish()
                }
            }
        }
    }

    fun setRawId(rawId: String) {
        // updateBookInfo copies the book from this state, so the new rawId goes out with the next
        // save.
        _book.value?.book?.let {
            _book.value = _book.value?.copy(book = it.copy(rawId = rawId))
        }
    }

    /**
     * 获取当前章节列表
     */
    override fun getChapterLevels(): List<ChapterLevel1> {
        return _chapters.value
    }

    /**
     * 更新书籍信息
     */
    suspend fun updateBookInfo(
        name: String,
        author: String,
        translator: String,
        publisher: String,
        isbn: String
    ) {
        // Builds the saved book from the current local copy plus the given fields and the base
        // class's pubDate value. Nothing happens if no book is loaded, and _book itself is not
        // updated with these values.
        _book.value?.book?.let { book ->
            val updatedBook = book.copy(
                name = name,
                author = author,
                translator = translator,
                publisher = publisher,
                pubDate = pubDate.value.toLong(),
                isbn = isbn
            )
            appBookViewModel.updateBook(updatedBook)
        }
    }

}
