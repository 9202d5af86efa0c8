/*
 * Builds a settings page by driving the Compose runtime by hand in one function, r. It opens a
 * restart group and checks its change bits: it either runs the body or skips to the group's end.
 * When it runs, it takes a SettingsViewModel from Koin, collects three of its flows as state,
 * reads the context and the NavHostController from composition locals, and keeps seven boolean
 * flags in remembered slots. One flag decides whether a modal bottom sheet is composed. A Scaffold
 * gets a top bar wired to onBackClick and a body built from the model, the collected states, the
 * navigator, the context and six of the flags. At the end r registers itself with the runtime so
 * it can be called again on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmMultifileClass
@file:JvmName("d_2")

package com.patrykandpatrick.vico.views.common

import androidx.navigation.NavHostController as e1_2
import androidx.compose.ui.materialize
import android.content.Context
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import compose.lowered.runComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.fragment.app.FragmentActivity
import io.ktor.http.HttpStatusCode
import com.blankj.utilcode.util.ActivityUtils
import app.helpers.ComposeHelpers
import com.valdelor.book.pkg.compose.reading.TopBarContent
import com.valdelor.book.pkg.widget.config.note.RemovableRow
import com.valdelor.book.pkg.ui.archived.StateSheetContent
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import app.helper.launchTagSelector
import helper.launchBookSelectorWithDefaults
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.main.note.NoteAction
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent
import com.valdelor.justlark.core.LarkBrand
import com.valdelor.justlark.core.LarkEndpoints
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.single.SettingsViewModel
import launcher.rememberBookPickerLauncher
import launcher.rememberTagPickerLauncher
import helper.toDefaultPrecisionString
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

// r, the settings page of another version (a SettingsViewModel with ui, extra and base states, a settings
// sheet and SettingsPageContent rows over twelve captures), moved here unchanged: its callers are
// ComposableRouteLambda (left out) and NoteTagComposeLambda kind 4, which no file constructs; the tree's
// settings page is NavGraphSetup's SettingsPage. Out of the build (left-out.txt).
@OptIn(ExperimentalMaterial3Api::class)
fun r(onBackClick: () -> Unit, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as Composer
    // Opens a restart group under a fixed key. Every path, whether it runs or skips, must reach
    // the endRestartGroup below, or the slot table goes out of step.
    composer.startRestartGroup(-1271105154)
    // If the caller's bits for onBackClick (mask 6) are zero, the instance is compared here. For
    // example, with changed = 0, a new lambda gives dirty = 4 and the same lambda gives dirty = 2;
    // otherwise the caller's bits are kept as they are.
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBackClick)) 4 else 2) or changed else changed
    // The body runs unless the low bits say "unchanged" with no force bit set. With dirty = 2, (2
    // and 3) == 2, so the body may be skipped; with dirty = 4, (4 and 3) == 0, so it runs.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        runComposable(rawComposer) {
        val composer = currentComposer
        // Composer.Empty is the marker rememberedValue returns for a slot that has not been
        // written yet, so comparing against it by identity tells a first composition from a later
        // one.
        val empty = androidx.compose.runtime.Composer.Empty
        val viewModel = koinInject<SettingsViewModel>()
        // Each collected flow recomposes this scope when it emits. The three State objects are
        // handed to the body unread, so the body reads their current values.
        val uiState = viewModel.uiState.collectAsState()
        val extraState = viewModel.extraState.collectAsState()
        val baseState = viewModel.baseState.collectAsState()
        val context = LocalContext.current
        (MaterialTheme.colorScheme.onSurface).copy(alpha = 0.55f)
        // consume reads the navigation composition local. The cast throws a ClassCastException if
        // the provided value is not a NavHostController.
        val navigator = composer.consume(navigation.LocalNavController) as e1_2
        // Every flag below follows one pattern: read the slot, and only when it is Empty create a
        // false state and write it back, so later passes get the same state object. Slots are
        // matched by position, so these seven reads must keep their count and order on every pass.
        var expandedValue = composer.rememberedValue()
        if (expandedValue === empty) {
            expandedValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expandedState = expandedValue as MutableState<Any?>
        var dialogValue = composer.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState<Any?>
        var menuValue = composer.rememberedValue()
        if (menuValue === empty) {
            menuValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(menuValue)
        }
        val menuState = menuValue as MutableState<Any?>
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(pendingValue)
        }
        val pendingState = pendingValue as MutableState<Any?>
        var unusedValue = composer.rememberedValue()
        if (unusedValue === empty) {
            unusedValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(unusedValue)
        }
        var promptValue = composer.rememberedValue()
        if (promptValue === empty) {
            promptValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(promptValue)
        }
        val promptState = promptValue as MutableState<Any?>
        var sheetValue = composer.rememberedValue()
        if (sheetValue === empty) {
            sheetValue = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(sheetValue)
        }
        val showSheet = sheetValue as MutableState<Any?>
        // The sheet is composed only while the flag is true. When the flag turns false, the sheet
        // and everything remembered inside it leave composition, so its sheet state starts fresh
        // each time the sheet opens.
        if (showSheet.value as Boolean) {
            // Passing true skips the partially expanded state, so the sheet opens fully expanded
            // and dismisses straight to hidden.
            val sheetState = rememberModalBottomSheetState(true)
            val containerColor = MaterialTheme.colorScheme.background
            val contentColor = MaterialTheme.colorScheme.onBackground
            val shape = BottomSheetDefaults.ExpandedShape
            // remember keeps one dismiss lambda across recompositions. Clearing the flag drops the
            // sheet from the next pass.
            val dismiss = remember { { showSheet.value = false } }
            // The first argument is the dismiss request, called on a swipe-down or a tap outside
            // the sheet.
            ModalBottomSheet(
                dismiss,
                sheetState = sheetState,
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                content = rememberComposableLambda(-1878059977, true, StateSheetContent(showSheet, 6)) as @Composable ColumnScope.() -> Unit,
            )
        }
        val background = MaterialTheme.colorScheme.background
        // The content lambda shares the same showSheet state with the sheet above, so both read
        // one flag. The integer keys must stay fixed so each lambda keeps its slot between passes.
        Scaffold(
            topBar = rememberComposableLambda(-859120062, true, TopBarContent(19, onBackClick)) as @Composable () -> Unit,
            containerColor = background,
            content = rememberComposableLambda(
                1290512653,
                true,
                SettingsPageContent(
                    viewModel,
                    uiState,
                    promptState,
                    menuState,
                    navigator,
                    expandedState,
                    extraState,
                    dialogState,
                    context,
                    pendingState,
                    baseState,
                    showSheet,
                ),
            ) as @Composable (PaddingValues) -> Unit,
        )
        }
    } else {
        // Skipping keeps the output of the previous pass; none of the reads or remembers above are
        // run.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read inside the group can invalidate it. Otherwise
    // it returns the scope that gets a restart lambda.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // A restart passes changed or 1, which sets the force bit that shouldExecute reads, so a
        // recomposition triggered by state runs the body even though onBackClick is the same
        // instance.
        scope.updateScope { nextComposer: Composer, _: Int -> r(onBackClick, nextComposer, changed or 1) }
    }
}

