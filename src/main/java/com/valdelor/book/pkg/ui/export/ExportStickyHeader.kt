/*
 * Draws the export list's sticky header: a column padded by the list's content padding on a
 * rounded, surface-colored background, holding full-width header text that starts the Excel export
 * when tapped.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import kotlinx.coroutines.CoroutineScope
import theme.Dimens

@Composable
internal fun LazyItemScope.ExportStickyHeader(
    contentPadding: PaddingValues,
    coroutineScope: CoroutineScope,
    viewModel: ExportExcelViewModel,
) {
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10))
    ) {
        val headerModifier = Modifier
            .fillMaxWidth()
        Text(
            "导出",
            modifier = headerModifier
                .then(headerModifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding))
                .composed { ExportButtonModifier(coroutineScope = coroutineScope, viewModel = viewModel).invoke(this) },
        )
    }
}
