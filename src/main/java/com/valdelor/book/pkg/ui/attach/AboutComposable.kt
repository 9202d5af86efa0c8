/*
 * Renders a status picker as a stateless column. The caller owns both the list and the current
 * choice, and a row tap only reports its option through onStatusClick, so the check mark moves
 * only when the caller passes a new status back in. The confirm button reads no state of its own;
 * onConfirm decides what the chosen status means.
 */
package com.valdelor.book.pkg.ui.attach

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.toDisplayLabel

/**
 * The attach-status page's body: one row per status option (the chosen one checked), each tap
 * choosing that status, then the confirm button, as AttachStatusFragment lays out its status rows
 * and confirm button.
 */
@Composable
fun AboutComposable(
    modifier: Modifier,
    statuses: List<ReadStatus.Status>,
    status: ReadStatus.Status?,
    onStatusClick: (ReadStatus.Status) -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        // Rows keep the list's order; an empty list leaves only the spacer and the button.
        statuses.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { onStatusClick(option) }.padding(horizontal = 4.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(option.toDisplayLabel(), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                // Equality picks the marked row, so a null status marks none.
                if (option == status) {
                    Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        // The weighted spacer takes all leftover height, which pins the button to the column's
        // bottom edge however few rows there are.
        Spacer(Modifier.weight(1f))
        Button(onConfirm, Modifier.fillMaxWidth()) {
            Text("确定关联")
        }
    }
}
