/*
 * Composes the calendar screen. It gets CalendarViewModel through Koin's view model lookup and
 * AppConfigViewModel by plain injection, then fills a Scaffold with CalendarTopBar and
 * CalendarPageContent. Both slots receive the same remembered graphics layer and the same
 * collected secondary settings, so the top bar's actions work on the layer that the content is
 * given. The coroutine scope passed to the top bar is remembered and is cancelled when the page
 * leaves composition.
 */
@file:JvmName("CalendarPageKt")
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.rememberGraphicsLayer
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun CalendarPage(onBack: () -> Unit) {
    val viewModel = koinViewModel<CalendarViewModel>()
    val appConfigViewModel: AppConfigViewModel = koinInject()
    val scope = rememberCoroutineScope()
    val graphicsLayer = rememberGraphicsLayer()
    // Recomposes whenever the selected date flow emits, so the content always receives the current
    // date.
    val selectedDate by viewModel.selectedDateFlow.collectAsState()

    // Every settings emission recomposes the page; isCalendarEvent is read from the latest
    // snapshot and passed to both slots.
    val settings by appConfigViewModel.secondarySettingsFlow.collectAsState()
    val calendarEvent = settings.isCalendarEvent
    val signPosition = settings.calendarSignPosition

    // Keyed on viewModel, so the load runs once for each view model instance and is cancelled when
    // the page leaves composition.
    LaunchedEffect(viewModel) {
        CalendarPageLoadEffect(viewModel)
    }

    Scaffold(
        topBar = {
            CalendarTopBar(
                onBack = onBack,
                appConfigViewModel = appConfigViewModel,
                settings = settings,
                scope = scope,
                graphicsLayer = graphicsLayer,
                isCalendarEvent = calendarEvent,
            )
        },
    ) { paddingValues ->
        CalendarPageContent(
            paddingValues = paddingValues,
            viewModel = viewModel,
            selectedDate = selectedDate,
            graphicsLayer = graphicsLayer,
            settings = settings,
            isCalendarEvent = calendarEvent
        )
    }
}
