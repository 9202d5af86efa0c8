/*
 * Keeps the home reading shelf of up to eight books. shelfState holds the stored ReadingBook rows
 * read through the use case, and initState derives bookState from it by combining the repository's
 * books, the loading flag and shelfState in combineBooks. combineBooks attaches each row's book
 * through findBook and drops rows that have no book. Adding, removing and reordering update
 * shelfState and store rows through the use case in viewModelScope coroutines, and each new
 * shelfState value runs the combine again. anchorId follows the id of the first bookState entry
 * whose isAdd is false.
 */
package com.valdelor.panda.shared.viewmodel.main.panda

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.valdelor.panda.shared.domain.book.Book
import kotlinx.coroutines.flow.combine

class HomeViewModel(
    private val useCase: ReadingBookUseCase,
    readRecordUseCase: ReadRecordUseCase,
) : BaseBookTagViewModel() {

    /**
     * Stored rows in shelf order; written by initState and by the add, refresh, remove and reorder
     * coroutines, and read by the combine in initState.
     */
    val shelfState = MutableStateFlow<List<ReadingBook>>(emptyList())
    /**
     * Written only by the initState collector and synchronously by changePositions.
     */
    private val bookState = MutableStateFlow<List<ReadingBook>>(emptyList())

    val books: StateFlow<List<ReadingBook>> = bookState.asStateFlow()
    /**
     * Stays null while every entry in bookState has isAdd set, for example while only the
     * placeholder is shown.
     */
    val anchorId: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            initState()
        }
    }

    fun addBooks(bookIds: List<String>) {
        viewModelScope.launch {
            addBooksFlow(bookIds)
        }
    }

    /**
     * Updates bookState at once and stores only the rows whose position changed. For example, a at
     * 1 and b at 2 with the map {a: 2, b: 1} gives two copies stamped with one timestamp, which
     * are then sorted.
     */
    fun changePositions(newPositions: HashMap<String, Int>) {
        val oldState = bookState.value
            val oldPosition = oldState.map { it.id to it.position }
            val changedBooks = mutableListOf<ReadingBook>()
            val timestamp = TimeUtils.currentTimeMillis()
            val newState = oldState.map { book ->
                if (book.isAdd) {
                    book
                } else {
                    // A non-add book missing from the map moves to position 0.
                    val newPosition = newPositions[book.id] ?: 0
                    if (newPosition != book.position) {
                        book.copy(position = newPosition, updateTime = timestamp)
                            .also { changedBooks.add(it) }
                    } else {
                        book
                    }
                }
            }.sortedWith(ReadingBookPositionComparator())
            // Set before the store coroutine starts, so the new order shows at once, and
            // updateAnchor below reads it.
            bookState.value = newState
            val newPosition = changedBooks.map { it.id to it.position }
            ContentChecks.validateContent("changeBookPosition oldPosition: $oldPosition newPosition: $newPositions result: $newPosition")

            // Nothing is stored when no position changed.
            if (changedBooks.isNotEmpty()) {
                viewModelScope.launch {
                    changeOrdersFlow(changedBooks)
                }
            }
            updateAnchor()

    }

    /**
     * 执行操作后提示结果文案
     */
    fun postUiEffect(action: (HomeViewModel) -> Unit, message: (Context) -> String) {
        action(this)
        showToast(message(Utils.getApp()))
    }

    /**
     * 把选中的书加入首页在读书架
     */
    fun setPinedBook(bookId: Long) {
        addBooks(listOf(bookId.toString()))
    }

    fun refreshBooks() {
        viewModelScope.launch {
            refreshBooksFlow()
        }
    }

    /**
     * compareAndSet retries when another writer changes anchorId between the read and the write.
     * The value that gets written is always derived from the bookState read in the same pass.
     */
    fun updateAnchor() {
        while (true) {
            val oldAnchorId = anchorId.value
            val newAnchorId = bookState.value
                .firstOrNull { !it.isAdd }?.id
            if (anchorId.compareAndSet(oldAnchorId, newAnchorId)) {
                return
            }
        }
    }

    fun removeBooks(bookIds: List<String>) {
        if (bookIds.isEmpty()) {
            return
        }
        // Works on shelfState, not bookState. Removed books get position -1, which marks isAdd, and the
        // rest are renumbered from 1 in shelf order. For example, removing b from shelf [a, b, c]
        // gives a=1, b=-1, c=2.
        val oldState = shelfState.value.toMutableList()
        val changedBooks = mutableListOf<ReadingBook>()
        var index = 1
        val timestamp = TimeUtils.currentTimeMillis()
        for (oldBook in oldState) {
            if (bookIds.contains(oldBook.id)) {
                changedBooks.add(
                    oldBook.copy(
                        position = -1,
                        updateTime = timestamp
                    )
                )
            } else {
                changedBooks.add(
                    oldBook.copy(
                        position = index++,
                        updateTime = timestamp
                    )
                )
            }
        }
        // Storing and the shelfState update run later, so updateAnchor below still sees the old
        // bookState. The initState collector updates the anchor again once the combine emits.
        viewModelScope.launch {
            removeBooksFlow(changedBooks)
        }
        updateAnchor()
    }

    private suspend fun initState() {
        // Loads the stored rows before subscribing, so the first combined value uses them rather
        // than the empty default.
        shelfState.value = useCase.getAllBooks()
        combine(bookRepository.books, bookRepository.loadingCompletedFlow, shelfState) { books, loadingCompleted, bookShelf ->
            combineBooks(books, loadingCompleted, bookShelf)
        }.collect {
            bookState.value = it
            // the timer and record long presses start with the anchor, which follows the shelf shown
            updateAnchor()
        }
    }

    private suspend fun addBooksFlow(bookIds: List<String>) {
        val existing = ArrayList(shelfState.value)

        // A full shelf ignores the request.
        if (existing.size >= 8) {
            return
        }
        val availableSlots = 8 - existing.size
        // Only as many books as still fit on the shelf of eight
        val toAdd = if (bookIds.size + existing.size <= 8) bookIds else bookIds.subList(0, availableSlots)
        // The second argument is one past the current row count, for example 6 when five rows
        // exist.
        val added = useCase.addReadingBooks(toAdd, existing.size + 1)
        existing.addAll(added)
        shelfState.value = existing
        // Reloads from storage so shelfState matches what was saved.
        refreshBooks()
    }

    private suspend fun refreshBooksFlow() {
        val books = useCase.getAllBooks()
        shelfState.value = books
        ContentChecks.validateContent("PandaModel refreshBooks ${books.size}\n${books.joinToString("\n"){ it.toString() }}")
    }

    private suspend fun removeBooksFlow(result: List<ReadingBook>) {
        useCase.updateReadingBooks(result)
        // Rows flagged isDeleted are left out of shelfState after they are stored.
        shelfState.value = result.filter {
            !it.isDeleted
        }
    }

    /**
     * Applies the reordered books to shelfState, then persists them.
     */
    private suspend fun changeOrdersFlow(result: List<ReadingBook>) {
        // Swaps in changed rows by id and keeps the other rows and their order.
        shelfState.value = shelfState.value.map { shelf ->
            result.firstOrNull { it.id == shelf.id } ?: shelf
        }
        useCase.updateReadingBooks(result)
    }

    private suspend fun combineBooks(
        books: List<Book>,
        loadingCompleted: Boolean,
        bookShelf: List<ReadingBook>
    ): List<ReadingBook> {
        // Placeholder entry while loading or when the shelf is empty
        if (!loadingCompleted){
            return listOf(ReadingBook(-1, "", false, 0L, 0L, 0L))
        }

        val removedBookIds = mutableListOf<String>()
        // Sets book on the same ReadingBook objects that shelfState holds.
        val dataBooks = bookShelf.map { shelf ->
            val book = findBook(shelf.id)
            if (book ==  null) {
                removedBookIds.add(shelf.id)
            }
            shelf.book = book
            shelf
        }
        val temp = ArrayList(dataBooks)
        // Rows with no book are renumbered out of the shelf. When every row has a book, the list
        // is empty and removeBooks returns at once.
        removeBooks(removedBookIds)
        temp.removeAll {
            it.book == null
        }
        if (temp.size > 1) {
            temp.sortWith(PositionComparator())
        }
        ContentChecks.validateContent("PandaModel removedBookIds: $removedBookIds ${temp.size}")
        if (temp.isEmpty()){
            temp.add(ReadingBook(-1, "", false, 0L, 0L, 0L))
        }
        // With ten rows, only the first eight are shown.
        return if (temp.size < 8) {
            temp
        } else {
            temp.subList(0, 8)
        }
    }
}
