/*
 * Shows the Morandi color demo page and gives it finish so the page can close the activity.
 */
package com.valdelor.book.pkg.ui.demo

import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeActivity

/**
 * 莫兰迪配色演示页面
 */
class BookMorandiColorDemoActivity : BaseComposeActivity() {
    @Composable
    override fun Content() {
        BookMorandiColorDemoPage(::finish)
    }

    companion object
}
