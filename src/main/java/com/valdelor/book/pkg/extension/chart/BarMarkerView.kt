/*
 * Defines a chart marker view whose offset places it above the highlighted point, centered
 * horizontally.
 */
package com.valdelor.book.pkg.extension.chart

import android.annotation.SuppressLint
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class BarMarkerView protected constructor() : MarkerView(null, 0) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        throw NullPointerException()
    }

    /**
     * Half the width to the left and the full height upward: an 80x40 marker gets offset (-40,
     * -40).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
