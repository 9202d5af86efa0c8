/*
 * Draws a grouped column chart on a Compose Canvas, with an optional legend, indicator labels,
 * grid, zero divider, group labels, target line and tap popup. Every value goes through one linear
 * scale from the top of the range to its bottom, and groups are spread evenly across the width.
 * Each draw records the rectangle and value of every bar in a shared list, which the tap handler
 * searches to set the selected bar. A new selection starts a coroutine that shows the popup, dims
 * the other bars, fades out and then clears the selection.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.jalneren.compose_charts.models.AnimationMode
import ir.jalneren.compose_charts.models.BarProperties
import ir.jalneren.compose_charts.models.Bars
import ir.jalneren.compose_charts.models.DividerProperties
import ir.jalneren.compose_charts.models.GridProperties
import ir.jalneren.compose_charts.models.HorizontalIndicatorProperties
import ir.jalneren.compose_charts.models.IndicatorCount
import ir.jalneren.compose_charts.models.IndicatorPosition
import ir.jalneren.compose_charts.models.LabelHelperProperties
import ir.jalneren.compose_charts.models.LabelProperties
import ir.jalneren.compose_charts.models.PopupProperties
import ir.jalneren.compose_charts.utils.ImplementRCAnimation
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

@Composable
fun AppColumnChart(
    modifier: Modifier = Modifier,
    data: List<Bars>,
    barProperties: BarProperties,
    onBarClick: (Double) -> Unit,
    labelProperties: LabelProperties,
    indicatorProperties: HorizontalIndicatorProperties,
    dividerProperties: DividerProperties,
    gridProperties: GridProperties,
    labelHelperProperties: LabelHelperProperties,
    animationMode: AnimationMode = AnimationMode.Together { it * 100L },
    animationSpec: AnimationSpec<Float>,
    animationDelay: Long = 100,
    textMeasurer: TextMeasurer = rememberTextMeasurer(),
    popupProperties: PopupProperties,
    barAlphaDecreaseOnPopup: Float = .4f,
    maxValue: Double = data.maxOfOrNull { bars -> bars.values.maxOfOrNull { it.value } ?: 0.0 } ?: 0.0,
    // negative data mirrors the max value below zero, or goes lower to reach the smallest value
    minValue: Double = if (data.any { bars -> bars.values.any { it.value < 0 } }) {
        // Example: values from -20 to 80 give min(-80, -20) = -80, which puts zero in the middle;
        // values from -120 to 80 give -120.
        min(-maxValue, data.minOf { bars -> bars.values.minOfOrNull { it.value } ?: 0.0 })
    } else {
        0.0
    },
    targetValue: Double?,
    targetColor: Color?,
) {
    // These checks throw IllegalArgumentException during composition when the caller's bounds do
    // not enclose the data; with no data, both extremes count as 0.0.
    require(minValue <= 0.0) { "Min value in column chart must be 0 or lower." }
    require(minValue <= (data.minOfOrNull { bars -> bars.values.minOfOrNull { it.value } ?: 0.0 } ?: 0.0)) {
        "Chart data must be at least $minValue (Specified Min Value)"
    }
    require(maxValue >= (data.maxOfOrNull { bars -> bars.values.maxOfOrNull { it.value } ?: 0.0 } ?: 0.0)) {
        "Chart data must be at most $maxValue (Specified Max Value)"
    }

    val density = LocalDensity.current

    // Pixel width of the widest group, which is its bar count times thickness plus spacing. For
    // example, 3 bars of 20px with 10px spacing give 90px. It is 0 when there are no groups.
    val everyDataWidth = with(density) {
        data.maxOfOrNull { bars ->
            bars.values.map { barProperties.thickness.toPx() + barProperties.spacing.toPx() }.sum()
        } ?: 0f
    }
    val averageSpacingBetweenBars = with(density) {
        data.map { it.values }.flatten().map { barProperties.spacing.toPx() }.average()
    }

    // Value and on-screen rectangle of each drawn bar, filled while drawing and searched on tap.
    val rectWithValue = remember { mutableStateListOf<Pair<Double, Rect>>() }
    // The selected pair is compared against each bar's rectangle to decide which bars get dimmed.
    val selectedValue = remember { mutableStateOf<Pair<Double, Rect>?>(null) }
    val popupAnimation = remember { Animatable(0f) }

    // the target line has to fit into the indicator range
    val maxIndicatorValue =
        if (targetColor != null && targetValue != null) max(maxValue, targetValue) else maxValue

    // Recomputed only when the range ends change. An explicit indicator list wins; otherwise
    // values run evenly from top to bottom. For example, max 100, min 0 and count 5 give step 25,
    // so 100, 75, 50, 25, 0.
    val indicators = remember(minValue, maxIndicatorValue) {
        indicatorProperties.indicators.ifEmpty {
            when (val indicatorCount = indicatorProperties.count) {
                is IndicatorCount.CountBased -> {
                    val step = (maxIndicatorValue - minValue) / (indicatorCount.count - 1)
                    (0 until indicatorCount.count).map { maxIndicatorValue - it * step }
                }
            }
        }
    }

    // widest indicator label plus its padding
    val indicatorAreaWidth = remember(indicators, indicatorProperties, density, textMeasurer) {
        // Each formatted indicator text is measured, and the dp padding becomes pixels by
        // multiplying by the screen density.
        if (indicatorProperties.enabled) {
            indicators.maxOf { value ->
                textMeasurer.measure(
                    indicatorProperties.contentBuilder(value),
                    style = indicatorProperties.textStyle,
                ).size.width
            } + (indicatorProperties.padding.value * density.density)
        } else {
            0f
        }
    }

    // space reserved on the start side for the indicator labels
    val xPadding = remember(indicatorAreaWidth, indicatorProperties) {
        if (indicatorProperties.enabled && indicatorProperties.position == IndicatorPosition.Horizontal.Start) {
            indicatorAreaWidth
        } else {
            0f
        }
    }

    val chartWidth = remember { mutableFloatStateOf(0f) }

    // A new selection restarts this effect and cancels any running fade. The popup shows at full
    // strength for popupProperties.duration, then fades to 0. Clearing the selection restarts the
    // effect with null, which does nothing.
    LaunchedEffect(selectedValue.value) {
        if (selectedValue.value != null) {
            popupAnimation.snapTo(1f)
            delay(popupProperties.duration)
            popupAnimation.animateTo(0f)
            selectedValue.value = null
        }
    }

    // This callback empties the recorded rectangles, and the draw pass below refills them from the
    // bars it draws.
    ImplementRCAnimation(data, animationMode, { animationSpec }, animationDelay) {
        rectWithValue.clear()
    }

    // All x positions are measured from the left edge, so the direction is fixed to left-to-right
    // even in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(modifier = modifier) {
            if (labelHelperProperties.enabled) {
                // legend with one entry per distinct bar label
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Bars with the same label share one entry, coloured by the first such bar; a
                    // null label shows as empty text.
                    data.flatMap { it.values }.distinctBy { it.label }.forEach { item ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(item.color, CircleShape),
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            BasicText(text = item.label.orEmpty(), style = labelHelperProperties.textStyle)
                        }
                    }
                }
            }
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .pointerInput(data) {
                        // The detector restarts when data changes. On a tap, the last recorded
                        // rectangle containing the point wins: it becomes the selection and its
                        // value goes to onBarClick.
                        detectTapGestures(
                            onTap = { position ->
                                rectWithValue.lastOrNull { it.second.contains(position) }?.let { selected ->
                                    selectedValue.value = selected
                                    onBarClick(selected.first)
                                }
                            },
                        )
                    },
            ) {
                val labelAreaHeight =
                    if (labelProperties.enabled) {
                        // Measuring a single space gives the height of one line, which is reserved
                        // under the bars for group labels.
                        textMeasurer.measure(" ", style = labelProperties.textStyle).size.height.toFloat()
                    } else {
                        0f
                    }
                // The indicator strip is taken off the width at either position, while xPadding
                // shifts drawing only when labels sit at the start.
                val chartAreaWidth = size.width - indicatorAreaWidth
                val chartAreaHeight = size.height - labelAreaHeight
                chartWidth.floatValue = chartAreaWidth
                val valueRange = maxIndicatorValue - minValue

                // Maps the top value to y 0 and minValue to the bottom edge. For example, with a
                // range of 100 to -50 and a height of 300px, zero lands at 300 * 100 / 150 = 200.
                // A zero range puts everything on the bottom edge.
                fun valueToY(value: Double): Float =
                    if (valueRange == 0.0) {
                        chartAreaHeight
                    } else {
                        (chartAreaHeight * ((maxIndicatorValue - value) / valueRange)).toFloat()
                    }

                if (gridProperties.enabled) {
                    indicators.forEach { value ->
                        val y = valueToY(value)
                        drawLine(Color.LightGray, Offset(xPadding, y), Offset(xPadding + chartAreaWidth, y))
                    }
                }

                if (indicatorProperties.enabled) {
                    // Start labels fill the strip from x 0, and end labels begin right after the
                    // chart area. Each label is centred vertically on its grid line.
                    val indicatorX =
                        if (indicatorProperties.position == IndicatorPosition.Horizontal.Start) 0f else chartAreaWidth
                    indicators.forEach { value ->
                        val layout = textMeasurer.measure(
                            indicatorProperties.contentBuilder(value),
                            style = indicatorProperties.textStyle,
                        )
                        drawText(layout, topLeft = Offset(indicatorX, valueToY(value) - layout.size.height / 2f))
                    }
                }

                if (dividerProperties.enabled) {
                    val baseline = valueToY(0.0)
                    drawLine(Color.Gray, Offset(xPadding, baseline), Offset(xPadding + chartAreaWidth, baseline))
                }

                val thickness = with(density) { barProperties.thickness.toPx() }
                // Leftover width is split evenly, half on each side of a group. For example, a
                // 600px area with 4 groups of 60px leaves 90px each, so groups start at 45, 195,
                // 345 and 495 past xPadding.
                val groupSpace =
                    if (data.isEmpty()) 0f else (chartAreaWidth - everyDataWidth * data.size) / data.size
                val selected = selectedValue.value
                data.forEachIndexed { dataIndex, bars ->
                    val groupStart = xPadding + groupSpace / 2 + dataIndex * (everyDataWidth + groupSpace)
                    var x = groupStart
                    // A positive bar spans from the zero line up to its value, and a negative bar
                    // spans down to it; a value of 0 gives zero height.
                    bars.values.forEach { bar ->
                        val rect = Rect(
                            left = x,
                            top = valueToY(max(bar.value, 0.0)),
                            right = x + thickness,
                            bottom = valueToY(min(bar.value, 0.0)),
                        )
                        // Rects are compared by value, so redraws do not add the same bar twice. A
                        // bar whose geometry changes is added again, and lastOrNull on tap then
                        // prefers the newer entry.
                        if (rectWithValue.none { it.second == rect }) {
                            rectWithValue.add(bar.value to rect)
                        }
                        drawRect(
                            bar.color,
                            topLeft = rect.topLeft,
                            size = rect.size,
                            alpha = if (selected != null && selected.second != rect) {
                                // For example, 0.4 at full popup leaves alpha 0.6, returning to 1
                                // as the popup fades.
                                1f - barAlphaDecreaseOnPopup * popupAnimation.value
                            } else {
                                1f
                            },
                        )
                        x += thickness + averageSpacingBetweenBars.toFloat()
                    }
                    if (labelProperties.enabled) {
                        // The group label is centred under the group's full width, inside the
                        // label strip that starts at chartAreaHeight.
                        val layout = textMeasurer.measure(bars.label, style = labelProperties.textStyle)
                        drawText(
                            layout,
                            topLeft = Offset(groupStart + (everyDataWidth - layout.size.width) / 2, chartAreaHeight),
                        )
                    }
                }

                // It is drawn after the bars so the target line stays on top of them.
                if (targetColor != null && targetValue != null) {
                    val y = valueToY(targetValue)
                    drawLine(targetColor, Offset(xPadding, y), Offset(xPadding + chartAreaWidth, y))
                }

                // The popup reuses the indicator formatter, sits centred just above the selected
                // bar and fades with the popup animation.
                if (popupProperties.enabled && selected != null) {
                    val layout = textMeasurer.measure(
                        indicatorProperties.contentBuilder(selected.first),
                        style = popupProperties.textStyle,
                    )
                    drawText(
                        layout,
                        topLeft = Offset(
                            selected.second.center.x - layout.size.width / 2f,
                            selected.second.top - layout.size.height,
                        ),
                        alpha = popupAnimation.value,
                    )
                }
            }
        }
    }
}
