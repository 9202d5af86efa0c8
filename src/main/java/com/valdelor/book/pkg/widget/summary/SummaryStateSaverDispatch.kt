/*
 * Holds two preview bodies in one Function2 class, chosen by selector. Selector 0 draws a circular
 * progress indicator and selector 1 draws nothing. Any other selector throws
 * IllegalArgumentException. p1 must be a Composer and p2 an Int, or the casts fail. Both cases
 * return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.glance.appwidget.CircularProgressIndicator
import compose.lowered.runComposable

/**
 * The summary widget previews' composable contents (SummaryWidgetPreviews, SummaryWidgetPreview),
 * picked by [selector].
 */
class SummaryStateSaverDispatch(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed are compared with 2, and the low bit is passed
                // along. shouldExecute uses them to decide whether to emit the indicator or skip
                // this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) { CircularProgressIndicator() }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Empty content: nothing to emit, only skip when unchanged
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("SummaryStateSaverDispatch selector $selector")
        }
    }
}
