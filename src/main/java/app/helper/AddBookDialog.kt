/*
 * Shows a found book for confirmation as a column: a bold title, then a row with the cover at 60
 * dp beside the name and author, then two buttons of equal width. The composable keeps no state of
 * its own and only forwards the taps to onCancel or onConfirm, so closing the dialog after either
 * tap is up to the caller.
 */
package app.helper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.search.LinkBook
import image.BookCover

/**
 * The book found from the clipboard: its cover, name and author, with a cancel and an add button.
 */
@Composable
fun AddBookDialog(
    linkBook: LinkBook,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("添加书籍", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Row {
            BookCover(linkBook.cover, Modifier.width(60.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                // The name gets two lines and the author one, each ending in an ellipsis, so long
                // values keep the row's height bounded and the buttons stay in place.
                Text(linkBook.name, maxLines = 2, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                Text(linkBook.author, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Spacer(Modifier.height(16.dp))
        // Both buttons have weight 1f, so they split what remains after the 26 dp gap evenly. For
        // example, a 300 dp row gives each button (300 − 26) / 2 = 137 dp.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(26.dp)) {
            // The clip and the button shape use the same 10 dp radius, so the background painted
            // by the modifier and the button's own shape share one outline.
            TextButton(
                onCancel,
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                shape = RoundedCornerShape(10.dp),
            ) { Text(stringResource(android.R.string.cancel)) }
            // The confirm button is filled with primary and its text uses onPrimary for contrast.
            // Cancel sits on surfaceVariant with the default text colour.
            TextButton(
                onConfirm,
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colorScheme.primary),
                shape = RoundedCornerShape(10.dp),
            ) { Text("添加", color = MaterialTheme.colorScheme.onPrimary) }
        }
    }
}
