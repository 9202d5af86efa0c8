/*
 * Turns a chosen year label into a number, stores it in the chart view model, then refreshes.
 */
package app.chart.summary

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel

class YearSelectHandler(private val viewModel: ChartViewModel) : (Int, String) -> Unit {
    override fun invoke(index: Int, year: String) {
        // Year labels carry a "年" suffix
        val y = year.replace("年", "").toInt()
        viewModel.yearState.value = y
        viewModel.refresh()
    }
}
