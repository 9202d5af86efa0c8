/*
 * Returns the body of an About section as a composable lambda chosen by index, with captured
 * carrying the single dependency that branch needs.
 */
package com.valdelor.book.pkg.ui.about

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsActions
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import kotlinx.coroutines.CoroutineScope

// Section content: index 0 shows the download link, any other index the log and cache options.
internal fun aboutSectionLambda(
    index: Int,
    captured: Any,
): @Composable ColumnScope.() -> Unit = {
    when (index) {
        0 -> {
            // The caller must pass a UriHandler with index 0 and a CoroutineScope otherwise; a
            // mismatched type throws ClassCastException here.
            val uriHandler = captured as UriHandler
            // remember keyed on the handler keeps the same click action across recompositions
            // until the handler changes.
            SettingsItemCard(
                title = stringResource(R.string.download_url),
                onClick = remember(uriHandler) { AboutOptionAction(uriHandler, 1) }
            )
        }

        else -> {
            val scope = captured as CoroutineScope
            for (option in listOf(
                AboutOption(titleRes = R.string.error_log, action = SystemOptionsAction(scope, 0)),
                AboutOption(titleRes = R.string.debug_log, action = SystemOptionsAction(scope, 1)),
                AboutOption(titleRes = R.string.clear_cache, action = SettingsActions(7) as () -> Unit),
            )) {
                // An option falls back to its string resource when no title is set; titleRes!!
                // throws if both are null.
                SettingsItemCard(
                    title = option.title ?: stringResource(option.titleRes!!),
                    subtitle = option.subtitle,
                    onClick = option.action
                )
            }
        }
    }
}
