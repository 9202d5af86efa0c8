/*
 * Shows a list of saved reading apps and lets the user add, delete, launch or choose one.
 * ReadAppPage holds the page state, which is whether the picker sheet is open and which app awaits
 * delete confirmation, and turns each list callback into a call on ReadAppViewModel or
 * AppReadingViewModel. ReadAppContent draws the top bar and list. ReadAppSelectSheet loads the
 * installed apps off the main thread and hands the tapped one back. ReadAppIcon and ReadAppItem
 * each draw one row. The enabled flag from the caller gates the add button and every row action.
 */
@file:JvmName("ReadAppPageKt")
package com.valdelor.book.pkg.ui.reading.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.blankj.utilcode.util.AppUtils
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel

import graphics.drawableToBitmap

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.compose.koinInject

/**
 * Page state lives in remember, so it resets whenever the page leaves composition and comes back.
 */
@Composable
fun ReadAppPage(
    onBackClick: () -> Unit,
    enabled: Boolean,
    viewModel: ReadAppViewModel = koinInject(),
    appReadingViewModel: AppReadingViewModel = koinInject()
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and the list recomposes on each new
    // value.
    val apps by viewModel.appsState.collectAsStateWithLifecycle()
    var showAppSelectSheet by remember { mutableStateOf(false) }
    // App waiting for the delete confirmation
    var deleteTarget by remember { mutableStateOf<ReadAppInfo?>(null) }
    // Add jobs launched from the sheet belong to this scope, so they are cancelled when
    // ReadAppPage leaves composition.
    val coroutineScope = rememberCoroutineScope { EmptyCoroutineContext }

    // The Unit key runs refresh once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    // The dialog stays up while deleteTarget is non-null. OK, Cancel and outside dismissal all
    // clear it, and only OK deletes, by the app's id.
    deleteTarget?.let { value ->
        AlertDialog(
            onDismissRequest = { deleteTarget = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteApp(value.id)
                    deleteTarget = null
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteTarget = null }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(android.R.string.dialog_alert_title)) },
            text = { Text(text = value.app) }
        )
    }

    // The sheet exists only while this flag is true. Dismissing it drops its loaded list, so
    // reopening it loads the installed apps again.
    if (showAppSelectSheet) {
        ReadAppSelectSheet(
            onAppClick = { showAppSelectSheet = false },
            onSelect = { app ->
                coroutineScope.launch(Dispatchers.IO) {
                    // add runs on the IO dispatcher. The sheet closes only when add returns true.
                    // On false it stays open so another app can be picked.
                    val success = viewModel.add(app)
                    if (success) {
                        // The state write is switched back to Main instead of being made from the
                        // IO thread.
                        withContext(Dispatchers.Main) {
                            showAppSelectSheet = false
                        }
                    }
                }
            }
        )
    }

    // Tapping a row only requests deletion. The confirmation dialog above does the actual delete.
    ReadAppContent(
        apps = apps,
        enabled = enabled,
        onBackClick = onBackClick,
        onAddClick = { showAppSelectSheet = true },
        onDeleteClick = { deleteTarget = it },
        onStartClick = { app ->
            AppUtils.launchApp(app.pkg)
        },
        onSelectClick = { app ->
            appReadingViewModel.updateReadApp(app)
            onBackClick()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadAppContent(
    apps: List<ReadAppInfo>,
    enabled: Boolean,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onDeleteClick: (ReadAppInfo) -> Unit,
    onStartClick: (ReadAppInfo) -> Unit,
    onSelectClick: (ReadAppInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onAddClick, enabled = enabled) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(modifier = modifier.padding(padding)) {
            // No key is given, so rows are matched by position when the list changes.
            items(apps) { info ->
                ReadAppItem(
                    info = info,
                    enabled = enabled,
                    onClick = { onStartClick(info) },
                    onLongClick = { onSelectClick(info) },
                    onDeleteClick = { onDeleteClick(info) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadAppSelectSheet(
    onAppClick: () -> Unit,
    onSelect: (AppUtils.AppInfo) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var apps by remember { mutableStateOf<List<AppUtils.AppInfo>>(emptyList()) }
    // While true, a spinner is shown in place of the list. It flips once, after the first load.
    var visible by remember { mutableStateOf(true) }

    // Loads the installed apps once when the sheet opens
    LaunchedEffect(Unit) {
        // Reading every installed app's info can be slow, so it runs on IO while the spinner
        // shows.
        apps = withContext(Dispatchers.IO) { AppUtils.getAppsInfo() }
        // Set even when the list is empty, which leaves an empty sheet rather than an endless
        // spinner.
        visible = false
    }

    ModalBottomSheet(
        onDismissRequest = onAppClick,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        if (visible) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else {
            LazyColumn {
                items(apps) { app ->
                    ReadAppIcon(appInfo = app, onClick = { onSelect(app) })
                }
            }
        }
    }
}

@Composable
fun ReadAppIcon(
    appInfo: AppUtils.AppInfo,
    onClick: () -> Unit
) {
    // Keyed by package name, so the drawable-to-bitmap conversion reruns only when the row shows a
    // different package. A null icon yields null.
    val bitmap = remember(appInfo.packageName) {
        appInfo.icon?.drawableToBitmap()?.asImageBitmap()
    }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(10),
        color = MaterialTheme.colorScheme.surface
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no bitmap the row shows the name alone, with its start padding kept.
            bitmap?.let {
                Image(bitmap = it, contentDescription = null, modifier = Modifier.size(40.dp))
            }
            Text(text = appInfo.name, modifier = Modifier.padding(start = 12.dp))
        }
    }
}

@Composable
fun ReadAppItem(
    info: ReadAppInfo,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // A tap on the row body asks for deletion. The play and check buttons inside take their own
    // taps, so they do not reach this handler.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onDeleteClick() },
        shape = RoundedCornerShape(10),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 1.dp
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the name all the width left over, pushing both buttons to the row's
            // end.
            Text(text = info.app, modifier = Modifier.weight(1f))
            // Play launches the app through its package name in ReadAppPage.
            IconButton(onClick = onClick, enabled = enabled) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
            }
            // Check selects this app as the reading app and leaves the page.
            IconButton(onClick = onLongClick, enabled = enabled) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
    }
}
