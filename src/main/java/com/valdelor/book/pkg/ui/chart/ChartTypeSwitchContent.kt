package com.valdelor.book.pkg.ui.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import compose.lowered.runComposable

/**
 * The two icons beside a tag chart's switch (ToggleIconComposables): kind 0 the pie, any other
 * kind the word cloud. The icon of the style on show is drawn in the primary colour, the other
 * one faded.
 */
class ChartTypeSwitchContent(private val kind: Int) : (AnimatedContentScope, TagChartView, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, view: TagChartView, composer: Composer, changed: Int) {
        runComposable(composer) {
            val shown = if (kind == 0) view == TagChartView.PIE else view == TagChartView.WORD_CLOUD
            val tint = if (shown) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = .35f)
            val modifier = Modifier.size(20.dp)
            if (kind == 0) {
                Icon(painterResource(R.drawable.ic_pie_chart), contentDescription = "饼图", modifier = modifier, tint = tint)
            } else {
                Icon(Icons.Filled.Cloud, contentDescription = "词云", modifier = modifier, tint = tint)
            }
        }
    }
}
