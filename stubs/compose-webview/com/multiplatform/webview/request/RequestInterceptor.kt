// Stand-in for compose-webview-multiplatform's request interception (com.multiplatform.webview.
// request): a page load the navigator asks about, and whether it is allowed, refused or replaced.
package com.multiplatform.webview.request

import com.multiplatform.webview.web.WebViewNavigator

data class WebRequest(
    val url: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val isForMainFrame: Boolean = false,
    val isRedirect: Boolean = false,
    val method: String = "GET"
)

sealed interface WebRequestInterceptResult {
    data object Allow : WebRequestInterceptResult
    data object Reject : WebRequestInterceptResult
    data class Modify(val request: WebRequest) : WebRequestInterceptResult
}

interface RequestInterceptor {
    fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult
}
