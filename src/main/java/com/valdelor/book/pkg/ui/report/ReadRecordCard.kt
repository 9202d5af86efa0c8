/*
 * Draws one reading-record row for a BookReadRecordGroup: the book cover, then a column with the
 * read duration, the dimmed book name and a progress bar, and, when a read status exists, a badge
 * at the end. The card object only holds the group, and each call of invoke reads it afresh during
 * composition.
 */
package com.valdelor.book.pkg.ui.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import image.BookCover

/**
 * Holds the record group to show; recordGroup is a val, so showing a different group takes a new
 * instance.
 */
internal class ReadRecordCard(
    val recordGroup: BookReadRecordGroup,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val book = recordGroup.book
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BookCover(
                book.cover,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 lets this column take all width left after the 48dp cover, the spacers and
            // the optional badge, which keeps the badge against the row's end.
            Column(Modifier.weight(1f)) {
                DurationText(recordGroup.readDuration(), 18)
                Spacer(Modifier.height(4.dp))
                Text(
                    text = book.name,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = .55f),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
                // The progress lambda is remembered per recordGroup so its identity stays stable
                // across recompositions, and the indicator reads percent() when it draws rather
                // than during composition.
                val callback: () -> Float = remember(recordGroup) {
                    { recordGroup.percent() }
                }
                LinearProgressIndicator(
                    progress = callback,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = MaterialTheme.colorScheme.primary.copy(alpha = .15f)
                )
            }
            // The badge and its leading spacer appear only for a non-null readStatus; without them
            // the column extends to the row's end.
            if (recordGroup.readStatus != null) {
                Spacer(Modifier.width(12.dp))
                Box(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // status can still be null inside the badge, in which case both the label and
                    // the title passed to joinStrings become empty strings through orEmpty.
                    val statusLabel = recordGroup.readStatus?.status?.toDisplayLabel()
                    Text(
                        text = BackendHelpers.joinStrings(statusLabel.orEmpty(), recordGroup.readStatus?.status?.title.orEmpty()),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
