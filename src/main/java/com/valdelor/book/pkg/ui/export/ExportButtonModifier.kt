/*
 * Turns a modifier into a clickable one whose tap starts the Excel export through
 * ExportActionCallback with kind 0, using the stored scope and view model.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import kotlinx.coroutines.CoroutineScope

class ExportButtonModifier(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ExportExcelViewModel,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition; with indication null
        // the tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ExportActionCallback(0, coroutineScope, viewModel) as () -> Unit,
            )
    }
}
