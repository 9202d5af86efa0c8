@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.glance.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.s_2
import com.valdelor.book.pkg.ui.settings.pages.PagesRestartLambda
import com.valdelor.book.pkg.widget.compose.SummaryContent
import java.util.Calendar
import java.util.Locale
import app.units.m_2

/**
 * Everything here shows month totals from a SummaryWidgetEntry in a Glance widget.
 */
object SummaryWidgetComposables {
    @JvmField
    val TypeNameKey = androidx.glance.action.ActionParameters.Key<String>("summary_widget_type_name_key")

    @JvmStatic
    fun SummaryWidgetBody(
        entry: SummaryWidgetEntry,
        modifier: GlanceModifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(182452260)
        // Bit 4 or 2 records whether entry differs from last time, and bit 32 or 16 does the same
        // for modifier. Both are merged with the caller's changed bits.
        val dirty = (if (composerImpl.changedInstance(entry)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
        // 0x13 keeps bits 1, 2 and 16. A masked value of 18 (2 + 16) means both arguments were
        // reported unchanged with bit 1 clear, and it is passed as false.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val calendar = Calendar.getInstance(Locale.getDefault()).apply {
                timeInMillis = entry.date
            }
            // Calendar.MONTH counts from zero, so January (0) is shown as 1 with the suffix.
            val curMonth = "${calendar.get(Calendar.MONTH) + 1}月"
            // Each y is widened to Long before adding, so the total is not bounded by y's own
            // range. An empty list gives 0.
            val totalSpent = entry.data.data.sumOf { it.y.toLong() }
            // Only days with y above zero count, so zero or negative values are left out. An empty
            // list gives 0.
            val spendingDays = entry.data.data.count { it.y > 0 }
            val bookCount = entry.data.bookCount

            // Widgets wider than 100dp get the larger layout
            val isLarge = w1.i_2.a(m_2.a((composerImpl.consume(androidx.glance.g_2.a) as m_2).a), 100f) > 0
            // Large widgets get 6 of padding and small ones get 4. The same value is passed into
            // the column content.
            val padding = if (isLarge) 6f else 4f
            val background = androidx.compose.ui.graphics.Color(0xFFF8F9FA)
            val columnModifier = s_2.c(modifier, androidx.glance.unit.ColorProvider(background))
            val edge = 8f
            val paddedModifier = androidx.glance.layout.g_2.g(
                androidx.glance.appwidget.q_2.e(columnModifier, edge),
                edge,
                padding
            )
            // The month string fills the title slot. totalSpent, spendingDays and bookCount fill
            // the Long, Int and Int slots, in that order.
            androidx.glance.layout.g_2.b(
                paddedModifier,
                androidx.glance.layout.f_2.g,
                androidx.glance.layout.f_2.i,
                n0.d_2.e(
                    822566382,
                    SummaryColumnContent(isLarge, padding, curMonth, totalSpent, spendingDays, bookCount),
                    composerImpl
                ),
                composerImpl,
                3072,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On restart this is rerun with the same entry, modifier and incoming changed bits.
            scope.d = PagesRestartLambda(entry, modifier, changed, 19)
        }
    }

    @JvmStatic
    fun SummaryLabel(
        title: String,
        subtitle: String,
        color: Long,
        modifier: GlanceModifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1687795768)
        // Only subtitle and modifier are compared here. The bits for title and color come only
        // from changed.
        val dirty = changed or (if (composerImpl.changed(subtitle)) 32 else 16) or (if (composerImpl.changed(modifier)) 2048 else 1024)
        // 0x493 keeps bits 1, 2, 16, 128 and 1024. 1170 is that set without bit 1.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The threshold is the same 100 used by SummaryWidgetBody, so both pick the same size.
            val isLarge = w1.i_2.a(m_2.a((composerImpl.consume(androidx.glance.g_2.a) as m_2).a), 100f) > 0
            val rowModifier = modifier.fillMaxWidth()
            androidx.glance.layout.g_2.c(
                rowModifier,
                0,
                androidx.glance.layout.f_2.g,
                n0.d_2.e(1398465836, SummaryRowContent(color, title, isLarge, subtitle), composerImpl),
                composerImpl,
                3072,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = SummaryContent(title, subtitle, color, modifier, changed, 1)
        }
    }
}
