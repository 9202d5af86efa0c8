// Stand-in for XPopup's CheckView (com.lxj.xpopup.widget): the check mark drawn beside the chosen
// item of a list popup, in the colour set on it.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val path = Path()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(width * 0.2f, height * 0.5f)
        path.lineTo(width * 0.42f, height * 0.72f)
        path.lineTo(width * 0.8f, height * 0.3f)
        canvas.drawPath(path, paint)
    }
}
