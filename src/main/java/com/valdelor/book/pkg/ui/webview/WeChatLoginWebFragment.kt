/*
 * Hosts a WebView on a login page and checks its cookies after every page load; once they hold
 * non-empty values for both WebInfo.COOKIE_WR_VID and WebInfo.COOKIE_WR_SKEY, the whole cookie
 * string goes into cookieFlow. Collecting that flow enables the add button, which closes the page
 * with RESULT_OK and the cookie under WebInfo.COOKIE_DATA, while the back button closes it with no
 * result. cookieManager is assigned in initView before loadUrl, so it is set by the time the
 * page-finished callback reads it.
 */
package com.valdelor.book.pkg.ui.webview

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleOwner

import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentWeChatLoginBinding
import com.evdavex.mojito.entension.collectNoHistory

import kotlinx.coroutines.flow.MutableStateFlow

class WeChatLoginWebFragment : BaseAppFragment<FragmentWeChatLoginBinding>() {

    private val loginUrl: String = "https://calvaza.qq.com/#login"
    val cookieFlow = MutableStateFlow("")

    private lateinit var cookieManager: CookieManager

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun initView(view: View) {
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        binding.ivBack.clickWithTrigger {
            finishPage()
        }

        // Stays disabled until the cookieFlow collector in initViewObserver fires, so the cookie
        // cannot be returned before it has been captured.
        binding.ivAdd.isEnabled = false
        binding.ivAdd.clickWithTrigger {
            finishPageWithResult(Activity.RESULT_OK, Bundle().apply {
                putString(WebInfo.COOKIE_DATA, cookieFlow.value)
            })
        }

        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // getCookie returns every cookie held for url as one "name=value; name=value"
                    // string, or null when there are none, which parseCookies turns into an empty
                    // map.
                    val cookie = cookieManager.getCookie(url)
                    val cookieMap = parseCookies(cookie)
                    val wr_vid = cookieMap[WebInfo.COOKIE_WR_VID]
                    val wr_skey = cookieMap[WebInfo.COOKIE_WR_SKEY]
                    // Loads before login completes lack one of the two values and are skipped;
                    // MutableStateFlow also ignores a value equal to its current one, so reloads
                    // with unchanged cookies do not emit again.
                    if (!wr_vid.isNullOrEmpty() && !wr_skey.isNullOrEmpty()) {
                        cookieFlow.value = cookie
                    }
                }
            }

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // The page is requested with a desktop Chrome user agent rather than the WebView
                // default.
                userAgentString =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"

                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            loadUrl(loginUrl)
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectNoHistory(cookieFlow) { data ->
            binding.ivAdd.isEnabled = true
        }
    }

    companion object {
        /** Splits a "name=value; name=value" cookie string into a map. */
        fun parseCookies(cookies: String?): Map<String, String> =
            cookies.takeUnless { it.isNullOrEmpty() }
                ?.split("; ")
                ?.associate {
                    // Appending an empty string pads a pair that has no '=' so destructuring still
                    // works: "a=b=c" gives a to "b=c", and "flag" gives flag to an empty value. A
                    // repeated name keeps its last value because associate overwrites earlier
                    // keys.
                    val (k, v) = (it.split("=", limit = 2) + "").take(2)
                    k to v.toByteArray().decodeToString()
                } ?: emptyMap()
    }
}
