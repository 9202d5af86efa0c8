package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import androidx.glance.layout.h_2
import androidx.glance.GlanceModifier
import app.helper.s_2
import app.units.w_2

/**
 * Field names follow their slot. SummaryWidgetBody passes the month string, total, day count and
 * book count into these positions.
 */
class SummaryColumnContent(
    val isLarge: Boolean,
    val pad: Float,
    val title: String,
    val color: Long,
    val fontWeight: Int,
    val maxLines: Int
) : Function3<h_2, Composer, Int, Unit> {

    override fun invoke(p1: h_2, p2: Composer, p3: Int) {
        val composer = p2
        val large = isLarge
        // The text is 14 on large widgets and 12 otherwise, using the same split as the padding.
        val fontSize = s_2.u(if (large) 14 else 12)
        val weight = androidx.glance.text.c_2.e
        val textColor = androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(0xFF1A1A1A))
        val alignment = androidx.glance.text.e_2.e
        val style = androidx.glance.text.h_2(
            textColor,
            w_2(fontSize),
            androidx.glance.text.c_2(weight),
            androidx.glance.text.e_2(alignment),
            104
        )
        val base = GlanceModifier
        val bottom = pad
        // The title's bottom padding equals pad, so it is 6 on large widgets and 4 on small ones.
        androidx.glance.text.g_2.a(
            title,
            androidx.glance.layout.g_2.i(base, 0f, bottom, 7),
            style,
            0,
            composer,
            0,
            8
        )
        androidx.glance.layout.g_2.b(
            base.fillMaxSize(),
            androidx.glance.layout.f_2.g,
            androidx.glance.layout.f_2.i,
            n0.d_2.e(611994296, SummaryStatsContent(color, bottom, fontWeight, large, maxLines), composer),
            composer,
            3072,
            0
        )
    }
}
