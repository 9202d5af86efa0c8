package com.valdelor.book.pkg.ui.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.chart.ChartValue

/**
 * The tag chart inside its column (ChartPageComposable index 1): the same pie or word cloud as
 * [TagChartTransitionContent], for the style that [viewState] animates to.
 */
class TagChartContent(
    val viewState: State<TagChartView>,
    values: State<List<ChartValue>>,
    label: MutableState<String>,
    selected: MutableState<ChartValue?>,
) : (AnimatedContentScope, TagChartView, Composer, Int) -> Unit by TagChartTransitionContent(values, label, selected)
