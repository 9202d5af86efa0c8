package com.valdelor.book.pkg.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * One choice of what a tap on the book widget opens; a click hands [action] to [onSelect].
 */
@Composable
fun ClickActionOption(action: BookWidgetClickAction, onSelect: (BookWidgetClickAction) -> Unit) {
    val label = action.name
    Text(
        text = label,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        modifier = Modifier.clickable(onClick = ClickActionCallback(onSelect, action, 0) as () -> Unit),
    )
}

/**
 * One choice of which books the widget's summary counts; a click hands [type] to [onSelect].
 */
@Composable
fun SummaryTypeOption(type: BookWidgetSummaryType, onSelect: (BookWidgetSummaryType) -> Unit) {
    val label = type.name
    Text(
        text = label,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        modifier = Modifier.clickable(onClick = SummaryTypeCallback(onSelect, type, 0) as () -> Unit),
    )
}

/**
 * The month's reading time summed over [info]'s daily values (seconds) and its book count; the
 * title names the widget's book when one is linked.
 */
@Composable
fun ReadDurationSection(config: WidgetConfig, info: WidgetReadDurationInfo) {
    val total = info.data.sumOf { it.y.toDouble() }.toLong()
    Column(modifier = Modifier.padding(12.dp)) {
        val bookName = config.book?.name.orEmpty()
        Text(
            text = if (bookName.isNotEmpty()) "《$bookName》" else "",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
        Text(
            text = TimeUtils.formatDuration(total),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 20.sp,
        )
        Text(
            text = info.bookCount.toString(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 12.sp,
        )
    }
}

/**
 * A rounded card around a widget preview; keying by the widget id keeps each widget's preview
 * state apart.
 */
@Composable
fun WidgetFrame(config: WidgetConfig, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        key(config.widgetId) { content() }
    }
}

/**
 * The book widget as its config page previews it: the linked book and the month's reading time
 * summed over [data]'s daily values (seconds).
 */
@Composable
fun BookWidgetContent(config: WidgetConfig, data: List<ChartValue>) {
    Column {
        Text(
            text = config.book?.name.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
        Text(
            text = TimeUtils.formatDuration(data.sumOf { it.y.toDouble() }.toLong()),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 20.sp,
        )
    }
}
