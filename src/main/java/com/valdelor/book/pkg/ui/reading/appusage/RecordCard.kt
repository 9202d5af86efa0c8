/*
 * Renders a single usage record as a card and leaves the delete logic to the caller. The card only
 * calls onDelete and shows whichever label needConfirm selects, so the two-tap confirmation lives
 * in whatever code flips that flag.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord

/**
 * One reading app session: the app, its start and end times, how long it lasted (补录 marks a
 * session added by hand) and a delete button, which reads 确认删除 while [needConfirm] holds so that
 * the second tap deletes.
 */
@Composable
fun recordCard(record: ReadAppUsageRecord, needConfirm: Boolean, onDelete: () -> Any) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text column take the width left over, keeping the button at the
            // row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (record.isSupplemented) "${record.appName}（补录）" else record.appName,
                    style = MaterialTheme.typography.titleSmall
                )
                // Only the start carries the date, so a session from 03-05 23:50 to 00:10 the next
                // day reads 03-05 23:50 - 00:10.
                Text(
                    text = TimeUtils.millis2String(record.startTime, "MM-dd HH:mm") + " - " +
                        TimeUtils.millis2String(record.endTime, "HH:mm"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.bodySmall
                )
                // The stored duration is shown, not the difference between end and start.
                Text(
                    text = TimeHelper.formatChineseDuration(record.durationSeconds),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The value onDelete returns is ignored.
            TextButton(onClick = { onDelete() }) {
                Text(
                    text = if (needConfirm) "确认删除" else "删除",
                    color = if (needConfirm) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
