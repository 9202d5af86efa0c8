/*
 * Adapts a switch callback: the checked value is ignored and the view model toggles the flag.
 */
package com.valdelor.book.pkg.widget.config.review

internal class ShowStarToggle(private val viewModel: WidgetConfigReviewViewModel) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
            viewModel.toggleShowStar()
        }

}
