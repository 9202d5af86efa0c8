/*
 * Renders one piece of the clipboard import screen, chosen by kind: a titled section around the
 * chosen-book row, the bare book row, or a card for one parsed clipboard note. The payload is cast
 * according to kind, so callers must pass a Book or null for kinds 0 and 1 and a ClipboardNote for
 * any other kind, or the cast throws. The single onClick callback drives both the book row's arrow
 * button and the note card's checkbox. The shared book row lives in the companion object so both
 * book kinds draw the same layout.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import image.BookCover

// kind 0: book section item, kind 1: book section body, otherwise: a clipboard note card body
class ClipboardImportContent(private val payload: Any?, private val onClick: () -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke(receiver: Any) {
        // Any kind other than 0 or 1 falls through to the note card, so an unexpected value is
        // treated as a note and depends on the payload cast below.
        when (kind) {
            0 -> AppSection(
                title = stringResource(R.string.clipboard_import_book_header),
            ) {
                // The nullable cast lets a null payload through, and the row then shows the
                // select-book placeholder instead of a title.
                ClipboardBookSection(payload as Book?, onClick)
            }

            1 -> ClipboardBookSection(payload as Book?, onClick)
            else -> {
                // This cast is non-null, so a null payload or a Book passed with a note kind
                // throws here.
                val block = payload as ClipboardNote
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // An empty chapter string falls back to the no-chapter label;
                        // stringResource is only called inside that branch.
                        Text(
                            text = block.chapter.ifEmpty { stringResource(R.string.clipboard_import_note_no_chapter) },
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // The new Boolean from the checkbox is dropped. The box keeps showing
                        // block.checked until onClick updates the note and a fresh payload is
                        // composed.
                        Checkbox(checked = block.checked, onCheckedChange = { onClick() })
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = block.note,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The remark line and its spacer appear only for a non-null, non-empty remark,
                    // so no gap is left when it is absent.
                    block.remark?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                        Spacer(Modifier.height(6.dp))
                        Text(
                            text = value,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The date follows the same rule as the remark but uses the smaller label
                    // style.
                    block.date?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                        Spacer(Modifier.height(6.dp))
                        Text(
                            text = value,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }

    companion object {
        @Composable
        private fun ClipboardBookSection(book: Book?, onClick: () -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no book, an empty cover string is passed. The cover is fixed at 64 by 92 dp
                // and clipped to 8 dp corners.
                BookCover(book?.cover ?: "", Modifier.size(64.dp, 92.dp).clip(RoundedCornerShape(8.dp)))
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the text column all remaining width, which keeps the arrow
                // button against the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // A long book name is cut to two lines with an ellipsis.
                    Text(
                        text = book?.name ?: stringResource(R.string.clipboard_import_select_book_placeholder),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(4.dp))
                    // The author line stays blank when no book is chosen, so the row keeps its
                    // layout.
                    Text(
                        text = book?.author ?: "",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Tapping the arrow calls the same onClick that the section was built with.
                TextButton(onClick = onClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }
}
