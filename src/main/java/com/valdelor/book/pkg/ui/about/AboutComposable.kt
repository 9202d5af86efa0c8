package com.valdelor.book.pkg.ui.about

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the about page: the header (logo, name, version, filing number), then the app's own
 * options (introduction, roadmap, help, feedback, contacts, agreement and privacy policy), the
 * download link section, the log and cache section, and the network diagnosis sheet. Tapping the
 * logo opens the system's app details, as the View page does; a long press sends a user report
 * tagged with the account's email; tapping the name opens the app's download page.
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
    val activity = LocalActivity.current as FragmentActivity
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
        AboutComposables.contentLambda.invoke(this, currentComposer, 6)
        Spacer(modifier = Modifier.height(16.dp))
        aboutSectionLambda(0, uriHandler)(this)
        Spacer(modifier = Modifier.height(16.dp))
        aboutSectionLambda(1, scope)(this)
        SettingsItemCard(
            title = stringResource(R.string.network_test),
            onClick = { NetworkTestFragment().show(activity.supportFragmentManager, "NetworkTestFragment") }
        )
    }
}
