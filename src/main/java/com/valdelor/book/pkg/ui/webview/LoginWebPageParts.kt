package com.valdelor.book.pkg.ui.webview

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.multiplatform.webview.request.RequestInterceptor
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import com.multiplatform.webview.web.WebViewNavigator

/**
 * The login pages' top-bar action: goes on once the login cookies are there, disabled before.
 */
@Composable
fun nextButtonContent(onNextClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick = onNextClick, enabled = enabled) {
        Text("下一步")
    }
}

/**
 * Lets the login page load only http and https addresses (httpSchemes); any other scheme, such
 * as a link that would open the drive's app, is refused.
 */
class LoginRequestInterceptor : RequestInterceptor {
    override fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult =
        if (Uri.parse(request.url).scheme?.lowercase() in httpSchemes) {
            WebRequestInterceptResult.Allow
        } else {
            WebRequestInterceptResult.Reject
        }
}
