/*
 * Provides the Quark login screen: a WebView with a progress bar and a confirm button, plus cookie
 * parsing shared with the collector. The page composable owns the cookie string and the returned
 * flag. The collector fills the cookie string after finished loads, and that enables the confirm
 * button. Either the collector or the button calls onLoginSuccess, and the flag makes sure that
 * happens once. parseCookies turns a Cookie header string into a map that is used both to merge
 * hosts and to check the login names.
 */
package com.valdelor.book.pkg.ui.webview

import android.webkit.CookieManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.WebViewNavigator
import com.multiplatform.webview.web.WebViewState
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewState
import app.ui.util.TopBarWithTitle

/**
 * Stateless layout. The caller supplies the WebView state and navigator and decides when the check
 * button is enabled.
 */
@Composable
fun QuarkLoginWebContent(
    state: WebViewState,
    navigator: WebViewNavigator,
    title: String,
    loginEnabled: Boolean,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        TopBarWithTitle(
            title,
            onBackClick = onBackClick,
        ) {
            IconButton(onClick = onConfirm, enabled = loginEnabled) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
        val loadingState = state.loadingState
        // The bar is only shown while a page is loading and disappears once loading finishes or
        // fails.
        if (loadingState is LoadingState.Loading) {
            LinearProgressIndicator(
                progress = { loadingState.progress },
                modifier = Modifier.fillMaxWidth()
            )
        }
        WebView(
            state = state,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            navigator = navigator,
            onCreated = {},
        )
    }
}

val quarkBaseUrls = listOf(
    "https://pan.quark.cn/",
    "https://drive-pc.quark.cn/"
)

val httpSchemes = setOf("http", "https")

/**
 * Login counts as detected when at least one of these names has a non-blank value.
 */
val quarkLoginCookieNames = listOf("__pus", "__puus", "QY_AUTH", "QC005")

@Composable
fun QuarkLoginWebPage(onBackClick: () -> Unit, onLoginSuccess: (String) -> Unit) {
    val webViewState = rememberWebViewState("https://pan.quark.cn/")
    // The interceptor is remembered so recomposition does not build a new one.
    val navigator = rememberWebViewNavigator(requestInterceptor = remember { LoginRequestInterceptor() })
    val cookieManager = remember { CookieManager.getInstance() }
    val cookieState = remember { mutableStateOf("") }
    val hasReturned = remember { mutableStateOf(false) }
    // Keyed on Unit, so the desktop user agent is set once per composition of the page.
    LaunchedEffect(Unit) {
        webViewState.webSettings.customUserAgentString =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
    }
    // Collection restarts only if the state or the cookie manager instance changes, and it is
    // cancelled when the page leaves composition.
    LaunchedEffect(webViewState, cookieManager) {
        snapshotFlow { webViewState.loadingState }
            .collect(LoginCookieCollector(webViewState, cookieManager, onLoginSuccess, cookieState, hasReturned))
    }

    // Falls back to a fixed title while the page has no title of its own.
    val title = webViewState.pageTitle ?: "\u5938\u514b\u767b\u5f55"
    QuarkLoginWebContent(
        state = webViewState,
        navigator = navigator,
        title = title,
        loginEnabled = cookieState.value.isNotEmpty(),
        onBackClick = onBackClick,
        onConfirm = {
            if (!hasReturned.value) {
                // The flag is set before the callback, so a second tap or a later page load cannot
                // report success again.
                hasReturned.value = true
                onLoginSuccess(cookieState.value)
            }
        }
    )
}

/**
 * Splits on ';' and then on the first '='. For example, "a=1; b=; =x; c=d=e" gives a→1 and
 * c→"d=e"; b and =x are dropped. Null or blank input gives an empty map, and with duplicate names
 * the last one wins.
 */
fun parseCookies(cookie: String?): Map<String, String> {
    if (cookie.isNullOrBlank()) return emptyMap()
    return cookie.split(';')
        .mapNotNull { item ->
            val trimmed = item.trim()
            if (trimmed.isEmpty() || !trimmed.contains('=')) return@mapNotNull null
            val key = trimmed.substringBefore('=').trim()
            val value = trimmed.substringAfter('=', "").trim()
            // Entries with an empty name or an empty value are discarded, so a cleared cookie does
            // not count as logged in.
            if (key.isEmpty() || value.isEmpty()) null else key to value
        }
        .toMap()
}
