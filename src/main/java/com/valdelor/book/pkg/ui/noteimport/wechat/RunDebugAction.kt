/*
 * Runs one debug action against a newly built API and shows the outcome through Compose state. The
 * loading flag and running title are set before the call and reset in finally, so the busy state
 * ends on success, on error and on cancellation. A successful result is rendered with
 * formatTestResult, and any other failure shows its message and stack trace.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.runtime.MutableState
import calvaza.CalvaZaApi
import com.valdelor.panda.shared.calvaza.request.KtorCalvaZaGatewayTransport
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayClient
import java.util.concurrent.CancellationException

private suspend fun runDebugAction(
    action: CalvaZaDebugAction,
    isLoading: MutableState<Boolean>,
    runningTitle: MutableState<String?>,
    resultText: MutableState<String>,
    apiKey: MutableState<String>,
    keyword: MutableState<String>,
    bookId: MutableState<String>,
    chapterUidText: MutableState<String>,
    range: MutableState<String>,
) {
    isLoading.setBooleanState(true)
    runningTitle.value = action.title
    resultText.value = "调用中：${action.title}"
    try {
        // A new client is built on every run from the trimmed key, so whitespace around the
        // entered key is dropped.
        val client = CalvaZaGatewayClient(
            apiKey = apiKey.value.trim(),
            transport = KtorCalvaZaGatewayTransport,
        )
        val api = CalvaZaApi(client)
        val inputs = CalvaZaDebugInputs(
            keyword = keyword.value,
            bookId = bookId.value,
            chapterUidText = chapterUidText.value,
            range = range.value,
        )
        resultText.value = action.call(api, inputs).formatTestResult()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        resultText.value = "Exception: ${error.message.orEmpty()}\n\n${error.stackTraceToString()}"
    } finally {
        runningTitle.value = null
        isLoading.setBooleanState(false)
    }
}
