/*
 * Renders one of many Compose content blocks from a single Function3 object. invoke receives the
 * slot scope, the Composer and the changed-flags int, and the index field picks the block to run,
 * with the four capture fields cast to that block's types. Every block follows the same path: it
 * derives a run decision from the flags and asks composer.shouldExecute, then either emits rows,
 * menu items or layout nodes, or calls skipToGroupEnd. Click handlers are cached in the composer's
 * slot table through rememberedValue and updateRememberedValue, and are rebuilt only when a
 * compared capture changes. Branches that can flip between passes sit inside replace groups with
 * distinct keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.memory

import android.content.Context
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import android.os.Build
import androidx.compose.foundation.gestures.TabLabelLambda
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.account.vip.VipSectionContent2
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.pkg.ui.chart.widget.chart.ChartListAction
import com.valdelor.book.pkg.ui.main.note.tag.TagStateSetter
import com.valdelor.book.pkg.ui.settings.font.FontSelectAction
import com.valdelor.book.pkg.ui.settings.font.FontInfo
import com.valdelor.book.pkg.ui.settings.font.FontComposableSingletons
import com.valdelor.book.pkg.ui.settings.font.SettingLabel
import com.valdelor.book.pkg.ui.settings.pages.PagesComposeLambda
import com.valdelor.book.pkg.ui.settings.pages.SettingsPreviewComposables
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import com.valdelor.book.pkg.ui.settings.pages.SettingsItemContent
import com.valdelor.book.pkg.ui.settings.pages.SettingsDetailComposables
import com.valdelor.book.pkg.ui.settings.pages.SettingsDividerAction
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel
import com.valdelor.book.pkg.ui.sync.SyncItemLambda
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteComposables
import com.valdelor.book.pkg.widget.config.note.SetStateTrueLambda
import com.valdelor.book.pkg.widget.config.note.NoteOrderDropdownItem
import com.valdelor.book.pkg.widget.config.note.NoteStylePreviewLambda
import com.valdelor.book.pkg.widget.config.note.NoteActionLambda
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordViewModel
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordLaunchAction
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import composables.ConfigSectionContent
import app.compose.callbacks.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compose.lowered.runComposable
import synctype.SyncTypeItem

/**
 * Composable content blocks (tab bar actions, dropdown menus, settings sections, sheets and
 * screen bodies) sharing one class; [index] selects the block and the four values are its captures.
 */
@Suppress("UNCHECKED_CAST")
class MemoryScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits one DropdownMenuItem per BookListStyle in first, in array order, with a faint divider
     * after every entry except the last. Each item's click handler is an OnClickLambda built from
     * onSelect, 20, the style and onDismiss. Only the entry equal to fourth gets
     * SettingsDetailComposables.thirdBlock as its leading icon. An empty array emits nothing, and
     * styles.last() is never evaluated because it sits inside the loop.
     */
    private fun bookListStyleMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The casts run on every call, before any composition work, so a capture of the wrong type
        // throws ClassCastException right here.
        val styles = first as Array<BookListStyle>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as BookListStyle
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        // 0x11 keeps bit 0 and bit 4 of the flags. For flags 16 the result is 16, so shouldRun is
        // false and the composer may skip. For 17 (bit 0 set) or 0 the result is not 16, so the
        // body is asked to run.
        val shouldRun = (flags and 0x11) != 16
        // The second argument is flags and 1. When shouldExecute returns false, the else branch
        // skips the whole group and the items from the last pass stay as they were.
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (style in styles) {
                // The label content is keyed by a fixed number and tracked, so its identity stays
                // stable across passes and only its captured style and current value change.
                val label = composableLambda(composer, 718679145, true, PagesComposeLambda(0, style, current))
                // The three changed calls are joined with the non-short-circuit or, so each one
                // runs and records its value in the slot table on every pass. Short-circuiting
                // would shift the slots read later. The ordinal is compared here, not the enum
                // instance.
                val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                // rememberedValue returns Composer.Empty the first time this slot is read, so the
                // handler is created then, and again whenever onSelect, the ordinal or onDismiss
                // changed. Otherwise the stored instance is reused and the item keeps the same
                // callback object.
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 20, style, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                // Only the item equal to current gets a leading icon; the rest pass null.
                val selectedIcon = if (style == current) {
                    SettingsDetailComposables.thirdBlock
                } else {
                    null
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                // Divider between items, not after the last one
                if (style != styles.last()) {
                    // Both branches open a replace group with their own key and share the
                    // endReplaceGroup below. When an item moves between being last and not last,
                    // the divider group is replaced cleanly and not misread. Example: with three
                    // styles, dividers follow the first and second items only.
                    composer.startReplaceGroup(2057862485)
                    runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                } else {
                    composer.startReplaceGroup(2040620905)
                }
                composer.endReplaceGroup()
            }
        } else {
            // Skipping keeps the previously emitted items in place unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Has the same shape as bookListStyleMenu, for SignType values. The ordinal goes into the
     * change check, OnClickLambda is built with 23, and SettingsDetailComposables.fourthBlock
     * marks the entry equal to current. Dividers appear only between items, and an empty array
     * emits nothing.
     */
    private fun signTypeMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val types = first as Array<SignType>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as SignType
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (type in types) {
                val label = composableLambda(composer, 1923698368, true, PagesComposeLambda(2, type, current))
                // Because the ordinal is compared rather than the instance, the handler for a
                // given position is rebuilt only when the callbacks change or a different constant
                // sits at that position.
                val changed = composer.changed(onSelect) or composer.changed(type.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 23, type, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (type == current) {
                    SettingsDetailComposables.fourthBlock
                } else {
                    null
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                // Two SignType entries give exactly one divider, after the first; a single entry
                // gives none.
                if (type != types.last()) {
                    composer.startReplaceGroup(-1647684098)
                    runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                } else {
                    composer.startReplaceGroup(-1670010670)
                }
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Has the same shape as the other enum menus, for HomeBottom values: OnClickLambda with 22,
     * SettingsDetailComposables.fifthBlock on the current entry, and dividers between items only.
     */
    private fun homeBottomMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = first as Array<HomeBottom>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as HomeBottom
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (bottom in items) {
                val label = composableLambda(composer, -2067468237, true, PagesComposeLambda(1, bottom, current))
                val changed = composer.changed(onSelect) or composer.changed(bottom.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 22, bottom, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (bottom == current) {
                    SettingsDetailComposables.fifthBlock
                } else {
                    null
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                // Example: with items A, B and C, the divider group opens after A and B, while C
                // takes the empty group with the second key.
                if (bottom != items.last()) {
                    composer.startReplaceGroup(-1834759925)
                    runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                } else {
                    composer.startReplaceGroup(-1850302209)
                }
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Section: bookshelf default tab + book list style
    private fun memoryBookShelfSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each menu row has its own expanded MutableState, so opening one row's menu leaves the
        // other row's flag untouched.
        val settingsVm = first as AppConfigViewModel
        val settingsState = second as State<Any?>
        val tabExpanded = third as MutableState<Any?>
        val styleExpanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            // SettingsItemContent gets the shared view model and state plus this row's expanded
            // flag and 0. The style row below passes its own flag and 1.
            val tabMenu = composableLambda(composer, -2120799980, true, SettingsItemContent(settingsVm, settingsState, tabExpanded, 0))
            // The toggle is remembered with no change check. The ToggleStateAction is created once
            // on the first pass and kept, so tabExpanded must stay the same MutableState object
            // for the life of this group; a new state object would never reach the stored action.
            var openTabMenu = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (openTabMenu === empty) {
                openTabMenu = ToggleStateAction(tabExpanded, 4)
                composer.updateRememberedValue(openTabMenu)
            }
            // Rows are emitted in a fixed order, the tab row and then the style row, because each
            // remembered action is tied to its slot position. Swapping the rows would hand each
            // one the other's stored action.
            CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u67b6\u9ed8\u8ba4 Tab", null, null,
                openTabMenu as () -> Unit, tabMenu, false)
            val styleMenu = composableLambda(composer, 90829693, true, SettingsItemContent(settingsVm, settingsState, styleExpanded, 1))
            // This rememberedValue call reads the next slot after the one holding openTabMenu. The
            // empty local is reused because Composer.Empty is a single sentinel object.
            var openStyleMenu = composer.rememberedValue()
            if (openStyleMenu === empty) {
                openStyleMenu = ToggleStateAction(styleExpanded, 5)
                composer.updateRememberedValue(openStyleMenu)
            }
            CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u7c4d\u5217\u8868\u6837\u5f0f",
                null, null, openStyleMenu as () -> Unit, styleMenu, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Section: sign prefix + sign
    private fun signSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val settingsVm = first as AppConfigViewModel
        val settingsState = second as State<Any?>
        // The context is only passed into the sign action and its change check; nothing else in
        // this block reads it.
        val context = third as Context
        val prefixExpanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            // The prefix menu content is SettingsItemContent with this section's prefixExpanded
            // flag and 2.
            val prefixMenu = composableLambda(composer, -1883425638, true, SettingsItemContent(settingsVm, settingsState, prefixExpanded, 2))
            var openPrefixMenu = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // As in the bookshelf section, this toggle is built only on the first pass, so
            // prefixExpanded must keep its identity across passes.
            if (openPrefixMenu === empty) {
                openPrefixMenu = ToggleStateAction(prefixExpanded, 6)
                composer.updateRememberedValue(openPrefixMenu)
            }
            CardComponents.settingItem(0.0f, 1597446, 46, composer, "\u7b7e\u540d\u524d\u7f00", null, null,
                openPrefixMenu as () -> Unit, prefixMenu, false)
            // The sign text is read straight from the current settings value. settingsState.value
            // must hold an AppSecondarySettings, or the cast throws ClassCastException. Reading
            // .value during composition also subscribes this group to the state, so a new sign
            // recomposes it.
            val sign = (settingsState.value as AppSecondarySettings).signInfo.sign
            // changedInstance compares the view model and context by identity, and
            // changed(settingsState) compares the holder by equality. If any one of them is true,
            // the sign action is rebuilt.
            val changed = composer.changedInstance(settingsVm) or composer.changed(settingsState) or composer.changedInstance(context)
            var onSignClick = composer.rememberedValue()
            if (changed || onSignClick === empty) {
                onSignClick = SettingsDividerAction(settingsVm, context, settingsState)
                composer.updateRememberedValue(onSignClick)
            }
            // The sign row has no composable content (null) and takes sign as one of its string
            // arguments. Its click goes to the remembered SettingsDividerAction.
            CardComponents.settingItem(0.0f, 6, 58, composer, "\u7b7e\u540d", null, sign, onSignClick as () -> Unit, null,
                false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits the auto-sync toggle card with syncState.enableAutoSync as its value and
     * onAutoSyncChange as its handler. It then emits a restore row that exists only for LOCAL
     * sync, and always ends with the sync log row. The three callbacks come from the captures and
     * are passed straight through, without remembering.
     */
    private fun autoSyncSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val syncState = first as SyncDashboardUiState
        val onAutoSyncChange = second as (Any?) -> Unit
        val onRestore = third as () -> Unit
        val onShowLog = fourth as () -> Unit
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            CardComponents.TitledCardWithSubtitle(3078, 0, composer, "\u542f\u52a8\u540c\u6b65",
                "\u5e94\u7528\u542f\u52a8\u6216\u8fdb\u5165\u540e\u53f0\u65f6\u81ea\u52a8\u540c\u6b65", onAutoSyncChange, syncState.enableAutoSync)
            // Restoring from a chosen backup is only offered for local sync
            if (syncState.selectedType == SyncType.LOCAL) {
                // The LOCAL and non-LOCAL branches use distinct replace-group keys. When
                // selectedType switches, the restore row is inserted or removed as one group, and
                // the log row after endReplaceGroup keeps its slot position in both cases.
                composer.startReplaceGroup(-2132067653)
                CardComponents.settingItem(0.0f, 54, 60, composer,
                    "\u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d",
                    "\u8bf7\u5148\u8bbe\u7f6e\u672c\u5730\u5907\u4efd\u76ee\u5f55", null, onRestore, null, false)
            } else {
                composer.startReplaceGroup(-2142819724)
            }
            composer.endReplaceGroup()
            CardComponents.settingItem(0.0f, 6, 62, composer, "\u540c\u6b65\u65e5\u5fd7", null, null, onShowLog, null,
                false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits one item per SyncTypeItem in list order, with no divider and no leading icon. The
     * click lambda gets expanded in place of a dismiss callback. Each option is compared by
     * identity, so a new but equal option object still rebuilds its handler. expanded is not part
     * of the check, so a different expanded object keeps the old handler until onSelect or the
     * option changes.
     */
    private fun syncOptionMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val options = first as ArrayList<SyncTypeItem>
        val onSelect = second as (Any?) -> Unit
        val syncState = third as SyncDashboardUiState
        val expanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (option in options) {
                val label = composableLambda(composer, 1382281451, true, SyncItemLambda(option, syncState))
                // This check has only two calls, so each item uses two change slots plus one
                // remembered slot per pass. The loop must visit options in the same order each
                // pass for those slots to line up.
                val changed = composer.changed(onSelect) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 25, option, expanded)
                    composer.updateRememberedValue(onClick)
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = null) }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Fills the scaffold body with a Column layout node holding an intro text and, once the widget
     * config is non-null, a LazyColumn of previews. The column node is created on insert and
     * reused afterwards. Its measure policy, locals, key hash and modifier are pushed through
     * Updater on each pass, and then the children are composed inside it.
     */
    private fun widgetPreviewContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val widgetConfigState = first as State<Any?>
        val activity = second as WidgetTestPreviewActivity
        val previewState = third as State<Any?>
        val coroutineScope = fourth as CoroutineScope
        val paddingValues = scope as PaddingValues
        val composer = composerArg as androidx.compose.runtime.Composer
        var flags = changedArg as Int
        // Bits 1 and 2 of the flags carry the scope's change state. When the caller left both
        // clear (flags and 6 is 0), the padding is compared here and 4 (changed) or 2 (same) is
        // set.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4. Example: the caller passes 16 and the padding is unchanged,
        // so flags becomes 18, 18 and 0x13 is 18, and shouldRun is false. If the padding changed,
        // flags is 20, 20 and 0x13 is 16, and the body runs.
        val shouldRun = (flags and 0x13) != 18
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            val modifier = Modifier
            val fillMaxSize = Modifier.fillMaxSize()
            modifier.then(fillMaxSize)
            // The column fills the screen, then the scaffold padding and a further 16 dp on every
            // side are applied, so the content sits that far in from each edge.
            val paddedModifier = fillMaxSize.padding(paddingValues)
            val spacing = 16f
            val columnModifier = paddedModifier.padding(spacing.dp)
            val arrangement = Arrangement.Top
            // Top arrangement and Start alignment stack the children downward from the start edge.
            val measurePolicy = ColumnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Start)
            // hashCode turns the composite key into the Int that SetCompositeKeyHash receives.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // materialize resolves composed modifiers against this composer before the node
            // receives them.
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column's layout node
            composer.startReusableNode()
            // inserting is true the first time this position is composed, so the node is created
            // then; on later passes useNode steps onto the existing node. startReusableNode must
            // be matched by the endNode below, after the children.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value only when it differs from the one last set on this node,
            // or on insert, so an unchanged policy, locals, key hash or modifier costs nothing on
            // recompose. reconcile runs its block on every pass.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val fontSize = 16.sp
            runComposable(composer) {
                Text("\u4ee5\u4e0b\u662f\u6240\u6709\u652f\u6301\u7684\u5c0f\u7ec4\u4ef6\u7c7b\u578b\u9884\u89c8\uff1a",
                    modifier.padding(bottom = spacing.dp), color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f), fontSize = fontSize)
            }
            // A null config gives an empty replace group, so only the intro text shows. When the
            // state later yields a config, the other key lets the list's slots be inserted without
            // disturbing the text.
            val widgetConfig = widgetConfigState.value as WidgetConfig?
            if (widgetConfig == null) {
                composer.startReplaceGroup(-677338041)
            } else {
                composer.startReplaceGroup(-677338040)
                val itemSpacing = Arrangement.spacedBy(spacing.dp)
                // The config, activity and coroutine scope are compared by identity, and
                // previewState by equality. Any true result rebuilds the list content.
                val changed = composer.changedInstance(widgetConfig) or composer.changedInstance(activity) or composer.changed(previewState) or composer.changedInstance(coroutineScope)
                var listContent = composer.rememberedValue()
                if (changed || listContent === androidx.compose.runtime.Composer.Empty) {
                    // The content built from the config, activity, scope and preview state is
                    // stored in the slot, so later passes with the same captures hand LazyColumn
                    // the same lambda instance.
                    val content = androidx.compose.animation.core.ChoiceHandlerLambda(widgetConfig, activity, coroutineScope, previewState,
                        16)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                runComposable(composer) {
                    // spacedBy puts 16 dp between consecutive preview items, with no extra space
                    // before the first or after the last.
                    LazyColumn(verticalArrangement = itemSpacing) { (listContent as (LazyListScope) -> Unit)(this) }
                }
            }
            // endReplaceGroup closes whichever branch group was opened. endNode then closes the
            // column node, which makes the text and the list its children.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Items are NoteOrderDropdownItem values. The selected icon compares option.type with current, not
     * the option itself, and no dividers are drawn.
     */
    private fun noteOrderMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = first as List<NoteOrderDropdownItem>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as NoteOrderType
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (option in items) {
                val label = composableLambda(composer, -1339554538, true, PagesComposeLambda(12, option, current))
                // Unlike the enum menus, the option object itself goes into changed, so equals
                // decides when its handler is rebuilt.
                val changed = composer.changed(onSelect) or composer.changed(option) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    // NoteActionLambda with 2 wraps the click here, in place of the OnClickLambda
                    // used by the settings menus.
                    onClick = NoteActionLambda(onSelect, 2, option, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (option.orderType == current) {
                    WidgetConfigNoteComposables.lambdaThree
                } else {
                    null
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Each Pair in first must hold a NoteStyle and then a String, or the casts throw
     * ClassCastException. The style decides the selection icon and the handler, while the string
     * only feeds NoteStylePreviewLambda for the label. No dividers are drawn.
     */
    private fun noteStyleMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val menu = first as List<Pair<*, *>>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as NoteStyle
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (pair in menu) {
                val style = pair.component1() as NoteStyle
                val text = pair.component2() as String
                val label = composableLambda(composer, 543811374, true, NoteStylePreviewLambda(style, current, text))
                // The style ordinal is compared here, while the label text is not part of the
                // check, so a changed text alone keeps the old click handler.
                val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    // NoteActionLambda is built with 1 for style picks and with 2 in
                    // noteOrderMenu.
                    onClick = NoteActionLambda(onSelect, 1, style, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (style == current) {
                    WidgetConfigNoteComposables.lambdaFour
                } else {
                    null
                }
                runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * A single row. Its toggle is built once with no capture check, so expanded must be the same
     * object on every pass. label, orderType and onSelect reach the menu only through
     * LambdaDispatcher.
     */
    private fun noteOrderSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val label = first as String
        val orderType = second as NoteOrderType
        val onSelect = third as (Any?) -> Unit
        val expanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            // LambdaDispatcher with 22 builds the order menu from these captures, and the fixed
            // key keeps that content's identity stable across passes.
            val orderMenu = composableLambda(composer, -1745486679, true, LambdaDispatcher(label, orderType, onSelect, expanded, 22))
            var openMenu = composer.rememberedValue()
            // If this group is dropped and later composed again, the slot is Empty once more, and
            // a fresh SetStateTrueLambda is built around the expanded state current at that point.
            if (openMenu === androidx.compose.runtime.Composer.Empty) {
                openMenu = SetStateTrueLambda(expanded, 1)
                composer.updateRememberedValue(openMenu)
            }
            CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u6392\u5e8f\u65b9\u5f0f", null, null,
                openMenu as () -> Unit, orderMenu, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Has the same layout as noteOrderSection, for the note style row: one settingItem whose click
     * goes through SetStateTrueLambda with 0, and whose content is LambdaDispatcher with 21. The
     * toggle is likewise created once with no capture check, so expanded must stay the same object
     * across passes.
     */
    private fun noteStyleSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val label = first as String
        val noteStyle = second as NoteStyle
        val onSelect = third as (Any?) -> Unit
        val expanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            val styleMenu = composableLambda(composer, 1422104072, true, LambdaDispatcher(label, noteStyle, onSelect, expanded, 21))
            var openMenu = composer.rememberedValue()
            if (openMenu === androidx.compose.runtime.Composer.Empty) {
                openMenu = SetStateTrueLambda(expanded, 0)
                composer.updateRememberedValue(openMenu)
            }
            CardComponents.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u7b80\u6837\u5f0f", null, null,
                openMenu as () -> Unit, styleMenu, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * index 1 to 22 picks a block; any other value, 0 and negatives included, falls to the record
     * config screen in else (the memory tab bar actions are MemoryPageActions). Blocks that read
     * scope (1, 2, 3, 18 and else) fold its change into flags and use the 0x13/18 test. The others
     * use 0x11/16.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Cases 10 to 14 and 16 to 22 pass the three arguments on to private methods, while 1, 5
        // to 9 and 15 run inline. Indexes 2, 3 and 4 have no case, so like 0 and negatives they
        // reach else and must carry that block's captures.
        when (index) {
            // Animated tab bar actions, shown on the first page only
            1 -> {
                // first must be the PagerState; its current page decides the visibility.
                val pagerState: PagerState = first as androidx.compose.foundation.pager.PagerState
                // The three callbacks go to VipSectionContent2 in this order; none is remembered
                // here.
                val onFirst = second as () -> Unit
                val onSecond = third as () -> Unit
                val onThird = fourth as () -> Unit
                val rowScope = scope as RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    // A different RowScope instance sets 4, which forces the body to run even when
                    // the caller's own bits would allow a skip.
                    flags = flags or (if (composer.changed(rowScope)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    runComposable(composer) {
                        // AnimatedVisibility is called on rowScope so it uses the row's scope.
                        // pagerState.currentPage is read during composition, so a page change
                        // recomposes this block, and the actions fade in on page 0 and fade out on
                        // any other page.
                        rowScope.AnimatedVisibility(pagerState.currentPage == 0,
                            enter = androidx.compose.animation.fadeIn(), exit = androidx.compose.animation.fadeOut()) {
                            VipSectionContent2(onFirst, onSecond, onThird)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Font actions sheet
            5 -> {
                // first may be null. onApply, onShare and onDelete each receive the font through
                // their own FontSelectAction.
                val font = first as FontInfo?
                val onApply = second as (Any?) -> Unit
                val onShare = third as (Any?) -> Unit
                val onDelete = fourth as (Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // A null font returns before any group or remembered slot is touched, so
                    // nothing is emitted for this pass, not even the spacer.
                    if (font == null) {
                        return Unit
                    }
                    // font is compared by equality, so a new FontInfo equal to the old one keeps
                    // the stored apply action.
                    val changed = composer.changed(onApply) or composer.changed(font)
                    var applyAction = composer.rememberedValue()
                    if (changed || applyAction === androidx.compose.runtime.Composer.Empty) {
                        // FontSelectAction takes 0 for apply, 1 for share and 2 for delete. Each
                        // action wraps its own callback together with the same font.
                        applyAction = FontSelectAction(onApply, font, 0)
                        composer.updateRememberedValue(applyAction)
                    }
                    CardComponents.settingItem(0.0f, 3078, 54, composer, "\u5e94\u7528", null, null,
                        applyAction as () -> Unit, null, false)
                    runComposable(composer) { SettingLabel("\u91cd\u542fAPP\u540e\u751f\u6548") }
                    // The system font can't be shared or deleted
                    if (font.fontName != "\u8ddf\u968f\u7cfb\u7edf") {
                        // The share row, the delete row and the second label sit in one replace
                        // group, and the other branch opens an empty group with a different key. A
                        // font switching to or from the compared name therefore swaps the whole
                        // group at once.
                        composer.startReplaceGroup(368444745)
                        // The share and delete rows pass fontLambda6 and fontLambda7 as their
                        // composable content, where the apply row passes null.
                        val shareIcon = FontComposableSingletons.fontLambda6
                        val changed2 = composer.changed(onShare) or composer.changed(font)
                        var shareAction = composer.rememberedValue()
                        if (changed2 || shareAction === androidx.compose.runtime.Composer.Empty) {
                            shareAction = FontSelectAction(onShare, font, 1)
                            composer.updateRememberedValue(shareAction)
                        }
                        CardComponents.settingItem(0.0f, 27654, 38, composer, "\u5206\u4eab", null, null,
                            shareAction as () -> Unit, shareIcon, false)
                        val deleteIcon = FontComposableSingletons.fontLambda7
                        // The three actions take remembered slots in a fixed order, apply then
                        // share then delete, so reordering these blocks would hand each row
                        // another row's stored action.
                        val changed3 = composer.changed(onDelete) or composer.changed(font)
                        var deleteAction = composer.rememberedValue()
                        if (changed3 || deleteAction === androidx.compose.runtime.Composer.Empty) {
                            deleteAction = FontSelectAction(onDelete, font, 2)
                            composer.updateRememberedValue(deleteAction)
                        }
                        CardComponents.settingItem(0.0f, 27654, 38, composer, "\u5220\u9664\u5b57\u4f53",
                            null, null, deleteAction as () -> Unit, deleteIcon, false)
                        runComposable(composer) {
                            SettingLabel("\u5220\u9664\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c")
                        }
                    } else {
                        composer.startReplaceGroup(352704526)
                    }
                    composer.endReplaceGroup()
                    val modifier = Modifier
                    // This 8 dp spacer ends the block after either branch whenever a font is
                    // present.
                    runComposable(composer) { Spacer(modifier.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // A menu for MainTabLongClickEvent values: TabLabelLambda with 28 draws each
                // label, OnClickLambda with 18 handles the click, and
                // SettingsPreviewComposables.firstPreview marks the event equal to current.
                val events = first as Array<MainTabLongClickEvent>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as MainTabLongClickEvent
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (event in events) {
                        val label = composableLambda(composer, -236872620, true, TabLabelLambda(28, event, current))
                        val changed = composer.changed(onSelect) or composer.changed(event.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 18, event, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (event == current) {
                            SettingsPreviewComposables.firstPreview
                        } else {
                            null
                        }
                        runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                        // The divider test uses equality against the array's last element, so with
                        // three events the dividers follow the first two.
                        if (event != events.last()) {
                            composer.startReplaceGroup(-1683231926)
                            runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                        } else {
                            composer.startReplaceGroup(-1695373634)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The same menu shape, over a List of MainTab: TabLabelLambda with 27,
                // OnClickLambda with 17, and secondPreview on the current tab.
                val tabs = first as List<MainTab>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as MainTab
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (tab in tabs) {
                        val label = composableLambda(composer, 1407346955, true, TabLabelLambda(27, tab, current))
                        val changed = composer.changed(onSelect) or composer.changed(tab.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 17, tab, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (tab == current) {
                            SettingsPreviewComposables.secondPreview
                        } else {
                            null
                        }
                        runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                        // tabs.last() would throw NoSuchElementException on an empty list, but it
                        // is reached only inside the loop, so an empty list simply emits nothing.
                        if (tab != tabs.last()) {
                            composer.startReplaceGroup(-1615031917)
                            runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                        } else {
                            composer.startReplaceGroup(-1628851097)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // The pairs array holds NoteStyle and String entries. The style drives the
                // selection, the handler and the divider test, and the string only reaches the
                // label preview.
                val pairs = first as Array<Pair<*, *>>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as NoteStyle
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // Only indexes 0 and 1 are read, so pairs must hold at least two entries or
                    // pairs[i] throws ArrayIndexOutOfBoundsException. Any entries beyond the
                    // second are not shown.
                    for (i in 0 until 2) {
                        val pair = pairs[i]
                        val style = pair.component1() as NoteStyle
                        val text = pair.component2() as String
                        val label = composableLambda(composer, 680544389, true,
                            NoteStylePreviewLambda(style, current, text))
                        val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 21, style, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (style == current) {
                            SettingsDetailComposables.firstBlock
                        } else {
                            null
                        }
                        runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                        // The style is compared with the first component of the array's last pair.
                        // With exactly two pairs, a divider follows the first item and not the
                        // second.
                        if (style != pairs.last().first) {
                            composer.startReplaceGroup(-8813895)
                            runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                        } else {
                            composer.startReplaceGroup(-29470931)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // The same menu shape, over BookShelfDefaultTab values: TabLabelLambda with 29,
                // OnClickLambda with 19, and SettingsDetailComposables.secondBlock on the current
                // tab.
                val tabs = first as Array<BookShelfDefaultTab>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as BookShelfDefaultTab
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (tab in tabs) {
                        val label = composableLambda(composer, 1890155249, true, TabLabelLambda(29, tab, current))
                        val changed = composer.changed(onSelect) or composer.changed(tab.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.OnClickLambda(onSelect, 19, tab, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (tab == current) {
                            SettingsDetailComposables.secondBlock
                        } else {
                            null
                        }
                        runComposable(composer) { DropdownMenuItem(label as @Composable () -> Unit, onClick as () -> Unit, leadingIcon = selectedIcon as (@Composable () -> Unit)?) }
                        // Dividers separate items only. A one-element array shows a single item
                        // with no divider.
                        if (tab != tabs.last()) {
                            composer.startReplaceGroup(780038509)
                            runComposable(composer) { HorizontalDivider(thickness = 0.5f.dp, color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f)) }
                        } else {
                            composer.startReplaceGroup(761142273)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> return bookListStyleMenu(scope, composerArg, changedArg)
            11 -> return signTypeMenu(scope, composerArg, changedArg)
            12 -> return homeBottomMenu(scope, composerArg, changedArg)
            13 -> return memoryBookShelfSection(scope, composerArg, changedArg)
            14 -> return signSection(scope, composerArg, changedArg)
            // Single sync action item
            15 -> {
                // title, state and the two view models arrive in this order; title feeds only the
                // row text.
                val title = first as String
                val state = second as MutableState<Any?>
                val syncActions = third as SyncConfigViewModel
                val settingsVm = fourth as AppConfigViewModel
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // title is left out of the check because only the row reads it and the handler
                    // does not capture it. A new state holder or view model rebuilds the handler.
                    val changed = composer.changed(state) or composer.changedInstance(syncActions) or composer.changedInstance(settingsVm)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = androidx.compose.foundation.gestures.OnClickLambda(settingsVm, 24, state, syncActions)
                        composer.updateRememberedValue(onClick)
                    }
                    CardComponents.settingItem(0.0f, 0, 62, composer, title, null, null, onClick as () -> Unit, null,
                        false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return autoSyncSection(scope, composerArg, changedArg)
            17 -> return syncOptionMenu(scope, composerArg, changedArg)
            // widgetPreviewContent is the only delegate that reads scope, as PaddingValues, and
            // folds its change into the flags. The other delegates ignore scope.
            18 -> return widgetPreviewContent(scope, composerArg, changedArg)
            19 -> return noteOrderMenu(scope, composerArg, changedArg)
            20 -> return noteStyleMenu(scope, composerArg, changedArg)
            21 -> return noteOrderSection(scope, composerArg, changedArg)
            22 -> return noteStyleSection(scope, composerArg, changedArg)
            // Record widget config screen with a save button
            else -> {
                // The captures for the record widget screen; scope must be the scaffold's
                // PaddingValues, or the cast below throws.
                val coroutineScope = first as CoroutineScope
                val configState = second as WidgetConfigRecordViewModel
                val onSaved = third as () -> Unit
                val config = fourth as WidgetRecordConfig
                val paddingValues = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                // This is the same scope fold as in widgetPreviewContent: unchanged padding adds
                // 2, and with a caller value of 16 the body may be skipped.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = Modifier
                    // The scaffold padding is applied before fillMaxSize, and the 16f vertical padding
                    // after it.
                    val paddedModifier = modifier.padding(paddingValues).then(Modifier.fillMaxSize())
                    val spacing = 16f
                    // The padding here is vertical only; the save button adds its own 20 dp
                    // horizontal inset.
                    val columnModifier = paddedModifier.padding(vertical = spacing.dp)
                    val arrangement = Arrangement.Top
                    val alignment = androidx.compose.ui.Alignment.Start
                    val measurePolicy = ColumnMeasurePolicy(arrangement, alignment)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This is the outer column node. It holds the scroll column and the save
                    // button, and the last endNode closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyNode)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                    // Scrollable settings area taking the remaining height
                    val scrollModifier = (with(ColumnScopeInstance) { modifier.weight(1f, true) }).verticalScroll(rememberScroll(composer), true).padding(vertical = spacing.dp)
                    val innerPolicy = ColumnMeasurePolicy(arrangement, alignment)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(scrollModifier)
                    // The inner node reuses the constructor and the setters from the outer node,
                    // and pushes its values in the same order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerKeyHash, setKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyNode)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    // AppSection's content is ConfigSectionContent with 26, the config and the
                    // view model, behind a fixed key so the content keeps its identity across
                    // passes.
                    CardComponents.AppSection(null, "\u663e\u793a\u8bbe\u7f6e", null, 0.0f,
                        composableLambda(composer, 343311271, true, ConfigSectionContent(26, config, configState)), composer, 24624, 13)
                    runComposable(composer) { Spacer(modifier.height(24f.dp)) }
                    // This endNode closes the inner scroll column, so the 24 dp spacer is its last
                    // child and the button below goes to the outer column.
                    composer.endNode()
                    // The button fills the full width less 20 dp on each side, and sits below the
                    // weighted scroll area.
                    val buttonModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 20f.dp)
                    // coroutineScope and configState are compared by identity and onSaved by
                    // equality. Any change rebuilds the save action.
                    val changed = composer.changedInstance(coroutineScope) or composer.changedInstance(configState) or composer.changed(onSaved)
                    var saveAction = composer.rememberedValue()
                    if (changed || saveAction === androidx.compose.runtime.Composer.Empty) {
                        // The launch action keeps the scope, view model and onSaved it was built
                        // with until one of the three changes.
                        saveAction = WidgetConfigRecordLaunchAction(coroutineScope, configState, onSaved)
                        composer.updateRememberedValue(saveAction)
                    }
                    runComposable(composer) {
                        com.valdelor.book.pkg.compose.view.ActionButton("\u4fdd\u5b58\u914d\u7f6e", buttonModifier, saveAction as () -> Unit)
                    }
                    // Closes the outer column node opened before the scroll column, after the
                    // button has been added as its second child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

/** The scroll state that rememberScrollState() keeps for the lowered column under [composer]. */
private fun rememberScroll(composer: androidx.compose.runtime.Composer): ScrollState {
    // state is lateinit because it is assigned only inside the block. If that block did not run,
    // reading state would throw UninitializedPropertyAccessException.
    lateinit var state: ScrollState
    // rememberScrollState keeps its ScrollState in the composer's current group, so the same
    // instance, with its scroll offset, comes back on each pass while the call position stays the
    // same.
    runComposable(composer) { state = rememberScrollState() }
    return state
}
