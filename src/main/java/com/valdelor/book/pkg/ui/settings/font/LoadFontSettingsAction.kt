/*
 * Hands straight off to the view model's loadFontSettings and adds no logic of its own.
 */
package com.valdelor.book.pkg.ui.settings.font

class LoadFontSettingsAction(private val viewModel: FontListViewModel) {
    operator fun invoke() {
        viewModel.loadFontSettings()
    }
}
