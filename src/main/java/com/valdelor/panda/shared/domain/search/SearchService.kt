package com.valdelor.panda.shared.domain.search

import app.network.HttpClients
import com.valdelor.panda.shared.domain.panda.PandaResponse
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.skydoves.sandwich.getOrNull
import com.skydoves.sandwich.ktor.getApiResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

/**
 * Both calls build a fresh request, differing only in path.
 */
class SearchService {

    suspend fun searchBook(isbn: String): PandaResponse<SearchBookList>? {
        val client = HttpClients.defaultClient
        // A status outside the success range is wrapped as an error response, and its body is
        // never decoded. Any exception from sending or decoding becomes a failure value, so
        // callers get null instead of an exception.
        return client.getApiResponse<PandaResponse<SearchBookList>> {
            configureRequest("book/search") { it.append("isbn", isbn) }
        }.getOrNull()
    }

    suspend fun updateBook(isbn: String): PandaResponse<SearchBookList>? {
        val client = HttpClients.defaultClient
        // Same decoding as searchBook, for the update endpoint.
        return client.getApiResponse<PandaResponse<SearchBookList>> {
            configureRequest("/book/update") { it.append("isbn", isbn) }
        }.getOrNull()
    }

    // Points the request at the API host and sets the JSON headers
    private fun HttpRequestBuilder.configureRequest(
        path: String,
        block: (ParametersBuilder) -> Unit
    ) {
        url {
            protocol = URLProtocol.HTTPS
            host = "api.reader.example"
            // Query parameters are added here, so the isbn is sent even when it is empty.
            block(parameters)
            encodedPath = path
        }
        host = "api.reader.example"
        header("accept", "application/json, text/plain, */*")
        header("Content-Type", "application/json; charset=utf-8")
        accept(ContentType.parse("application/json, text/plain, */*"))
    }
}
