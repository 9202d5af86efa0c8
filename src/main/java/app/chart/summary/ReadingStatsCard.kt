/*
 * Draws a reading summary card as a grid of tappable stat cells: the book counts, the reading time
 * and the word count, plus a price row that appears only when showPrices is true. The card holds
 * no state of its own, so every number and the showPrices flag come from the caller, and each cell
 * reports taps through its own callback. Most values go through statValue to get a bold number
 * followed by a smaller, dimmed unit, and prices go through priceText first to turn cents into a
 * decimal string. A small icon button at the bottom fires onClick, and its icon animates between
 * two images according to showPrices.
 */
package app.chart.summary

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.AnnotatedString

@Composable

fun ReadingStatsCard(
    totalBooks: Int,
    finishedBooks: Int,
    totalPrice: Int,
    finishedPrice: Int,
    readingTime: Long,
    wordCount: Long,
    showPrices: Boolean,
    onTotalClick: () -> Unit,
    onFinishedClick: () -> Unit,
    onTotalPriceClick: () -> Unit,
    onFinishedPriceClick: () -> Unit,
    onReadingTimeClick: () -> Unit,
    onWordCountClick: () -> Unit,
    onClick: () -> Unit
) {
    Column(modifier = Modifier) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) on both cells splits the row evenly, so each cell takes half the
                // width and the taps on the two halves stay apart.
                Column(modifier = Modifier.weight(1f).clickable(onClick = onTotalClick)) {
                    Text(
                        "读过书籍",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The count is shown as is, so zero shows as "0" with the unit rather than a
                    // placeholder.
                    Text(statValue(totalBooks.toString(), " 本"), color = MaterialTheme.colorScheme.onSurface)
                }
                Column(modifier = Modifier.weight(1f).clickable(onClick = onFinishedClick)) {
                    Text(
                        "已读书籍",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(statValue(finishedBooks.toString(), " 本"), color = MaterialTheme.colorScheme.onSurface)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f).clickable(onClick = onReadingTimeClick)) {
                    Text(
                        "阅读时长",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // readingTime is in seconds
                    val h = readingTime / 3600
                    // The remainder after whole hours gives the minutes, and seconds under a full
                    // minute are dropped; for example, 5430 gives h = 1 and m = 1830 / 60 = 30.
                    val m = (readingTime % 3600) / 60

                    Text(
                        buildAnnotatedString {
                            // Each part appears only when it is non-zero, so 3600 seconds shows
                            // just the hour part and 1800 shows just the minute part.
                            if (h > 0) {
                                withStyle(SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                    append(h.toString())
                                }
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.onSurface.copy(
                                            alpha = 0.55f
                                        ),
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append(" 小时 ")
                                }
                            }
                            // These spans repeat the styling of statValue by hand, because this
                            // cell needs two number and unit pairs in one string.
                            if (m > 0) {
                                withStyle(SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                    append(m.toString())
                                }
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.onSurface.copy(
                                            alpha = 0.55f
                                        ),
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append(" 分钟")
                                }
                            }
                            // The placeholder appears only when h and m are both 0, so it never
                            // appears alongside the parts above.
                            if (h == 0L && m == 0L)
                                // For example, 59 seconds gives h = 0 and m = 0, so only this text
                                // is shown, without the bold number style.
                                append("还未阅读")
                        },

                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
                // The word count is a Long turned straight into a string, with no grouping
                // separators.
                Column(modifier = Modifier.weight(1f).clickable(onClick = onWordCountClick)) {
                    Text(
                        "已读书籍字数",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(statValue(wordCount.toString(), " 字"), color = MaterialTheme.colorScheme.onSurface)
                }
            }
            // With showPrices false, this spacer and the price row are left out entirely, so the
            // card gets shorter rather than keeping blank space.
            if (showPrices) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f).clickable(onClick = onTotalPriceClick)) {
                        Text(
                            "读过书籍价格",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // priceText turns the stored cents into yuan before the currency sign is
                        // added after it; for example, 1234 becomes "12.34".
                        Text(
                            statValue(priceText(totalPrice), " ￥"),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    Column(modifier = Modifier.weight(1f).clickable(onClick = onFinishedPriceClick)) {
                        Text(
                            "已读书籍价格",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // This cell is built the same way as the total price cell, but it takes
                        // finishedPrice and reports taps through onFinishedPriceClick.
                        Text(
                            statValue(priceText(finishedPrice), " ￥"),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
        // The button sits outside the padded column and is centred in the outer Column, so it
        // lines up with the whole card; its 100 by 24 dp size gives a hit area wider than the 18
        // dp icon.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp)
                .size(100.dp, 24.dp)
        ) {
            // The icon changes only when the caller passes a new showPrices value: Close while the
            // prices are shown and Search while they are hidden.
            AnimatedContent(targetState = showPrices) { expand ->
                Icon(
                    imageVector = if (expand) Icons.Rounded.Close else Icons.Rounded.Search,
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(8.dp).size(18.dp)
                )
            }
        }
    }
}

/**
 * The value in bold 18 sp followed by its unit in 13 sp at the labels' 0.55 alpha, the way the
 * reading time is drawn.
 */
@Composable
private fun statValue(value: String, unit: String): AnnotatedString = buildAnnotatedString {
    // Calling MaterialTheme inside the builder is why this helper has to be @Composable.
    withStyle(SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
        append(value)
    }
    // The unit is appended exactly as given, so any leading space has to come with the unit
    // string.
    withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f), fontSize = 13.sp)) {
        append(unit)
    }
}

/**
 * A price kept in cents, shown in yuan with two decimals; 0 shows as "0.00".
 */
internal fun priceText(cents: Int): String = if (cents == 0) "0.00" else String.format("%.2f", cents / 100.0f)
