/*
 * Two helpers for a WeChat login page. One collects WebView loading-state changes and, after each
 * finished load, replaces the shared cookie state with the cookies for the last loaded URL. The
 * other sets a desktop Chrome user agent on the WebView settings.
 */
package com.valdelor.book.pkg.ui.webview

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.WebViewState

internal suspend fun collectWeChatCookies(
    webViewState: WebViewState,
    cookieManager: CookieManager,
    cookieState: MutableState<String>
) {
    snapshotFlow { webViewState.loadingState }
        .collect { loadingState ->
            if (loadingState is LoadingState.Finished) {
                val url = webViewState.lastLoadedUrl.orEmpty()
                // There is no merging and no login check, and a URL with no cookies overwrites any
                // earlier value with an empty string.
                cookieState.value = cookieManager.getCookie(url).orEmpty()
            }
        }
}

internal suspend fun setWeChatUserAgent(webViewState: WebViewState) {
    webViewState.webSettings.customUserAgentString =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
}
