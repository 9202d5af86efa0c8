@file:JvmName("StarStyleTexts")

package com.valdelor.book.pkg.widget.config.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import compose.lowered.runComposable

// The star style menu's label (StarStyleLabel) in a form its Java lambda can call: Color and
// TextUnit arguments mangle the Compose names.

/** The scheme's primary colour, packed: the selected style's label. */
fun primaryColorValue(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** The scheme's onSurface colour, packed: the other styles' labels. */
fun onSurfaceColorValue(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** [text] at 14sp in the packed [color]. */
fun starStyleText(text: String, color: Long, composer: Composer) {
    runComposable(composer) {
        Text(text, color = Color(color.toULong()), fontSize = 14.sp)
    }
}
