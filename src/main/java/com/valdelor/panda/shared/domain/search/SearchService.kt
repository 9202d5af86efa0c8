package com.valdelor.panda.shared.domain.search

import app.network.HttpClients
import bj.x0_2
import com.valdelor.panda.shared.domain.panda.PandaResponse
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.skydoves.sandwich.g_2
import app.util3.p0_2
import io.ktor.client.statement.f_2
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Both calls build a fresh request, differing only in path.
 */
internal class SearchService {

    suspend fun searchBook(isbn: String): Any? {
        val client = HttpClients.defaultClient
        val successCodeRange = g_2.b
        val apiResponse: com.skydoves.sandwich.a_2<PandaResponse<SearchBookList>> = try {
            val builder = yi.d_2()
            builder.d(x0_2.c)
            builder.configureRequest("book/search") { it.append("isbn", isbn) }
            val response = f_2(builder, client).d()
            // A status outside the success range is wrapped as an error response, and its body is
            // never decoded.
            if (response.f().a in successCodeRange) {
                val type = typeOf<PandaResponse<SearchBookList>>()
                // typeOf keeps the SearchBookList type argument, so the body is decoded as the
                // full generic type and not just the raw PandaResponse.
                val body = response.b().a(hk.a_2.g0(type.javaType, PandaResponse::class, type)) as PandaResponse<SearchBookList>?
                // An empty body falls back to Unit; the cast fails and ends up as an exception response
                com.skydoves.sandwich.e_2(body ?: Unit as PandaResponse<SearchBookList>, response)
            } else {
                com.skydoves.sandwich.b_2(response)
            }
        } catch (e: Exception) {
            // Any exception from sending, decoding or the cast becomes a failure value, so callers
            // get a result instead of an exception.
            com.skydoves.sandwich.c_2(e)
        }
        com.skydoves.sandwich.a_2.a_3.b(apiResponse)
        return com.skydoves.sandwich.f_2.a(com.skydoves.sandwich.a_2.a_3.a(apiResponse))
    }

    suspend fun updateBook(isbn: String): Any? {
        val client = HttpClients.defaultClient
        val successCodeRange = g_2.b
        val apiResponse: com.skydoves.sandwich.a_2<PandaResponse<SearchBookList>> = try {
            val builder = yi.d_2()
            builder.d(x0_2.c)
            builder.configureRequest("/book/update") { it.append("isbn", isbn) }
            val response = f_2(builder, client).d()
            if (response.f().a in successCodeRange) {
                val type = typeOf<PandaResponse<SearchBookList>>()
                // Same decoding as searchBook, for the update endpoint.
                val body = response.b().a(hk.a_2.g0(type.javaType, PandaResponse::class, type)) as PandaResponse<SearchBookList>?
                // An empty body falls back to Unit; the cast fails and ends up as an exception response
                com.skydoves.sandwich.e_2(body ?: Unit as PandaResponse<SearchBookList>, response)
            } else {
                com.skydoves.sandwich.b_2(response)
            }
        } catch (e: Exception) {
            com.skydoves.sandwich.c_2(e)
        }
        com.skydoves.sandwich.a_2.a_3.b(apiResponse)
        return com.skydoves.sandwich.f_2.a(com.skydoves.sandwich.a_2.a_3.a(apiResponse))
    }

    // Points the request at the API host and sets the JSON headers
    private fun yi.d_2.configureRequest(
        path: String,
        block: (ParametersBuilder) -> Unit
    ) {
        val urlBuilder = a
        urlBuilder.i(URLProtocol.b)
        urlBuilder.f("api.reader.example")
        // Query parameters are added here, so the isbn is sent even when it is empty.
        block(urlBuilder.j)
        io.ktor.http.b_2.e(urlBuilder, path)
        p0_2.P(this, "api.reader.example")
        p0_2.z(this, "accept", "application/json, text/plain, */*")
        p0_2.z(this, "Content-Type", "application/json; charset=utf-8")
        p0_2.e(this, bj.e_2.a("application/json, text/plain, */*"))
    }
}
