/*
 * Builds the calendar page's top app bar and its body from composable slots, view-model calls and
 * page actions. CalendarTopBar keeps the menu's open flag in a remembered state: two rows close it
 * and call setCalendarEvent inline, and the other three pass that state to CalendarPageAction. The
 * caller's isCalendarEvent decides which row shows the contentSlot9 trailing icon, and in
 * CalendarPageContent it chooses between CalendarMonth and CalendarImage. The same GraphicsLayer
 * goes to the drawn calendar and to the kind 0 and kind 1 actions, so those actions receive the
 * layer that holds the page's drawing.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

/**
 * The calendar page's top bar: the title, back and menu icons and the menu rows are the page's
 * slots in [CalendarComposables]; the menu picks the event or image calendar, toggles the sign and
 * saves or shares the layer through [CalendarPageAction].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarTopBar(
    onBack: () -> Unit,
    appConfigViewModel: AppConfigViewModel,
    settings: AppSecondarySettings,
    scope: CoroutineScope,
    graphicsLayer: GraphicsLayer,
    isCalendarEvent: Boolean,
) {
    // This state drives the DropdownMenu, and it stays open until a row or a dismissal sets it
    // back to false.
    val expanded = remember { mutableStateOf(false) }
    // The state object is created once, but it is overwritten with the current settings on every
    // recomposition, so the sign-row action reads the latest settings rather than those of the
    // first composition.
    val settingsState = remember { mutableStateOf<Any?>(settings) }
    settingsState.value = settings
    // menuState is the same object as expanded, cast to MutableState<Any?> to fit
    // CalendarPageAction's parameter; this unchecked cast is what the suppression covers.
    val menuState = expanded.let { it as MutableState<Any?> }
    TopAppBar(
        title = { CalendarComposables.contentSlot1.invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = onBack) { CalendarComposables.contentSlot2.invoke(currentComposer, 0) }
        },
        actions = {
            IconButton(onClick = { expanded.value = true }) { CalendarComposables.contentSlot3.invoke(currentComposer, 0) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // The event row closes the menu first and then selects the event calendar, and it
                // shows the trailing icon only while the event calendar is active.
                DropdownMenuItem(
                    text = { CalendarComposables.contentSlot4.invoke(currentComposer, 0) },
                    onClick = { expanded.value = false; appConfigViewModel.setCalendarEvent(true) },
                    trailingIcon = if (isCalendarEvent) ({ CalendarComposables.contentSlot9.invoke(currentComposer, 0) }) else null,
                )
                // This row is the reverse of the one above, so exactly one of these two rows
                // carries the icon at any time.
                DropdownMenuItem(
                    text = { CalendarComposables.contentSlot5.invoke(currentComposer, 0) },
                    onClick = { expanded.value = false; appConfigViewModel.setCalendarEvent(false) },
                    trailingIcon = if (!isCalendarEvent) ({ CalendarComposables.contentSlot9.invoke(currentComposer, 0) }) else null,
                )
                // Kind 2 receives the settings state, the view model and the open flag, and its
                // icon follows settings.showCalendarSign.
                DropdownMenuItem(
                    text = { CalendarComposables.contentSlot6.invoke(currentComposer, 0) },
                    onClick = CalendarPageAction(2, settingsState, appConfigViewModel, expanded),
                    trailingIcon = if (settings.showCalendarSign) ({ CalendarComposables.contentSlot9.invoke(currentComposer, 0) }) else null,
                )
                // This row and the next receive the same menu state, scope and layer, and they
                // differ only in kind, 0 here and 1 below.
                DropdownMenuItem(
                    text = { CalendarComposables.contentSlot7.invoke(currentComposer, 0) },
                    onClick = CalendarPageAction(0, menuState, scope, graphicsLayer),
                )
                DropdownMenuItem(
                    text = { CalendarComposables.contentSlot8.invoke(currentComposer, 0) },
                    onClick = CalendarPageAction(1, menuState, scope, graphicsLayer),
                )
            }
        },
    )
}

/**
 * The calendar page's body: the event calendar (the month grid) or the image calendar of the
 * selected month, both drawn through the page's shared layer.
 */
@Composable
fun CalendarPageContent(
    paddingValues: PaddingValues,
    viewModel: CalendarViewModel,
    selectedDate: LocalDate,
    graphicsLayer: GraphicsLayer,
    settings: AppSecondarySettings,
    isCalendarEvent: Boolean,
) {
    // The caller's padding is applied after fillMaxSize, so the calendar fills the space that
    // remains inside it.
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        // The image calendar is always drawn with isSelectedMonth set to true here.
        if (isCalendarEvent) CalendarMonth(viewModel, graphicsLayer)
        else CalendarImage(viewModel, graphicsLayer, isSelectedMonth = true)
    }
}
