/*
 * Renders the random review page from RandomReviewUiState and reports each tap to
 * RandomReviewActions. The style sheet's background choice is turned into a Color before it
 * reaches the actions. Long presses on a page or on the card report the note that was pressed.
 * noteColor supplies the colour for both a note's page and its book card, so a note shows the same
 * colour in both. Unlike ReviewPager there is no dark-grey fallback, so an empty palette relies on
 * the book's own colour.
 */
package app.compose.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.panda.shared.domain.note.NoteReviewBackground

/**
 * The random review page: one note per page, a top bar (back, comment, copy, share, settings), the
 * style sheet while [RandomReviewUiState.showConfigDialog] is set, and the current note's book card
 * while [RandomReviewUiState.showBookInfo] is set.
 */
@Composable
fun NoteReviewScreen(
    pagerState: PagerState,
    uiState: RandomReviewUiState,
    actions: RandomReviewActions
) {
    val filter = uiState.config
    // The icons are dark only on the white background.
    val iconColor = if (filter.background == NoteReviewBackground.WHITE) Color(0xFF20202E) else Color.White
    // The sheet closes through onConfigDialogDismiss. The trailing lambda is the background
    // callback given to StyleSettings.
    ModalSurface(uiState.showConfigDialog, onDismissRequest = actions.onConfigDialogDismiss) {
        StyleSettings(filter, actions.onFontSizeChange, actions.onLineHeightChange) { background ->
            // The actions take the background as a colour: white, black, or unspecified for the
            // random colour.
            actions.onBackgroundChange(
                when (background) {
                    // The when is an expression, so it must cover every NoteReviewBackground
                    // value; a new value stops compilation here until it is given a colour.
                    NoteReviewBackground.WHITE -> Color.White
                    NoteReviewBackground.BLACK -> Color.Black
                    NoteReviewBackground.RANDOM_COLOR -> Color.Unspecified
                }
            )
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Each page indexes swipeNotes directly, so the pager must not have more pages than there
        // are notes.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val info = uiState.swipeNotes[page]
            // The long-press lambda captures this page's note, so it reports the pressed page's
            // note rather than the one at currentPosition.
            NoteContent(
                info, noteColor(uiState, page), filter,
                onDismiss = actions.onCardClick,
                onLongClick = { actions.onThoughtLongClick(info) }
            )
        }

        // Drawn after the pager, so the bar sits over the notes.
        Row(
            modifier = Modifier.fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 20.dp)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = actions.onBackClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null, tint = iconColor)
            }
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = actions.onCommentClick) {
                Text(text = "想法", color = iconColor)
            }
            IconButton(onClick = actions.onCopyClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null, tint = iconColor)
            }
            IconButton(onClick = actions.onShareClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null, tint = iconColor)
            }
            IconButton(onClick = actions.onConfigClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_settings), contentDescription = null, tint = iconColor)
            }
        }

        // getOrNull turns an out-of-range position into null, which hides the card.
        val info = uiState.swipeNotes.getOrNull(uiState.currentPosition)
        // The null check also keeps noteColor's swipeNotes lookup in range when the palette is
        // empty. With four colours and position 6, the card takes colors[6 % 4], that is,
        // colors[2].
        if (uiState.showBookInfo && info != null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // The card's long press reports the note at currentPosition, the same one the card
                // shows.
                NoteCard(
                    info,
                    noteColor(uiState, uiState.currentPosition),
                    iconColor,
                    onDismiss = actions.onDetailClick,
                    onLongClick = { actions.onThoughtLongClick(info) },
                )
            }
        }
    }
}

// The palette cycles by position; with no palette the note's book colour is used.
private fun noteColor(uiState: RandomReviewUiState, page: Int): Int =
    if (uiState.colors.isEmpty()) uiState.swipeNotes[page].book.primaryColor
    else uiState.colors[page % uiState.colors.size]
