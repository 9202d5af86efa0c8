// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelpicker.widget): a vertical
// wheel of items that the user drags or flings; it settles on one item, draws it in the selected
// colour over an optional curtain, and reports the settled position.
package com.github.gzuliyujiang.wheelpicker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var data: List<Any?> = emptyList()
    private var offsetY = 0f
    private var lastY = 0f
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    /**
     * Five rows show at all times in this stub, with no way to change the count, while
     * AndroidPicker's WheelView lets the number of visible items be set.
     */
    private val visibleCount = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val curtainPaint = Paint()
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    private var curtainEnabled = false
    private var atmosphericEnabled = false

    var currentPosition = 0
        private set

    /** Turns an item into its label; items are shown with toString() without it. */
    var formatter: ((Any?) -> String)? = null
        set(value) {
            field = value
            invalidate()
        }

    var onWheelChangedListener: ((WheelView, Int) -> Unit)? = null

    private val itemHeight: Float get() = paint.textSize * 2.4f

    fun setData(list: List<*>, defaultPosition: Int = 0) {
        data = list.toList()
        setDefaultPosition(defaultPosition)
    }

    fun getData(): List<Any?> = data

    fun setDefaultPosition(position: Int) {
        scroller.forceFinished(true)
        currentPosition = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        offsetY = currentPosition * itemHeight
        invalidate()
    }

    fun getCurrentItem(): Any? = data.getOrNull(currentPosition)

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        invalidate()
    }

    fun setCurtainEnabled(enabled: Boolean) {
        curtainEnabled = enabled
        invalidate()
    }

    /** Items fade the further they stand from the selected row. */
    fun setAtmosphericEnabled(enabled: Boolean) {
        atmosphericEnabled = enabled
        invalidate()
    }

    fun setCurtainColor(color: Int) {
        curtainPaint.color = color
        curtainEnabled = true
        invalidate()
    }

    private fun label(item: Any?): String = formatter?.invoke(item) ?: item.toString()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widest = data.maxOfOrNull { paint.measureText(label(it)) } ?: 0f
        val width = resolveSize((widest + paint.textSize * 2).roundToInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize((itemHeight * visibleCount).roundToInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        if (curtainEnabled) {
            canvas.drawRect(0f, centerY - itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, curtainPaint)
        }
        if (data.isEmpty()) return
        val first = ((offsetY - centerY) / itemHeight).toInt() - 1
        val last = ((offsetY + centerY) / itemHeight).toInt() + 1
        val textOffset = (paint.descent() + paint.ascent()) / 2
        for (index in first.coerceAtLeast(0)..last.coerceAtMost(data.size - 1)) {
            val y = centerY + index * itemHeight - offsetY
            paint.color = if (index == currentPosition) selectedTextColor else textColor
            if (atmosphericEnabled) {
                val distance = (abs(y - centerY) / centerY).coerceAtMost(1f)
                paint.alpha = (paint.alpha * (1f - 0.7f * distance)).roundToInt()
            }
            canvas.drawText(label(data[index]), width / 2f, y - textOffset, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollTo(offsetY + lastY - event.y)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val max = ((data.size - 1) * itemHeight).toInt()
                scroller.fling(0, offsetY.toInt(), 0, -tracker.yVelocity.toInt(), 0, 0, 0, max)
                tracker.recycle()
                velocityTracker = null
                postInvalidateOnAnimation()
                if (scroller.isFinished) settle()
            }
        }
        return true
    }

    private fun scrollTo(y: Float) {
        // The offset stops at the first and the last item here, so the wheel never wraps around;
        // AndroidPicker's WheelView can be made cyclic, running from the last item back to the
        // first.
        offsetY = y.coerceIn(0f, (data.size - 1).coerceAtLeast(0) * itemHeight)
        currentPosition = (offsetY / itemHeight).roundToInt()
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currY.toFloat())
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun settle() {
        scrollTo(currentPosition * itemHeight)
        onWheelChangedListener?.invoke(this, currentPosition)
    }
}
