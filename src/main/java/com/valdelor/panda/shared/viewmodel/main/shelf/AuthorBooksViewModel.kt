package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.AuthorWithBooks
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AuthorBooksViewModel(
    val authorBooks: StateFlow<List<AuthorWithBooks>>,
    val searchQuery: MutableStateFlow<String>,
) : ViewModel() {

    val items = MutableStateFlow<List<SelectableBook>>(emptyList())
    private var listenJob: kotlinx.coroutines.Job? = null

    /**
     * Any emission of authorBooks or searchQuery replaces items. The query must equal an author
     * name exactly, otherwise items becomes empty. Each call replaces the earlier collector.
     */
    fun listenerBooks() {
        listenJob?.cancel()
        listenJob = viewModelScope.launch {
            // Books of the author matching the query, all unselected.
            combine(authorBooks, searchQuery) { authorBooks, query ->
                authorBooks.find { it.author == query }?.books
                    ?.map { book -> SelectableBook(book) }
                    ?.toMutableList()
                    ?: mutableListOf()
            }.collect { items.value = it }
        }
    }
}
