/*
 * Runs SearchService calls on Dispatchers.IO; a search tries searchLink first and asks the
 * repository only when that returns null.
 */
package com.valdelor.panda.shared.domain.search

import com.valdelor.panda.shared.domain.panda.PandaResponse
import com.valdelor.panda.shared.domain.panda.SearchBookList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaUseCase(
    private val pandaRepository: SearchService
) {
    suspend fun searchBook(name: String): PandaResponse<SearchBookList>? = withContext(Dispatchers.IO) {
        // Any non-null response, even one listing no books, skips the repository.
        searchLink(name) ?: pandaRepository.searchBook(name)
    }

    suspend fun updateBook(id: String): PandaResponse<SearchBookList>? = withContext(Dispatchers.IO) {
        pandaRepository.updateBook(id)
    }
}
