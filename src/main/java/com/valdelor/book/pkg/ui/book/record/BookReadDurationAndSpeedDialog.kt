/*
 * Draws a per-book reading statistics page: stat cards with totals, durations and speeds, plus
 * line charts of speed and progress. BookReadDurationAndSpeedPage sets the book id on
 * BookRecordViewModel and collects two summary flows from it, plus a primary color flow from
 * BookDetailViewModel. Series from those summaries are pushed into remembered
 * CartesianChartModelProducer instances inside LaunchedEffect blocks, and the chart composables
 * read from those producers. The summary strings go straight into StatItem cells arranged by
 * SummaryStats and SpeedSummary. Nothing is drawn until both summary flows hold a non-null value.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import chart.rememberBottomAxis

import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.extension.book.backgroundBrush
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.valdelor.panda.shared.helper.PaletteHelper
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.component.LineComponent

import formatter.LabelValueFormatter

import kotlinx.coroutines.launch

import share.rememberShareController

import widget.TitleSection

/**
 * Two rows of three StatItem cells, separated by a thin divider. The top row holds the summary's
 * total day, duration and count values, and the bottom row holds its max, min and average duration
 * strings. Values are shown exactly as the summary formats them.
 */
@Composable
fun SummaryStats(
    summary: ReadRecordSummary,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    textSecondary: Color,
    outlineVariant: Color
) {
    // The background is applied before the padding, so the rounded fill also covers the 12dp top
    // and bottom padding. There is no horizontal padding here, because the weighted cells span the
    // full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                secondaryContainer,
                RoundedCornerShape(10.dp)
            )
            .padding(top = 12.dp, bottom = 12.dp)
    ) {

        // Every child has weight(1f), so each cell takes a third of the row and SpaceEvenly has no
        // leftover space to spread. For example, a 300dp row gives three 100dp cells.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            StatItem(
                "阅读总天数",
                summary.readTotalDay,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "阅读总时长",
                summary.readTotalDuration,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "阅读总次数",
                summary.readTotalCount,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
        }
        // The 16dp horizontal padding insets the divider from the card edges, and the 12dp
        // vertical padding sets the gap between the two rows.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            thickness = 0.5.dp,
            color = outlineVariant
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            StatItem(
                "最长",
                summary.readMaxDuration,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "最短",
                summary.readMinDuration,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "平均",
                summary.readAverageDuration,
                onSecondaryContainer,
                textSecondary,
                Modifier.weight(1f)
            )
        }
    }
}

/**
 * Header card with TitleSection on the left and a text column on the right. onClick is handed to
 * TitleSection unchanged, so whatever String it reports reaches the caller as is.
 */
@Composable
fun ReadTitleSection(
    title: String,
    subtitle: String,
    extra: String,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    textSecondary: Color,
    onClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                secondaryContainer,
                RoundedCornerShape(10.dp)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // titleModifier fixes the title block at 90dp tall, which sets the card's height unless
        // the text column grows taller.
        TitleSection(
            title = title,
            titleModifier = Modifier
                .height(90.dp),
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column whatever width remains after TitleSection and the 12dp
        // spacer, so long subtitles wrap instead of pushing the title away.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = subtitle,
                fontSize = 16.sp,
                color = onSecondaryContainer,
                fontWeight = FontWeight.SemiBold
            )

            // An empty extra string leaves out the second line entirely rather than drawing an
            // empty Text.
            if (extra.isNotEmpty()) Text(
                text = extra,
                fontSize = 13.sp,
                color = textSecondary
            )

        }
    }
}

/**
 * Full-screen page for one book. The title is passed to viewModel.setBookId, and the page shares
 * the same three chart producers across recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReadDurationAndSpeedPage(
    title: String,
    onDismiss: () -> Unit,
    viewModel: BookRecordViewModel,
    bookViewModel: BookDetailViewModel
) {

    // This scope is cancelled when the page leaves composition, which also cancels any share still
    // running from the top bar button.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on title (the book id), so the records are loaded again when the title changes.
    LaunchedEffect(title) {
        viewModel.setBookId(title)
    }

    val bookColor by bookViewModel.primaryColorFlow.collectAsState()
    // Both early returns exit before any chart producer or layout is created, so the page is blank
    // until the speed summary and the latest record have both loaded.
    val readSpeed = viewModel.selectedChapterReadOnly.collectAsState().value ?: return
    val readProgress = viewModel.latestRecordReadOnly.collectAsState().value ?: return

    // run only returns the remembered value; remember keeps one producer per chart across
    // recompositions, so charts are not rebuilt on each frame.
    val durationModelProducer = run {
        remember {
            CartesianChartModelProducer()
        }
    }
    val progressModelProducer = run {
        remember {
            CartesianChartModelProducer()
        }
    }
    val speedModelProducer = run {
        remember {
            CartesianChartModelProducer()
        }
    }
    // The effect restarts whenever readSpeed changes by equality, and runTransaction replaces each
    // producer's model with a single line series built from the new list.
    LaunchedEffect(readSpeed) {
        durationModelProducer.runTransaction {
            lineSeries { series(readSpeed.durations) }
        }
        speedModelProducer.runTransaction {
            lineSeries { series(readSpeed.speeds) }
        }
    }
    // The progress chart is kept separate from the speed summary, so a new latest record updates
    // only this producer.
    LaunchedEffect(readProgress) {
        progressModelProducer.runTransaction {
            lineSeries { series(readProgress.progressY) }
        }
    }

    val shareController = rememberShareController()
    val scrollState = rememberScrollState()
    // Reading coverColors.value during composition subscribes this page to it, so any write to the
    // state recomputes the palette below. The initial value is built with 0.
    val coverColors = remember { mutableStateOf(BookColorResult(0)) }

    // Page colors are derived from the cover colors
    val palette = PaletteHelper.createPalette(
        bookColor,
        coverColors.value.color,
        coverColors.value.swatches
    )
    // Palette values are converted with Color(...) here, so every card below shares one set of
    // derived colors.
    val containerColor = Color(palette.container)
    val contentColor = Color(palette.content)
    val secondaryTextColor = Color(palette.secondaryText)
    val dividerColor = Color(palette.divider)
    val accentColor = Color(palette.accent)

    // The Box paints the palette background brush behind everything, and the Scaffold and
    // TopAppBar both use transparent containers so that brush shows through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.backgroundBrush())
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onDismiss) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            coroutineScope.launch {
                                // The share call runs in the remembered scope rather than directly
                                // in the click handler, so it can suspend without blocking the UI
                                // thread.
                                shareController.share(context)
                            }
                        }) {
                            Icon(Icons.Filled.Share, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                )
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The totals and durations shown here come from the same summary as the speed
                // card.
                SummaryStats(
                    summary = readSpeed,
                    containerColor,
                    contentColor,
                    secondaryTextColor,
                    dividerColor
                )
                // Passing the trailing lambda makes content non-null, so this card also shows a
                // divider and the speed chart under the speed stats.
                SpeedSummary(
                    readSpeed, containerColor,
                    contentColor, secondaryTextColor,
                    dividerColor
                ) {
                    ReadSpeedChart(
                        speedModelProducer,
                        readSpeed.markers,
                        accentColor,
                        secondaryTextColor,
                        secondaryTextColor,
                        dividerColor
                    )
                }
                // This card's chart is fed by progressModelProducer. Its labels come from
                // readProgress.markers, so the labels and points both follow the progress
                // summary.
                ReadProgressSection(
                    containerColor, contentColor
                ) {
                    ReadSpeedChart(
                        progressModelProducer,
                        readProgress.markers,
                        accentColor,
                        secondaryTextColor,
                        secondaryTextColor,
                        dividerColor
                    )
                }
            }
        }
    }

}

/**
 * Card with a centered heading and a slot for a chart. Unlike SpeedSummary, its content is
 * required, so the slot is always drawn.
 */
@Composable
fun ReadProgressSection(
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                secondaryContainer,
                RoundedCornerShape(10.dp)
            )
            .padding(top = 12.dp)
            .padding(bottom = 12.dp)
    ) {
        Text(
            text = "阅读进度",
            color = onSecondaryContainer,
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            textAlign = TextAlign.Center
        )
        // A fixed 12dp gap between the heading and the chart. The two separate padding calls above
        // add up to the same 12dp top and bottom padding.
        Spacer(Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp)
        ) {
            content()
        }
    }
}

/**
 * Line chart that matches ReadSpeedChart, except that the y range is capped and the start axis
 * shows whole numbers.
 */
@Composable
fun ReadDurationChart(
    modelProducer: CartesianChartModelProducer,
    labels: List<String>,
    lineColor: Color,
    startAxisLabelColor: Color,
    bottomAxisLabelColor: Color,
    guidelineColor: Color
) {
    // rangeProvider fixes the top of the y axis at 100, whatever the data, so charts with
    // different maxima share one scale. Lines and areas are drawn in lineColor, with a vertical
    // gradient from 32% alpha down to transparent under the line.
    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(
                LineCartesianLayer.LineProvider.series(
                    LineCartesianLayer.rememberLine(
                        fill = LineCartesianLayer.LineFill.single(Fill(lineColor)),
                        areaFill = LineCartesianLayer.AreaFill.single(
                            Fill(
                                Brush.verticalGradient(
                                    listOf(lineColor.copy(alpha = 0.32f), Color.Transparent)
                                )
                            )
                        )
                    )
                ),
                rangeProvider = CartesianLayerRangeProvider.fixed(maxY = 100.0)
            ),
            startAxis = VerticalAxis.rememberStart(
                label = rememberAxisLabelComponent(
                    style = TextStyle(color = startAxisLabelColor)
                ),
                valueFormatter = remember {
                    // toInt truncates toward zero, so a tick at 37.8 is labelled "37" and one at
                    // 100.0 is labelled "100".
                    CartesianValueFormatter { _, value, _ -> value.toInt().toString() }
                }
            ),
            bottomAxis = rememberBottomAxis(
                rememberAxisLabelComponent(
                    style = TextStyle(color = bottomAxisLabelColor)
                ),
                LabelValueFormatter(labels),
                remember(lineColor) { { _: Double -> lineColor } },
                8,
                LineComponent(Fill(guidelineColor))
            ),
            getXStep = remember { { 1.0 } }
        ),
        modelProducer,
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp),
        scrollState = rememberVicoScrollState(scrollEnabled = false),
        animationSpec = null,
        animateIn = false
    )
}

/**
 * Shared line chart used for both speed and progress. It draws whatever series the producer holds,
 * with the y range left to the chart's defaults. Bottom labels come from a LabelValueFormatter
 * built over labels. The remembered lambda returns lineColor for any x value and is recreated only
 * when lineColor changes. getXStep of 1.0 matches the implicit x values 0, 1, 2 … that series()
 * assigns to list items, so each point has its own step.
 */
@Composable
fun ReadSpeedChart(
    modelProducer: CartesianChartModelProducer,
    labels: List<String>,
    lineColor: Color,
    startAxisLabelColor: Color,
    bottomAxisLabelColor: Color,
    guidelineColor: Color
) {
    // Horizontal scrolling is disabled, so every point must fit within the full width. With
    // animationSpec null and animateIn false, new models replace the old ones without any
    // transition.
    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(
                LineCartesianLayer.LineProvider.series(
                    LineCartesianLayer.rememberLine(
                        fill = LineCartesianLayer.LineFill.single(Fill(lineColor)),
                        areaFill = LineCartesianLayer.AreaFill.single(
                            Fill(
                                Brush.verticalGradient(
                                    listOf(lineColor.copy(alpha = 0.32f), Color.Transparent)
                                )
                            )
                        )
                    )
                )
            ),
            startAxis = VerticalAxis.rememberStart(
                label = rememberAxisLabelComponent(
                    style = TextStyle(color = startAxisLabelColor)
                )
            ),
            bottomAxis = rememberBottomAxis(
                rememberAxisLabelComponent(
                    style = TextStyle(color = bottomAxisLabelColor)
                ),
                LabelValueFormatter(labels),
                remember(lineColor) { { _: Double -> lineColor } },
                8,
                LineComponent(Fill(guidelineColor))
            ),
            getXStep = remember { { 1.0 } }
        ),
        modelProducer,
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp),
        scrollState = rememberVicoScrollState(scrollEnabled = false),
        animationSpec = null,
        animateIn = false
    )
}

/**
 * Speed card with the summary's max, min and average speed strings in one row. When content is
 * non-null, it adds a divider and then content inside a 10dp horizontal inset. When content is
 * null, the card ends after the row.
 */
@Composable
fun SpeedSummary(
    summary: ReadRecordSummary,
    backgroundColor: Color,
    contentColor: Color,
    textSecondary: Color,
    outlineVariant: Color,
    content: (@Composable () -> Unit)?
) {
    // Same padding scheme as the other cards: the background is drawn first, then 12dp top and
    // bottom padding inside the rounded fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                backgroundColor,
                RoundedCornerShape(10.dp)
            )
            .padding(top = 12.dp)
            .padding(bottom = 12.dp)
    ) {

        // As in SummaryStats, the equal weights split the row into thirds, whatever the length of
        // each value string.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            StatItem(
                "最快",
                summary.readMaxSpeed,
                contentColor,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "最慢",
                summary.readMinSpeed,
                contentColor,
                textSecondary,
                Modifier.weight(1f)
            )
            StatItem(
                "平均",
                summary.readAverageSpeed,
                contentColor,
                textSecondary,
                Modifier.weight(1f)
            )
        }
        // let runs only when content is non-null, so the divider and chart box appear together or
        // not at all.
        content?.let {
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
                thickness = 0.5.dp,
                color = outlineVariant
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
            ) {
                content()
            }
        }


    }
}

/**
 * Single cell with a label above a value, centered horizontally. The caller's modifier, usually a
 * row weight, controls how wide the cell is.
 */
@Composable
fun StatItem(
    title: String,
    value: String,
    contentColor: Color,
    labelColor: Color,
    modifier: Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // With font padding off, the platform drops the extra top and bottom padding around the
        // label, so the 6dp gap below sets the spacing to the value.
        Text(
            title,
            fontSize = 11.sp,
            color = contentColor,
            fontWeight = FontWeight.SemiBold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // The value uses labelColor while the title above uses contentColor, so callers pass the
        // primary color first and the secondary color second.
        Text(
            value,
            fontSize = 13.sp,
            modifier = Modifier.padding(top = 6.dp),
            color = labelColor
        )
    }
}
