/*
 * Sends a remote book search by name to PandaService, switching to Dispatchers.IO for the call.
 */
package com.valdelor.book.pkg.domain.search

import api.Common

import com.valdelor.book.pkg.data.http.PandaService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchUseCase @Inject constructor(
    private val mPandaService: PandaService
) {
    /**
     * The service's Common.Response is returned as it is; callers must read the results out of it
     * themselves.
     */
    suspend fun search(name: String): Common.Response = withContext(Dispatchers.IO) {
        mPandaService.searchBooks(name)
    }
}
