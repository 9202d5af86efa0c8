package com.valdelor.book.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.review.Review

/**
 * A found note in the unified search's note tab, on the card of [ReadRecordSearchItem]: the excerpt
 * cut to 80 characters within three lines.
 */
@Composable
fun BookNoteItem(note: Note, keyword: String, onClick: () -> Unit) {
    SearchTextCard(note.note, onClick)
}

/**
 * A found review in the unified search's review tab, on the same card as [BookNoteItem].
 */
@Composable
fun BookReviewItem(review: Review, keyword: String, onClick: () -> Unit) {
    SearchTextCard(review.review, onClick)
}

@Composable
private fun SearchTextCard(text: String, onClick: () -> Unit) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp).clickable(onClick = onClick),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = text.take(80), style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
