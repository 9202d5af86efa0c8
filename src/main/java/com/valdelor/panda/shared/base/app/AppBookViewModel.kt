/*
 * Holds the in-memory shelf of books for the app: a state flow of the book list, plus a cache
 * keyed by book id that only refreshBooks and updateBook fill and deleteBooks prunes. Each
 * mutating method calls BookUseCase first and then writes a new list into booksFlow, so observers
 * of books and archivedBooks see every change. markBooksArchived relies on refreshBooks and then
 * applySortOrder running in that order. refreshBooks may start a background pass that calls
 * updateBook for chapter-based books missing chapter totals.
 */
package com.valdelor.panda.shared.base.app

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kj.BookCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.get

class AppBookViewModel(internal val bookUseCase: BookUseCase, internal val chapterUseCase: ChapterUseCase) :
    BaseViewModel() {

    private val bookCache = BookCache(0)

    internal val loadingFlow = MutableStateFlow(false)
    private val booksFlow = MutableStateFlow(emptyList<Book>())

    val books: StateFlow<List<Book>> = booksFlow.asStateFlow()
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val loadingCompletedFlow: StateFlow<Boolean> = loading

    /** The archived ones of [books], in shelf order; a new list follows every change of the books. */
    val archivedBooks: Flow<List<Book>> = booksFlow.map { list -> list.filter { it.isArchived } }

    /**
     * The use case runs first, so if it throws, the list and the cache stay as they were.
     */
    suspend fun deleteBooks(bookIds: List<String>) {
        bookUseCase.deleteBooks(bookIds)
        val notContains = booksFlow.value
            .filter { it.id !in bookIds }
        bookIds.forEach { bookCache.remove(it) }
        booksFlow.value = notContains
    }

    fun getBook(bookUid: String): Book? {
        // This returns null for any id not yet loaded by refreshBooks or updateBook; callers get a
        // copy rather than the cached instance.
        return bookCache.map[bookUid]?.copy()
    }

    fun getBooksByIds(bookIds: List<String>): ArrayList<Book> {
        // The result follows shelf order, not the order of bookIds; unknown ids are skipped and
        // repeated ids give one entry.
        return booksFlow.value.filterTo(ArrayList()) { it.id in bookIds }
    }

    /** The books whose newest read status is [status], in shelf order. */
    fun getBooksByStatus(status: ReadStatus.Status): List<Book> {
        // A status with no entry gives an empty id list, and so an empty result.
        val bookIds = get<BookRelViewModel>().statusFlow.value[status].orEmpty().map { it.bookUid }
        return booksFlow.value.filter { it.id in bookIds }
    }

    fun init() {
        viewModelScope.launch {
            initLoad()
        }
    }

    /**
     * 切换书籍归档状态
     * @param bookIds 要标记的书籍ID列表
     * @param isArchive true 归档, false 取消归档
     */
    suspend fun markBooksArchived(bookIds: List<String>, isArchive: Boolean) {
        bookUseCase.markBooksArchived(bookIds, isArchive)

        // 更新本地sortOrder排序
        val newSortOrder = HashMap<String, Int>()
        // Positions are computed from the list before refreshBooks, and they start at 1. Archiving
        // moves the ids to the end: with [a, b, c], archiving a gives b=1, c=2, a=3.
        if (isArchive) {
            val allIds = booksFlow.value.map { it.id }.toMutableList()
            allIds.removeAll { it in bookIds }
            allIds.addAll(bookIds)
            allIds.forEachIndexed { index, id ->
                newSortOrder[id] = index + 1
            }
        } else {
            // Unarchiving keeps the unarchived books first, then the released ids, then the rest
            // of the archive: with unarchived a and archived b, c, unarchiving c gives a=1, c=2,
            // b=3.
            val archivedIds = booksFlow.value.filter { it.isArchived }.map { it.id }.toMutableList()
            val unArchivedIds = booksFlow.value.filter { !it.isArchived }.map { it.id }.toMutableList()

            archivedIds.removeAll { it in bookIds }
            unArchivedIds.addAll(bookIds)
            unArchivedIds.addAll(archivedIds)

            unArchivedIds.forEachIndexed { index, id ->
                newSortOrder[id] = index + 1
            }
        }


        refreshBooks()
        applySortOrder(newSortOrder)
    }

    suspend fun refreshBooks() {
        val books = bookUseCase.getAllBooks()
        val needRestart = mutableListOf<Book>()
        books.forEach {
            bookCache.put(it.id, it)

            // A chapter-based book whose endChapter or totalProgress is 0 gets both set to its
            // chapter count; the work is launched, so this method returns before it finishes.
            if (it.progressType == ProgressType.CHAPTER || it.progressType == ProgressType.CHAPTER_NO_TIME) {
                if (it.endChapter == 0 || it.totalProgress == 0) {
                    needRestart.add(it)
                }
            }
        }
        booksFlow.value = books
        if (needRestart.isNotEmpty()) {
            launchInScope {
                // 按章节列表补全缺失的章节进度
                needRestart.forEach { book ->
                    val chapters = chapterUseCase.getBookChapter(book.id)
                    // The newest list entry is used so that changes made since the refresh are
                    // kept.
                    val current = booksFlow.value.firstOrNull { it.id == book.id } ?: book
                    updateBook(current.copy(endChapter = chapters.size, totalProgress = chapters.size))
                }
            }
        }
    }

    suspend fun updateBook(book: Book) {
        val bookResult = bookUseCase.updateBook(book)
        // The cache and the list take the use case's returned book, not the argument; a book that
        // is not already listed is not added.
        bookCache.put(book.id, bookResult)
        val result = booksFlow.value.map {
            if (it.id == book.id) {
                bookResult
            } else {
                it
            }
        }
        ContentChecks.validateContent("updateBook: " + bookResult.currentProgress + " currentProgress: " + book.currentProgress)
        booksFlow.value = result
    }

    /**
     * 对书籍进行排序
     * @param map 以putAll(bookUid to index)的方式提供bookUid对应的排序
     */
    suspend fun applySortOrder(map: Map<String, Int>) {
        val newList: MutableList<Book> = mutableListOf()
        val oldBookList = booksFlow.value.toMutableList()
        val updateAt = TimeUtils.currentTimeMillis()
        // Only books with an entry in map stay in the list and are saved, all with the same
        // updateTime; the list is replaced before persisting.
        oldBookList.forEach {
            map[it.id]?.let { position ->
                val newBook = it.copy(
                    position = position,
                    updateTime = updateAt
                )
                newList.add(newBook)
            }
        }
        booksFlow.value = newList
        bookUseCase.updateAllBooks(newList)
    }

}
