package com.valdelor.book.pkg.helper

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.coroutines.resume

/**
 * 后台 WebView: loads a page off screen, lets its scripts run and hands back the rendered HTML,
 * for book pages whose content is built by JavaScript.
 */
class BackstageWebView(private val url: String) {

    /**
     * The page's outer HTML once it has finished loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun loadHtml(): String = withContext(Dispatchers.Main) {
        val webView = WebView(Utils.getApp())
        try {
            suspendCancellableCoroutine { continuation ->
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        view.evaluateJavascript("document.documentElement.outerHTML") { result ->
                            if (continuation.isActive) continuation.resume(decodeJsString(result))
                        }
                    }
                }
                webView.loadUrl(url)
            }
        } finally {
            webView.destroy()
        }
    }

    /**
     * evaluateJavascript hands the string back as a JSON literal ("\"<html>...\""); a page that
     * gave nothing comes back as "null".
     */
    private fun decodeJsString(result: String?): String {
        if (result == null || result == "null") return ""
        return JSONArray("[$result]").getString(0)
    }
}
