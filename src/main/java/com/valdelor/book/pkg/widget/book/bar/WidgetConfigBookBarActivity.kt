/*
 * Configuration screen for the bar widget, built by Hilt on the shared book-config base activity,
 * whose view model is BookBarWidgetConfigViewModel, taken lazily from this activity's
 * ViewModelProvider.
 */
package com.valdelor.book.pkg.widget.book.bar

import androidx.lifecycle.ViewModelProvider

import widget.bar.BookBarWidgetConfigViewModel

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigActivity::class)
class WidgetConfigBookBarActivity : Hilt_WidgetConfigBookBarActivity() {
    companion object {
    }

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BookBarWidgetConfigViewModel::class.java]
    }
}
