package com.valdelor.book.pkg.ui.chart

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel

/**
 * Bar selection of the chart tab's bar charts, handed the index of the tapped bar (-1 clears it).
 * Kind 1 is the reading-time chart, whose bars are barList; any other kind is the note-count
 * chart, whose bars are barValues.
 */
class ChartViewModelCallbacks(
    private val viewModel: ChartViewModel,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            1 -> viewModel.updateSelectedBarValue(index)
            else -> viewModel.updateSelectedValue(index)
        }
    }
}
