/*
 * Composables for a note review screen: a book header card, a style settings panel and a
 * full-screen note view. None of them holds state. Each renders from a SelectableNoteInfo, a card
 * color int and a NoteReviewFilter, and reports every user action through callbacks, so the caller
 * owns the filter and must feed updated values back in. NoteCard and NoteContent derive their
 * colors from the same cardColor through adjustColor, and the RANDOM_COLOR gradient's middle stop
 * equals the card's solid color. The font size and extra line height chosen in StyleSettings go
 * straight into NoteContent's text style.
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
 * Header row for a note: the book cover, the book name with an optional chapter title, then two
 * text buttons. The first button calls onDismiss and the second calls onLongClick.
 */
@Composable
fun NoteCard(
    info: SelectableNoteInfo,
    cardColor: Int,
    textColor: Color,
    onDismiss: () -> Unit,
    onLongClick: () -> Unit
) {
    // The background uses adjustColor(cardColor, 0.35f, 0.4f), the same arguments NoteContent uses
    // for its RANDOM_COLOR base, so the card matches that background's middle tone.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color(adjustColor(cardColor, 0.35f, 0.4f)))
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BookCover(info.book.cover, Modifier.width(48.dp))
        Spacer(modifier = Modifier.width(8.dp))
        // The weight of 1f gives this column all the width left after the fixed 48dp cover, the
        // spacers and both buttons, so long names are ellipsized on one line instead of pushing
        // the buttons off screen.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(
                text = info.book.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = textColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            )
            // The chapter line is shown only when both the chapter and its title are non-null;
            // otherwise the column holds just the book name and is still vertically centered.
            info.chapter?.title?.let { title ->
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = textColor.copy(alpha = 0.55f), fontSize = 12.sp)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The clip comes before clickable, so the press ripple is bounded by the circle shape. The
        // padding comes after clickable, so the padded area is part of the touch target.
        Text(
            text = "详情",
            modifier = Modifier.clip(CircleShape)
                .background(Color.Transparent).clickable(onClick = onDismiss)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            style = TextStyle(color = textColor, fontSize = 13.sp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = "评论",
            modifier = Modifier.clip(CircleShape)
                .background(Color.Transparent).clickable(onClick = onLongClick)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            style = TextStyle(color = textColor, fontSize = 13.sp)
        )
    }
}

/**
 * Style panel that only reflects the current filter and emits changes. If the caller does not
 * write a change back into the filter, the slider or radio selection snaps back to the old value
 * on the next recomposition.
 */
@Composable
fun StyleSettings(
    filter: NoteReviewFilter,
    onFontSizeChange: (Float) -> Unit,
    onLineHeightChange: (Float) -> Unit,
    onBackgroundChange: (NoteReviewBackground) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column {
            Text(text = "字体大小", color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f))
            // The range 15 to 40 with 24 steps gives 26 stops one unit apart, so a drag yields
            // whole values such as 18f. fontSize is converted to Float for display, and the raw
            // Float is passed to onFontSizeChange.
            Slider(
                value = filter.fontSize.toFloat(),
                onValueChange = { onFontSizeChange(it) },
                valueRange = 15f..40f,
                steps = 24
            )
        }

        Column {
            Text(text = "行高", color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f))
            // The range 0 to 20 with 20 steps gives 21 whole-number stops. This value is added on
            // top of the font size to form the line height, so it is spacing, not an absolute
            // height.
            Slider(
                value = filter.fontLineHeight,
                onValueChange = onLineHeightChange,
                valueRange = 0f..20f,
                steps = 20
            )
        }

        Column {
            Text(text = "背景色", color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f))
            // One row is drawn per enum entry, so a new NoteReviewBackground appears here
            // automatically. Both the row and its radio button call onBackgroundChange, making the
            // whole row tappable.
            NoteReviewBackground.entries.forEach { bg ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { onBackgroundChange(bg) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = filter.background == bg,
                        onClick = { onBackgroundChange(bg) }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = bg.getBackgroundLabel())
                }
            }
        }
    }
}

@Composable
fun NoteContent(
    info: SelectableNoteInfo,
    cardColor: Int,
    filter: NoteReviewFilter,
    onDismiss: () -> Unit,
    onLongClick: () -> Unit
) {
    // These when expressions have no else branch, so adding a NoteReviewBackground entry will not
    // compile until each one handles it. For RANDOM_COLOR, this solid color is not drawn, because
    // the gradient below replaces it.
    val backgroundColor = when (filter.background) {
        NoteReviewBackground.WHITE -> Color.White
        NoteReviewBackground.BLACK -> Color.Black
        NoteReviewBackground.RANDOM_COLOR -> Color(adjustColor(cardColor, 0.35f, 0.4f))
    }
    // 随机色背景使用由书籍主色派生的渐变
    val backgroundModifier = if (filter.background == NoteReviewBackground.RANDOM_COLOR) {
        Modifier.background(
            Brush.verticalGradient(
                listOf(
                    Color(adjustColor(cardColor, 0.4f, 0.4f)),
                    Color(adjustColor(cardColor, 0.35f, 0.4f)),
                    Color(adjustColor(cardColor, 0.3f, 0.35f))
                )
            )
        )
    } else {
        Modifier.background(backgroundColor)
    }
    // The text color is chosen for contrast with each background: black on white, 75% white on
    // black, and full white on the card-derived colors.
    val textColor = when (filter.background) {
        NoteReviewBackground.WHITE -> Color.Black
        NoteReviewBackground.BLACK -> Color.White.copy(alpha = 0.75f)
        NoteReviewBackground.RANDOM_COLOR -> Color.White
    }
    // A tap anywhere on the page that no inner clickable handles calls onDismiss. The horizontal
    // padding is applied after clickable, so the side margins still respond to taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(backgroundModifier)
            // 点击时不显示水波纹
            .composed {
                // The remember call inside composed gives each use its own interaction source.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                )
            }
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val thought = info.note.thought
            // The top padding comes before the optional clickable, so the 64dp gap above the note
            // text falls through to the page's dismiss handler.
            var modifier = Modifier
                .fillMaxWidth()
                .padding(top = 64.dp)
            // With no thought, the note text itself takes the long press that calls onLongClick,
            // while a plain tap still dismisses. With a thought, the thought row handles that
            // action instead.
            if (thought.isEmpty()) {
                modifier = modifier.composed {
                    combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss,
                        onLongClick = onLongClick
                    )
                }
            }
            // When a thought follows, only trailing whitespace is removed, which keeps the gap to
            // the spacer exact. Otherwise, both ends are trimmed. The line height is fontSize plus
            // fontLineHeight, for example 18 + 6 = 24sp.
            Text(
                text = if (thought.isNotEmpty()) info.note.note.trimEnd() else info.note.note.trim(),
                modifier = modifier,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = textColor,
                    fontSize = filter.fontSize.sp,
                    lineHeight = (filter.fontSize + filter.fontLineHeight).sp
                )
            )
            if (thought.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                // A plain tap on the thought row calls onLongClick, unlike the note text, which
                // needs a long press. The 64dp bottom padding mirrors the note's top padding.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = 64.dp)
                        .clickable { onLongClick() },
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_quote_left),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = textColor.copy(alpha = 0.55f)
                    )
                    // The thought uses the same font size and line height as the note but at 55%
                    // alpha. Its weight lets it fill the width between the two fixed 16dp quote
                    // icons.
                    Text(
                        text = thought.trimEnd(),
                        modifier = Modifier.weight(1f).padding(horizontal = 6.dp, vertical = 8.dp),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = textColor.copy(alpha = 0.55f),
                            fontSize = filter.fontSize.sp,
                            lineHeight = (filter.fontSize + filter.fontLineHeight).sp
                        )
                    )
                    // The closing quote is aligned to the bottom of the row, while the opening
                    // quote stays at the top. This way the icons bracket the first and last lines
                    // of a multi-line thought.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_quote_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.Bottom).padding(top = 10.dp),
                        tint = textColor.copy(alpha = 0.55f)
                    )
                }
            }
        }
    }
}
