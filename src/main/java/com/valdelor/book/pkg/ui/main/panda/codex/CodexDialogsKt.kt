/*
 * Provides the two modal bottom sheets used by the codex page, both with the same container colour
 * and padded column. The stats sheet shows an entry's id, its lock state and the stats object's
 * text. The detail sheet shows the id with Details and Close buttons. A null item shows an empty
 * id line.
 */
package com.valdelor.book.pkg.ui.main.panda.codex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.codex.BambooCodexStats

// ---- Stats bottom sheet ----

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CodexStatsSheet(
    item: BambooCodexItem?,
    stats: BambooCodexStats,
    unlocked: Boolean,
    onDismiss: () -> Unit,
) {
    // Swiping down or tapping the scrim calls onDismiss. The sheet stays up until the caller stops
    // composing it, which the page does by clearing its selected item.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color(CodexColors.primary.toULong())
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(text = item?.id.orEmpty())
            Text(text = if (unlocked) "Unlocked" else "Locked")
            // Prints whatever toString gives for the stats object, with no formatting of its own.
            Text(text = stats.toString())
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CodexDetailSheet(
    item: BambooCodexItem?,
    onDismiss: () -> Unit,
    onShowDetail: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color(CodexColors.primary.toULong())
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(text = item?.id.orEmpty())
            TextButton(onClick = onShowDetail) {
                Text("Details")
            }
            // Close uses the same callback as swipe dismissal, so both clear the pending snapshot
            // on the page.
            TextButton(onClick = onDismiss) {
                Text("Close")
            }
        }
    }
}
