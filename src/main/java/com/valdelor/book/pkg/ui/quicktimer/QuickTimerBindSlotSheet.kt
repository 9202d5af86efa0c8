/*
 * Each time the bind-slot sheet opens, this reloads the quick timer config from the key-value
 * store into the caller's state. It also initialises the book view model if that has not happened
 * yet.
 */
package com.valdelor.book.pkg.ui.quicktimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig
import storage.KeyValueStore

@Composable
internal fun LaunchedBindSlotSheetEffect(
    showSheet: Boolean,
    localKVUseCase: KeyValueStore,
    appBookViewModel: AppBookViewModel,
    config: MutableState<QuickTimerTileConfig>,
    inited: State<Boolean>,
) {
    // The effect is keyed on showSheet, so it reruns on every change; a false value does nothing.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            config.value = localKVUseCase.getQuickTimerConfig()
            if (!inited.value) {
                appBookViewModel.init()
            }
        }
    }
}
