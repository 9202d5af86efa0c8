/*
 * Renders one of many small Compose and Glance UI pieces, chosen by the integer kind, from the two
 * values captured at construction and the two call arguments. Option rows (kinds 0–2 and 12) draw
 * a label in the primary colour when it matches the current selection. Kinds 3 and 4 build a top
 * app bar and one pager tab per ThemeMarketTab entry. Kinds 6, 14, 16 and 17 read a widget's JSON
 * entry from Glance preferences state and render it, and most other kinds forward both values to a
 * single composable. Kind 28 is a measure step that subcomposes its content through a kind-29
 * instance, so the two kinds must stay paired. No instance holds mutable state; all input arrives
 * through the constructor and invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.valdelor.book.pkg.ui.settings.pages

import android.content.Context
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.materialize
import androidx.compose.animation.core.ComposableSlotLambda
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import com.valdelor.book.pkg.ui.theme.themeTopBarActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceTheme
import androidx.glance.color.DynamicThemeColorProviders
import androidx.glance.currentState
import app.chart.summary.bookWithDurationCell
import app.chart.summary.bookWordCountCell
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.theme.ScrollToPageAction
import com.valdelor.book.pkg.ui.theme.ThemeComposables
import com.valdelor.book.pkg.ui.theme.ThemeMarketContent
import com.valdelor.book.pkg.ui.theme.ThemeMarketTab
import com.valdelor.book.pkg.ui.theme.ThemeMarketTitleContent
import com.valdelor.book.pkg.ui.widget.compose.note.NotePreview
import com.valdelor.book.pkg.widget.book.BaseBookWidget
import com.valdelor.book.pkg.widget.book.BookInfoUiModel
import com.valdelor.book.pkg.widget.book.BookReadWidgetEntry
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.compose.ClickActionOption
import com.valdelor.book.pkg.widget.compose.ReadDurationSection
import com.valdelor.book.pkg.widget.compose.SummaryTypeOption
import com.valdelor.book.pkg.widget.compose.WidgetFrame
import com.valdelor.book.pkg.widget.config.WidgetCard
import com.valdelor.book.pkg.widget.config.note.NoteOrderDropdownItem
import com.valdelor.book.pkg.widget.data.NoteWidgetEntry
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.book.pkg.widget.glance.BookInfoSection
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
import app.helper.TextUtil
import compose.lowered.runComposable
import recordwidget.RecordWidgetPreviews
import reviewwidget.ReviewWidgetPreviews
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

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
     * Takes the kind last and ignores the Int before it, so PagesComposeLambda(a, b, 0, 4) builds
     * the same object as PagesComposeLambda(4, a, b).
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(kind, first, second)

    /**
     * Every branch casts first, second, arg1 and arg2 to the types its kind expects, so a
     * mismatched value throws ClassCastException. For every kind except 28, arg1 is the Composer,
     * arg2 holds the changed flags and the result is Unit. Kind 28 instead takes a
     * SubcomposeMeasureScope and Constraints and returns the measure result.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val style = first as BookListStyle
                val selectedStyle = second as BookListStyle
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // shouldExecute receives whether the low two bits of changed differ from 2, plus
                // the lowest bit. With changed = 2, (2 and 3) is 2, so the first argument is false
                // and the composer may skip, taking the skipToGroupEnd path. Every branch that
                // reads changed uses this same gate.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The visible text comes from TextUtil for this style and is computed before
                    // the composable body runs.
                    val label = TextUtil.bookListStyleLabel(style)
                    runComposable(composer) {
                        // Only the style equal to selectedStyle gets the primary colour; every
                        // other style gets onSurface.
                        val color = if (style == selectedStyle) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        Text(label, color = color, fontSize = 14.sp)
                    }
                } else {
                    // skipToGroupEnd keeps what this group composed last time instead of drawing
                    // the Text again.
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
                    // Same primary/onSurface rule as kind 0, here comparing HomeBottom values with
                    // ==.
                    val label = TextUtil.homeBottomLabel(bottom)
                    runComposable(composer) {
                        val color = if (bottom == selectedBottom) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        Text(label, color = color, fontSize = 14.sp)
                    }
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
                    // The label is the type field itself, not a TextUtil label as in kinds 0
                    // and 1.
                    val label = type.type
                    runComposable(composer) {
                        val color = if (type == selectedType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        Text(label, color = color, fontSize = 14.sp)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // onBack reaches the navigation icon only through ThemeMarketContent, and
                // viewModel reaches the action row only through themeTopBarActions.
                val onBack = first as () -> Unit
                val viewModel = second as ThemeViewModel
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title slot is the shared firstSyncContent composable, cast to a
                    // no-argument composable when it is passed to TopAppBar.
                    val title = ThemeComposables.firstSyncContent
                    runComposable(composer) {
                        val navigationIcon = rememberComposableLambda(209349251, true, ThemeMarketContent(1, onBack))
                        val actions = rememberComposableLambda(398426348, true, themeTopBarActions(viewModel))
                        // The bar's container colour is the theme background, so the bar is filled
                        // with the same colour as the page behind it.
                        val background = MaterialTheme.colorScheme.background
                        TopAppBar(title = title as @Composable () -> Unit, navigationIcon = navigationIcon as @Composable () -> Unit,
                            actions = actions as @Composable RowScope.() -> Unit,
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = background))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // pagerState drives both the selected flag and the remembered scroll action, while
                // scope is used only to build ScrollToPageAction.
                val pagerState = first as PagerState
                val scope = second as kotlinx.coroutines.CoroutineScope
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) {
                        // Tabs follow ThemeMarketTab.entries order, so each tab's index is also
                        // its pager page. With currentPage = 1, only the second tab is selected.
                        ThemeMarketTab.entries.forEachIndexed { index, tab ->
                            val selected = pagerState.currentPage == index
                            // A new ScrollToPageAction is built and remembered only when scope,
                            // pagerState or index changed; otherwise the stored action is reused as
                            // the click handler.
                            val onClick = remember(scope, pagerState, index) { ScrollToPageAction(index, pagerState, scope) }
                            Tab(selected = selected, onClick = onClick as () -> Unit,
                                text = rememberComposableLambda(1234947208, true, ThemeMarketTitleContent(tab, 1)) as @Composable () -> Unit)
                        }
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
                // This branch and the other single-call kinds below cast arg2 but never pass it to
                // shouldExecute, so their body runs on every invocation.
                arg2 as Int
                runComposable(composer) { NotePreview(note, modifier) }
                return Unit
            }
            6 -> {
                val widget = first as BaseBookWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Glance id becomes an app widget id, and the preferences key is built
                    // from that id together with the widget type's name.
                    val appWidgetId = BaseGlanceAppWidget.toAppWidgetId(glanceId)
                    val key = BaseGlanceWidgetUpdate.stateKey(appWidgetId, widget.widgetType.name)
                    runComposable(composer) {
                        val preferences = currentState<Preferences>()
                        val stored = preferences.get(key)
                        // A missing key yields null from preferences.get, which becomes an empty
                        // string here, so entry stays null.
                        val json = (stored as String?) ?: ""
                        var entry: BookReadWidgetEntry? = null
                        if (json.length > 0) {
                            // Decoding uses DefaultsHolder.DEFAULT with the plain serializer,
                            // whereas kinds 14, 16 and 17 use Json with a nullable serializer
                            // inside try.
                            entry = DefaultsHolder.DEFAULT.decodeFromString(BookReadWidgetEntry.serializer(), json)
                        }
                        // The log line runs on every execution of this body, including when entry
                        // is null.
                        LogHelper.log("provideGlance: " + entry + " " + json)
                        // With no stored entry the lambda draws nothing.
                        if (entry != null) {
                            widget.renderEntry(entry)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Kinds 7 to 11 each pass both captured values to one composable and add nothing
                // of their own.
                val action = first as BookWidgetClickAction
                val onSelect = second as (BookWidgetClickAction) -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { ClickActionOption(action, onSelect) }
                return Unit
            }
            8 -> {
                val type = first as BookWidgetSummaryType
                val onSelect = second as (BookWidgetSummaryType) -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { SummaryTypeOption(type, onSelect) }
                return Unit
            }
            9 -> {
                val config = first as WidgetConfig
                val info = second as WidgetReadDurationInfo
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { ReadDurationSection(config, info) }
                return Unit
            }
            10 -> {
                val config = first as WidgetConfig
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                // content arrives as a ComposableLambda and is cast to a no-argument composable
                // for WidgetFrame's slot.
                runComposable(composer) { WidgetFrame(config, content as @Composable () -> Unit) }
                return Unit
            }
            11 -> {
                val config = first as WidgetConfig
                val onClick = second as () -> Unit
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { WidgetCard(config, onClick) }
                return Unit
            }
            12 -> {
                val item = first as NoteOrderDropdownItem
                val selectedType = second as NoteOrderType
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) {
                        Column {
                            val title = item.title
                            // Same selection rule as kind 0, comparing item.orderType with selectedType.
                            val color = if (item.orderType == selectedType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                            // The title is 14sp and semi-bold while the subtitle is 12sp, so an
                            // item whose subtitle is null draws a single semi-bold line.
                            Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                            val subtitle = item.subtitle
                            if (subtitle != null) {
                                // The subtitle color is derived from 0.7f and the same onSurface
                                // color used for unselected titles.
                                Text(subtitle, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 12.sp)
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val model = first as BookInfoUiModel
                // Unlike kinds 5 and 21 to 24, the modifier here is a GlanceModifier rather than a
                // Compose Modifier.
                val modifier = second as androidx.glance.GlanceModifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { BookInfoSection(model, modifier) }
                return Unit
            }
            14 -> {
                val widget = first as NoteGlanceWidget
                val glanceId = second as androidx.glance.GlanceId
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The key is built the same way as in kind 6, from the app widget id and this
                    // widget's type name.
                    val appWidgetId = BaseGlanceAppWidget.toAppWidgetId(glanceId)
                    val key = BaseGlanceWidgetUpdate.stateKey(appWidgetId, widget.widgetType.name)
                    runComposable(composer) {
                    val preferences = currentState<Preferences>()
                    val stored = preferences.get(key)
                    val json = (stored as String?) ?: ""
                    val entry: NoteWidgetEntry?
                    if (json.length > 0) {
                        // A string that fails to decode yields null instead of throwing; the null
                        // is still passed on to ComposableSlotLambda together with widget and appWidgetId.
                        entry = try {
                            Json.decodeFromString(NoteWidgetEntry.serializer().nullable, json)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        entry = null
                    }
                    LogHelper.log("NoteGlanceWidget provideGlance: " + entry + " " + json)
                    // GlanceTheme runs here with its default colours, unlike kind 17, which passes
                    // DynamicThemeColorProviders.
                    GlanceTheme(content = rememberComposableLambda(907879956, true, ComposableSlotLambda(entry, widget, appWidgetId, 23)) as @Composable () -> Unit)
                    }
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
                    // Each detail shows only when its config switch is on and the data has
                    // something to show: duration must be above 0L and progressType must not be
                    // NONE. Example: showDuration on with duration 0, an empty remark, and
                    // showProgress on with any progressType other than NONE give showDuration
                    // false, hasRemark false and showProgress true, so hasDetails is true.
                    val showDuration = entry.config.showDuration && entry.data.duration > 0L
                    val showProgress = entry.config.showProgress && entry.data.progressType != ProgressType.NONE
                    // remark is tested only by length, so a remark made only of spaces still
                    // counts as present.
                    val hasRemark = entry.data.remark.length > 0
                    val hasDetails = showDuration || showProgress || hasRemark
                    // The modifier is built outside the composable body and makes the column fill
                    // the whole widget, with its children aligned to the start.
                    val modifier = androidx.glance.GlanceModifier.fillMaxSize()
                    runComposable(composer) {
                        androidx.glance.layout.Column(modifier, horizontalAlignment = androidx.glance.layout.Alignment.Start) {
                            // RecordBookColumn receives both the combined hasDetails flag and each
                            // separate flag it was derived from.
                            RecordBookColumn(entry, hasDetails, context, hasRemark, showDuration, showProgress)
                        }
                    }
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
                    val appWidgetId = BaseGlanceAppWidget.toAppWidgetId(glanceId)
                    val key = BaseGlanceWidgetUpdate.stateKey(appWidgetId, widget.widgetType.name)
                    runComposable(composer) {
                    val preferences = currentState<Preferences>()
                    val stored = preferences.get(key)
                    val json = (stored as String?) ?: ""
                    val entry: RecordWidgetEntry?
                    if (json.length > 0) {
                        // A decode failure is caught and treated as no entry.
                        // RecordWidgetContentLambda receives entry and widget but, unlike kind
                        // 14's slot lambda, not appWidgetId.
                        entry = try {
                            Json.decodeFromString(RecordWidgetEntry.serializer().nullable, json)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        entry = null
                    }
                    LogHelper.log("RecordGlanceWidget provideGlance: " + entry + " " + json)
                    GlanceTheme(content = rememberComposableLambda(-1541483851, true, RecordWidgetContentLambda(entry, widget)) as @Composable () -> Unit)
                    }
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
                    val appWidgetId = BaseGlanceAppWidget.toAppWidgetId(glanceId)
                    val key = BaseGlanceWidgetUpdate.stateKey(appWidgetId, widget.widgetType.name)
                    runComposable(composer) {
                    val preferences = currentState<Preferences>()
                    val stored = preferences.get(key)
                    val json = (stored as String?) ?: ""
                    var entry: ReviewWidgetEntry? = null
                    if (json.length > 0) {
                        try {
                            // entry starts as null and the empty catch leaves it null, which gives
                            // the same outcome as the catch-to-null in kinds 14 and 16.
                            entry = Json.decodeFromString(ReviewWidgetEntry.serializer().nullable, json)
                        } catch (e: Exception) {
                        }
                    }
                    LogHelper.log("ReviewGlanceWidget provideGlance: " + entry + " " + json)
                    // DynamicThemeColorProviders is passed explicitly as the colour set, whereas
                    // kinds 14 and 16 rely on GlanceTheme's default.
                    GlanceTheme(DynamicThemeColorProviders, rememberComposableLambda(1283438382, true, ReviewEntryLambda(entry, widget)) as @Composable () -> Unit)
                    }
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
                // The text captured as second goes straight to the widget's own ErrorContent.
                runComposable(composer) { widget.ErrorContent(text) }
                return Unit
            }
            19 -> {
                val entry = first as SummaryWidgetEntry
                // The modifier here is a GlanceModifier, while kinds 21 to 24 take a Compose
                // Modifier.
                val modifier = second as androidx.glance.GlanceModifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { SummaryWidgetComposables.SummaryWidgetBody(entry, modifier) }
                return Unit
            }
            21 -> {
                val entry = first as RecordWidgetEntry
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                // Kinds 21 and 22 draw the record and review previews with a Compose Modifier
                // rather than through Glance state.
                runComposable(composer) { RecordWidgetPreviews.RecordWidgetPreview(entry, modifier) }
                return Unit
            }
            22 -> {
                val entry = first as ReviewWidgetEntry
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { ReviewWidgetPreviews.ReviewWidgetPreview(entry, modifier) }
                return Unit
            }
            23 -> {
                val book = first as Book
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                // Kinds 23 and 24 each draw one cell from app.chart.summary, for a Book or for a
                // BookWithReadDuration.
                runComposable(composer) { bookWordCountCell(book, modifier) }
                return Unit
            }
            24 -> {
                val duration = first as BookWithReadDuration
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg1 as androidx.compose.runtime.Composer
                arg2 as Int
                runComposable(composer) { bookWithDurationCell(duration, modifier) }
                return Unit
            }
            28 -> {
                // In this kind the object serves as a measure step: arg1 is the subcompose scope,
                // arg2 the incoming constraints, and the branch returns layoutState's
                // MeasureResult instead of Unit.
                val layoutState = first as MeasurePolicy
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                val measureScope = arg1 as SubcomposeMeasureScope
                val constraints = arg2 as Constraints
                // constraints is used twice: to build the scope handed to content and again as
                // the last argument to layoutState.measure.
                val constraintsScope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // The inner instance has kind 29, which falls to the else branch and calls content
                // with this scope, so content can read the constraints while it composes.
                val inner = PagesComposeLambda(29, content, constraintsScope)
                return with(layoutState) {
                    // subcompose uses Unit as the slot id on every pass, so the same slot is
                    // recomposed each time rather than a new one being added. The measurables it
                    // returns are then measured by layoutState.
                    measureScope.measure(
                        measureScope.subcompose(Unit, androidx.compose.runtime.internal.composableLambdaInstance(-431986394, true, inner) as @Composable () -> Unit),
                        constraints)
                }
            }
            else -> {
                // This branch is reached by kind 29 and by any other kind without its own branch.
                // first must be a ComposableLambda and second a BoxWithConstraintsScopeImpl, or
                // the casts throw.
                val content = first as androidx.compose.runtime.internal.ComposableLambda
                val constraintsScope = second as BoxWithConstraintsScopeImpl
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // content gets the scope as its receiver together with the composer, and its
                    // changed flags are 0 rather than this call's changed value.
                    content.invoke(constraintsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
