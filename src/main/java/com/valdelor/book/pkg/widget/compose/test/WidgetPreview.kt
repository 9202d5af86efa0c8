/*
 * Draws one widget's preview card: a title from the widget type, a book-count line, and a
 * bottom-aligned row of bars with one bar per data point.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo

/**
 * One widget drawn with the preview data: its type, the number of books, and the reading
 * durations as bars scaled to the longest one.
 */
@Composable
fun WidgetPreview(config: WidgetConfig, cachedBook: WidgetReadDurationInfo) {
    // The bar scale is the largest y, or 1 when the list is empty or its largest value is 0 or
    // below, so the division below never divides by zero. With values 30, 60 and 120 the scale is
    // 120.
    val maxValue = cachedBook.data.maxOfOrNull { it.y }?.takeIf { it > 0f } ?: 1f
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(config.widgetType.name, style = MaterialTheme.typography.titleSmall)
        Text("${cachedBook.bookCount} 本", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = .55f))
        Row(
            Modifier.fillMaxWidth().height(80.dp).padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Each value becomes a 12dp bar that is 72 × y / maxValue dp tall, so the longest bar
            // is 72dp, which fills the 80dp row less its 8dp top padding. With a scale of 120, a
            // value of 60 gives 36dp. Negative values clamp to 0.
            cachedBook.data.forEach { value ->
                Box(
                    Modifier.width(12.dp)
                        .height((72 * value.y / maxValue).coerceAtLeast(0f).dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
                )
            }
        }
    }
}
