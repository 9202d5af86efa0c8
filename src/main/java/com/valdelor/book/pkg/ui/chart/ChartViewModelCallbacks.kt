package com.valdelor.book.pkg.ui.chart

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel

/**
 * Bar selection of the chart tab's bar charts, handed the tapped bar's value; the view model gets
 * its index (-1 clears it). Kind 1 is the reading-time chart, whose bars are barList; any other
 * kind is the note-count chart, whose bars are barValues.
 */
class ChartViewModelCallbacks(
    private val viewModel: ChartViewModel,
    private val kind: Int,
) : (ChartValue) -> Unit {
    override fun invoke(value: ChartValue) {
        when (kind) {
            1 -> viewModel.updateSelectedBarValue(viewModel.barList.value.indexOf(value))
            else -> viewModel.updateSelectedValue(viewModel.barValues.value.indexOf(value))
        }
    }
}
