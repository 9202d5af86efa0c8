/*
 * Renders a reading note as a Compose card with the note text, an optional thought framed by quote
 * marks, an optional row with one clickable box per image, and a footer with book name, page and a
 * favorite marker. NoteItem and NotePreview read font size and line height from the settings flow
 * of a Koin-provided AppConfigViewModel and pass them down. NoteItem unpacks a SelectableNoteInfo
 * into NoteContent's flat parameters. NoteContent hands the text to NoteQuote and the images to
 * NoteImageStrip. NoteImageStrip keeps the index of the image being previewed as local state and
 * shows a preview dialog while that index is set.
 */
@file:JvmName("NoteContentView")

package com.valdelor.book.pkg.ui.widget.compose.note

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.compose.viewmodel.koinViewModel
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

@Composable
fun NoteItem(
    note: SelectableNoteInfo,
    modifier: Modifier = Modifier,
    showBookName: Boolean,
) {
    val appConfig: AppConfigViewModel = koinViewModel()
    // Collecting the flow as state means a change to font size or line height recomposes the card.
    val appSettings by appConfig.appSettingsFlow.collectAsState()
    // The clip comes before the background so the surface colour fills only the rounded shape, and
    // the padding comes last so the content is inset inside that coloured area.
    NoteContent(
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        note.note.note,
        note.note.thought,
        note.book.name,
        note.note.page,
        note.images,
        note.note.isFavorite,
        showBookName,
        appSettings.fontSize,
        appSettings.fontLineHeight,
    )
}

@Composable
fun NoteContent(
    modifier: Modifier,
    note: String,
    thought: String,
    bookName: String,
    page: Int,
    images: List<NoteImage>,
    isFavorite: Boolean,
    showBookName: Boolean,
    fontSize: Int,
    fontLineHeight: Float,
) {
    Column(modifier = modifier) {
        NoteQuote(note = note, thought = thought, fontSize = fontSize, fontLineHeight = fontLineHeight)
        // Both the spacer and the strip are skipped for a note without images, so a text-only card
        // has no extra gap.
        if (images.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            NoteImageStrip(images)
        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each branch puts a weight(1f) element first, which takes all leftover width. This
            // keeps the page label and the heart at the right end even when the book name is
            // hidden or empty.
            if (showBookName && bookName.isNotEmpty()) {
                Text(
                    text = "《$bookName》",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            // A negative page hides the label. Page 0 still shows, and page 12 renders as "P-12".
            if (page >= 0) {
                Text(
                    text = "P-$page",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                )
            }
            if (isFavorite) {
                // The 8dp gap is added only together with the icon, so a note that is not a
                // favorite leaves no trailing space.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(imageVector = Icons.Default.Favorite, contentDescription = "Favorite", tint = Color.Red)
            }
        }
    }
}

@Composable
fun NoteImageStrip(images: List<NoteImage>, modifier: Modifier = Modifier) {
    // A null value means no preview is open. Plain remember keeps this value across
    // recompositions, but not across a recreated activity.
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    // Drop the preview index once it no longer points at an image.
    LaunchedEffect(images.size) {
        // The delegated state is copied into a local so the null check and the range check test
        // the same value. The effect is keyed on images.size and runs only when the count changes.
        // For example, index 3 with the list shrinking from 5 to 3 images is reset to null.
        val index = selectedIndex
        if (index != null && index !in images.indices) {
            selectedIndex = null
        }
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each box captures its own index, and tapping it sets selectedIndex, which opens the
        // preview below.
        items(images.size) { index ->
            Box(
                modifier = Modifier.clickable { selectedIndex = index },
            )
        }
    }
    // During the composition before the effect above runs, a stale index can still be set.
    // coerceIn clamps it, so index 4 with three images opens at 2. The isNotEmpty check matters
    // because lastIndex is -1 for an empty list, and coerceIn(0, -1) throws.
    selectedIndex?.let { index ->
        if (images.isNotEmpty()) {
            // Paging inside the dialog is written back through onSelectedIndexChange so the state
            // tracks the image on screen, and dismissing clears it, which closes the dialog.
            NoteImagePreviewDialog(
                images = images,
                initialIndex = index.coerceIn(0, images.lastIndex),
                onSelectedIndexChange = { selectedIndex = it },
                onDismiss = { selectedIndex = null },
            )
        }
    }
}

@Composable
internal fun NotePreview(note: Note, modifier: Modifier) {
    val appConfig: AppConfigViewModel = koinViewModel()
    val appSettings by appConfig.appSettingsFlow.collectAsState()
    // Shows only the text and thought, without images or footer, at the user's font settings.
    NoteQuote(modifier, note.note, note.thought, appSettings.fontSize, appSettings.fontLineHeight)
}

@Composable
fun NoteQuote(
    modifier: Modifier = Modifier,
    note: String,
    thought: String,
    fontSize: Int,
    fontLineHeight: Float
) {
    val contentColor = MaterialTheme.colorScheme.onSurface
    val textSize = fontSize.sp
    // The setting is extra spacing added to the font size. A size of 16 with 6.0 gives a 22sp line
    // height.
    val lineHeight = (fontSize + fontLineHeight).sp
    Column(modifier = modifier) {
        Text(
            text = note.trim(),
            modifier = Modifier.fillMaxWidth(),
            color = contentColor,
            fontSize = textSize,
            lineHeight = lineHeight,
        )
        // The spacer, the thought and the quote marks all appear only when the thought string is
        // non-empty.
        if (thought.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            val thoughtColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
            Box {
                // The 16dp side padding leaves room for the quote images that are overlaid at the
                // corners.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    Text(
                        text = thought.trim(),
                        modifier = Modifier.fillMaxWidth(),
                        color = thoughtColor,
                        fontSize = textSize,
                        lineHeight = lineHeight,
                    )
                }
                // matchParentSize gives this overlay the size of the thought row without affecting
                // how the outer Box is measured. This places the marks at the top-left and
                // bottom-right corners of the thought text, tinted to match it.
                Box(modifier = Modifier.matchParentSize()) {
                    Image(
                        painter = painterResource(R.drawable.ic_quote_left),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopStart),
                        colorFilter = ColorFilter.tint(thoughtColor),
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_quote_right),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.BottomEnd),
                        colorFilter = ColorFilter.tint(thoughtColor),
                    )
                }
            }
        }
    }
}
