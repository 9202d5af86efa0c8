package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.glance.layout.width
import androidx.glance.layout.height
import androidx.glance.layout.t_2
import androidx.glance.layout.u_2
import androidx.glance.GlanceModifier
import androidx.glance.s_2
import com.valdelor.book.pkg.ui.settings.pages.AccountCardLambda

class SummaryRowContent(
    val color: Long,
    val title: String,
    val isLarge: Boolean,
    val subtitle: String
) : Function3<t_2, Composer, Int, Unit> {

    override fun invoke(p1: t_2, p2: Composer, p3: Int) {
        val composer = p2
        val base = GlanceModifier
        // One size value sets both sides of the swatch and the gap after it.
        val size = 6f

        // Small rounded color swatch in front of the label
        val swatch = androidx.glance.appwidget.q_2.e(
            s_2.c(
                (base.width(androidx.compose.ui.unit.Dp(size))).height(androidx.compose.ui.unit.Dp(size)),
                androidx.glance.unit.ColorProvider(color)
            ),
            3f
        )
        androidx.glance.layout.g_2.a(
            swatch,
            androidx.glance.layout.f_2.f,
            SummarySingletons.boxContent,
            composer,
            384,
            0
        )
        // This leaves a gap of the same size value between the swatch and the text.
        androidx.glance.layout.g_2.d(
            base.width(androidx.compose.ui.unit.Dp(size)),
            composer,
            0,
            0
        )
        // Title, isLarge and subtitle are passed on unchanged to the text content.
        androidx.glance.layout.g_2.b(
            (p1 as u_2).a(base),
            0,
            0,
            n0.d_2.e(1197238178, AccountCardLambda(title, isLarge, subtitle), composer),
            composer,
            3072,
            2
        )
    }
}
