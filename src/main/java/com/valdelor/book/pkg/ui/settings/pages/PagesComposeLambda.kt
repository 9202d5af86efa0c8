@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import android.content.Context
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.materialize
import androidx.compose.animation.core.n1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.x2_2
import androidx.compose.material3.ca_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.material3.t8_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.z1_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.preferences.core.Preferences
import bookcard.BookCards
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.theme.ScrollToPageAction
import com.valdelor.book.pkg.ui.theme.ThemeComposables
import com.valdelor.book.pkg.ui.theme.ThemeMarketContent
import com.valdelor.book.pkg.ui.theme.ThemeMarketTab
import com.valdelor.book.pkg.ui.theme.ThemeMarketTitleContent
import com.valdelor.book.pkg.ui.widget.compose.note.NoteContentView
import com.valdelor.book.pkg.widget.book.BaseBookWidget
import com.valdelor.book.pkg.widget.book.BookInfoUiModel
import com.valdelor.book.pkg.widget.book.BookReadWidgetEntry
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.compose.WidgetComposeKt
import com.valdelor.book.pkg.widget.config.WidgetListPageKt
import com.valdelor.book.pkg.widget.config.note.NoteOrderDropdownItem
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.book.pkg.widget.glance.GlanceWidgetComponentsKt
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceWidget
import com.valdelor.book.pkg.widget.record.glance.RecordBookColumn
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidget
import com.valdelor.book.pkg.widget.record.glance.RecordWidgetContentLambda
import com.valdelor.book.pkg.widget.review.glance.ReviewEntryLambda
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidget
import com.valdelor.book.pkg.widget.summary.BaseSummaryWidget
import com.valdelor.book.pkg.widget.summary.SummaryWidgetComposables
import com.valdelor.book.pkg.widget.summary.SummaryWidgetEntry
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import displaytext.DisplayTexts
import recordwidget.RecordWidgetPreviews
import reviewwidget.ReviewWidgetPreviews

/**
 * Several composable lambdas merged into one class; [kind] selects which body runs,
 * [first] and [second] are the captured values.
 */
class PagesComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The captured values come first and the kind last here; the third Int is ignored, so
     * PagesComposeLambda(a, b, 7, 5) builds the same object as PagesComposeLambda(5, a, b).
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(kind, first, second)

    /**
     * Each kind casts first, second, arg1 and arg2 to fixed types, so pairing a kind with values
     * of other types throws ClassCastException at the first cast. Kinds 0 to 27 return Unit; kind
     * 28 returns the result of layoutState.b.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val style = first as BookListStyle
                val selectedStyle = second as BookListStyle
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 6 (binary 110) gives false, changed = 5 or 7 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = DisplayTexts.bookListStyleName(style)
                    val fontSize = h1.s_2.u(14)
                    val color: Long
                    // Only the style equal to selectedStyle gets color a; every other style gets
                    // q.
                    if (style == selectedStyle) {
                        // Each branch calls c0 with its own constant before reading the color and
                        // r(false) after it, so both paths make the same pair of calls.
                        composer.startReplaceGroup(-241377568)
                        color = MaterialTheme.a(composer).a
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-241283266)
                        color = MaterialTheme.a(composer).q
                        composer.endReplaceGroup()
                    }
                    o9_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val bottom = first as HomeBottom
                val selectedBottom = second as HomeBottom
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = DisplayTexts.homeBottomName(bottom)
                    val fontSize = h1.s_2.u(14)
                    val color: Long
                    // Same selection rule as kind 0, comparing against selectedBottom.
                    if (bottom == selectedBottom) {
                        composer.startReplaceGroup(-2115032586)
                        color = MaterialTheme.a(composer).a
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2114938284)
                        color = MaterialTheme.a(composer).q
                        composer.endReplaceGroup()
                    }
                    o9_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val type = first as SignType
                val selectedType = second as SignType
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is the type field itself, not a DisplayTexts lookup as in kinds 0
                    // and 1.
                    val label = type.type
                    val fontSize = h1.s_2.u(14)
                    val color: Long
                    // Same selection rule as kind 0, comparing against selectedType.
                    if (type == selectedType) {
                        composer.startReplaceGroup(1149632873)
                        color = MaterialTheme.a(composer).a
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1149727175)
                        color = MaterialTheme.a(composer).q
                        composer.endReplaceGroup()
                    }
                    o9_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val onBack = first as () -> Unit
                val viewModel = second as ThemeViewModel
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = ThemeComposables.title
                    // onBack goes into the navigation slot and viewModel into the actions slot,
                    // each wrapped under its own fixed integer key.
                    val navigationIcon = n0.d_2.e(209349251, ThemeMarketContent(1, onBack), composer)
                    val actions = n0.d_2.e(398426348, x2_2(viewModel, 13), composer)
                    val background = MaterialTheme.a(composer).n
                    androidx.compose.material3.w_2.a(title, null, navigationIcon, actions, 0.0f, null,
                        ca_2.d(background, 0L, composer, 62), composer, 3462, 178)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val pagerState = first as PagerState
                val scope = second as kotlinx.coroutines.CoroutineScope
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The entry's position in ThemeMarketTab.entries is both the selection test
                    // and the page passed to ScrollToPageAction, so reordering the entries changes
                    // which page each tab opens.
                    ThemeMarketTab.entries.forEachIndexed { index, tab ->
                        val selected = pagerState.d.a() == index
                        // `or` does not short-circuit, so i, g and e are each called for every
                        // tab, even when an earlier one already reports a change.
                        val inputsChanged = composer.changedInstance(scope) or composer.changed(pagerState) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        // A new ScrollToPageAction is built and stored with n0 only when an input
                        // changed or P() returned n_2.b; otherwise the stored action is reused as
                        // the click handler.
                        if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = ScrollToPageAction(index, pagerState, scope)
                            composer.updateRememberedValue(onClick)
                        }
                        t8_2.b(selected, onClick as () -> Unit, null, false,
                            n0.d_2.e(1234947208, ThemeMarketTitleContent(tab, 1), composer), 0L, 0L,
                            composer, 24576)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val note = first as Note
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                // arg2 is cast but not used; a non-Int value still throws here.
                arg2 as Int
                NoteContentView.NoteContent(note, modifier, composer, androidx.compose.runtime.updateChangedFlags(49))
                return Unit
            }
            6 -> {
                val widget = first as BaseBookWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val appWidgetId = BaseGlanceAppWidget.appWidgetIdOf(glanceId)
                    // The key combines the app widget id with the widget type name, so widgets of
                    // different types read separate stored entries.
                    val key = BaseGlanceWidgetUpdate.entryKey(appWidgetId, widget.widgetType().name)
                    // These two d0 calls are matched by the two r(false) calls below, both of
                    // which run before the early return.
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(androidx.glance.g_2.c) as Preferences
                    composer.endReplaceGroup()
                    val stored = preferences.get(key)
                    composer.endReplaceGroup()
                    // A missing stored value becomes an empty string, which leaves entry null.
                    val json = (stored as String?) ?: ""
                    var entry: BookReadWidgetEntry? = null
                    if (json.length > 0) {
                        entry = DefaultsHolder.codec.decode(BookReadWidgetEntry.serializer(), json) as BookReadWidgetEntry
                    }
                    LogHelper.log("provideGlance: " + entry + " " + json)
                    // With no stored entry the lambda returns without calling widget.Content.
                    if (entry == null) {
                        return Unit
                    }
                    widget.Content(entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val action = first as BookWidgetClickAction
                val onSelect = second as (BookWidgetClickAction) -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                // arg2 is cast only; a non-Int value throws.
                arg2 as Int
                WidgetComposeKt.ClickActionOption(action, onSelect, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val type = first as BookWidgetSummaryType
                val onSelect = second as (BookWidgetSummaryType) -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                WidgetComposeKt.SummaryTypeOption(type, onSelect, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val config = first as WidgetConfig
                val info = second as WidgetReadDurationInfo
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                WidgetComposeKt.ReadDurationSection(config, info, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val config = first as WidgetConfig
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                WidgetComposeKt.WidgetFrame(config, content, composer, androidx.compose.runtime.updateChangedFlags(49))
                return Unit
            }
            11 -> {
                val config = first as WidgetConfig
                val onClick = second as () -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                WidgetListPageKt.WidgetConfigCard(config, onClick, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val item = first as NoteOrderDropdownItem
                val selectedType = second as NoteOrderType
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column layout expanded inline
                    val modifier = androidx.compose.ui.Modifier
                    val arrangement = s.c_2.d
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // g0 is paired with the r(true) after the subtitle.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val title = item.title
                    val fontSize = h1.s_2.u(14)
                    val color: Long
                    // Same selection rule as kind 0, comparing item.type with selectedType.
                    if (item.type == selectedType) {
                        composer.startReplaceGroup(-1708442303)
                        color = MaterialTheme.a(composer).a
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1708340065)
                        color = MaterialTheme.a(composer).q
                        composer.endReplaceGroup()
                    }
                    o9_2.b(title, null, color, fontSize, null, k1.r_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058)
                    // A null subtitle leaves only the title in the column.
                    val subtitle = item.subtitle
                    if (subtitle == null) {
                        composer.startReplaceGroup(-1708108620)
                    } else {
                        // The two c0 constants differ by one, so the null and non-null subtitle
                        // paths stay distinct.
                        composer.startReplaceGroup(-1708108619)
                        val subtitleSize = h1.s_2.u(12)
                        // The subtitle color is derived from 0.7f and the same q color used for
                        // unselected titles.
                        o9_2.b(subtitle, null, (MaterialTheme.a(composer).q).copy(alpha = 0.7f), subtitleSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    }
                    // This single r(false) pairs with whichever c0 ran above, and r(true) pairs
                    // with g0.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val model = first as BookInfoUiModel
                val modifier = second as androidx.glance.GlanceModifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                GlanceWidgetComponentsKt.BookInfo(model, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val widget = first as NoteGlanceWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val appWidgetId = BaseGlanceAppWidget.appWidgetIdOf(glanceId)
                    // Same key and read sequence as kind 6, using this widget's type name.
                    val key = BaseGlanceWidgetUpdate.entryKey(appWidgetId, widget.widgetType.name)
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(androidx.glance.g_2.c) as Preferences
                    composer.endReplaceGroup()
                    val stored = preferences.get(key)
                    composer.endReplaceGroup()
                    val json = (stored as String?) ?: ""
                    val entry: NoteWidgetEntry?
                    if (json.length > 0) {
                        // A string that fails to decode yields null instead of throwing; the null
                        // is still passed on to n1_2 together with widget and appWidgetId.
                        entry = try {
                            go.b_2.d.a(bo.a_2.c(NoteWidgetEntry.serializer()), json) as NoteWidgetEntry?
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        entry = null
                    }
                    LogHelper.log("NoteGlanceWidget provideGlance: " + entry + " " + json)
                    // Unlike kind 6, content is built even when entry is null.
                    androidx.glance.s_2.a(null, n0.d_2.e(907879956, n1_2(entry, widget, appWidgetId, 23), composer),
                        composer, 48, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val entry = first as RecordWidgetEntry
                val context = second as Context
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Duration counts only if enabled and positive: showDuration on with duration
                    // 0L still gives false.
                    val showDuration = entry.config.showDuration && entry.data.duration > 0L
                    // Progress counts only if enabled and its type is not ProgressType.NONE.
                    val showProgress = entry.config.showProgress && entry.data.progressType != ProgressType.NONE
                    val hasRemark = entry.data.remark.length > 0
                    // hasDetails is false only when all three checks fail, for example duration
                    // 0L, progress type NONE and an empty remark.
                    val hasDetails = showDuration || showProgress || hasRemark
                    val modifier = androidx.glance.GlanceModifier.fillMaxSize()
                    androidx.glance.layout.g_2.b(modifier, 0, 0,
                        n0.d_2.e(846227243,
                            RecordBookColumn(entry, hasDetails, context, hasRemark, showDuration, showProgress),
                            composer), composer, 3072, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val widget = first as RecordGlanceWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val appWidgetId = BaseGlanceAppWidget.appWidgetIdOf(glanceId)
                    // Same key and read sequence as kind 6.
                    val key = BaseGlanceWidgetUpdate.entryKey(appWidgetId, widget.widgetType.name)
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(androidx.glance.g_2.c) as Preferences
                    composer.endReplaceGroup()
                    val stored = preferences.get(key)
                    composer.endReplaceGroup()
                    val json = (stored as String?) ?: ""
                    val entry: RecordWidgetEntry?
                    if (json.length > 0) {
                        // A decoding failure yields null, and RecordWidgetContentLambda still
                        // receives it.
                        entry = try {
                            go.b_2.d.a(bo.a_2.c(RecordWidgetEntry.serializer()), json) as RecordWidgetEntry?
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        entry = null
                    }
                    LogHelper.log("RecordGlanceWidget provideGlance: " + entry + " " + json)
                    androidx.glance.s_2.a(null,
                        n0.d_2.e(-1541483851, RecordWidgetContentLambda(entry, widget), composer), composer, 48, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val widget = first as ReviewGlanceWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val appWidgetId = BaseGlanceAppWidget.appWidgetIdOf(glanceId)
                    val key = BaseGlanceWidgetUpdate.entryKey(appWidgetId, widget.widgetType.name)
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(androidx.glance.g_2.c) as Preferences
                    composer.endReplaceGroup()
                    val stored = preferences.get(key)
                    composer.endReplaceGroup()
                    val json = (stored as String?) ?: ""
                    // entry stays null both when nothing is stored and when decoding throws, since
                    // the catch leaves it unassigned.
                    var entry: ReviewWidgetEntry? = null
                    if (json.length > 0) {
                        try {
                            entry = go.b_2.d.a(bo.a_2.c(ReviewWidgetEntry.serializer()), json) as ReviewWidgetEntry?
                        } catch (e: Exception) {
                        }
                    }
                    LogHelper.log("ReviewGlanceWidget provideGlance: " + entry + " " + json)
                    // ReviewEntryLambda receives entry even when it is null.
                    androidx.glance.s_2.a(p3.b_2.B,
                        n0.d_2.e(1283438382, ReviewEntryLambda(entry, widget), composer), composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val widget = first as BaseSummaryWidget
                val text = second as String
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                widget.Content(text, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val entry = first as SummaryWidgetEntry
                val modifier = second as androidx.glance.GlanceModifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                SummaryWidgetComposables.SummaryWidget(entry, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                // onValue may be null, in which case only listener is called.
                val onValue = first as ((bh.o_2) -> Unit)?
                val listener = second as (Float, s0.e_2) -> Unit
                val offset = arg1 as s0.e_2
                val value = arg2 as Float
                // onValue runs before listener; both are driven by the same offset.
                onValue?.invoke(bh.o_2(com.patrykandpatrick.vico.views.common.d_2.A(offset.a)))
                listener.invoke(value, offset)
                return Unit
            }
            21 -> {
                val entry = first as RecordWidgetEntry
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                RecordWidgetPreviews.RecordWidgetPreview(entry, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val entry = first as ReviewWidgetEntry
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                ReviewWidgetPreviews.ReviewWidgetPreview(entry, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val book = first as Book
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                BookCards.BookCard(book, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val duration = first as BookWithReadDuration
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                BookCards.BookDurationCard(duration, modifier, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val target = first as q.i_2
                val param = second as q.e_2
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                target.a(param, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val param = first as r1.g_2
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                h1.s_2.c(param, content, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val list = first as List<*>
                val param = second as tj.q_2
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                h0.o0_2.h(list, param, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val layoutState = first as MeasurePolicy
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val measureScope = arg1 as z1_2
                val constraints = arg2 as w1.c_2
                // constraints.a is used twice: to build the scope handed to content and again as
                // the last argument to layoutState.b.
                val constraintsScope = s.r_2(measureScope, constraints.a)
                // Kind 29 has no case of its own, so this inner lambda runs the else branch with
                // content and constraintsScope as its captured values.
                val inner = PagesComposeLambda(29, content, constraintsScope)
                return layoutState.b(measureScope,
                    measureScope.L0(Unit, androidx.compose.runtime.internal.composableLambdaInstance(-431986394, true, inner)),
                    constraints.a)
            }
            else -> {
                val content = first as androidx.compose.runtime.internal.ComposableLambda
                val constraintsScope = second as s.r_2
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // content receives the constraints scope built in kind 28 and a fixed 0 as its
                    // last argument.
                    content.invoke(constraintsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
