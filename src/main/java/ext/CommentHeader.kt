/*
 * Keeps the draft text and rating in local Compose state seeded from the arguments, and nothing
 * leaves the composable until a button is pressed. OK passes the current draft values to onSubmit,
 * while cancel calls onCancel and discards the edits.
 */
package ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.app.AppTheme

/**
 * The review editor of ReviewEditComposeActivity: the comment in a text field above five stars for
 * the rating, then cancel and OK. OK hands [onSubmit] the trimmed comment and the rating, the
 * values the View editor (ReviewEditActivity) returns; [bookId] names the book under review.
 */
@Composable
fun renderCommentHeader(
    onCancel: () -> Unit,
    bookId: String?,
    comment: String,
    rating: Float,
    onSubmit: (String, Float) -> Unit,
) {
    // Keyed on bookId and comment, so the draft resets to comment when either argument changes,
    // and survives recompositions otherwise.
    var text by remember(bookId, comment) { mutableStateOf(comment) }
    // Follows the same reset rule, keyed on bookId and rating. A fractional rating such as 3.5
    // tints stars 1 to 3 and leaves star 4 grey, and any tap replaces it with a whole number.
    var stars by remember(bookId, rating) { mutableFloatStateOf(rating) }
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // statusBarsPadding keeps the form below the status bar, and the 16dp inset applies
            // inside that.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    label = { Text("评论") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 160.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Tapping the n-th star sets the rating to n; a star at or below the rating
                    // is drawn in the theme colour, the others in grey.
                    for (star in 1..5) {
                        // The content description is the bare star number, for example "4".
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = "$star",
                            tint = if (star <= stars) MaterialTheme.colorScheme.primary else Color.LightGray,
                            modifier = Modifier
                                .size(36.dp)
                                .clickable { stars = star.toFloat() },
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Both buttons take weight 1, so they split the row width left after the 16dp
                    // spacer evenly.
                    OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
                        Text("取消")
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // Only surrounding whitespace is trimmed, so "  good  " is submitted as
                    // "good". An empty comment is still submitted.
                    Button(onClick = { onSubmit(text.trim(), stars) }, modifier = Modifier.weight(1f)) {
                        Text("确定")
                    }
                }
            }
        }
    }
}
