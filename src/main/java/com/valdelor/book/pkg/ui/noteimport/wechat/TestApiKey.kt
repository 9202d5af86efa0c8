/*
 * Checks an API key by making one ListApi call with no parameters, decoded as a JsonObject. It
 * reports the outcome in two texts: a short auth status and the full result. The busy flag and
 * running title bracket the call and are reset in finally, whatever the outcome.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.calvaza.request.KtorCalvaZaGatewayTransport
import com.valdelor.panda.shared.calvaza.request.ListApi
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayClient
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

private suspend fun testApiKey(
    isLoading: MutableState<Boolean>,
    runningTitle: MutableState<String?>,
    authStatusText: MutableState<String>,
    resultText: MutableState<String>,
    apiKey: MutableState<String>,
) {
    isLoading.setBooleanState(true)
    runningTitle.value = "测试 API Key"
    authStatusText.value = "正在测试 API Key..."
    resultText.value = "调用中：测试 API Key"
    try {
        val result = CalvaZaGatewayClient(
            apiKey = apiKey.value.trim(),
            transport = KtorCalvaZaGatewayTransport,
        ).call(
            api = ListApi,
            params = emptyMap(),
            deserializer = JsonObject.serializer(),
        )
        // The status wording comes from apiKeyTestMessage applied to the returned object, and the
        // formatted result still goes to the result text.
        authStatusText.value = apiKeyTestMessage(result)
        resultText.value = result.formatTestResult()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // A null or empty error message is replaced by a fixed fallback in the status text, while
        // the result text keeps the raw message and stack trace.
        authStatusText.value = "API Key 测试失败：${error.message.orEmpty().ifEmpty { "未知错误" }}"
        resultText.value = "Exception: ${error.message.orEmpty()}\n\n${error.stackTraceToString()}"
    } finally {
        runningTitle.value = null
        isLoading.setBooleanState(false)
    }
}
