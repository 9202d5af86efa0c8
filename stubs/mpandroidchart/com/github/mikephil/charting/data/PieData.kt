// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): the data set a
// PieChart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {
    val yValueSum: Float get() = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
}
