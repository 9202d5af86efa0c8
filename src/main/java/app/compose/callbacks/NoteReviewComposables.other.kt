/*
 * Draws the note review pager from RandomReviewUiState and routes its taps to ReviewActions.
 * ReviewPager derives the current note, a card colour and an icon colour from the state. It then
 * stacks a full-screen pager of notes, a top icon bar and, when enabled, the current note's card
 * over a black box, and shows the style settings through ModalSurface. Pages and the card choose
 * colours the same way: first the palette cycled by index, then the book colour, then dark grey.
 */
package app.compose.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.color.ColorHelper.adjustColor
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import image.BookCover
import util.getBackgroundLabel

/**
 * Each page reads uiState.swipeNotes[page] directly, so the pager's page count must not exceed the
 * number of notes. An out-of-range currentIndex only hides the card, because it goes through
 * getOrNull.
 */
@Composable
fun ReviewPager(
    pagerState: PagerState,
    uiState: RandomReviewUiState,
    actions: ReviewActions
) {
    val filter = uiState.filter
    val info = uiState.swipeNotes.getOrNull(uiState.currentIndex)
    val bookColor = info?.book?.primaryColor
    // Remembered per index, palette and book colour. The index is reduced modulo the palette size,
    // which is coerced to at least 1 so an empty palette does not divide by zero. With three
    // colours and index 4 the card takes colors[1]. With no colours, 4 % 1 = 0, getOrNull finds
    // nothing, and the book colour, then dark grey, is used.
    val cardColor = remember(uiState.currentIndex, uiState.colors, bookColor) {
        uiState.colors.getOrNull(uiState.currentIndex % uiState.colors.size.coerceAtLeast(1))
            ?: info?.book?.primaryColor
            ?: android.graphics.Color.DKGRAY
    }
    // Recomputed only when the background changes. The icons are dark on the white background and
    // white on every other one.
    val iconColor = remember(filter.background) {
        when (filter.background) {
            NoteReviewBackground.WHITE -> Color(0xFF20202E)
            else -> Color.White
        }
    }
    // ModalSurface shows the style settings while showDialog is set and calls onDismissDialog to
    // close them. StyleSettings receives the filter and the three change callbacks unchanged.
    ModalSurface(
        uiState.showDialog,
        onDismiss = actions.onDismissDialog
    ) {
        StyleSettings(
            uiState.filter,
            actions.onFontSizeChange,
            actions.onLineHeightChange,
            actions.onBackgroundChange
        )
    }
    // Children draw in order, so the top bar and the card lie over the pager.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // 滑动分页
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val note = uiState.swipeNotes[page]
            // Applies the same palette rule as cardColor, per page and without remember.
            val pageColor = uiState.colors.getOrNull(page % uiState.colors.size.coerceAtLeast(1))
                ?: note.book.primaryColor
                ?: android.graphics.Color.DKGRAY
            // A page's dismiss uses the same onDismissDialog callback as the settings sheet.
            NoteContent(
                note, pageColor, uiState.filter,
                onDismiss = actions.onDismissDialog,
                onLongClick = actions.onLongClick
            )
        }

        // 顶部导航栏
        Row(
            modifier = Modifier.fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 20.dp)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = actions.onBackJumpPosition, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null, tint = iconColor)
            }
            Spacer(modifier = Modifier.weight(1f))
            // The info button follows showInfoCard, the same flag that shows the bottom card.
            if (uiState.showInfoCard) {
                IconButton(onClick = actions.onInfoButtonClick, modifier = Modifier.size(32.dp)) {
                    Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null, tint = iconColor)
                }
            }
            IconButton(onClick = actions.onOpenSettings, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_settings), contentDescription = null, tint = iconColor)
            }
            IconButton(onClick = actions.onMoreClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = painterResource(R.drawable.ic_more), contentDescription = null, tint = iconColor)
            }
        }

        // 底部笔记卡片
        if (uiState.showInfoCard && info != null) {
            // Reached only when currentIndex maps to a note. The full-size box pins the card to
            // the bottom centre, and tapping the card calls onDetailClick.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                NoteCard(
                    info,
                    cardColor,
                    iconColor,
                    onDismiss = actions.onDetailClick,
                    onLongClick = actions.onLongClick,
                )
            }
        }
    }
}
