// Stand-in for sandwich-ktor (com.skydoves.sandwich.ktor, skydoves/sandwich 2.x), which no registry
// serves: sends a Ktor GET or POST and wraps the outcome in Sandwich's ApiResponse (of the served
// 1.x artifact): Success with the decoded body for a 2xx answer, Failure.Error with the error body
// for a 4xx/5xx one, Failure.Exception when the call or the decoding throws.
package com.skydoves.sandwich.ktor

import com.skydoves.sandwich.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody

suspend inline fun <reified T> HttpClient.getApiResponse(builder: HttpRequestBuilder.() -> Unit): ApiResponse<T> =
    apiResponseOf { get(builder) }

suspend inline fun <reified T> HttpClient.postApiResponse(builder: HttpRequestBuilder.() -> Unit): ApiResponse<T> =
    apiResponseOf { post(builder) }

suspend inline fun <reified T> apiResponseOf(call: () -> HttpResponse): ApiResponse<T> = try {
    val response = call()
    val code = response.status.value
    when {
        response.status.isSuccess() -> ApiResponse.Success(retrofit2.Response.success(code, response.body<T>()))
        code >= 400 -> ApiResponse.Failure.Error(retrofit2.Response.error(code, response.bodyAsText().toResponseBody()))
        else -> ApiResponse.Failure.Exception(IllegalStateException("HTTP ${response.status}"))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResponse.Failure.Exception(e)
}
