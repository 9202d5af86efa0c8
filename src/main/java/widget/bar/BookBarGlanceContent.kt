package widget.bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width
import com.valdelor.book.pkg.widget.book.BaseBookWidget
import com.valdelor.book.pkg.widget.book.BookReadWidgetEntry
import com.valdelor.book.pkg.widget.glance.MonthBarChart
import com.valdelor.panda.shared.domain.widget.WidgetType
import java.util.Calendar

/**
 * Widget content for BOOK_BAR: the month's reading durations of the entry as a bar chart.
 */
class BookBarGlanceContent : BaseBookWidget() {

    override val widgetType: WidgetType = WidgetType.BOOK_BAR

    @Composable
    override fun renderCover(entry: BookReadWidgetEntry, height: Float) {
        // `entry.date` is read as epoch milliseconds, in the default time zone, to pick the month.
        MonthBarChart(
            Calendar.getInstance().apply { timeInMillis = entry.date },
            entry.data.data,
            height,
            GlanceModifier.width(height.dp).fillMaxHeight(),
        )
    }
}
