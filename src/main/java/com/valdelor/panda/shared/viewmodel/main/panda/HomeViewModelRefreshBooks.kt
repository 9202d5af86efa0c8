package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.helper.ContentChecks

suspend fun HomeViewModel.refreshAllBooks() {
    val books = useCase.getAllBooks()
    // A new shelfState value makes the combine in initState rebuild the displayed shelf.
    shelfState.value = books
    ContentChecks.validateContent("PandaModel refreshBooks ${books.size}\n${books.joinToString("\n"){ it.toString() }}")
}
