/*
 * Builds the slider's thumb slot as a composable lambda drawing the Material 3 default thumb, with
 * the given interaction source and colors, 6dp wide by 28dp tall.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because SliderState belongs to an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun FontSliderContent(interactionSource: MutableInteractionSource,
                      colorScheme: SliderColors): @Composable (SliderState) -> Unit {
    return {
        SliderDefaults.Thumb(interactionSource = interactionSource, colors = colorScheme, thumbSize = DpSize(6.dp, 28.dp))
    }
}
