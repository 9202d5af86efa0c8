package com.multiplatform.webview.web

import android.webkit.WebView

/**
 * Creates a [WebView] to show web contents.
 */
fun defaultWebViewFactory(param: WebViewFactoryParam): WebView {
    // Only the factory param's context is used; no settings or clients are applied here.
    return WebView(param.context)
}
