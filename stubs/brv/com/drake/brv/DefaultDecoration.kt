// Stand-in for BRV's DefaultDecoration (com.drake.brv): the item decoration behind
// RecyclerView.divider{}: gaps of `size` pixels between rows (HORIZONTAL), columns (VERTICAL) or
// both (GRID), painted in the divider colour and inset by the start/end margins.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    /** Divider thickness in pixels. */
    var size = 1

    /** Whether the last item also gets a divider after it (lists only). */
    var includeLast = false

    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The thickness, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) dp(width) else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) dp(start) else start
        marginEnd = if (dp) dp(end) else end
    }

    private fun spanCount(parent: RecyclerView): Int = when (val manager = parent.layoutManager) {
        is GridLayoutManager -> manager.spanCount
        is StaggeredGridLayoutManager -> manager.spanCount
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        when (orientation) {
            DividerOrientation.HORIZONTAL -> if (includeLast || position < count - 1) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (includeLast || position < count - 1) outRect.right = size
            DividerOrientation.GRID -> {
                val spans = spanCount(parent)
                val column = position % spans
                outRect.left = column * size / spans
                outRect.right = size - (column + 1) * size / spans
                if (position >= spans) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0 || size <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (!includeLast && position >= state.itemCount - 1 && orientation != DividerOrientation.GRID) continue
            when (orientation) {
                DividerOrientation.HORIZONTAL -> canvas.drawRect(
                    (child.left + marginStart).toFloat(), child.bottom.toFloat(),
                    (child.right - marginEnd).toFloat(), (child.bottom + size).toFloat(), paint
                )
                DividerOrientation.VERTICAL -> canvas.drawRect(
                    child.right.toFloat(), (child.top + marginStart).toFloat(),
                    (child.right + size).toFloat(), (child.bottom - marginEnd).toFloat(), paint
                )
                DividerOrientation.GRID -> {
                    canvas.drawRect(
                        child.left.toFloat(), child.bottom.toFloat(),
                        child.right.toFloat(), (child.bottom + size).toFloat(), paint
                    )
                    canvas.drawRect(
                        child.right.toFloat(), child.top.toFloat(),
                        (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint
                    )
                }
            }
        }
    }
}
