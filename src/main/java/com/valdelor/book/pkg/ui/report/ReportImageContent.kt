package com.valdelor.book.pkg.ui.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.chart.widget.chart.ReadDurationBarChartXmlView
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.settings.ReportImageType

/**
 * The report page's top bar: save to the album, share, and the panda-image menu
 * ([ReportMenuComposable], whose items pick a [ReportImageType]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportTopBar(
    onSave: () -> Unit,
    onShare: () -> Unit,
    onReportImageTypeChange: (ReportImageType) -> Unit,
) {
    val menuExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    TopAppBar(
        title = {},
        actions = {
            IconButton(onClick = onSave) {
                Icon(painterResource(R.drawable.ic_download), "保存至相册")
            }
            IconButton(onClick = onShare) {
                Icon(painterResource(R.drawable.ic_share), "分享")
            }
            // The icon opens the menu; choosing an item hands its type on and closes the menu.
            IconButton(
                onClick = { menuExpanded.value = true },
                content = ReportMenuComposable(menuExpanded, onReportImageTypeChange) as @Composable () -> Unit,
            )
        },
    )
}

/**
 * The report image, laid out as the report sheet: the period title, the total reading time, the
 * longest day or month (not on the day report), the reading-time bar chart (not on the day
 * report), the panda or bamboo picture of [reportImageType] and one card per book read. The
 * content is recorded into [graphicsLayer], which share and save turn into a bitmap.
 */
@Composable
fun ReportImageCard(
    graphicsLayer: GraphicsLayer,
    title: String,
    subTitle: Long,
    longestTime: Long,
    isDay: Boolean,
    starList: List<Any?>?,
    starRecords: List<Any?>?,
    reportImageType: ReportImageType,
    longestTimeTitle: String,
    padding: PaddingValues,
) {
    Column(
        Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .drawWithContent {
                    // Record first, then draw the layer, so the page shows and the layer holds
                    // what share and save read.
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
            // A zero total hides the duration.
            if (subTitle != 0L) {
                DurationText(subTitle, 30)
            }
            if (!isDay && longestTime != 0L) {
                Text(longestTimeTitle, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
                DurationText(longestTime, 30)
            }
            val chartValues = starList?.filterIsInstance<ChartValue>()
            if (!isDay && chartValues != null) {
                AndroidView(
                    factory = { context -> ReadDurationBarChartXmlView(context) },
                    modifier = Modifier.fillMaxWidth().height(160.dp),
                    update = { chart -> chart.setDataX(chartValues) },
                )
            }
            val imageRes = when (reportImageType) {
                ReportImageType.PANDA_1 -> R.drawable.ic_panda_read
                ReportImageType.PANDA_2 -> R.drawable.ic_panda_pink
                ReportImageType.BAMBOO -> R.drawable.ic_bamboo
            }
            Image(
                painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(96.dp).align(Alignment.End),
            )
            starRecords?.filterIsInstance<BookReadRecordGroup>()?.forEach { group ->
                ReadRecordGroupCard(group)
            }
        }
    }
}
