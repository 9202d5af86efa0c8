package month

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDate

/**
 * The selected month's line under the image calendar, in the calendar's month-info form (as the
 * home calendar panel and the calendar view's info line show it).
 */
@Composable
fun MonthHeader(selectedDate: LocalDate) {
    Text(
        text = "${selectedDate.year}年${selectedDate.monthNumber}月阅读日历",
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
