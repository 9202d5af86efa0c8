/*
 * Builds the chart's summary statistics card. chartContent reads six totals and a flag from
 * ChartViewModel's flows, converts them to the types statsRow takes and builds seven click
 * handlers. One handler toggles the price view and six navigate through ReviewEditResultAction
 * with indices 0 to 5. statsRow wraps ReadingStatsCard in a padded surface card. buildLabeledText
 * separately styles a bold prefix followed by a smaller, dimmer suffix.
 */
package app.chart.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import navigation.LocalNavController
import org.koin.compose.koinInject

@Composable
fun statsRow(
    showStats: Boolean,
    totalBooks: Int,
    finishedBooks: Int,
    totalReadMinutes: Int,
    totalWords: Int,
    totalAmount: Long,
    finishedAmount: Long,
    onTotalBooksClick: () -> Unit,
    onFinishedBooksClick: () -> Unit,
    onReadMinutesClick: () -> Unit,
    onTotalWordsClick: () -> Unit,
    onTotalOtherClick: () -> Unit,
    onFinishedOtherClick: () -> Unit,
    onFinishedWordsClick: () -> Unit
) {
    // The amounts arrive as Long and are narrowed with toInt for ReadingStatsCard; a value outside
    // Int range keeps only its low 32 bits, so it wraps rather than clamps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // The card names the values by what they show (the amounts are its prices). chartContent
        // hands the callbacks in the card's order: the price toggle first, then the six book
        // lists (ChartBookListType order), so each goes on one place down the names here.
        ReadingStatsCard(
            showPrices = showStats,
            totalBooks = totalBooks,
            finishedBooks = finishedBooks,
            onTotalClick = onFinishedBooksClick,
            onFinishedClick = onReadMinutesClick,
            readingTime = totalReadMinutes.toLong(),
            wordCount = totalWords.toLong(),
            totalPrice = totalAmount.toInt(),
            finishedPrice = finishedAmount.toInt(),
            onReadingTimeClick = onTotalWordsClick,
            onWordCountClick = onTotalOtherClick,
            onTotalPriceClick = onFinishedOtherClick,
            onFinishedPriceClick = onFinishedWordsClick,
            onClick = onTotalBooksClick
        )
    }
}

@Composable
fun chartContent(
    viewModel: ChartViewModel = koinInject()
) {
    // Each collectAsState reads the flow's current value and subscribes, so every new emission
    // recomposes this function and statsRow.
    val totalBooks = viewModel.bookCountFlow.collectAsState().value
    val finishedBooks = viewModel.finishedCountFlow.collectAsState().value
    val totalMillis = viewModel.totalReadSumFlow.collectAsState().value
    val totalWords = viewModel.wordCountFlow.collectAsState().value
    val totalAmount = viewModel.priceSumFlow.collectAsState().value
    val finishedAmount = viewModel.finishedPriceFlow.collectAsState().value
    val navController = LocalNavController.current
    // This flag comes from isLoadingFlow, and statsRow forwards it to ReadingStatsCard as
    // showPrices.
    val showStats by viewModel.isLoadingFlow.collectAsState()
    // Passed on as is; the only change before the card is statsRow's toLong.
    val totalReadMinutes = totalMillis

    // The price toggle is keyed on viewModel and the six list handlers only on navController, so
    // each is rebuilt only when its key changes.
    statsRow(
        showStats = showStats,
        totalBooks = totalBooks.toInt(),
        finishedBooks = finishedBooks.toInt(),
        totalReadMinutes = totalReadMinutes,
        totalWords = totalWords,
        totalAmount = totalAmount.toLong(),
        finishedAmount = finishedAmount.toLong(),
        onTotalBooksClick = remember(viewModel) {
            { viewModel.togglePriceExpanded() }
        },
        onFinishedBooksClick = remember(navController) {
            // Per the card comment in statsRow, this index-0 handler ends up as the card's
            // onTotalClick, and index 5 ends up as onFinishedPriceClick.
            ReviewEditResultAction(navController, 0)
        },
        onReadMinutesClick = remember(navController) {
            ReviewEditResultAction(navController, 1)
        },
        onTotalWordsClick = remember(navController) {
            ReviewEditResultAction(navController, 2)
        },
        onTotalOtherClick = remember(navController) {
            ReviewEditResultAction(navController, 3)
        },
        onFinishedOtherClick = remember(navController) {
            ReviewEditResultAction(navController, 4)
        },
        onFinishedWordsClick = remember(navController) {
            ReviewEditResultAction(navController, 5)
        },
    )
}


/**
 * Returns the prefix in bold at 18 sp, then the suffix at 13 sp in onSurface at 55 percent alpha;
 * for example, prefix 12 and suffix h give a large bold 12 followed by a small faded h.
 */
@Composable
fun buildLabeledText(prefix: String, suffix: String): AnnotatedString {
    // Read here rather than inside the builder, because MaterialTheme.colorScheme is composable
    // and the buildAnnotatedString block is not.
    val suffixColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    return buildAnnotatedString {
        // 前缀 - 字体更大
        withStyle(
            style = SpanStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(prefix)
        }
        // An empty suffix adds no span, so the result is just the bold prefix.
        if (suffix.isNotEmpty()) {
            // 后缀 - 字体更小
            withStyle(
                style = SpanStyle(
                    color = suffixColor,
                    fontSize = 13.sp,
                )
            ) {
                append(suffix)
            }
        }
    }
}
