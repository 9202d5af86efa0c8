/*
 * Links the app-usage screen to its view model. It builds the picker's selection callback, loads
 * the data and reloads it on each later resume, and lays out the app picker's list items.
 * RefreshOnResumeEffect calls refresh once when it enters composition and then registers a
 * ResumeObserver, which skips the first ON_RESUME so the initial load is not repeated.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.AppUtils

// Adds the picked app as a read app and closes the picker.
internal fun onReadAppPicked(
    viewModel: ReadAppUsageSupplementViewModel,
    context: Context,
    showAppPicker: MutableState<Boolean>,
): (AppUtils.AppInfo) -> Unit = { appInfo ->
    viewModel.addReadApp(appInfo.name, appInfo.packageName, context)
    showAppPicker.value = false
}

@Composable
internal fun RefreshOnResumeEffect(
    lifecycleOwner: LifecycleOwner,
    viewModel: ReadAppUsageSupplementViewModel,
    context: Context,
) {
    // A change to the owner, view model or context restarts the effect: onDispose removes the old
    // observer, then a fresh refresh runs and a new observer with its own first-resume skip is
    // added.
    DisposableEffect(lifecycleOwner, viewModel, context) {
        viewModel.refresh(context)
        val observer = ResumeObserver(viewModel, context)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

internal fun LazyListScope.appPickerItems(
    items: List<AppUtils.AppInfo>,
    selectedApps: Set<String>,
    onSelect: (AppUtils.AppInfo) -> Unit,
) {
    // Package names are the item keys, so items must not list the same package twice; apps already
    // in selectedApps stay visible but are disabled.
    items(items = items, key = { it.packageName }) { app ->
        AppSelectRow(
            appInfo = app,
            onClick = { onSelect(app) },
            enabled = app.packageName !in selectedApps,
        )
    }
}
