/*
 * Hosts the read-duration bar chart in a Compose view that XML layouts can use. setDataX and
 * setOnBarClickListener store values that Content reads inside AppTheme whenever it composes.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.valdelor.book.pkg.app.AppTheme
import com.valdelor.panda.shared.domain.chart.ChartValue
import app.helpers.ComposeHelpers

// XML 版：包一层 AbstractComposeView，供传统 XML 布局使用
class ReadDurationBarChartXmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is Compose state that starts empty, so each setDataX call recomposes the chart with the
     * new list.
     */
    private var data by mutableStateOf(listOf<ChartValue>())
    /**
     * This is a plain field, not state. A listener set after the first composition is only picked
     * up on a later recomposition, for example after setDataX.
     */
    private var onBarClickListener: ((ChartValue) -> Unit)? = null

    @Composable
    override fun Content() {
        AppTheme {
            ComposeHelpers.renderReadDurationChart(
                barData = data,
                onBarClick = onBarClickListener
            )
        }
    }

    fun setDataX(newData: List<ChartValue>) {
        data = newData
    }

    fun setOnBarClickListener(listener: (ChartValue) -> Unit) {
        onBarClickListener = listener
    }
}
