/*
 * Builds the tag list with each tag's books for the book-list screen. refresh loads the book-list
 * relations and stores them grouped by tag id in tagBooksState. tagWithBooks combines that map
 * with the repository's books and the app's book-list tags. It starts on first collection in
 * viewModelScope with an empty list.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.tag.TagWithBook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BookListViewModel(
    private val tagUseCase: TagUseCase,
) : BaseBookTagViewModel() {
    /**
     * Stays empty until refresh finishes, so until then every tag shows no books.
     */
    val tagBooksState = MutableStateFlow<Map<String, List<BookListRel>>>(HashMap())

    // The sources are handed over in this order: books, tags, then the tag-to-books map. Keep
    // the transform's parameters in the same order.
    // tagWithBooks is built only here. refresh launches a task but never rebuilds this flow.
    val tagWithBooks: StateFlow<List<TagWithBook>> =
        combine(bookRepository.books, appTagViewModel.bookListTags, tagBooksState) { books, tags, tagBooks ->
            combineTagWithBooks(books, tags, tagBooks)
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Replaces the whole map, so tags missing from the new relations lose their books.
     */
    fun refresh() {
        viewModelScope.launch {
            val tagRels = tagUseCase.getAllListTagRels()
            val tagRelMap = tagRels.groupBy { it.tagId }
            tagBooksState.value = tagRelMap
        }
    }

    private fun combineTagWithBooks(
        books: List<Book>,
        tags: List<Tag>,
        tagBooks: Map<String, List<BookListRel>>,
    ): List<TagWithBook> {
        // 按书籍 id 建立索引。
        val bookMap = books.groupBy { it.id }

        // Each tag gets an entry, in tag order, even when it has no relations.
        val tagFilled = tags.map {
            TagWithBook(
                tag = it,
                books = mutableListOf()
            )
        }.toMutableList()

        // Relations whose tagId matches no tag are skipped because tag is null.
        tagBooks.forEach { (tagId, relList) ->
            val tag = tagFilled.find { it.tag.id == tagId }
            val tagList = tag?.books
            // Newest first: a relation updated at 200 comes before one updated at 100.
            relList.sortedWith { o1, o2 ->
                compareValues(o2.updateTime, o1.updateTime)
            }.forEach { rel ->
                val book = bookMap[rel.bookId]
                    ?.firstOrNull()
                // Relations pointing to a book the repository lacks are dropped.
                if (book != null) {
                    tagList?.add(book)
                }
            }
        }
        // The add entry always comes first, so the result has one entry more than there are tags,
        // even with no tags.
        tagFilled.add(0, TagWithBook.ADD_TAG_WITH_BOOK)
        return tagFilled
    }
}
