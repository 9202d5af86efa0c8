/*
 * Draws one of three screen bodies chosen by index, emitting layout nodes directly through the
 * composer: 2 an import list inside a Box, 3 a scrolling settings Column, and 4 a sheet Column
 * with a search field and an app list. The four Any? fields carry each body's state and callbacks
 * and are cast back by index on every call, so their order must match the constructor call. Each
 * body first runs the skip check on the changed flags, then opens its node, writes the node's
 * properties and draws its children inside it. The file-level suppression and opt-in let the code
 * reach Compose internals such as materialize, Updater and ComposeUiNode.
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
import androidx.compose.foundation.text.x2_2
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
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatImportViews
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageSingletons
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

// Blocks 2, 3 and 4 of MemoryScreenContent, moved here unchanged: no file of the tree constructs
// MemoryScreenContent with index 2, 3 or 4 (the tree builds 1, 8 to 16, 18 and 23), and their bodies
// name classes that stand nowhere (WeChatImportViews, AppUsageSingletons, text.x2_2) and a hint that
// CalvaZaImportUiState does not hold. Out of the build (left-out.txt).
@Suppress("UNCHECKED_CAST")
class MemoryScreenContentUnused(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val index: Int,
) {
    /**
     * For blocks 2 and 3, scope is the content padding; block 4 does not read it. composerArg is
     * the composer and changedArg the changed flags, and every path returns Unit.
     */
    fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            // CalvaZa gateway import list
            2 -> {
                // A slot holding any other type throws ClassCastException here, before anything is
                // drawn.
                val importState = first as CalvaZaImportUiState
                val onBack = second as () -> Unit
                val mode = third as CalvaZaGatewayImportMode
                val onImport = fourth as (Any?, Any?) -> Unit
                // The padding is applied on top of the full-size area, so the Box's children sit
                // inside it.
                val paddingValues = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                // Bits 1-2 of the flags describe paddingValues. When the caller left them at 0,
                // composer.changed decides: 4 when changed, 2 when the same.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Skips only when the masked bits equal 18: padding unchanged (2), bit 4 set and
                // force bit 0 clear. With flags 0 and the same padding, flags becomes 2, and 2 and
                // 0x13 is 2, not 18, so the body runs.
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = Modifier
                    val fillMaxSize = Modifier.fillMaxSize()
                    modifier.then(fillMaxSize)
                    val boxModifier = fillMaxSize.padding(paddingValues)
                    // Places children at the top start and does not pass the Box's minimum
                    // constraints on to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves any composed parts of the modifier against this composer before the
                    // modifier is stored on the node.
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Creates the Box node on first composition (inserting) and reuses it on later
                    // passes; endNode below closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each set writes its value onto the node only when the value differs from the
                    // one stored on the last pass.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, reconcile queues its block on every pass, not only when a value
                    // changes.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // An empty books list shows the empty state with the hint, the back callback
                    // and the loading flag. The two branches use different group keys, so
                    // switching between them replaces the content instead of reusing its slots.
                    if (importState.books.isEmpty()) {
                        composer.startReplaceGroup(1353463927)
                        val isLoading = importState.isLoading
                        WeChatImportViews.emptyState(0, composer, importState.hint, onBack, isLoading)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1353471713)
                        // 12 dp serves both as the list's top and bottom padding and as the gap
                        // between items.
                        val spacing = 12f
                        val contentPadding = PaddingValues(vertical = spacing.dp)
                        val itemSpacing = Arrangement.spacedBy(spacing.dp)
                        // Uses or rather than || so all three checks run and each key's stored
                        // value is refreshed on every pass. importState is compared by instance
                        // and mode by its ordinal.
                        val changed = composer.changedInstance(importState) or composer.changed(mode.ordinal) or composer.changed(onImport)
                        var listContent = composer.rememberedValue()
                        // Rebuilt when any key changed or on first composition (Empty), and reused
                        // otherwise, so LazyColumn receives the same content lambda while its
                        // inputs stay the same.
                        if (changed || listContent === androidx.compose.runtime.Composer.Empty) {
                            listContent = androidx.compose.foundation.gestures.LazyContentLambda(importState, 11, mode, onImport)
                            composer.updateRememberedValue(listContent)
                        }
                        // The list takes fillMaxSize without the padding, because the Box has
                        // already applied paddingValues. The remembered content is called with the
                        // list's scope to add the items.
                        runComposable(composer) {
                            LazyColumn(fillMaxSize, contentPadding = contentPadding, verticalArrangement = itemSpacing) {
                                (listContent as (LazyListScope) -> Unit)(this)
                            }
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the Box node after the branch group ends, so whichever branch ran
                    // stays inside the Box.
                    composer.endNode()
                } else {
                    // With nothing changed, the whole body is skipped and its previous output is
                    // kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Quick timer tile settings
            3 -> {
                // Block 3 reads the tile config, a slot map, a slot-change callback and an
                // add-tile callback. The map cast checks only Map itself, not its key or value
                // types.
                val config = first as QuickTimerTileConfig
                val slots = second as Map<*, *>
                val onSlotChange = third as (Any?) -> Unit
                val onAddTile = fourth as (Any?) -> Unit
                val paddingValues = scope as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                var flags = changedArg as Int
                // The padding check and the skip rule are the same as in block 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = Modifier
                    val fillMaxSize = Modifier.fillMaxSize()
                    modifier.then(fillMaxSize)
                    // Padding is applied before the vertical scroll, so the padded column scrolls
                    // as a whole. The true argument enables scrolling.
                    val columnModifier = (fillMaxSize.padding(paddingValues)).verticalScroll(rememberScroll(composer), true)
                    val arrangement = Arrangement.Top
                    // Children stack from the top and are aligned to the start.
                    val measurePolicy = ColumnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Start)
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
                    // The slot section is drawn first, and VipPageComposables is called with the
                    // section's scope to add its content.
                    runComposable(composer) {
                        com.valdelor.book.pkg.compose.view.AppSection(title = "\u69fd\u4f4d") {
                            VipPageComposables(config, 10, slots, onSlotChange)(this)
                        }
                    }
                    // Adding a tile from the app needs API 33
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The two branches use different group keys, so crossing the API check
                        // replaces the card rather than reusing its slots.
                        composer.startReplaceGroup(1865290208)
                        // The section's content is a composable lambda tied to this composer and
                        // built from onAddTile.
                        CardComponents.AppSection(null,
                            "\u6dfb\u52a0\u5230\u4e0b\u62c9\u9762\u677f", null, 0.0f,
                            composableLambda(composer, -1397074563, true, x2_2(onAddTile, 8)), composer, 24624, 13)
                    } else {
                        // Opens an empty group so that the endReplaceGroup below closes a group in
                        // both branches.
                        composer.startReplaceGroup(1983139173)
                    }
                    composer.endReplaceGroup()
                    // Closes the Column node opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Bottom sheet for adding a reading app
            4 -> {
                // Block 4 reads the app list, the select callback, the query state and the loading
                // state. No padding is read here, so the changed flags are used as the caller
                // passed them.
                val apps = first as List<*>
                val onSelect = second as (Any?) -> Unit
                val queryState = third as MutableState<Any?>
                val loadingState: State<Any?> = fourth as MutableState<Any?>
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = changedArg as Int
                // Skips only when bit 4 is set and force bit 0 is clear: flags 16 skips, while 17
                // and 0 both run.
                val shouldRun = (flags and 0x11) != 16
                if (composer.shouldExecute(shouldRun, flags and 1)) {
                    val modifier = Modifier
                    // Every child of the sheet is full width, and the Column spaces them 12 dp
                    // apart. Unlike blocks 2 and 3, this Column takes no padding and no scroll.
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val spacing = 12f
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val measurePolicy = ColumnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Start)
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
                    // The setters are kept in locals because the loading row below writes its own
                    // node with the same ones.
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
                    // This 16 dp horizontal inset is shared by the title, the field and the list.
                    val horizontalPadding = 16f
                    runComposable(composer) {
                        Text("\u6dfb\u52a0\u9605\u8bfb App", modifier.padding(horizontal = horizontalPadding.dp), style = MaterialTheme.typography.titleMedium)
                    }
                    // The field shows queryState's value cast to String; any other value type
                    // throws here.
                    val query = queryState.value as String
                    val fieldModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp)
                    // The change handler is built only on first composition and never rebuilt, so
                    // it keeps the queryState it was created with.
                    var onQueryChange = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (onQueryChange === empty) {
                        onQueryChange = TagStateSetter(queryState, 8)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    val onValueChange = onQueryChange as (Any?) -> Unit
                    runComposable(composer) {
                        OutlinedTextField(query, onValueChange, fieldModifier,
                            label = AppUsageSingletons.inputLabel as @Composable () -> Unit, singleLine = true)
                    }
                    // While loading, a single row holding the progress indicator replaces the list, and apps is not
                    // read.
                    if (loadingState.value as Boolean) {
                        // The row reuses the Column's node constructor and setters. It centres the
                        // indicator horizontally, with 24 dp of padding above and below.
                        composer.startReplaceGroup(-1899361133)
                        val rowModifier = modifier.fillMaxWidth(1.0f).padding(vertical = 24f.dp)
                        val rowPolicy = RowMeasurePolicy(Arrangement.Center, androidx.compose.ui.Alignment.Top)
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
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyNode)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        runComposable(composer) { CircularProgressIndicator() }
                        // Closes the row node before its group ends, so the row stays inside this
                        // branch's group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1899018676)
                        val verticalPadding = 4f
                        // The list has 16 dp padding at the sides, 4 dp at the top and bottom, and
                        // 8 dp between items.
                        val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
                        val itemSpacing = Arrangement.spacedBy(8f.dp)
                        val listModifier = modifier.fillMaxWidth(1.0f)
                        // apps is compared by instance, so a new list holding the same items still
                        // rebuilds the list content. Uses or so both checks record their keys.
                        val changed = composer.changedInstance(apps) or composer.changed(onSelect)
                        var listContent = composer.rememberedValue()
                        if (changed || listContent === empty) {
                            listContent = ChartListAction(2, apps as List<Any?>, onSelect)
                            composer.updateRememberedValue(listContent)
                        }
                        // The remembered content is called with the LazyColumn's scope to add one
                        // row per app.
                        runComposable(composer) {
                            LazyColumn(listModifier, contentPadding = contentPadding, verticalArrangement = itemSpacing) {
                                (listContent as (LazyListScope) -> Unit)(this)
                            }
                        }
                        composer.endReplaceGroup()
                    }
                    // A 12 dp spacer closes the sheet, under either the list or the loading row.
                    runComposable(composer) { Spacer(modifier.height(spacing.dp)) }
                    // Closes the Column node opened at the top of this block.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached for an index other than 2, 3 or 4: no skip check runs and nothing is emitted.
        return Unit
    }
}
