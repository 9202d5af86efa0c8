/*
 * Builds the About screen. AboutRoute reads the user's email from the injected view model and the
 * app name and version from AppUtils, then passes plain strings to AboutContent. AboutContent
 * wraps a Scaffold: its top bar comes from AboutScreenContent, and its body, AboutComposable, gets
 * the strings, the URI handler, a coroutine scope and the Scaffold padding. AboutHeader lays out
 * the icon, name, version and registration line, and forwards taps to its callbacks.
 */
package com.valdelor.book.pkg.ui.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.ui.calendar.CalendarModifierFactory
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.ralnevik.common.R
import org.koin.compose.koinInject

@Composable
fun AboutRoute(
    onBack: () -> Unit,
    viewModel: AppConfigViewModel = koinInject()
) {
    // collectAsState makes the route recompose whenever userFlow emits; with no user the email
    // falls back to an empty string.
    val user = viewModel.userFlow.collectAsState().value
    val email = user?.email ?: ""
    val appName = AppUtils.getAppName()
    // The version label joins the version name and code, so name 1.2.0 with code 12 shows as
    // v1.2.0(12).
    AboutContent(
        appName = appName,
        version = "v${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})",
        email = email,
        onBack = onBack
    )
}

@Composable
fun AboutContent(
    appName: String,
    version: String,
    email: String,
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // The scope is remembered across recompositions and cancelled when AboutContent leaves the
    // composition, so work launched from the body stops with the screen.
    val scope = rememberCoroutineScope()

    // The content padding is passed down so the body is laid out below the top bar instead of
    // under it.
    Scaffold(topBar = {
        AboutScreenContent(
            onBack
        ).invoke(currentComposer, 0)
    }, content = { padding ->
        AboutComposable(
            appName = appName,
            version = version,
            email = email,
            uriHandler = uriHandler,
            scope = scope,
            padding = padding
        )
    })
}

@Composable
fun AboutHeader(
    appName: String,
    version: String,
    onLogoLongClick: () -> Unit,
    onLogoClick: () -> Unit,
    onNameClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .height(88.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon matches the row's 88 dp height; through the factory modifier, long presses go
        // to onLogoLongClick and taps to onLogoClick.
        Image(
            painter = painterResource(R.drawable.ic_launcher),
            contentDescription = "应用图标",
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(16.dp))
                .then(CalendarModifierFactory(5, onLogoLongClick, onLogoClick).create(Modifier))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column all the width left after the 88 dp icon and the 16 dp
        // gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The name gets no long-press handler, only onNameClick.
            Text(
                text = appName,
                modifier = CalendarModifierFactory(5, null, onNameClick).create(Modifier),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = version,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodySmall
            )
            // This weighted spacer takes the column's spare height, pinning the registration line
            // to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Its click handler comes from clickableModifier, which shows no ripple.
            Text(
                text = "备案号：ICP备00000000号",
                modifier = Modifier.composed(factory = clickableModifier()),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
