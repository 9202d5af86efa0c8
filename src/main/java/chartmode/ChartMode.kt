package chartmode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.account.AccountCallbackAction
import com.valdelor.panda.shared.domain.chart.ChartMode

/** The chart tab's modes in the order of AccountCallbackAction's kinds 9 to 12 (TOTAL, YEAR, MONTH, WEEK). */
private val chartModeLabels = listOf("全部", "年", "月", "周")

/**
 * The chart tab's mode switch: one label a mode, the current one stressed; a tap on another hands its
 * mode to [onModeChange] through AccountCallbackAction, whose kinds 9 to 12 send TOTAL, YEAR, MONTH and
 * WEEK; a tap on the current one runs [onReport] (the mode control's click: the mode's report).
 */
@Composable
fun ChartModeSwitcher(mode: ChartMode, onModeChange: (ChartMode) -> Unit, onReport: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        chartModeLabels.forEachIndexed { index, label ->
            val selected = mode.ordinal == index
            Text(
                text = label,
                modifier = Modifier
                    .clickable(onClick = { if (selected) onReport() else AccountCallbackAction({ onModeChange(it as ChartMode) }, 9 + index).invoke() })
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = if (selected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
