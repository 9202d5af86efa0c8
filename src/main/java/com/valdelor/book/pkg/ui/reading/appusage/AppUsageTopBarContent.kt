/*
 * Supplies top-bar actions as a composable lambda: an icon button wired to titleContent, plus a
 * fallback text button.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import s.b2_2

class AppUsageTopBarContent(
    val titleContent: () -> Unit,
    val readApp: ReadAppInfo?,
    val fallbackContent: () -> Unit,
) {
    /**
     * readApp is a constructor value, so changing which buttons show needs a new instance.
     */
    val content: @Composable b2_2.() -> Unit = {
        IconButton(onClick = titleContent, content = AppUsageEmptyComposables.iconButtonContent)
        // The second action is only shown while no reading app is set
        if (readApp == null) {
            TextButton(onClick = fallbackContent, content = AppUsageEmptyComposables.textButtonContent)
        }
    }
}
