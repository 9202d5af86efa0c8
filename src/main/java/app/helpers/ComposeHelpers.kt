package app.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helpers that the use cases and screens share.
 */
object ComposeHelpers {
    /**
     * Runs [block] on the IO dispatcher and returns its result to the suspended caller.
     */
    @JvmStatic
    suspend fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * The reading-time bar chart of the chart page and the reports: one bar per value, as high as
     * its y against the largest, with its label below; a tap on a bar hands that value to
     * [onBarClick].
     */
    @JvmStatic
    @Composable
    fun renderReadDurationChart(
        barData: List<ChartValue>,
        modifier: Modifier = Modifier,
        onBarClick: ((ChartValue) -> Unit)? = null,
    ) {
        val barColor = MaterialTheme.colorScheme.primary
        val labelColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
        // With no positive value every bar stays flat instead of dividing by zero.
        val maxValue = barData.maxOfOrNull { it.y }?.takeIf { it > 0f } ?: 1f
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            barData.forEach { value ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(enabled = onBarClick != null) { onBarClick?.invoke(value) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight((value.y / maxValue).coerceIn(0f, 1f))
                                .background(barColor, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        )
                    }
                    Text(text = value.label, color = labelColor, fontSize = 10.sp, maxLines = 1)
                }
            }
        }
    }
}
