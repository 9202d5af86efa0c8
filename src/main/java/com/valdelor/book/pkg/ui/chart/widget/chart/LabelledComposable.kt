@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.foundation.text.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import g1.c1_2
import q1.n0_2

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
        // Each parameter's bits in changed are 0 when its state is unknown. It is then compared
        // with the remembered value: modifier gives 4 or 2, label 32 or 16, and selected 256 or
        // 128.
        var flags = if ((changed and 6) == 0) {
            (if ((composer as androidx.compose.runtime.Composer).changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if ((composer as androidx.compose.runtime.Composer).changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if ((composer as androidx.compose.runtime.Composer).changed(selected)) 256 else 128)
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The body runs unless the masked flags show every tracked argument unchanged; otherwise
        // the else branch skips it.
        if (composerImpl.shouldExecute((flags and 0x2093) != 8338, flags and 1)) {
            val textSize = h1.s_2.u(9)
            val color = (MaterialTheme.a(composerImpl).q).copy(alpha = 0.55f)
            val style = c1_2(color, textSize, null, null, 0L, q1.x_2.e, 0L, null, 16744444)
            // The shifts move label's bits to the first slot and modifier's to the second,
            // matching this call's argument order.
            y1_2.b(
                label, modifier, style, null, if (selected) n0_2.e else n0_2.c, !selected, 0, 0, null, null,
                composerImpl, (flags shr 3 and 0xe) or (flags shl 3 and 0x70), 968
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
