package com.valdelor.book.pkg.ui.report.annual

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import compose.lowered.runComposable

/**
 * The annual report's top-bar icons (settings, share, save) in the compiled (Composer, changed) form
 * that the lowered lambdas call: each draws the same 24dp icon as the share pages' top bars.
 */
object AnnualReportKt {
    @JvmStatic
    fun Settings(composer: Composer, changed: Int) = barIcon(Icons.Rounded.Settings, "设置", composer)

    @JvmStatic
    fun Share(composer: Composer, changed: Int) = barIcon(Icons.Rounded.Share, "分享", composer)

    @JvmStatic
    fun Save(composer: Composer, changed: Int) = barIcon(Icons.Rounded.Download, "保存", composer)

    private fun barIcon(image: ImageVector, description: String, composer: Composer) = runComposable(composer) {
        Icon(image, description, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onBackground)
    }
}
