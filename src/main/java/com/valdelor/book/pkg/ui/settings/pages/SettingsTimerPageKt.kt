/*
 * Shows the timer settings page: app settings are collected into Compose state, and three boolean
 * flags hold the page's permission states. The flags are refreshed once on entry and again on
 * every `ON_RESUME`, so they pick up changes made while the app was in the background. A
 * `Scaffold` hosts a numbered settings top bar, and the settings, flags and context are handed to
 * the timer sections, which read and update them.
 */
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valdelor.book.pkg.compose.reading.SettingsEntryComposable
import com.valdelor.book.app.ui.book.info.BookInfoSectionsLambda
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject

/**
 * `viewModel` is resolved from the Koin container unless the caller passes one.
 */
@Composable
fun SettingsTimerPage(onBackClick: () -> Unit, viewModel: AppConfigViewModel = koinInject()) {
    // `collectAsState` with no initial value starts from the flow's current value and recomposes
    // on each new `AppSettings`.
    val uiState = viewModel.appSettingsFlow.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // All three flags start false and survive recomposition. Only `refreshTimerPermissionStates`
    // overwrites them here.
    val pickAuthorState = remember { mutableStateOf(false) }
    val pickBookState = remember { mutableStateOf(false) }
    val pickHtmlState = remember { mutableStateOf(false) }

    // Refresh the three states whenever the page comes back to the foreground
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                refreshTimerPermissionStates(pickAuthorState, pickBookState, pickHtmlState)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when `lifecycleOwner` changes, keeps an old
        // lifecycle from holding the observer and refreshing flags for a page that has left
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on `Unit`, this runs once each time the page enters composition, so the flags are set
    // without waiting for a resume event.
    LaunchedEffect(Unit) {
        refreshTimerPermissionStates(pickAuthorState, pickBookState, pickHtmlState)
    }

    Scaffold(
        topBar = {
            // Entry 20 of SettingsEntryComposable is this page's titled top bar.
            SettingsEntryComposable(20, onBackClick).invoke(currentComposer, 0)
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        // The timer sections are BookInfoSectionsLambda's last branch; the padding is its receiver.
        BookInfoSectionsLambda(
            viewModel,
            uiState,
            pickHtmlState,
            context,
            pickBookState,
            pickAuthorState,
            4,
        ).invoke(paddingValues, currentComposer, 0)
    }
}
