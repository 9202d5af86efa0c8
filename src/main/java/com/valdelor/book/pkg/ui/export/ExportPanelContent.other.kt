package com.valdelor.book.pkg.ui.export

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.larkbase.LarkBaseExportResult

// ExportPanelContent's cases 1 and else, moved unchanged: nothing constructs an ExportPanelContent
// with a switchId other than 0 (ExportLazyColumnContent builds 0 only), and SyncResultSummary
// stands nowhere.
            1 -> {
                // This branch draws the sync summary for a finished export result.
                val status = captured as LarkBaseExportResult
                SyncResultSummary(status)
            }
            else -> {
                // Every id other than 0 and 1 lands here and shows the captured text as a plain
                // padded line.
                val summary = captured as String
                Text(
                    text = summary,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.k,
                    color = MaterialTheme.colorScheme.w,
                )
            }
