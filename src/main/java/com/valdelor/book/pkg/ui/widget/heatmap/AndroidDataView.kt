package com.valdelor.book.pkg.ui.widget.heatmap

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.heatmap.ChartDataSetter
import app.heatmap.HeatmapCanvas

/**
 * An Android view that draws the heat map's chart: each pass hands the view's canvas, size and
 * screen density to a [HeatmapCanvas], and the chart set by [setView] draws on it.
 */
class AndroidDataView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val heatmapCanvas = HeatmapCanvas()

    private var view: ChartDataSetter? = null

    fun setView(view: ChartDataSetter) {
        this.view = view
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chart = view ?: return
        heatmapCanvas.innerCanvas = canvas
        heatmapCanvas.width = width
        heatmapCanvas.height = height
        // The chart draws in logical units, which the canvas multiplies by this scale.
        heatmapCanvas.scale = resources.displayMetrics.density.toDouble()
        chart.draw(heatmapCanvas)
    }
}
