/*
 * Lays out a note as a rounded card, with the quote area on top and a footer row holding the book
 * name, the page and a favorite mark. NoteInfoCard reads font size and line height from the app
 * settings flow of a Koin-provided view model and passes them, along with the note's fields, to
 * NoteInfoBody. NoteInfoBody holds no state and works only from plain values, so it can be drawn
 * without the view model.
 */
package com.valdelor.book.pkg.ui.widget.compose.note

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun NoteInfoCard(
    note: SelectableNoteInfo,
    modifier: Modifier,
) {
    val viewModel = koinViewModel<AppConfigViewModel>()
    // collectAsState with no initial value requires a StateFlow, so settings already holds a value
    // on the first composition and recomposes the card whenever it changes.
    val settings by viewModel.appSettingsFlow.collectAsState()
    // The clip comes before the background so the surface color gets rounded corners, and the
    // padding comes last so it insets the content rather than the color.
    NoteInfoBody(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 1f))
            .padding(16.dp),
        note = note.note.note,
        thought = note.note.thought,
        bookName = note.book.name,
        page = note.note.page,
        isFavorite = note.note.isFavorite,
        fontSize = settings.fontSize,
        fontLineHeight = settings.fontLineHeight
    )
}

@Composable
fun NoteInfoBody(
    modifier: Modifier,
    note: String,
    thought: String,
    bookName: String,
    page: Int,
    isFavorite: Boolean,
    fontSize: Int,
    fontLineHeight: Float
) {
    Column(modifier) {
        // Weight 1f gives the quote whatever height the footer row and spacer leave over.
        NoteQuote(
            modifier = Modifier.weight(1f),
            note = note,
            thought = thought,
            fontSize = fontSize,
            fontLineHeight = fontLineHeight
        )
        Spacer(modifier = Modifier.height(8.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Whether the name is shown or not, something takes the weighted space, which keeps
            // the page label and heart pushed to the row's end.
            if (bookName.isNotEmpty()) {
                Text(
                    text = "《$bookName》",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            // Any negative page hides the label, while page 0 still shows as "P-0".
            if (page >= 0) {
                Text(
                    text = "P-$page",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                )
            }
            if (isFavorite) {
                // The gap before the heart exists only when the heart is shown, so a non-favorite
                // note leaves no trailing space.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "Favorite",
                    tint = Color.White
                )
            }
        }
    }
}
