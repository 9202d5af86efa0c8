/*
 * Builds the book widget configuration screen from the activity's view model. It applies the
 * scaffold padding and wires the select-book and save callbacks to ActivityActionLambda cases 1
 * and 0.
 */
package com.valdelor.book.pkg.widget.book

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pages.BookWidgetConfigContent

class ConfigScreenContent(
    private val activity: BaseBookWidgetConfigActivity,
) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        val viewModel = activity.viewModel
        BookWidgetConfigContent(
            viewModel = viewModel,
            modifier = Modifier.padding(it),
            onSelectBook = remember(activity) {
                ActivityActionLambda(activity, 1)
            },
            onSave = remember(activity) {
                ActivityActionLambda(activity, 0)
            }
        )
    }
}
