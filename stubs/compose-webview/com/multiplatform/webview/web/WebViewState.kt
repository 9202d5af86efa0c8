// Stand-in for compose-webview-multiplatform's WebViewState (com.multiplatform.webview.web): the
// observable state of a WebView composable: the URL to load, the last loaded URL, the loading state,
// the page title, the settings applied to the view, and the Android WebView once created.
package com.multiplatform.webview.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class WebSettings {
    var isJavaScriptEnabled by mutableStateOf(true)
    var customUserAgentString by mutableStateOf<String?>(null)
}

class WebViewState(val initialUrl: String) {
    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set
    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set
    var pageTitle: String? by mutableStateOf(null)
        internal set
    val webSettings = WebSettings()
    var webView: android.webkit.WebView? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }
