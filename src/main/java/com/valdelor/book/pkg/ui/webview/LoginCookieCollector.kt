/*
 * Reacts to WebView loading-state changes and, after each finished page load, merges the cookies
 * of the current page and the fixed Quark hosts into one "name=value; name=value" string. If the
 * current URL contains quark.cn and any of the login cookie names has a value, it stores that
 * string in the shared cookie state and calls the success callback once. The hasReturned flag is
 * shared with the page's confirm button, so whichever path fires first is the only one that
 * returns.
 */
package com.valdelor.book.pkg.ui.webview

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.helper.ContentChecks
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.WebViewState
import kotlinx.coroutines.flow.FlowCollector

class LoginCookieCollector(
    private val webViewState: WebViewState,
    private val cookieManager: CookieManager,
    private val onLoginSuccess: (String) -> Unit,
    private val cookieState: MutableState<String>,
    private val hasReturned: MutableState<Boolean>
) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        if (value !is LoadingState.Finished) return
        val url = webViewState.lastLoadedUrl.orEmpty()
        // Merge the cookies of the current page and of the known Quark hosts
        val hosts = buildList {
            // Only an http or https page URL is queried; an empty or non-web URL leaves just the
            // fixed hosts.
            if (url.startsWith("http")) add(url)
            addAll(quarkBaseUrls)
        }
        // The insertion-ordered map keeps each name's first position, but a later host overwrites
        // its value, so the fixed hosts take precedence over the page URL.
        val cookieMap = linkedMapOf<String, String>()
        hosts.forEach { host ->
            parseCookies(cookieManager.getCookie(host)).forEach { (k, v) ->
                cookieMap[k] = v
            }
        }
        val cookie = cookieMap.entries.joinToString("; ") { "${it.key}=${it.value}" }
        ContentChecks.validateContent("QuarkLoginWebPage currentUrl=$url cookieNames=${cookieMap.keys}")
        if (cookie.isNotBlank() && url.contains("quark.cn")) {
            val cookies = parseCookies(cookie)
            val loginOk = quarkLoginCookieNames.any { cookies[it].orEmpty().isNotBlank() }
            if (loginOk) {
                cookieState.value = cookie
                // Later finished loads still refresh the cookie state but never call the callback
                // again.
                if (!hasReturned.value) {
                    hasReturned.value = true
                    onLoginSuccess(cookie)
                }
            }
        }
    }
}
