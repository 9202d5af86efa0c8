/*
 * Runs one of several composable bodies chosen by kind, taking the Composer and the change mask
 * that a composable lambda receives. The stored values first and second, plus the integer flags,
 * carry the arguments the chosen body needs, and each constructor fixes where they go. Kinds 22
 * and 23 build Glance widget content and ask the composer whether to run, skipping the group
 * otherwise. The other kinds compose their content on every call through runComposable. The
 * file-level suppressions and opt-in allow calls to Composer members marked internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.animation.core

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceTheme
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.padding
import androidx.glance.layout.fillMaxSize
import com.valdelor.book.app.ui.book.info.ProgressTypeSection
import com.valdelor.book.pkg.ui.chart.ChartContent
import com.valdelor.book.pkg.ui.demo.ColorTag
import com.valdelor.book.pkg.ui.report.annual.YearTimeBasicContent
import com.valdelor.book.pkg.ui.widget.compose.note.NoteInfoCard
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.book.pkg.widget.glance.DayCell
import com.valdelor.book.pkg.ui.main.memory.ReviewCard
import compose.lowered.runComposable
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceWidget
import com.valdelor.book.pkg.widget.note.glance.NotePreviewComposables
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceViews
import com.valdelor.book.pkg.widget.note.glance.RefreshNoteWidgetAction
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.report.AnnualReportData
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.BookMorandiPalette
import java.util.Calendar

/**
 * Acts as a two-argument function so it can stand where a (Composer, Int) composable lambda is
 * expected; a kind with no branch composes nothing and returns Unit.
 */
class ComposableSlotLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction, and it alone selects the branch in invoke.
     */
    val kind: Int
    /**
     * first and second are cast back in invoke to the chosen kind's types, while flags is passed
     * into the content as data, for example as the widget id in kind 23, and is separate from the
     * change mask that arrives as p2.
     */
    val first: Any?
    val flags: Int
    val second: Any?

    constructor(flags: Int, first: Calendar, second: List<*>) {
        // This constructor always produces kind 22, the day-cell branch, from a Calendar and its
        // chart values.
        this.kind = 22
        this.flags = flags
        this.first = first
        this.second = second
    }

    /**
     * In this form flags comes between first and second, unlike the four-argument form, so callers
     * must match the argument order to the constructor they call.
     */
    constructor(first: Any?, flags: Int, second: Any?, extra: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.flags = flags
        this.second = second
    }

    /**
     * Same fields as the five-argument form but with flags after second.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flags = flags
    }

    /**
     * p1 is the Composer and p2 the Int change mask; only kinds 22 and 23 read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 11 to 19 never consult p2, so their bodies run on every invocation.
            11 -> runComposable(p1 as androidx.compose.runtime.Composer) { ProgressTypeSection(first as ProgressType, second as (Any?) -> Unit) }
            12 -> runComposable(p1 as androidx.compose.runtime.Composer) { ChartContent(first as ChartMode, second as AppSettings) }
            // For kind 13, flags is passed to ColorTag as an argument, so it must hold the value
            // that call needs.
            13 -> runComposable(p1 as androidx.compose.runtime.Composer) { ColorTag(first as String, flags, second as BookMorandiPalette) }
            15 -> runComposable(p1 as androidx.compose.runtime.Composer) { ReviewCard(first as Review, second as androidx.compose.ui.Modifier) }
            17 -> runComposable(p1 as androidx.compose.runtime.Composer) { YearTimeBasicContent(first as AnnualReportData, second as androidx.compose.ui.graphics.layer.GraphicsLayer) }
            19 -> runComposable(p1 as androidx.compose.runtime.Composer) { NoteInfoCard(first as SelectableNoteInfo, second as androidx.compose.ui.Modifier) }
            22 -> {
                val calendar = first as Calendar
                val list = second as List<*>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // shouldExecute gets true whenever the low two bits of changed differ from 2; for
                // example, changed 0 gives true and the day cell is composed, while changed 2
                // leaves the decision to the composer, which may skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = androidx.glance.GlanceModifier.fillMaxSize()
                    runComposable(composer) { DayCell(flags, calendar, list as List<ChartValue>, modifier) }
                } else {
                    // Keeps this group's previously composed content when the body is not run.
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val entry = first as NoteWidgetEntry?
                val widget = second as NoteGlanceWidget
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) {
                        if (entry != null) {
                            widget.NoteContent(entry)
                        } else {
                            // No entry yet: a clickable placeholder that triggers a refresh for this widget id
                            // flags carries the widget id in this branch, so the refresh action is
                            // tied to that id.
                            val actionParams = actionParametersOf(NoteGlanceViews.widgetIdKey to flags)
                            // The placeholder fills the widget, uses the theme background and
                            // 12.dp of padding, and runs RefreshNoteWidgetAction with the prepared
                            // parameters when tapped.
                            val clickable = androidx.glance.GlanceModifier.fillMaxSize()
                                .background(GlanceTheme.colors.background)
                                .padding(12.dp)
                                .clickable(actionRunCallback(RefreshNoteWidgetAction::class.java, actionParams))
                            // Centers the shared preview content from NotePreviewComposables
                            // inside the clickable area.
                            Box(clickable, Alignment.Center,
                                NotePreviewComposables.`lambda$1675177554` as @androidx.compose.runtime.Composable () -> Unit)
                        }
                    }
                } else {
                    // Same skip path as kind 22: the earlier content of the group is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit, including kinds with no branch.
        return Unit
    }
}
