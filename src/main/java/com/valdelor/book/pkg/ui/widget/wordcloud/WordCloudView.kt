/*
 * Turns a list of PieEntry values into a word cloud: each entry becomes a clickable TextView whose
 * text size and opacity drop with the rank of its value. onLayout then places each child that is
 * not yet placed. It starts at a random point in the middle third of the view and walks outward
 * along a spiral of offsets until the word's box fits inside the view without overlapping any
 * placed box. If no spot fits, it uses a random position inside the bounds. The words setter and
 * onLayout share placedViews, so setting words clears it and the next layout pass places the new
 * set from scratch.
 */
package com.valdelor.book.pkg.ui.widget.wordcloud

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.data.PieEntry
import theme.on_surface_light_theme
import java.util.Random
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class WordCloudView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Setting this replaces every child view; the click listener is read at click time, so it may
     * be set before or after the words.
     */
    var words: List<PieEntry> = emptyList()
        set(value) {
            field = value
            // Duplicates collapse, so entries with equal values share one rank. The set is
            // reordered descending, so the largest value has index 0.
            values = field.map { it.value }.toSortedSet()
            values = values.sortedDescending().toSet()
            // Clearing must go with removeAllViews, otherwise removed views would stay in
            // placedViews and still block positions in the overlap check of onLayout.
            placedViews.clear()
            removeAllViews()
            if (value.isNotEmpty()) {
                value.forEach { word ->
                    addView(TextView(context).apply {
                        text = word.label
                        // The rank comes from the ordered set, e.g. values 5, 3, 3, 1 give {5, 3,
                        // 1}, so an entry of 1 gets index 2, text size 14 and alpha 0.8.
                        val index = values.indexOf(word.value)
                        // Rank 0 gets 16sp and each rank loses 1sp down to a floor of 10sp,
                        // reached at index 6.
                        textSize = max(
                            16.0f - index,
                            10.0f
                        )

                        val baseColor = on_surface_light_theme
                        // Opacity falls by 0.1 per rank from 1.0 and stops at 0.4, e.g. index 3
                        // gives 0.7 and any index from 6 on gives 0.4.
                        val alphaValue = maxOf(
                            0.4f, 1 - index * 0.1f
                        ).toFloat()
                        val textColor = ColorUtils.setAlphaComponent(baseColor, alphaValue)
                        setTextColor(textColor)
                        rotation = rotations[random.nextInt(rotations.size)]
                        setOnClickListener {
                            onClickWordListener?.invoke(word)
                        }
                    }, wordParams)
                }
            }
        }

    /**
     * Clicks before a listener is set do nothing.
     */
    private var onClickWordListener: ((PieEntry) -> Unit)? = null

    fun setOnClickWordListener(listener: (PieEntry) -> Unit) {
        onClickWordListener = listener
    }

    /**
     * Children already given bounds; onLayout skips them, so later layout passes leave them where
     * they are.
     */
    private val placedViews = HashSet<View>()
    /**
     * One LayoutParams instance is passed to every added word.
     */
    private val wordParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    /**
     * With a single 0 entry every word gets rotation 0, so the width and height swaps in onLayout
     * keep the measured sizes.
     */
    private val rotations = floatArrayOf(
        0.0f
    )
    val random = Random()
    var values: Set<Float> = emptySet()

    /**
     * Does not call the FrameLayout layout, so children get bounds only from the placement below.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (!placedViews.contains(child)) {
                // Size from the last measure pass
                val measuredWidth = child.measuredWidth
                val measuredHeight = child.measuredHeight

                // Random start point within the middle third of the view
                var startX = width / 3 + random.nextInt(width / 3)
                // Random.nextInt rejects a zero bound, so this needs width and height of at least
                // 3 pixels; a width of 300 gives startX in 100..199.
                var startY = height / 3 + random.nextInt(height / 3)
                // Step offsets along a spiral whose radius grows by one each step
                val spiralPoints = mutableListOf<Point>()
                // The first offset has length 10, and each later one is one pixel longer.
                var spiralStep = 10
                var angle = 0.0
                // Angle rises by 0.1 up to 10π, giving about 315 candidate steps.
                while (angle < 10 * PI) {
                    // The direction turns 0.5 radians per step and starts at π, so the first
                    // offsets are (-10, 0) and then (-9, -5), as toInt truncates toward zero.
                    val theta = 5 * angle + PI
                    val x = (spiralStep * cos(theta)).toInt()
                    val y = (spiralStep * sin(theta)).toInt()
                    spiralStep++
                    spiralPoints.add(Point(x, y))
                    angle += 0.1
                }

                var placed = false
                for (point in spiralPoints) {
                    // Each step moves on from the previous position
                    startX += point.x
                    startY += point.y
                    val newX = startX
                    val newY = startY

                    // Consider the rotation of the child view
                    val rotation = child.rotation
                    val effectiveMeasuredWidth = if (rotation == 0.0f) measuredWidth else measuredHeight
                    val effectiveMeasuredHeight = if (rotation == 0.0f) measuredHeight else measuredWidth

                    // Integer halving drops a pixel on odd sizes, e.g. width 41 gives a box 40
                    // wide.
                    val childRect = Rect(
                        newX - effectiveMeasuredWidth / 2, newY - effectiveMeasuredHeight / 2,
                        newX + effectiveMeasuredWidth / 2, newY + effectiveMeasuredHeight / 2
                    )
                    var overlap = false
                    for (placedView in placedViews) {
                        // Consider the rotation of the placed view
                        val placedCenterX = (placedView.left + placedView.right) / 2
                        val placedCenterY = (placedView.top + placedView.bottom) / 2
                        val placedRotation = placedView.rotation
                        var placedMeasuredWidth = placedView.measuredWidth
                        var placedMeasuredHeight = placedView.measuredHeight
                        if (placedRotation != 0.0f) {
                            placedMeasuredWidth = placedView.measuredHeight
                            placedMeasuredHeight = placedView.measuredWidth
                        }
                        val placedRect = Rect(
                            placedCenterX - placedMeasuredWidth / 2, placedCenterY - placedMeasuredHeight / 2,
                            placedCenterX + placedMeasuredWidth / 2, placedCenterY + placedMeasuredHeight / 2
                        )
                        if (isOverlapping(childRect, placedRect)) {
                            overlap = true
                            break
                        }
                    }
                    // A candidate is accepted only if its whole box lies within 0..width and
                    // 0..height.
                    if (!overlap && childRect.left >= 0 && childRect.top >= 0 &&
                        childRect.right <= width && childRect.bottom <= height
                    ) {
                        // Layout bounds use the unrotated size because View.rotation is applied
                        // when drawing; with rotation 0 this equals childRect.
                        val wordRect = Rect(
                            newX - measuredWidth / 2, newY - measuredHeight / 2,
                            newX + measuredWidth / 2, newY + measuredHeight / 2
                        )
                        child.layout(
                            wordRect.left, wordRect.top,
                            wordRect.right, wordRect.bottom
                        )
                        // The first free position inside the view along the spiral wins.
                        placed = true
                        break
                    }
                }
                if (!placed) {
                    // No free spot inside the view: place it at a random position within the bounds
                    val fallbackLeft = random.nextInt(max(1, width - measuredWidth + 1))
                    val fallbackTop = random.nextInt(max(1, height - measuredHeight + 1))
                    child.layout(
                        fallbackLeft, fallbackTop,
                        fallbackLeft + measuredWidth, fallbackTop + measuredHeight
                    )
                }
                // Add the child to the collection of placed views
                placedViews.add(child)
            }
        }
    }

    init {
        var instance = Color.rgb(36, 252, 3)
        instance = Color.rgb(187, 134, 252)
        instance = Color.rgb(187, 134, 252)
    }

    /**
     * Inclusive comparison means a right edge of 100 against a left edge of 100 overlaps, so
     * accepted words keep at least a one-pixel gap.
     */
    companion object {
        // Rectangles that only touch at an edge count as overlapping
        fun isOverlapping(rect: Rect, other: Rect): Boolean =
            rect.right >= other.left && other.right >= rect.left &&
                rect.bottom >= other.top && other.bottom >= rect.top
    }
}
