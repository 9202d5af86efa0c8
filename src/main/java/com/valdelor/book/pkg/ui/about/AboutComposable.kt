package com.valdelor.book.pkg.ui.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the about page: the header (logo, name, version, filing number), then the download link
 * section and the log and cache section. Tapping the logo opens the system's app details, as the
 * View page does; a long press sends a user report tagged with the account's email; tapping the
 * name opens the app's download page.
 */
@Composable
fun AboutComposable(
    appName: String,
    version: String,
    email: String,
    uriHandler: UriHandler,
    scope: CoroutineScope,
    padding: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
    ) {
        AboutHeader(
            appName = appName,
            version = version,
            onLogoLongClick = { reportError(email) },
            onLogoClick = { AppUtils.launchAppDetailsSettings() },
            onNameClick = { openAppPage(uriHandler) }
        )
        aboutSectionLambda(0, uriHandler)(this)
        Spacer(modifier = Modifier.height(16.dp))
        aboutSectionLambda(1, scope)(this)
    }
}
