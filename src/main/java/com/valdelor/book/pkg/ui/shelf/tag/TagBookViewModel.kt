/*
 * Shows and edits the ordered list of books under one tag. selectTag stores the tag id, starts one
 * collector that resolves that id to a Tag and another that joins the app's books with the tag's
 * relations, and then loads those relations. Every later action reads the stored tag id, which is
 * empty until selectTag runs. bookRelsFlow is the shared state: adding, removing and reordering
 * books first change it locally, which rebuilds the displayed list, and then write the change to
 * storage through the use case.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.book.pkg.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.extension.toast
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class TagBookViewModel @Inject constructor(
    private val bookTagRelUseCase: BookTagRelUseCase,
) : BaseBookSelectorViewModel() {

    /**
     * Holds the current tag id; getCurrentTagId, refreshRels and the tag hooks all read it.
     */
    private val tagIdFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val selectedTagFlow: MutableStateFlow<Tag?> = MutableStateFlow(null)
    val readOnlySelectedTag: StateFlow<Tag?> = selectedTagFlow

    /**
     * Holds the current tag's relations, which listenerBooks combines with the app's books to
     * build the displayed list.
     */
    private val bookRelsFlow = MutableStateFlow<List<BookTagRel>>(listOf())

    /**
     * Each job is kept so the next listen call can cancel it, leaving at most one collector of
     * each kind.
     */
    private var booksJob: Job? = null
    private var tagJob: Job? = null

    /**
     * Saves the displayed order as new positions. For example, if the displayed order is B, A,
     * then B gets position 1 and A gets position 2. A displayed book without a relation still uses
     * up an index, so the saved positions can have gaps.
     */
    override fun onSelectionReset() {
        viewModelScope.launch {
            val now = TimeHelper.currentTimeMillis()
            val rels = mutableListOf<BookTagRel>()

            val relMap = hashMapOf<String, BookTagRel>()
            // Indexes relations by book id; if two relations share a book id, the later one wins.
            bookRelsFlow.value.forEach { relMap[it.bookId] = it }

            // Positions follow the current order of the displayed books, starting at 1
            mutableBooks.value.forEachIndexed { index, book ->
                val rel = relMap[book.book.id]
                if (rel != null) {
                    val finalRel = rel.copy(position = index + 1, updateTime = now)
                    rels.add(finalRel)
                }
            }

            // Publishing the list makes listenerBooks rebuild the display before the storage
            // write.
            bookRelsFlow.value = rels

            bookTagRelUseCase.updateRels(rels)
        }
    }

    fun addBooks(books: List<Book>) {
        if (books.isEmpty()) {
            return
        }

        val now = TimeHelper.currentTimeMillis()

        // Reads the tag id before launching, so the new relations go to the tag selected at call
        // time.
        val tagId = getCurrentTagId()

        val bookIds = books.map { it.id }

        viewModelScope.launch {
            val rels = bookRelsFlow.value.toMutableList()

            // Positions start from the relation count, not the highest position. With 3 relations,
            // two new books get positions 4 and 5 because of the pre-increment.
            var position = rels.size
            val tables = bookIds.map { bookId ->
                BookTagTable(
                    bookId = bookId,
                    tagId = tagId,
                    position = ++position,
                    isDeleted = false,
                    createTime = now,
                    updateTime = now,
                    syncTime = 0,
                )
            }

            // Writes to storage first, then mirrors the new rows locally.
            bookTagRelUseCase.addRels(tables)

            rels.addAll(tables.map { it.toDomain() })

            val SORTER = AddBooksPositionComparator()

            // Skips sorting when there is nothing to reorder.
            if (rels.size > 1) {
                rels.sortWith(SORTER)
            }

            bookRelsFlow.value = rels

            // Replaces the local list with whatever storage returns for the tag.
            refreshRels()
        }
    }

    fun getCurrentTagId() = tagIdFlow.value

    fun selectTag(tagId: String) {
        // Sets the id first, because both listeners and refreshRels read it.
        tagIdFlow.value = tagId
        listenerTag()
        listenerBooks()
        refreshRels()
    }

    fun listenerBooks() {
        booksJob?.cancel()
        booksJob = viewModelScope.launch {
            mAppBookViewModel.books
                .combine(bookRelsFlow) { books, rels ->
                    if (books.isNotEmpty() && rels.isNotEmpty()) {
                        val sb = ArrayList<SelectableBook>()

                        val COMPARATOR = RelPositionComparator()
                        val finalRels = rels.sortedWith(COMPARATOR)

                        val bookMap = hashMapOf<String, Book>()
                        books.forEach { bookMap[it.id] = it }
                        // Walking the sorted relations sets the display order, and relations whose
                        // book is absent from the app's books are dropped.
                        finalRels.forEach {
                            val book = bookMap[it.bookId]
                            if (book != null) {
                                val sb0 = SelectableBook(book = book, enableOrder = true)
                                sb.add(sb0)
                            }
                        }
                        sb
                    } else {
                        ArrayList()
                    }
                }
                .collect {
                    mutableBooks.value = it
                }
        }
    }

    /**
     * selectedTagFlow becomes null when no app tag has the current id.
     */
    fun listenerTag() {
        tagJob?.cancel()
        tagJob = viewModelScope.launch {
            mAppTagViewModel.bookTags
                .combine(tagIdFlow) { tags, tagId ->
                    tags.find { it.id == tagId }
                }
                .collect {
                    selectedTagFlow.value = it
                }
        }
    }

    fun refreshRels() {
        viewModelScope.launch {
            bookRelsFlow.value = bookTagRelUseCase.getBookTagRelsByTagId(tagIdFlow.value)
        }
    }

    fun removeSelectedBooksFromTag() {
        val bookIds = getCheckedBookIds()
        if (bookIds.isEmpty()) {
            return
        }

        // Removes the books from the display right away, before the storage removal completes.
        bookRelsFlow.value = bookRelsFlow.value.filter { bookId -> !bookIds.contains(bookId.bookId) }

        viewModelScope.launch {
            bookTagRelUseCase.removeBooksFromTag(bookIds, getCurrentTagId())
            "移出成功".toast()
        }
    }

    override suspend fun onTagDeleted(tag: Tag) {
        // Only a deletion of the current tag marks that tag's relations as deleted in storage.
        if (tag.id != getCurrentTagId()) {
            return
        }

        bookTagRelUseCase.markBookTagDeleted(getCurrentTagId())
    }

    override fun onTagEdited(tag: Tag) {
        if (tag.id != getCurrentTagId()) {
            return
        }

        // Shows the edited tag right away, without waiting for bookTags to emit it.
        selectedTagFlow.value = tag
    }
}
