/*
 * Lays out the body of the reading-record screen as a Compose content lambda that takes padding
 * from its caller. The constructor supplies all data and callbacks, and this class only passes
 * them on. The column stacks a book header, a card of reading sections, a card of tags and
 * summary, and a save button, and it scrolls vertically. Every callback takes no arguments, so the
 * owner must read any changed value from its own state.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import book.BookListItem
import com.valdelor.book.pkg.compose.view.BottomButton
import com.valdelor.book.pkg.compose.view.ContentCard
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagContent
import com.valdelor.panda.shared.domain.book.Book

class RecordScreenContent(
    val book: Book,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val isEditing: Boolean,
    val onNoteChange: () -> Unit,
    val noteText: String,
    val onTagChange: () -> Unit,
    val startTime: Long,
    val onTimeChange: () -> Unit,
    val endTime: Long,
    val onDateChange: () -> Unit,
    val onProgressChange: () -> Unit,
    val onDelete: () -> Unit,
    val summaryText: String,
    val onSummaryChange: () -> Unit,
    val placeholderText: String,
    val onShare: () -> Unit,
    val titleText: String,
    val onExtra: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before verticalScroll, so the caller's insets stay fixed around the
        // scrolling area instead of scrolling with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            BookListItem(
                book,
                onBack = onBack
            )
            Spacer(Modifier.height(16.dp))
            //编辑笔记框
            ContentCard {
                // Arguments are passed by position, so their order must match the parameter list
                // of ReadingRecordSections. Several of them are lambdas of the same type and would
                // still compile if swapped.
                ReadingRecordSections(
                    isEditing,
                    onNoteChange,
                    noteText,
                    onTagChange,
                    startTime,
                    onTimeChange,
                    endTime,
                    onDateChange,
                    onProgressChange
                )
            }
            //Tag编辑列表框
            ContentCard {
                // Also passed by position; onDelete, onSummaryChange, onShare and onExtra share
                // one type, so a swap here would not be caught either.
                NoteTagContent(
                    book,
                    onDelete,
                    summaryText,
                    onSummaryChange,
                    placeholderText,
                    onShare,
                    titleText,
                    onExtra
                )
            }
            Spacer(Modifier.height(32.dp))
            // The save button comes last in the column, so on long content it is reached only by
            // scrolling.
            BottomButton(
                text = "保存",
                modifier = Modifier.padding(horizontal = 32.dp),
                onClick = onSave
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
