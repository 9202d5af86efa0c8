/*
 * Draws a month calendar grid from the view model's image data, where each day cell shows its day
 * number and a stack of book cover thumbnails. CalendarImage collects the data flow and lays out a
 * week header, then one row per week, and each cell goes to DayCell, which draws separator lines
 * and hands off to DayNumber and BookCovers. When not sharing, drawing is routed through the given
 * GraphicsLayer so that layer holds a copy of the grid. Below the grid, the month header appears
 * only for the selected month when not sharing; otherwise a 12dp spacer ends the content.
 */
@file:JvmName("CalendarViewKt")

package com.valdelor.book.pkg.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.calendar.DayBooksRecordData
import util.toImageUrl
import image.toThumbnailUrl
import month.MonthHeader

@Composable
fun CalendarImage(
    viewModel: CalendarViewModel,
    graphicsLayer: GraphicsLayer,
    isSharing: Boolean = false,
    isSelectedMonth: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
    ) {
        // Kept as a var so the layer recording can be added only when isSharing is false.
        var contentModifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .wrapContentHeight()
        if (!isSharing) {
            // Draw the content through the layer so it can be captured as an image
            contentModifier = contentModifier.drawWithContent {
                // drawContent runs only inside record, so the drawLayer call on the next line is
                // what puts the content on screen; removing it would leave the grid blank.
                graphicsLayer.record { this@drawWithContent.drawContent() }
                drawLayer(graphicsLayer)
            }
        }
        Box(contentModifier) {
            Column(
                Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .wrapContentHeight()
            ) {
                // collectAsState recomposes this column whenever imageDataFlow emits new data.
                val data by viewModel.imageDataFlow.collectAsState()
                WeekHeader()
                val weeks = data.rows()
                weeks.forEachIndexed { weekIndex, week ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // Each day gets weight 1f, so the cells in a row split its width equally.
                        week.forEachIndexed { index, day ->
                            Box(Modifier.weight(1f)) {
                                // These flags drop the right line on the last cell of each row and
                                // the bottom line on every cell of the last row, so the grid has
                                // no outer edge on those sides.
                                DayCell(
                                    day,
                                    index == week.lastIndex,
                                    weekIndex == weeks.lastIndex
                                )
                            }
                        }
                    }
                }
                if (!isSharing && isSelectedMonth) {
                    val selectedDate by viewModel.selectedDateFlow.collectAsState()
                    MonthHeader(selectedDate)
                } else Box(Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun DayCell(
    day: DayBooksRecordData,
    isLast: Boolean,
    isBottomRow: Boolean,
) {
    // The lines use onSurface at 5% alpha, so they stay faint in both light and dark schemes.
    val outlineColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)

    Column(
        Modifier.wrapContentHeight().drawBehind {
            // This is the right-edge divider, drawn at x = size.width from the top of the cell to
            // the bottom.
            if (!isLast) {
                drawLine(
                    color = outlineColor,
                    start = Offset(size.width, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            if (!isBottomRow) {
                drawLine(
                    color = outlineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
    ) {
        DayNumber(day)
        // Reversing first gives index 0 to the last book in day.books. With books [A, B, C], C
        // sits at 0dp and A is drawn last, on top, at 4dp.
        val imageUrls = ArrayList(day.books.reversed().map { it.cover.toThumbnailUrl().toImageUrl() })
        BookCovers(urls = imageUrls)
    }
}

@Composable
fun BookCovers(
    urls: ArrayList<String>,
) {
    Box(
        Modifier.padding(horizontal = 2.dp)
            .padding(bottom = 2.dp)
            .fillMaxWidth()
            .aspectRatio(0.6993007f)
    ) {
        BoxWithConstraints {
            // Each book read that day shows its cover, every next one 2dp further in.
            urls.forEachIndexed { index, url ->
                image.BookCover(url, Modifier.padding(start = (index * 2).dp))
            }
        }
    }
}

@Composable
fun DayNumber(day: DayBooksRecordData) {
    // A day of 0 or less still lays out its text but draws it transparent, so those cells keep the
    // same height as numbered ones.
    val color = if (day.day > 0) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    else Color.Transparent
    Text(
        day.day.toString(),
        Modifier.fillMaxWidth().composed { padding(vertical = 2.dp) },
        color = color,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
