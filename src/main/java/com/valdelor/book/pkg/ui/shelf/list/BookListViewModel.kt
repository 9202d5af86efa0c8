/*
 * Builds the list shown on the book-list shelf: one entry per book-list tag, each holding the
 * books linked to that tag, with a special add entry placed first. observeTagBooks joins three
 * sources: the shared books, the shared tags, and the tag-to-book links loaded by refreshTagRels.
 * Until refreshTagRels completes, the links map is empty and every tag shows no books.
 */
package com.valdelor.book.pkg.ui.shelf.list

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.domain.tag.TagWithBook
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class BookListViewModel @Inject constructor(
    private val mTagUseCase: TagUseCase
) : BaseBookTagViewModel() {

    /**
     * Maps a tagId to its links. It starts empty and is replaced only by refreshTagRels.
     */
    private val tagRelsState: MutableStateFlow<Map<String, List<BookListRel>>> =
        MutableStateFlow(HashMap())
    private val mutableTagBooks = MutableStateFlow<List<TagWithBook>>(ArrayList())
    val tagBooks: StateFlow<List<TagWithBook>> = mutableTagBooks

    fun observeTagBooks() {
        viewModelScope.launch {
            // Rebuilds the whole list whenever the books, the tags or the links change.
            // collectLatest drops any older result that is still being handled.
            combine(mAppBookViewModel.books, mAppTagViewModel.bookListTags, tagRelsState) { books, tags, tagRels: Map<String, List<BookListRel>> ->
                val tagWithBooks = tags
                    .map { tag -> TagWithBook(tag, ArrayList()) }
                    .toMutableList()

                // Links whose tagId matches no current tag have nowhere to go and are skipped. If
                // two tags share an id, the first one gets the books.
                tagRels.forEach { (tagId, rels) ->
                    val tagWithBook = tagWithBooks.find { it.tag.id == tagId }
                    val withBook = tagWithBook?.books

                    // Newest link first. For example, links updated at 9 and at 5 add the book
                    // from the link at 9 first. A link whose bookId matches no loaded book is left
                    // out.
                    rels.sortedWith(UpdateTimeComparator()).forEach {
                        val book = books.find { book -> book.id == it.bookId }
                        if (book != null) {
                            withBook?.add(book)
                        }
                    }
                }

                // Placed at index 0 so the add entry always comes before the real tags.
                tagWithBooks.add(0, TagWithBook.ADD_TAG_WITH_BOOK)
                tagWithBooks
            }.collectLatest {
                mutableTagBooks.value = it
            }
            LogUtils.i("init:fkasjdklfjklasdjfkl")
        }

    }

    fun refreshTagRels() {
        viewModelScope.launch {
            val allListTagRels = mTagUseCase.getAllListTagRels()
            // groupBy keeps the original order within each tag's list. Sorting happens later in
            // observeTagBooks.
            val copyTagRels = allListTagRels.groupBy { it.tagId }
            tagRelsState.value = copyTagRels
        }
    }
}
