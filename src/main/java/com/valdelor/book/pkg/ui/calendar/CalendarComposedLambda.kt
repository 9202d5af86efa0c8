/*
 * Acts as a three-argument Compose callback whose behaviour its constructor picks. For a LocalDate
 * it makes a Modifier clickable, running CalendarActionLambda for that date and index. For a b_2
 * value it invokes that value's b with a, index and the given Offset. Arguments are cast per kind,
 * so other types throw ClassCastException.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.datetime.LocalDate

class CalendarComposedLambda private constructor(
    private val value: Any?,
    private val index: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    constructor(value: com.spartapps.swipeablecards.ui.lazy.b_2?, index: Int) : this(value, index, 1)
    constructor(value: LocalDate, index: Int) : this(value, index, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(289549129)
                // remember { MutableInteractionSource() }
                var interactionSource = composer.rememberedValue()
                if (interactionSource == Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                // No indication means no press feedback; the click shows the day report for that
                // day of the date's month.
                @Suppress("UNCHECKED_CAST")
                val modifier = receiver.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = null,
                    onClick = CalendarActionLambda(value as LocalDate, index) as () -> Unit
                )
                composer.endReplaceGroup()
                return modifier
            }

            else -> {
                val offset = p1 as Offset
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // With these bits unset, the composer is asked whether offset changed and 4 or 2
                // is added; changed 0 with an unchanged offset becomes 2.
                if ((changed and 14) == 0) {
                    changed = changed or if (composer.changed(offset.packedValue)) 4 else 2
                }
                if ((changed and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backdrop = value as com.spartapps.swipeablecards.ui.lazy.b_2?
                    val content = backdrop?.b
                    if (backdrop != null && content != null) {
                        val startPosition = Offset(offset.packedValue)
                        // Shifting by 6 and masking with 0x380 moves changed's bits 1 to 3 into
                        // bits 7 to 9; changed 2 passes 128.
                        val shifted = (changed shl 6)
                        content.invoke(
                            backdrop.a,
                            index,
                            startPosition,
                            composer,
                            shifted and 0x380
                        )
                    }
                }
                return Unit
            }
        }
    }
}
