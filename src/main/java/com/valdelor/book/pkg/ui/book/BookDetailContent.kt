/*
 * Renders a book's detail body from caller-supplied data, colors and sizes, and reports every tap
 * through a callback, so it holds no state of its own beyond remembered interaction sources. A
 * rounded card carries the title, a divider and a three-column strip of status, reading time and
 * rating, and a transparent row laid over that strip catches taps. The cover is drawn on top of
 * the card and rises above its top edge. Below the card sit a tappable progress line with a bar,
 * then an optional intro label, image thumbnails and a description. A null book, review, status or
 * progress shows placeholder text instead of removing its slot.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.domain.types.ProgressType
import com.patrykandpatrick.vico.views.common.reviewStarText
import image.BookCover
import widget.GradientOverlay

/**
 * 书籍详情内容区
 * 展示书籍封面、阅读信息（状态、时长、进度）和简介
 */
@Composable
fun AnimatedVisibilityScope.BookDetailContent(
    book: Book?,
    review: Review?,
    readStatus: ReadStatus?,
    progress: Progress?,
    readingDuration: Long, // 阅读时长
    subtitle: String,
    showDescription: Boolean,//是否展示简介
    description: String, //简介文本
    images: List<String>, // 多张图片路径
    coverTransform: (Any?) -> Unit,
    onIntroClick: () -> Unit,
    onNameLongClick: () -> Unit,
    onCoverClick: () -> Unit,
    onActionClick: () -> Unit,
    onStatusClick: () -> Unit,
    onProgressClick: () -> Unit,
    coverWidth: Dp,
    coverSpacing: Dp,
    headerHeight: Dp,
    textColor: Color,
    secondaryTextColor: Color,
    chapterBorderColor: Color,
    separateBorderColor: Color,
    progressColor: Color,
    progressBackColor: Color,
    chapterBackColor: Color,
    chapterTextColor: Color,
    sideSpace: Dp,
    modifier: Modifier = Modifier
) {
    // Only the end gets 16dp of outer padding; the left inset comes from the 16dp start padding on
    // both the card contents and the cover, which keeps the title column and the cover aligned.
    Column(modifier = modifier.fillMaxWidth().padding(top = 4.dp, end = 16.dp)) {
        // The Box stacks its children in declaration order, so the cover, declared after the card,
        // draws over it. The card's top padding of sideSpace stays outside its background, so the
        // cover sticks up above the card by that amount.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Padding before background leaves the sideSpace strip transparent, and the 16dp
            // padding after background falls inside the colored area. The Int overload of
            // RoundedCornerShape takes a percentage, so the corners are 10% of the card's smaller
            // side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sideSpace)
                    .background(chapterBackColor, RoundedCornerShape(10))
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // 右侧信息区域（让出封面宽度）
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight - sideSpace)
                        .padding(start = coverWidth + coverSpacing, top = 12.dp)
                ) {
                    // The enclosing row is headerHeight minus sideSpace tall, so with the card's
                    // top offset the header ends headerHeight below the Box top. For example,
                    // 120dp and 20dp give a 100dp row. Its start padding of coverWidth plus
                    // coverSpacing moves the text to the right of the cover. The title's empty
                    // onClick means only a long press triggers onNameLongClick.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // 书名
                        Text(
                            text = book?.name ?: "",
                            modifier = Modifier.combinedClickable(
                                onLongClick = onNameLongClick,
                                onClick = {}
                            ),
                            color = textColor,
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            ),
                        )
                        // 副标题
                        if (subtitle.isNotEmpty())
                            // The subtitle is emitted only when it is non-empty, so an empty one
                            // adds no blank line under the title.
                            Text(
                                text = subtitle,
                                color = secondaryTextColor,
                                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
                            )
                    }
                }

                // The vertical padding gives the divider 16dp of space above and below.
                HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp), color = separateBorderColor)
                // This Box layers the value and label rows under an overlay row of the same size,
                // so taps are caught per column without making the texts clickable.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // All three cells use weight 1f and split the width into equal thirds. The
                        // label row and the overlay boxes use the same weights, so their columns
                        // line up.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // When readStatus or its status is null, the "添加" text shows in place
                            // of a status label.
                            BookText(
                                text = readStatus?.status?.toDisplayLabel() ?: "添加",
                                color = textColor,
                                modifier = Modifier.weight(1f)
                            )
                            // The duration is formatted again on each recomposition from the
                            // readingDuration argument.
                            val readTimeDisplay = TimeHelper.formatShortDuration(readingDuration)
                            BookText(
                                text = readTimeDisplay,
                                color = textColor,
                                modifier = Modifier.weight(1f)
                            )
                            // A null review shows "暂无"; otherwise reviewStarText builds the rating
                            // text.
                            val reviewScore = review?.let { reviewStarText(it) } ?: "暂无"
                            BookText(
                                text = reviewScore,
                                color = textColor,
                                isLast = true,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        // The labels must stay in the same order as the values above: status,
                        // time, rating.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            BookText(
                                "阅读状态",
                                TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
                                secondaryTextColor,
                                modifier = Modifier.weight(1f)
                            )
                            BookText(
                                "阅读时长",
                                TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
                                secondaryTextColor,
                                modifier = Modifier.weight(1f)
                            )
                            BookText(
                                "评分",
                                TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
                                secondaryTextColor,
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }

                    // 覆盖在信息区上的点击区域：状态、时长（不可点击）、评分
                    Row(modifier = Modifier.matchParentSize()) {
                        // The overlay Row uses matchParentSize, so it takes the size the two text
                        // rows produce and does not affect it. The composed block allows remember
                        // inside the modifier, and a null indication means taps show no ripple.
                        // The first third forwards to onStatusClick.
                        Box(
                            modifier = Modifier.weight(1f).fillMaxHeight().composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onStatusClick
                                )
                            }
                        )
                        // The reading-time column takes no clicks, but this empty box still fills
                        // its third so the rating zone stays over the rating column.
                        Box(modifier = Modifier.weight(1f).fillMaxHeight())
                        // Taps on the rating column call onActionClick.
                        Box(
                            modifier = Modifier.weight(1f).fillMaxHeight().composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onActionClick
                                )
                            }
                        )
                    }
                }
            }

            // 封面图
            BookCover(
                book?.cover ?: "",
                Modifier
                    .padding(start = 16.dp)
                    .width(coverWidth)
                    .clickable(onClick = onCoverClick),
                transform = coverTransform
            )
        }

        //进度
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .clickable(onClick = onProgressClick)
        ) {
            // Null progress shows the "未设置" text. PAGE progress adds the total page count. CHAPTER
            // progress adds a percentage only when currentProgress is above zero and the chapter
            // list is non-empty, which avoids dividing by zero. Every other case shows only
            // currentProgressText.
            val progressText = progress?.let { prog ->
                val currentText = prog.currentProgressText
                when {
                    prog.progressType == ProgressType.PAGE -> "当前进度：$currentText 共 ${prog.totalProgress} 页"
                    prog.progressType == ProgressType.CHAPTER && prog.currentProgress > 0 && prog.chapters.isNotEmpty() -> {
                        // The percentage is currentProgress over the chapter count. For example, 3
                        // of 8 chapters gives 37.5, formatted to one decimal with the default
                        // locale.
                        val percent = prog.currentProgress * 100f / prog.chapters.size
                        "当前进度(${String.format("%.1f", percent)}%)：$currentText"
                    }

                    else -> "当前进度：$currentText"
                }
            } ?: "当前进度：未设置"

            Text(
                text = progressText,
                color = textColor,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(6.dp))
            // The bar takes currentProgressPercent from Progress, not the chapter percentage
            // computed above, and falls back to 0f when progress is null.
            val progressPercent = progress?.currentProgressPercent ?: 0f
            GradientOverlay(
                Modifier.fillMaxWidth().height(16.dp),
                progressPercent,
                progressColor,
                progressBackColor
            )
        }

        //简介与图片
        if (showDescription || images.isNotEmpty()) {
            // The intro row appears when there is a description to show or at least one image, so
            // an image-only row has no "简介" label.
            Row(
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and its 8dp gap appear only together, so thumbnails start flush when
                // the label is absent.
                if (showDescription) {
                    Text(
                        "简介",
                        color = secondaryTextColor,
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                    )
                    Spacer(Modifier.width(8.dp))
                }
                if (images.isNotEmpty())
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Each thumbnail is a 50dp square cropped to fill it. The clip comes
                        // before background and border, so both are cut to the 4dp rounded
                        // corners. chapterTextColor shows behind an image that has not loaded.
                        items(images) { imgPath ->
                            SubcomposeAsyncImage(
                                model = imgPath,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(50.dp)
                                    .clip(shape = RoundedCornerShape(4.dp))
                                    .background(chapterTextColor)
                                    .border(2.dp, color = chapterBorderColor),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
            }
            // This gap is added whenever the section shows, even when only thumbnails and no
            // description follow.
            Spacer(modifier = Modifier.height(8.dp))
            if (showDescription)
                // The description is capped at three lines with an ellipsis, and tapping it calls
                // onIntroClick. It depends only on showDescription, so an empty description still
                // takes a clickable slot.
                Text(
                    text = description,
                    modifier = Modifier.clickable(onClick = onIntroClick),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(
                        lineHeight = 20.sp
                    ),
                )
        }
        // The 16dp bottom spacer is always added, whether or not the intro section shows.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
