/*
 * Draws a centred 9sp label in the theme's onSurface colour at 55% alpha. The composable takes its
 * composer and change mask explicitly. It builds its own mask by asking the composer whether the
 * modifier, label or selected flag changed, and skips its group when none did. The Int value and
 * the composer are not tracked in that mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

// Small label text; the selected flag picks the overflow mode and turns soft wrapping off.
class LabelledComposable : (androidx.compose.ui.Modifier, String, Boolean, Int?, Composer, Int) -> Unit {
    override fun invoke(
        modifier: androidx.compose.ui.Modifier,
        label: String,
        selected: Boolean,
        value: Int?,
        composer: Composer,
        changed: Int
    ) {
        // Three bits per argument: when the caller left the modifier's bits unset, the composer is
        // asked, and the result is 4 if it changed or 2 if not.
        var flags = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Label and selected use the next three-bit slots: 32/16 for the label and 256/128 for the
        // flag.
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.changed(selected)) 256 else 128)
        }
        // The masked bits equal 8338 only when all three tracked arguments are marked unchanged,
        // the caller set bit 0x2000 and the low force bit is clear. Only then is the body skipped.
        if (composer.shouldExecute((flags and 0x2093) != 8338, flags and 1)) {
            composer.runComposable {
                val color = (MaterialTheme.colorScheme.onSurface).copy(alpha = 0.55f)
                val style = TextStyle(color = color, fontSize = 9.sp, textAlign = TextAlign.Center)
                BasicText(
                    label, modifier, style, overflow = if (selected) TextOverflow.Visible else TextOverflow.Clip, softWrap = !selected
                )
            }
        } else {
            // Skipping keeps the text already emitted from the last composition.
            composer.skipToGroupEnd()
        }
    }
}

// Runs a composable body in the composition this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
