// Stand-in for compose-webview-multiplatform's WebViewNavigator (com.multiplatform.webview.web):
// moves the WebView it is attached to back, forward, to a URL or to a reload, and asks its
// request interceptor about each page load.
package com.multiplatform.webview.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.multiplatform.webview.request.RequestInterceptor

class WebViewNavigator(val requestInterceptor: RequestInterceptor? = null) {

    internal var webView: android.webkit.WebView? = null

    var canGoBack: Boolean by mutableStateOf(false)
        internal set
    var canGoForward: Boolean by mutableStateOf(false)
        internal set

    fun navigateBack() {
        webView?.goBack()
    }

    fun navigateForward() {
        webView?.goForward()
    }

    fun reload() {
        webView?.reload()
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        webView?.loadUrl(url, additionalHttpHeaders)
    }
}

@Composable
fun rememberWebViewNavigator(requestInterceptor: RequestInterceptor? = null): WebViewNavigator =
    remember { WebViewNavigator(requestInterceptor) }
