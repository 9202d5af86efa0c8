/*
 * A plain ComponentActivity whose onCreate sets its Compose content to the stripe book demo page
 * and does no other setup.
 */
package com.valdelor.book.pkg.ui.demo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * 条纹书籍样式的DEMO
 */
class StripeBookDemoActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DemoComposables.StripeBookDemoPage()
        }

    }
}
