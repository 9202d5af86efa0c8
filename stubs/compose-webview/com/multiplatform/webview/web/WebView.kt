// Stand-in for compose-webview-multiplatform's WebView composable (com.multiplatform.webview.web),
// which no registry serves: an Android WebView in the composition that loads the state's URL,
// reports the loading state, URL and title into the state, applies its settings, asks the
// navigator's interceptor about each load, and with captureBackPresses goes back in its history.
package com.multiplatform.webview.web

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (android.webkit.WebView) -> Unit = {},
    onDispose: (android.webkit.WebView) -> Unit = {},
    factory: (WebViewFactoryParam) -> android.webkit.WebView = ::defaultWebViewFactory,
) {
    BackHandler(captureBackPresses && navigator.canGoBack) { navigator.navigateBack() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            factory(WebViewFactoryParam(context)).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
                        state.loadingState = LoadingState.Loading(0f)
                        state.lastLoadedUrl = url
                    }

                    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                        state.loadingState = LoadingState.Finished
                        state.lastLoadedUrl = url
                        navigator.canGoBack = view.canGoBack()
                        navigator.canGoForward = view.canGoForward()
                    }

                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
                        val interceptor = navigator.requestInterceptor ?: return false
                        val webRequest = WebRequest(
                            request.url.toString(), request.requestHeaders.toMutableMap(),
                            request.isForMainFrame, request.isRedirect, request.method
                        )
                        return when (val result = interceptor.onInterceptUrlRequest(webRequest, navigator)) {
                            WebRequestInterceptResult.Allow -> false
                            WebRequestInterceptResult.Reject -> true
                            is WebRequestInterceptResult.Modify -> {
                                view.loadUrl(result.request.url, result.request.headers)
                                true
                            }
                        }
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
                        if (state.loadingState !is LoadingState.Finished) state.loadingState = LoadingState.Loading(newProgress / 100f)
                    }

                    override fun onReceivedTitle(view: android.webkit.WebView, title: String?) {
                        state.pageTitle = title
                    }
                }
                settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled
                state.webSettings.customUserAgentString?.let { settings.userAgentString = it }
                navigator.webView = this
                state.webView = this
                onCreated(this)
                loadUrl(state.initialUrl)
            }
        },
        update = { view ->
            view.settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled
            state.webSettings.customUserAgentString?.let { if (view.settings.userAgentString != it) view.settings.userAgentString = it }
        },
    )
    DisposableEffect(state, navigator) {
        onDispose {
            state.webView?.let(onDispose)
            navigator.webView = null
            state.webView = null
        }
    }
}
