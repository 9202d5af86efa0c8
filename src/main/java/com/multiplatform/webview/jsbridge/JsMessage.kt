/*
 * Serializable message carrying a callback id, a method name and a params string.
 */
package com.multiplatform.webview.jsbridge

import kotlinx.serialization.Serializable

@Serializable
data class JsMessage(
    val callbackId: Int,
    val methodName: String,
    val params: String,
)
