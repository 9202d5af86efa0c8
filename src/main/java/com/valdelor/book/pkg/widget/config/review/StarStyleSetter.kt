/*
 * Applies a picked star style to the view model, then clears the shared menu flag so the dropdown
 * closes.
 */
package com.valdelor.book.pkg.widget.config.review

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.widget.StarStyle

internal class StarStyleSetter(private val viewModel: WidgetConfigReviewViewModel, private val menuExpanded: MutableState<Boolean>) : (StarStyle) -> Unit {

    override fun invoke(style: StarStyle) {
            viewModel.setStarStyle(style)
            menuExpanded.value = false
        }

}
