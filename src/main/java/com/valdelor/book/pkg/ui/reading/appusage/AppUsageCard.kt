/*
 * Renders one row for a tracked app inside a column, with the app name and a summary line on the
 * left and two icon buttons on the right. The summary shows a fixed empty-state text when there
 * are no sessions. Otherwise it shows the session count and totalDuration, formatted by the
 * aliased time helper. The card keeps no state of its own, and both buttons hand their clicks
 * straight to the caller's callbacks.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valdelor.book.pkg.helper.TimeHelper as DurationFormatter
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord

@Composable
internal fun ColumnScope.AppUsageCard(
    appInfo: ReadAppInfo,
    sessions: List<ReadAppUsageRecord>,
    totalDuration: Long,
    onLeadingActionClick: () -> Unit,
    onTrailingActionClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the two buttons leave, which pushes the
        // buttons to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = appInfo.app,
                style = MaterialTheme.typography.titleMedium,
            )
            // The count comes from sessions, while the duration is the caller's totalDuration;
            // this composable never sums the sessions itself.
            Text(
                text = if (sessions.isEmpty()) {
                    "暂无符合阈值的时段"
                } else {
                    "${sessions.size} 个时段 · ${DurationFormatter.formatFullDuration(totalDuration)}"
                },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            )
        }
        // Each button only forwards its click: the Add icon goes to onLeadingActionClick and the
        // Delete icon to onTrailingActionClick.
        IconButton(onClick = onLeadingActionClick) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
        IconButton(onClick = onTrailingActionClick) {
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }
    }
}
