package com.valdelor.book.pkg.ui.attach

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import compose.lowered.runComposable

/**
 * The parts of TagItemContent's row that Java cannot call by their compiled names (their Dp,
 * Color and TextUnit arguments mangle them): the row's padding, and the tag's name in the
 * theme's medium body style at weight 500, coloured onPrimaryContainer.
 */
fun tagRowPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun tagNameText(name: String, composer: Composer) {
    runComposable(composer) {
        Text(
            name,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W500),
        )
    }
}
