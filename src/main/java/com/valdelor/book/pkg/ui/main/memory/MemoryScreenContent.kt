@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.memory

import android.content.Context
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import android.os.Build
import androidx.compose.foundation.gestures.f1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.x2_2
import androidx.compose.material3.b6_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.material3.q5_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.ComposeNodeHelper
import com.valdelor.book.pkg.compose.view.AppViews
import com.valdelor.book.pkg.ui.account.vip.ActionButtonsContent
import com.valdelor.book.pkg.ui.account.vip.SlotSectionContent
import com.valdelor.book.pkg.ui.chart.widget.chart.AppListContent
import com.valdelor.book.pkg.ui.main.note.tag.TextStateUpdate
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatImportViews
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageSingletons
import com.valdelor.book.pkg.ui.settings.font.FontAction
import com.valdelor.book.pkg.ui.settings.font.FontItem
import com.valdelor.book.pkg.ui.settings.font.FontSingletons
import com.valdelor.book.pkg.ui.settings.font.FontViews
import com.valdelor.book.pkg.ui.settings.pages.EnumOptionLabel
import com.valdelor.book.pkg.ui.settings.pages.MainTabSingletons
import com.valdelor.book.pkg.ui.settings.pages.MenuToggleAction
import com.valdelor.book.pkg.ui.settings.pages.NoteStyleOptionLabel
import com.valdelor.book.pkg.ui.settings.pages.SettingsMenuContent
import com.valdelor.book.pkg.ui.settings.pages.SettingsSingletons
import com.valdelor.book.pkg.ui.settings.pages.SignClickAction
import com.valdelor.book.pkg.ui.sync.SyncActions
import com.valdelor.book.pkg.ui.sync.SyncOptionLabel
import com.valdelor.book.pkg.ui.sync.SyncSettingsState
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.book.pkg.widget.config.note.NoteConfigSingletons
import com.valdelor.book.pkg.widget.config.note.NoteMenuToggle
import com.valdelor.book.pkg.widget.config.note.NoteOrderOption
import com.valdelor.book.pkg.widget.config.note.NoteStyleLabel
import com.valdelor.book.pkg.widget.config.note.OptionSelectAction
import com.valdelor.book.pkg.widget.config.record.RecordConfigState
import com.valdelor.book.pkg.widget.config.record.SaveRecordConfigAction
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
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportState
import com.valdelor.panda.shared.viewmodel.single.SettingsViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import composables.ConfigSectionContent
import composables.MenuSectionContent
import kotlinx.coroutines.CoroutineScope
import s.b2_2
import s.e2_2
import s.t1_2
import s.z1_2
import sync.SyncOption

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
     * Dropdown body for BookListStyle. It emits one item per entry of first, shows the selected
     * icon only on the entry equal to fourth, and draws a thin divider between items.
     * signTypeMenu, homeBottomMenu and branches 6, 7 and 9 repeat this shape; only the casts,
     * group keys, labels and icons differ.
     */
    private fun bookListStyleMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val styles = first as Array<BookListStyle>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as BookListStyle
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        // Only bit 0 and bit 4 of flags matter. Flags 16 gives 16 and 0x11 = 16, so shouldRun is
        // false. Flags 0, 1 or 17 give 0, 1 or 17, so shouldRun is true.
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (style in styles) {
                val label = n0.d_2.e(718679145, EnumOptionLabel(0, style, current), composer)
                // The style is compared by its ordinal through e, while the two lambdas go through
                // g.
                val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                // The value from P is replaced, and handed to n0, only when a checked capture
                // changed or the value is the empty marker n_2.b. Otherwise the stored action is
                // reused.
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.i_2(onSelect, 20, style, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                // This is enum equality, so exactly one item carries the icon as long as styles
                // holds no duplicates.
                val selectedIcon = if (style == current) {
                    SettingsSingletons.bookListStyleSelectedIcon
                } else {
                    null
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                // Divider between items, not after the last one
                if (style != styles.last()) {
                    // Both branches pass their own key to c0 and share the single r(false) below.
                    // Keep exactly one c0 on every path when adding branches.
                    composer.startReplaceGroup(2057862485)
                    m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer, 48, 1)
                } else {
                    composer.startReplaceGroup(2040620905)
                }
                composer.endReplaceGroup()
            }
        } else {
            // Reached when S returns false; nothing in the loop runs on this pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same item, icon and divider pattern as bookListStyleMenu, for SignType entries.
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
                val label = n0.d_2.e(1923698368, EnumOptionLabel(2, type, current), composer)
                val changed = composer.changed(onSelect) or composer.changed(type.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.i_2(onSelect, 23, type, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (type == current) {
                    SettingsSingletons.signTypeSelectedIcon
                } else {
                    null
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                if (type != types.last()) {
                    composer.startReplaceGroup(-1647684098)
                    m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer, 48, 1)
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
     * Same item, icon and divider pattern as bookListStyleMenu, for HomeBottom entries.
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
                val label = n0.d_2.e(-2067468237, EnumOptionLabel(1, bottom, current), composer)
                val changed = composer.changed(onSelect) or composer.changed(bottom.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.i_2(onSelect, 22, bottom, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (bottom == current) {
                    SettingsSingletons.homeBottomSelectedIcon
                } else {
                    null
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                if (bottom != items.last()) {
                    composer.startReplaceGroup(-1834759925)
                    m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer, 48, 1)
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
        // Two setting rows, each opening its own menu. tabExpanded and styleExpanded are separate
        // holders, so each row toggles only its own menu.
        val settingsVm = first as SettingsViewModel
        val settingsState = second as State<Any?>
        val tabExpanded = third as MutableState<Any?>
        val styleExpanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            val tabMenu = n0.d_2.e(-2120799980, SettingsMenuContent(settingsVm, settingsState, tabExpanded, 0), composer)
            var openTabMenu = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Built only when the read value is the empty marker, and no captures are checked.
            // tabExpanded must therefore be the same object on every pass.
            if (openTabMenu === empty) {
                openTabMenu = MenuToggleAction(tabExpanded, 4)
                composer.updateRememberedValue(openTabMenu)
            }
            AppViews.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u67b6\u9ed8\u8ba4 Tab", null, null,
                openTabMenu as () -> Unit, tabMenu, false)
            val styleMenu = n0.d_2.e(90829693, SettingsMenuContent(settingsVm, settingsState, styleExpanded, 1), composer)
            var openStyleMenu = composer.rememberedValue()
            // Same once-only rule as openTabMenu: styleExpanded must stay the same object across
            // passes.
            if (openStyleMenu === empty) {
                openStyleMenu = MenuToggleAction(styleExpanded, 5)
                composer.updateRememberedValue(openStyleMenu)
            }
            AppViews.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u7c4d\u5217\u8868\u6837\u5f0f",
                null, null, openStyleMenu as () -> Unit, styleMenu, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Section: sign prefix + sign
    private fun signSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val settingsVm = first as SettingsViewModel
        val settingsState = second as State<Any?>
        val context = third as Context
        val prefixExpanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            val prefixMenu = n0.d_2.e(-1883425638, SettingsMenuContent(settingsVm, settingsState, prefixExpanded, 2), composer)
            var openPrefixMenu = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Built once with no capture check, so prefixExpanded must stay the same object across
            // passes.
            if (openPrefixMenu === empty) {
                openPrefixMenu = MenuToggleAction(prefixExpanded, 6)
                composer.updateRememberedValue(openPrefixMenu)
            }
            AppViews.settingItem(0.0f, 1597446, 46, composer, "\u7b7e\u540d\u524d\u7f00", null, null,
                openPrefixMenu as () -> Unit, prefixMenu, false)
            // settingsState.value must be an AppSecondarySettings, or this throws
            // ClassCastException. It is read on every pass, so the row shows the current sign.
            val sign = (settingsState.value as AppSecondarySettings).signInfo.sign
            // The sign click action is rebuilt when the view model, the state holder or the
            // context reports a change.
            val changed = composer.changedInstance(settingsVm) or composer.changed(settingsState) or composer.changedInstance(context)
            var onSignClick = composer.rememberedValue()
            if (changed || onSignClick === empty) {
                onSignClick = SignClickAction(settingsVm, context, settingsState)
                composer.updateRememberedValue(onSignClick)
            }
            AppViews.settingItem(0.0f, 6, 58, composer, "\u7b7e\u540d", null, sign, onSignClick as () -> Unit, null,
                false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun autoSyncSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Rows come in a fixed order: the auto-sync switch, the optional restore row, then the log
        // row, which is always shown last.
        val syncState = first as SyncSettingsState
        val onAutoSyncChange = second as (Any?) -> Unit
        val onRestore = third as () -> Unit
        val onShowLog = fourth as () -> Unit
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            AppViews.switchItem(3078, 0, composer, "\u542f\u52a8\u540c\u6b65",
                "\u5e94\u7528\u542f\u52a8\u6216\u8fdb\u5165\u540e\u53f0\u65f6\u81ea\u52a8\u540c\u6b65", onAutoSyncChange, syncState.autoSyncEnabled)
            // Restoring from a chosen backup is only offered for local sync
            if (syncState.syncType == SyncType.LOCAL) {
                composer.startReplaceGroup(-2132067653)
                AppViews.settingItem(0.0f, 54, 60, composer,
                    "\u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d",
                    "\u8bf7\u5148\u8bbe\u7f6e\u672c\u5730\u5907\u4efd\u76ee\u5f55", null, onRestore, null, false)
            } else {
                composer.startReplaceGroup(-2142819724)
            }
            // Shared by both c0 branches above, whichever one ran.
            composer.endReplaceGroup()
            AppViews.settingItem(0.0f, 6, 62, composer, "\u540c\u6b65\u65e5\u5fd7", null, null, onShowLog, null,
                false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun syncOptionMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Unlike the enum menus, this menu has no selected icon and no dividers. expanded is
        // handed to the click action in place of an onDismiss lambda.
        val options = first as ArrayList<SyncOption>
        val onSelect = second as (Any?) -> Unit
        val syncState = third as SyncSettingsState
        val expanded = fourth as MutableState<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (option in options) {
                val label = n0.d_2.e(1382281451, SyncOptionLabel(option, syncState), composer)
                // Rebuilt on an onSelect or option change. syncState only feeds the label, so it
                // is not checked here.
                val changed = composer.changed(onSelect) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = androidx.compose.foundation.gestures.i_2(onSelect, 25, option, expanded)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * scope carries the padding values. The block shows a header text, then, once widgetConfig is
     * non-null, a lazy list of widget previews.
     */
    private fun widgetPreviewContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val widgetConfigState = first as State<Any?>
        val activity = second as WidgetTestPreviewActivity
        val previewState = third as State<Any?>
        val coroutineScope = fourth as CoroutineScope
        val paddingValues = scope as t1_2
        val composer = composerArg as androidx.compose.runtime.Composer
        var flags = changedArg as Int
        // If bits 1 and 2 are both clear, the padding's own change state is folded in: 4 when g
        // reports a change, 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Flags 18 (16 + 2) gives 18 and 0x13 = 18, so shouldRun is false. Flags 4, or 19 with bit
        // 0 set, gives a result other than 18, so the block runs.
        val shouldRun = (flags and 0x13) != 18
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize = e2_2.c
            modifier.i(fillMaxSize)
            val paddedModifier = s.h_2.u(fillMaxSize, paddingValues)
            // One 16f value serves as the outer padding, the header's bottom padding and the gap
            // between list items.
            val spacing = 16f
            val columnModifier = s.h_2.v(paddedModifier, spacing)
            val arrangement = s.c_2.d
            val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column's layout node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These five setters run in this order after g0, before any child content. The r(true)
            // at the end of the block follows this g0.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val fontSize = h1.s_2.u(16)
            val textColor = (MaterialTheme.a(composer).o).copy(alpha = 0.7f)
            o9_2.b("\u4ee5\u4e0b\u662f\u6240\u6709\u652f\u6301\u7684\u5c0f\u7ec4\u4ef6\u7c7b\u578b\u9884\u89c8\uff1a",
                s.h_2.z(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24630, 0, 262120)
            val widgetConfig = widgetConfigState.value as WidgetConfig?
            if (widgetConfig == null) {
                composer.startReplaceGroup(-677338041)
            } else {
                composer.startReplaceGroup(-677338040)
                val itemSpacing = s.c_2.g(spacing)
                // The list body is rebuilt when the config, the activity, the preview state or the
                // coroutine scope reports a change.
                val changed = composer.changedInstance(widgetConfig) or composer.changedInstance(activity) or composer.changed(previewState) or composer.changedInstance(coroutineScope)
                var listContent = composer.rememberedValue()
                if (changed || listContent === androidx.compose.runtime.Composer.Empty) {
                    val content = androidx.compose.animation.core.a_2(widgetConfig, activity, coroutineScope, previewState,
                        16)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                androidx.compose.foundation.lazy.r_2.a(null, null, null, itemSpacing, null, null, false, null, listContent as (Any?) -> Unit, composer,
                    24576, 495)
            }
            // r(false) follows whichever c0 ran; r(true) follows the column's g0.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Items are NoteOrderOption values. The selected icon compares option.type with current, not
     * the option itself, and no dividers are drawn.
     */
    private fun noteOrderMenu(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = first as List<NoteOrderOption>
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val current = fourth as NoteOrderType
        val composer = composerArg as androidx.compose.runtime.Composer
        val flags = changedArg as Int
        val shouldRun = (flags and 0x11) != 16
        if (composer.shouldExecute(shouldRun, flags and 1)) {
            for (option in items) {
                val label = n0.d_2.e(-1339554538, EnumOptionLabel(12, option, current), composer)
                // option is checked with g as an object rather than by ordinal.
                val changed = composer.changed(onSelect) or composer.changed(option) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = OptionSelectAction(onSelect, 2, option, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (option.type == current) {
                    NoteConfigSingletons.orderSelectedIcon
                } else {
                    null
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Each entry must be a Pair of NoteStyle and String, or the component casts throw
     * ClassCastException. The String is handed to the label.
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
                val label = n0.d_2.e(543811374, NoteStyleLabel(style, current, text), composer)
                val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                var onClick = composer.rememberedValue()
                if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = OptionSelectAction(onSelect, 1, style, onDismiss)
                    composer.updateRememberedValue(onClick)
                }
                val selectedIcon = if (style == current) {
                    NoteConfigSingletons.styleSelectedIcon
                } else {
                    null
                }
                androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * A single row. Its toggle is built once with no capture check, so expanded must be the same
     * object on every pass. label, orderType and onSelect reach the menu only through
     * MenuSectionContent.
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
            val orderMenu = n0.d_2.e(-1745486679, MenuSectionContent(label, orderType, onSelect, expanded, 22), composer)
            var openMenu = composer.rememberedValue()
            if (openMenu === androidx.compose.runtime.Composer.Empty) {
                openMenu = NoteMenuToggle(expanded, 1)
                composer.updateRememberedValue(openMenu)
            }
            AppViews.settingItem(0.0f, 1600518, 38, composer, "\u6392\u5e8f\u65b9\u5f0f", null, null,
                openMenu as () -> Unit, orderMenu, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same shape as noteOrderSection, with NoteStyle. expanded must likewise stay the same object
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
            val styleMenu = n0.d_2.e(1422104072, MenuSectionContent(label, noteStyle, onSelect, expanded, 21), composer)
            var openMenu = composer.rememberedValue()
            if (openMenu === androidx.compose.runtime.Composer.Empty) {
                openMenu = NoteMenuToggle(expanded, 0)
                composer.updateRememberedValue(openMenu)
            }
            AppViews.settingItem(0.0f, 1600518, 38, composer, "\u4e66\u7b80\u6837\u5f0f", null, null,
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
        when (index) {
            // Animated tab bar actions, shown on the first page only
            1 -> {
                // first must be a pager d_2; it is read as o0_2 for the current page.
                val pagerState: PagerState = first as androidx.compose.foundation.pager.PagerState
                val onFirst = second as () -> Unit
                val onSecond = third as () -> Unit
                val onThird = fourth as () -> Unit
                val rowScope = scope as b2_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(rowScope)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // The visible flag is recomputed from the page index on every pass. Only flags
                    // and 0xe carries the scope's change; the remaining bits passed are fixed.
                    androidx.compose.animation.p_2.c(rowScope, pagerState.d.a() == 0, null,
                        androidx.compose.animation.fadeIn(), androidx.compose.animation.fadeOut(),
                        null,
                        n0.d_2.e(541134501, ActionButtonsContent(onFirst, onSecond, onThird, 1), composer),
                        composer, (flags and 0xe) or 0x186c00, 18)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // CalvaZa gateway import list
            2 -> {
                // onBack only reaches the empty state; mode and onImport only reach the list body.
                val importState = first as CalvaZaImportState
                val onBack = second as () -> Unit
                val mode = third as CalvaZaGatewayImportMode
                val onImport = fourth as (Any?, Any?) -> Unit
                val paddingValues = scope as t1_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillMaxSize = e2_2.c
                    modifier.i(fillMaxSize)
                    val boxModifier = s.h_2.u(fillMaxSize, paddingValues)
                    val measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // An empty book list shows the empty state whatever isLoading is. isLoading
                    // only goes to emptyState, so a non-empty list is shown even while loading.
                    if (importState.books.isEmpty()) {
                        composer.startReplaceGroup(1353463927)
                        val isLoading = importState.isLoading
                        WeChatImportViews.emptyState(0, composer, importState.hint, onBack, isLoading)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1353471713)
                        // 12f is both the vertical content padding and the gap between rows.
                        val spacing = 12f
                        val contentPadding = s.h_2.b(0.0f, spacing, 1)
                        val itemSpacing = s.c_2.g(spacing)
                        // mode is compared by ordinal. The list body is rebuilt when importState,
                        // mode or onImport reports a change.
                        val changed = composer.changedInstance(importState) or composer.changed(mode.ordinal) or composer.changed(onImport)
                        var listContent = composer.rememberedValue()
                        if (changed || listContent === androidx.compose.runtime.Composer.Empty) {
                            listContent = androidx.compose.foundation.gestures.h_2(importState, 11, mode, onImport)
                            composer.updateRememberedValue(listContent)
                        }
                        androidx.compose.foundation.lazy.r_2.a(fillMaxSize, null, contentPadding, itemSpacing, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 24966, 490)
                        composer.endReplaceGroup()
                    }
                    // r(true) follows the box's g0; each branch's r(false) follows its own c0.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Quick timer tile settings
            3 -> {
                // config and slots feed the slot section together with onSlotChange. onAddTile is
                // handed only to the second section.
                val config = first as QuickTimerTileConfig
                val slots = second as Map<*, *>
                val onSlotChange = third as (Any?) -> Unit
                val onAddTile = fourth as (Any?) -> Unit
                val paddingValues = scope as t1_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillMaxSize = e2_2.c
                    modifier.i(fillMaxSize)
                    val columnModifier = (s.h_2.u(fillMaxSize, paddingValues)).verticalScroll(androidx.compose.foundation.j_2.r(composer), true)
                    val arrangement = s.c_2.d
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The slot section is always shown, whatever the SDK level.
                    AppViews.section(null, "\u69fd\u4f4d", null, 0.0f,
                        n0.d_2.e(-1335194974,
                            SlotSectionContent(config, 10, slots, onSlotChange), composer), composer, 24624, 13)
                    // Adding a tile from the app needs API 33
                    if (Build.VERSION.SDK_INT >= 33) {
                        composer.startReplaceGroup(1865290208)
                        AppViews.section(null,
                            "\u6dfb\u52a0\u5230\u4e0b\u62c9\u9762\u677f", null, 0.0f,
                            n0.d_2.e(-1397074563, x2_2(onAddTile, 8), composer), composer, 24624, 13)
                    } else {
                        composer.startReplaceGroup(1983139173)
                    }
                    // r(false) follows the SDK branch's c0; r(true) follows the column's g0.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Bottom sheet for adding a reading app
            4 -> {
                // apps holds the entries offered, onSelect receives a picked one, and queryState
                // holds the search text.
                val apps = first as List<*>
                val onSelect = second as (Any?) -> Unit
                val queryState = third as MutableState<Any?>
                // Declared as q3_2 but cast to l1_2. Its value must be a Boolean, or the check
                // below throws ClassCastException.
                val loadingState: State<Any?> = fourth as MutableState<Any?>
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = e2_2.c(modifier, 1.0f)
                    val spacing = 12f
                    val arrangement = s.c_2.g(spacing)
                    val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fullWidth)
                    val constructor = ComposeUiNode.Constructor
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
                    val titleStyle = MaterialTheme.c(composer).h
                    // The 16f horizontal padding is shared by the title, the text field and the
                    // list's content padding, so all three line up.
                    val horizontalPadding = 16f
                    o9_2.b("\u6dfb\u52a0\u9605\u8bfb App", s.h_2.x(modifier, horizontalPadding, 0.0f, 2), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131068)
                    val query = queryState.value as String
                    val fieldModifier = s.h_2.x(e2_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2)
                    var onQueryChange = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Built once with no capture check, so queryState must be the same object on
                    // every pass.
                    if (onQueryChange === empty) {
                        onQueryChange = TextStateUpdate(queryState, 8)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    val onValueChange = onQueryChange as (Any?) -> Unit
                    q5_2.b(query, onValueChange, fieldModifier, false, null, AppUsageSingletons.inputLabel, null,
                        null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)
                    // While loading, a single row holding b6_2 replaces the list, and apps is not
                    // read.
                    if (loadingState.value as Boolean) {
                        composer.startReplaceGroup(-1899361133)
                        val rowModifier = s.h_2.x(e2_2.c(modifier, 1.0f), 0.0f, 24f, 1)
                        val rowPolicy = z1_2.a(s.c_2.f, androidx.compose.ui.Alignment.Top, composer, 6)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                        // The row reuses the constructor and setter values taken for the outer
                        // column.
                        ComposeNodeHelper.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        b6_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        // r(true) follows the row's g0; r(false) follows the loading branch's c0.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1899018676)
                        val verticalPadding = 4f
                        // Padding is 16f left and right and 4f top and bottom; items are 8f apart.
                        val contentPadding = s.v1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        val itemSpacing = s.c_2.g(8f)
                        val listModifier = e2_2.c(modifier, 1.0f)
                        // The list body is rebuilt when apps or onSelect reports a change.
                        val changed = composer.changedInstance(apps) or composer.changed(onSelect)
                        var listContent = composer.rememberedValue()
                        if (changed || listContent === empty) {
                            listContent = AppListContent(2, apps, onSelect)
                            composer.updateRememberedValue(listContent)
                        }
                        androidx.compose.foundation.lazy.r_2.a(listModifier, null, contentPadding, itemSpacing, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 24966, 490)
                        composer.endReplaceGroup()
                    }
                    // A 12f spacer ends the sheet after either branch.
                    s.h_2.e(composer, e2_2.d(modifier, spacing))
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Font actions sheet
            5 -> {
                // first may be null. onApply, onShare and onDelete each receive the font through
                // their own FontAction.
                val font = first as FontItem?
                val onApply = second as (Any?) -> Unit
                val onShare = third as (Any?) -> Unit
                val onDelete = fourth as (Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // A null font returns before anything is emitted, which also skips the 8f
                    // spacer at the end.
                    if (font == null) {
                        return Unit
                    }
                    // Each action is rebuilt when its own callback or the font reports a change.
                    val changed = composer.changed(onApply) or composer.changed(font)
                    var applyAction = composer.rememberedValue()
                    if (changed || applyAction === androidx.compose.runtime.Composer.Empty) {
                        applyAction = FontAction(onApply, font, 0)
                        composer.updateRememberedValue(applyAction)
                    }
                    AppViews.settingItem(0.0f, 3078, 54, composer, "\u5e94\u7528", null, null,
                        applyAction as () -> Unit, null, false)
                    FontViews.tip("\u91cd\u542fAPP\u540e\u751f\u6548", composer, 6)
                    // The system font can't be shared or deleted
                    if (font.name != "\u8ddf\u968f\u7cfb\u7edf") {
                        // The test compares the name only, so any font with exactly that name
                        // hides share and delete.
                        composer.startReplaceGroup(368444745)
                        val shareIcon = FontSingletons.shareIcon
                        val changed2 = composer.changed(onShare) or composer.changed(font)
                        var shareAction = composer.rememberedValue()
                        if (changed2 || shareAction === androidx.compose.runtime.Composer.Empty) {
                            shareAction = FontAction(onShare, font, 1)
                            composer.updateRememberedValue(shareAction)
                        }
                        AppViews.settingItem(0.0f, 27654, 38, composer, "\u5206\u4eab", null, null,
                            shareAction as () -> Unit, shareIcon, false)
                        val deleteIcon = FontSingletons.deleteIcon
                        val changed3 = composer.changed(onDelete) or composer.changed(font)
                        var deleteAction = composer.rememberedValue()
                        if (changed3 || deleteAction === androidx.compose.runtime.Composer.Empty) {
                            deleteAction = FontAction(onDelete, font, 2)
                            composer.updateRememberedValue(deleteAction)
                        }
                        AppViews.settingItem(0.0f, 27654, 38, composer, "\u5220\u9664\u5b57\u4f53",
                            null, null, deleteAction as () -> Unit, deleteIcon, false)
                        FontViews.tip("\u5220\u9664\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c",
                            composer, 6)
                    } else {
                        composer.startReplaceGroup(352704526)
                    }
                    // Shared by both c0 branches above.
                    composer.endReplaceGroup()
                    val modifier = androidx.compose.ui.Modifier
                    s.h_2.e(composer, e2_2.d(modifier, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Same item, icon and divider pattern as bookListStyleMenu, for
                // MainTabLongClickEvent entries.
                val events = first as Array<MainTabLongClickEvent>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as MainTabLongClickEvent
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (event in events) {
                        val label = n0.d_2.e(-236872620,
                            f1_2(28, event, current), composer)
                        val changed = composer.changed(onSelect) or composer.changed(event.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.i_2(onSelect, 18, event, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (event == current) {
                            MainTabSingletons.longClickEventSelectedIcon
                        } else {
                            null
                        }
                        androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                        if (event != events.last()) {
                            composer.startReplaceGroup(-1683231926)
                            m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer,
                                48, 1)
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
                // Same pattern for a List of MainTab. last() is likewise only reached when the
                // list is non-empty.
                val tabs = first as List<MainTab>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as MainTab
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (tab in tabs) {
                        val label = n0.d_2.e(1407346955, f1_2(27, tab, current),
                            composer)
                        val changed = composer.changed(onSelect) or composer.changed(tab.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.i_2(onSelect, 17, tab, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (tab == current) {
                            MainTabSingletons.mainTabSelectedIcon
                        } else {
                            null
                        }
                        androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                        if (tab != tabs.last()) {
                            composer.startReplaceGroup(-1615031917)
                            m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer,
                                48, 1)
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
                val pairs = first as Array<Pair<*, *>>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as NoteStyle
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // Only pairs[0] and pairs[1] are shown, whatever the array length. Fewer than
                    // two entries throws ArrayIndexOutOfBoundsException.
                    for (i in 0 until 2) {
                        val pair = pairs[i]
                        // Each pair must hold a NoteStyle and a String, or the casts throw
                        // ClassCastException.
                        val style = pair.component1() as NoteStyle
                        val text = pair.component2() as String
                        val label = n0.d_2.e(680544389,
                            NoteStyleOptionLabel(style, 0, current, text), composer)
                        val changed = composer.changed(onSelect) or composer.changed(style.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.i_2(onSelect, 21, style, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (style == current) {
                            SettingsSingletons.noteStyleSelectedIcon
                        } else {
                            null
                        }
                        androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                        // This compares with the first value of the array's last pair, not with
                        // index 1. With two pairs, only item 0 gets a divider. With three pairs,
                        // both shown items get one, unless a style equals the third pair's.
                        if (style != pairs.last().first) {
                            composer.startReplaceGroup(-8813895)
                            m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer,
                                48, 1)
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
                // Same item, icon and divider pattern as bookListStyleMenu, for
                // BookShelfDefaultTab entries.
                val tabs = first as Array<BookShelfDefaultTab>
                val onSelect = second as (Any?) -> Unit
                val onDismiss = third as () -> Unit
                val current = fourth as BookShelfDefaultTab
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    for (tab in tabs) {
                        val label = n0.d_2.e(1890155249, f1_2(29, tab, current),
                            composer)
                        val changed = composer.changed(onSelect) or composer.changed(tab.ordinal) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = androidx.compose.foundation.gestures.i_2(onSelect, 19, tab, onDismiss)
                            composer.updateRememberedValue(onClick)
                        }
                        val selectedIcon = if (tab == current) {
                            SettingsSingletons.shelfTabSelectedIcon
                        } else {
                            null
                        }
                        androidx.compose.material3.p_2.b(label, onClick as () -> Unit, null, selectedIcon, null, false, null, null, composer, 6, 500)
                        if (tab != tabs.last()) {
                            composer.startReplaceGroup(780038509)
                            m0_2.h(null, 0.5f, (MaterialTheme.a(composer).A).copy(alpha = 0.05f), composer,
                                48, 1)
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
                // title goes straight to the row. The click action captures settingsVm, state and
                // syncActions.
                val title = first as String
                val state = second as MutableState<Any?>
                val syncActions = third as SyncActions
                val settingsVm = fourth as SettingsViewModel
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    // Only the three captured values are checked; a title change alone does not
                    // rebuild the action.
                    val changed = composer.changed(state) or composer.changedInstance(syncActions) or composer.changedInstance(settingsVm)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = androidx.compose.foundation.gestures.i_2(settingsVm, 24, state, syncActions)
                        composer.updateRememberedValue(onClick)
                    }
                    AppViews.settingItem(0.0f, 0, 62, composer, title, null, null, onClick as () -> Unit, null,
                        false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return autoSyncSection(scope, composerArg, changedArg)
            17 -> return syncOptionMenu(scope, composerArg, changedArg)
            18 -> return widgetPreviewContent(scope, composerArg, changedArg)
            19 -> return noteOrderMenu(scope, composerArg, changedArg)
            20 -> return noteStyleMenu(scope, composerArg, changedArg)
            21 -> return noteOrderSection(scope, composerArg, changedArg)
            22 -> return noteStyleSection(scope, composerArg, changedArg)
            // Record widget config screen with a save button
            else -> {
                // Every index not listed above lands here.
                val coroutineScope = first as CoroutineScope
                val configState = second as RecordConfigState
                val onSaved = third as () -> Unit
                val config = fourth as WidgetRecordConfig
                val paddingValues = scope as t1_2
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    // The scaffold padding is applied before e2_2.c, and the 16f vertical padding
                    // after it.
                    val paddedModifier = s.h_2.u(modifier, paddingValues).i(e2_2.c)
                    val spacing = 16f
                    val columnModifier = s.h_2.x(paddedModifier, 0.0f, spacing, 1)
                    val arrangement = s.c_2.d
                    val alignment = androidx.compose.ui.Alignment.Start
                    val measurePolicy = s.s_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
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
                    val scrollModifier = s.h_2.x((s.v_2.a.b(modifier, true)).verticalScroll(androidx.compose.foundation.j_2.r(composer), true), 0.0f, spacing, 1)
                    val innerPolicy = s.s_2.a(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    ComposeNodeHelper.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    AppViews.section(null, "\u663e\u793a\u8bbe\u7f6e", null, 0.0f,
                        n0.d_2.e(343311271, ConfigSectionContent(26, config, configState), composer), composer, 24624, 13)
                    // A 24f spacer ends the scrollable content.
                    s.h_2.e(composer, e2_2.d(modifier, 24f))
                    // This r(true) follows the inner column's g0. The save button below therefore
                    // sits in the outer column, outside the scrollable area.
                    composer.endNode()
                    // Full width with 20f horizontal padding.
                    val buttonModifier = s.h_2.x(e2_2.c(modifier, 1.0f), 20f, 0.0f, 2)
                    // The save action is rebuilt when coroutineScope, configState or onSaved
                    // reports a change. config is not captured by the save action.
                    val changed = composer.changedInstance(coroutineScope) or composer.changedInstance(configState) or composer.changed(onSaved)
                    var saveAction = composer.rememberedValue()
                    if (changed || saveAction === androidx.compose.runtime.Composer.Empty) {
                        saveAction = SaveRecordConfigAction(coroutineScope, configState, onSaved)
                        composer.updateRememberedValue(saveAction)
                    }
                    AppViews.primaryButton("\u4fdd\u5b58\u914d\u7f6e", buttonModifier, saveAction as () -> Unit, composer, 54)
                    // Follows the outer column's g0.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
