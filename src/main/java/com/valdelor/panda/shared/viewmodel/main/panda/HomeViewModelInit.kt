package com.valdelor.panda.shared.viewmodel.main.panda

import kotlinx.coroutines.flow.combine

suspend fun HomeViewModel.initState() {
    shelfState.value = useCase.getAllBooks()
    // Rebuilds the displayed shelf whenever books, loading status or shelf contents change.
    combine(bookRepository.booksFlow, bookRepository.loadingCompletedFlow, shelfState) { books, loadingCompleted, bookShelf ->
        combineBooks(books, loadingCompleted, bookShelf)
    }.collect {
        stateFlow.value = it
    }
}
