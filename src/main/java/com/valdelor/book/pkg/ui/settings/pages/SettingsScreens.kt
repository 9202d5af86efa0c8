/*
 * Builds a settings screen that lists memory tabs in their saved order, with up and down arrows on
 * each row to reorder them. SettingsTopBar reads secondary settings from the injected view model
 * and draws one MemoryTabOrderRow per tab. Each arrow builds a ReorderOrTypeArgumentAction over
 * the current list and index, and that action writes the swapped order back through
 * setMemoryTabOrder.
 */
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.compose.reading.SettingsEntryComposable
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import app.helper.TextUtil
import org.koin.compose.koinInject

/**
 * The row only shows a tab and forwards clicks. The isFirst and isLast flags disable the arrow
 * that would push a swap index outside the list.
 */
@Composable
internal fun MemoryTabOrderRow(
    tab: MemoryTab,
    isFirst: Boolean,
    isLast: Boolean,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.small)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = TextUtil.memoryTabLabel(tab),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
        Row(
        ) {
            IconButton(
                onClick = onMoveUp,
                enabled = !isFirst,
            ) {
                Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
            }
            IconButton(
                onClick = onMoveDown,
                enabled = !isLast,
            ) {
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

@Composable
internal fun SettingsTopBar(
    onBackClick: () -> Unit
){
    // The view model comes from Koin, and this same instance receives every reorder call made from
    // this screen.
    val viewModel: AppConfigViewModel = koinInject()
    // Reading through the by delegate subscribes this composable, so each new emission recomposes
    // the list.
    val secondarySettings  by viewModel.secondarySettingsFlow.collectAsState()
    // Every click handler captures this snapshot. A second click made before recomposition would
    // swap against the old order.
    val memoryTabOrder = secondarySettings.memoryTabOrder
    Scaffold(
        // Entry 15 of SettingsEntryComposable is this page's titled top bar.
        topBar = { SettingsEntryComposable(15, onBackClick).invoke(currentComposer, 0) },
        containerColor = MaterialTheme.colorScheme.background,
    ){ innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ){
            // One row per tab; the arrows swap it with its neighbour
            memoryTabOrder.forEachIndexed { index, tab ->
                MemoryTabOrderRow(
                    tab = tab,
                    isFirst = index == 0,
                    isLast = index == memoryTabOrder.lastIndex,
                    onMoveUp = { ReorderOrTypeArgumentAction(memoryTabOrder, index, viewModel, 0)() },
                    onMoveDown = { ReorderOrTypeArgumentAction(memoryTabOrder, index, viewModel, 1)() },
                )
            }
        }
    }
}
