// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data): the slices of a
// pie with the colours they are drawn in (cycled when there are more slices than colours).
package com.github.mikephil.charting.data

import android.graphics.Color

class PieDataSet(val entries: List<PieEntry>, val label: String?) {

    var colors: List<Int> = listOf(Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
        Color.rgb(191, 134, 134), Color.rgb(179, 48, 80))

    var valueTextColor: Int = Color.BLACK
    var valueTextSize: Float = 12f
    var sliceSpace: Float = 0f

    fun getColor(index: Int): Int = colors[index % colors.size]
}
