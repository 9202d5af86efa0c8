// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components): a view,
// inflated from a layout, that a chart draws at a highlighted value, moved by getOffset().
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView(context: Context?, layoutResource: Int) : RelativeLayout(context) {

    init {
        if (layoutResource != 0) {
            val inflated = LayoutInflater.from(context).inflate(layoutResource, this)
            inflated.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    open fun getOffset(): MPPointF = MPPointF()

    /** Updates the marker's views for the highlighted entry, then lays them out again. */
    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the marker with its offset applied at the given point. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffset()
        val saveId = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        (this as View).draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
