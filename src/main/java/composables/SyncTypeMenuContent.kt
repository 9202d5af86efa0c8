package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import com.valdelor.book.pkg.ui.sync.SyncItemLambda
import com.valdelor.panda.shared.sync.SyncType
import synctype.SyncTypeItem

/**
 * Trailing part of the sync method row: the selected scheme's name in [menuColor] and the menu of
 * [syncTypes] that [menuExpanded] opens. Picking an entry closes the menu and hands its type on.
 */
fun SyncTypeMenuContent(
    state: SyncDashboardUiState,
    menuColor: Color,
    menuExpanded: MutableState<Boolean>,
    syncTypes: List<SyncTypeItem>,
    onSyncTypeSelected: (SyncType) -> Unit,
): @Composable () -> Unit = {
    Box {
        Text(text = state.selectedMeta?.title ?: "未选择", color = menuColor)
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            for (item in syncTypes) {
                DropdownMenuItem(
                    text = { SyncItemLambda(item, state).invoke(currentComposer, 0) },
                    onClick = {
                        menuExpanded.value = false
                        onSyncTypeSelected(item.type)
                    },
                )
            }
        }
    }
}
