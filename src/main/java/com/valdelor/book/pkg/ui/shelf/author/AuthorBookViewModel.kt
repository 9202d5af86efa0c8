/*
 * Groups the shared book list by author and exposes one chosen author's books as selectable items.
 * listenerAuthorBooks rebuilds the groups in _authorBooks on each emission of
 * mAppBookViewModel.books. listenerBooks combines those groups with _selectedAuthor and writes the
 * matching books into mutableBooks. selectAuthor sets the name before starting both collectors.
 */
package com.valdelor.book.pkg.ui.shelf.author

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.AuthorWithBooks
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorBookViewModel @Inject constructor() : BaseBookSelectorViewModel() {

    /**
     * Starts empty; listenerBooks compares this name against each group's author.
     */
    private val _selectedAuthor = MutableStateFlow("")

    private val _authorBooks = MutableStateFlow<List<AuthorWithBooks>>(emptyList())
    val authorBooks: StateFlow<List<AuthorWithBooks>> = _authorBooks

    fun selectAuthor(author: String) {
        _selectedAuthor.value = author
        listenerBooks()
        refresh()
    }

    fun refresh() {
        listenerAuthorBooks()
    }

    fun listenerAuthorBooks() {
        viewModelScope.launch {
            mAppBookViewModel.books
                .collect {
                    val others = AuthorWithBooks("其他作者")
                    val authorGroup = mutableListOf<AuthorWithBooks>()
                    val tmpBooks = hashMapOf<String, MutableList<Book>>()

                    it.forEach {
                        // Buckets books by their author value, keeping each author's books in
                        // arrival order.
                        if (tmpBooks.containsKey(it.author)) {
                            tmpBooks[it.author]?.add(it)
                        } else {
                            tmpBooks[it.author] = mutableListOf(it)
                        }
                    }
                    // Authors with only one book are collected into the "others" group
                    tmpBooks.forEach {
                        // For example, books by A, A and B give a group for A with two books,
                        // while B's single book goes into the others group.
                        if (it.value.size == 1) {
                            others.books.addAll(it.value)
                        } else {
                            val items = AuthorWithBooks(it.key)
                            items.books.addAll(it.value)
                            authorGroup.add(items)
                        }
                    }

                    // Groups are ordered by author name, with null compared as empty.
                    if (authorGroup.size > 1) {
                        authorGroup.sortWith { o1, o2 ->
                            compareValues(o1.author ?: "", o2.author ?: "")
                        }
                    }
                    // The others group is appended after the sorted groups, so it comes last; its
                    // books are sorted by their own author field.
                    if (others.books.isNotEmpty()) {
                        if (others.books.size > 1) {
                            others.books.sortWith { o1, o2 ->
                                compareValues(o1.author ?: "", o2.author ?: "")
                            }
                        }
                        authorGroup.add(others)
                    }

                    // Assigning a new list makes the StateFlow emit, which re-runs the combine in
                    // listenerBooks.
                    _authorBooks.value = authorGroup
                }
        }
    }

    fun listenerBooks() {
        viewModelScope.launch {
            // Emits again whenever either the groups or the selected name changes; a name with no
            // matching group yields an empty list.
            combine(_authorBooks, _selectedAuthor) { books, selectedAuthor ->
                books.firstOrNull { it.author == selectedAuthor }?.books?.map { SelectableBook(it) }?.toMutableList()
                    ?: mutableListOf()
            }.collect {
                mutableBooks.value = it
            }
        }
    }
}
