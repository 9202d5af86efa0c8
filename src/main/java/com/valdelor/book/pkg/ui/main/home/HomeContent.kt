/*
 * Builds the home screen. It fetches two view models from Koin, scoped to the host activity. If
 * the screen is already resumed when it enters composition, it refreshes both. It then stacks the
 * reading shelf above the calendar panel.
 */
package com.valdelor.book.pkg.ui.main.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeContent() {
    /**
     * 注入
     */
    val homeNoteViewModel = koinViewModel<HomeNoteViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    // Both view models are scoped to the activity's ViewModelStore, so they live as long as the
    // activity does. The host must be a ComponentActivity or the cast throws.
    val calendarViewModel = koinViewModel<CalendarViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the refresh runs only when the composable enters
    // composition or the owner changes. It does not run on later resumes, and nothing needs
    // removing on dispose.
    DisposableEffect(lifecycleOwner) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The note refresh runs in the view model's own scope, so it keeps going if this
            // composable leaves composition.
            homeNoteViewModel.viewModelScope.launch { homeNoteViewModel.refresh() }
            calendarViewModel.refresh()
        }

        onDispose { }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HomeReadingBookShelf()
        Spacer(Modifier.height(16.dp))
        HomeCalendarPanel()
    }
}
