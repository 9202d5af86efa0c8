/*
 * Shows a web login page and polls its cookies until three named login cookies are all present,
 * then enables a next button that passes them on as one string. WeChatLoginWebPage owns the
 * WebView state and a cookie-string state, and a polling effect fills that string.
 * LoginWebViewContent draws the top bar, a progress bar and the WebView, and the button is enabled
 * only once the string is non-empty.
 */
package com.valdelor.book.pkg.ui.webview

import android.text.TextUtils
import android.webkit.CookieManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.WebViewState
import com.multiplatform.webview.web.rememberWebViewState
import app.ui.util.TopBarWithTitle

/**
 * All three cookies must be present before login counts as done.
 */
val loginCookieNames = listOf("wr_skey", "wr_vid", "wr_rt")

@Composable
fun LoginWebViewContent(
    state: WebViewState,
    title: String,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBarWithTitle(
            title = title,
            onBackClick = onBackClick,
            trailingContent = { nextButtonContent(onNextClick, enabled) }
        )
        val loadingState = state.loadingState
        // The progress bar shows only while the state is Loading, and its progress is read through
        // a lambda.
        if (loadingState is LoadingState.Loading) {
            LinearProgressIndicator(
                progress = { loadingState.progress },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // weight(1f) gives the WebView all the height left below the bar and the indicator, and
        // third-party cookies are accepted for this WebView once it is created.
        WebView(
            state = state,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            onCreated = { webView ->
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            }
        )
    }
}

@Composable
fun WeChatLoginWebPage(
    onBackClick: () -> Unit,
    onNavigateToFilter: (cookie: String) -> Unit
) {
    // 登录URL
    val url = "https://calvaza.qq.com/#login"

    val state = rememberWebViewState(url)
    // Empty means no full set of login cookies has been seen yet, which keeps the next button
    // disabled.
    val cookieString = remember { mutableStateOf("") }
    val cookieManager = remember { CookieManager.getInstance() }
    LaunchedEffect(Unit) {
        state.webSettings.isJavaScriptEnabled = true
    }
    // This effect is keyed on Unit, so it starts once and is cancelled when the page leaves
    // composition, which ends the endless loop at its delay.
    LaunchedEffect(Unit) {
        // Check the login cookies every 3 seconds
        while (true) {
            val webView = state.webView
            // Until the WebView exists, a pass does nothing but wait.
            if (webView != null) {
                try {
                    val cookieMap: MutableMap<String?, String> = HashMap()
                    // The cookie text looks like "a=1; wr_skey=x", which splits on ";" into "a=1"
                    // and " wr_skey=x", with trailing empty pieces dropped.
                    val cookies = cookieManager.getCookie(url).split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (cookie in cookies) {
                        val parts: List<String> = cookie.split("=")
                        // A piece with no "=" or with several is skipped, so a value that itself
                        // holds "=" is never recorded.
                        if (parts.size == 2) {
                            // Trimming removes the space left after each "; " separator.
                            cookieMap[parts[0].trim { it <= ' ' }] = parts[1].trim { it <= ' ' }
                        }
                    }
                    var isAllLoginCookieExist = true
                    val loginCookieMap: MutableMap<String, String?> = HashMap(3)
                    for (key in loginCookieNames) {
                        val cookieValue = cookieMap[key]
                        if (cookieValue == null) {
                            isAllLoginCookieExist = false
                        }
                        loginCookieMap[key] = cookieValue
                        if (!cookieMap.containsKey(key)) {
                            isAllLoginCookieExist = false
                        }
                    }
                    // The string is set only here and never cleared, so once set it stays set even
                    // if the cookies later disappear.
                    if (isAllLoginCookieExist) {
                        if (!TextUtils.equals(cookieString.value, loginCookieMap.entries.joinToString("; "))) {
                            // The cookies as a Cookie header, such as "wr_skey=a; wr_vid=b; wr_rt=c",
                            // is the string handed to onNavigateToFilter. Key order follows
                            // HashMap.
                            cookieString.value = loginCookieMap.entries.joinToString("; ")
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // A failing pass is printed, and the loop tries again after the delay.
                    e.printStackTrace()
                }
            }
            kotlinx.coroutines.delay(timeMillis = 3000)
        }
    }

    // The title stays empty until the page reports one.
    val title = state.pageTitle ?: ""
    val nextClickEnable: Boolean = cookieString.value.isNotEmpty()
    LoginWebViewContent(
        state = state,
        title = title,
        enabled = nextClickEnable,
        onBackClick = onBackClick,
        onNextClick = {
            onNavigateToFilter(cookieString.value)
        }
    )
}
