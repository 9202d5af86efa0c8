package com.valdelor.book.pkg.ui.export

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.app.AppTheme
import com.valdelor.book.pkg.base.BaseComposeFragment

/**
 * Compose fragment whose content is wrapped in AppTheme.
 */
class ExportExcelFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        AppTheme {
        }
    }

}
