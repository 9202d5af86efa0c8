/*
 * Draws a column chart sized to its BoxWithConstraints container. It works out one bar width from
 * the container width and the number of values, builds text styles from the theme, and passes
 * these with the labels and callbacks to AppColumnChart. The bar width, popup builder and
 * selection callback are each kept in remember, so they are rebuilt only when their keys change.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.book.status.KeyedCallback
import com.valdelor.panda.shared.domain.chart.ChartValue

class ColumnChartContent(
    private val values: List<ChartValue>,
    private val color: Color,
    private val popupEnabled: Boolean,
    private val onBarClick: (ChartValue) -> Unit,
    private val labels: List<String>,
    private val key: String,
    private val onBarSelected: (ChartValue?) -> Unit,
    private val barRatio: Double,
) : Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer?,
        it: Int,
    ) {
        val density = LocalDensity.current
        // The same padding is taken from both sides in the width sum and applied as the modifier,
        // so a nonzero value shrinks the bars and insets the chart together.
        val horizontalPadding = 0.dp // 左右边距
        val itemGap = 2.dp
        val size = values.size
        // 根据容器宽度和数据数量计算每根柱的宽度，确保不会超出容器
        val finalBarWidth = remember(boxScope.maxWidth, size) {
            val availableWidth = boxScope.maxWidth - horizontalPadding * 2
            val itemSpacing = if (size > 1) itemGap * (size - 1) else horizontalPadding
            val calculatedBarWidth = if (size > 0) {
                (availableWidth - itemSpacing) / size
            } else 20.dp

            // 限制最小宽度为8dp，最大宽度为60dp
            val barWidth = max(8.dp, min(calculatedBarWidth, 60.dp))
            com.blankj.utilcode.util.y_2.a(
                key,
                "柱状图宽度计算 - 总宽度: ${boxScope.maxWidth}, 可用宽度: $availableWidth, 数据数量: $size, 计算宽度: $calculatedBarWidth, 最终宽度: $barWidth"
            )
            barWidth
        }

        // 使用根据容器宽度计算的柱宽，确保不会超出容器
        val barProperties = tj.c_2(finalBarWidth, itemGap, tj.e_2(4.dp, 4.dp, 0.dp, 0.dp))
        val labelTextStyle = TextStyle(
            color = MaterialTheme.colorScheme.q.copy(alpha = 0.55f),
            fontSize = 11.sp,
            textAlign = q1.x_2.e
        )
        val popupTextStyle = TextStyle(color = MaterialTheme.colorScheme.o, fontSize = 12.sp)
        // Rebuilt only when the values or the click handler change, so a recomposition with the
        // same inputs reuses the same builder.
        val popupContent = remember(values, onBarClick) {
            PopupContentBuilder(0, values, onBarClick)
        }
        val popupProperties = tj.z_2(popupEnabled, popupTextStyle, MaterialTheme.colorScheme.n, popupContent)
        // Rebuilt only when key or onBarSelected changes, and the chart then sees the same
        // callback object across recompositions.
        val barSelectedCallback = remember(key, onBarSelected) {
            KeyedCallback(2, key, onBarSelected)
        }

        // The arguments are positional, so their order must match AppColumnChart's parameter list.
        // barRatio and the given color at 15% alpha come last.
        AppColumnChart(
            Modifier.padding(horizontal = horizontalPadding),
            labels,
            barProperties,
            barSelectedCallback,
            tj.s_2(labelTextStyle, ColumnChartSingletons.labelContent),
            tj.n_2(null),
            tj.j_2(),
            tj.m_2(),
            tj.q_2(),
            null,
            tween(0),
            0L,
            null,
            popupProperties,
            0f,
            0.0,
            0.0,
            barRatio,
            color.copy(alpha = 0.15f),
        )
    }
}
