/*
 * Base for widget views that inflate a subclass-chosen layout into themselves and give that
 * layout's frame child a rounded white card background with an optional drop shadow. The
 * constructor inflates first and then builds the background, and each change to shadowAlpha or
 * backgroundAlpha rebuilds the whole drawable. The last drawable, its paint and the frame are kept
 * in public fields so they can be read after a rebuild.
 */
package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.R

import java.util.Arrays

abstract class PandaWidgetView : FrameLayout {

    companion object {
    }

    constructor(context: Context): this(context, null) {

    }

    /**
     * getLayoutId is called here, before any subclass fields are set, so implementations must
     * return a constant. This class's own property initializers have already run, so the rebuild
     * sees shadowAlpha 0 and backgroundAlpha 255.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Log.d("PandaWidgetView", "init: ${getLayoutId()}")
        inflate(context, getLayoutId(), this)
        rebuildBackground()
    }

    abstract fun getLayoutId():Int

    var mBackground: InsetDrawable? = null
    var mBackgroundPaint: Paint? = null
    var mFrame: ViewGroup? = null

    var shadowAlpha: Int = 0
        set(value) {
            field = value
            rebuildBackground()
        }

    var backgroundAlpha: Int = 255
        set(value) {
            field = value
            rebuildBackground()
        }

    fun rebuildBackground() {
        val radius = SizeUtils.dp2px(2f)
        val shadowOffset = SizeUtils.dp2px(1f)
        val shadowRadius = radius.toFloat()
        val cornerRadius = SizeUtils.dp2px(12f).toFloat()
        val shadowColor = Color.argb(shadowAlpha, 0, 0, 0)

        // At density 2, radius is 4 px and offset 2 px, so the left and top insets are 2 px and
        // the right and bottom insets are 6 px. This leaves room for the shadow, which is shifted
        // down and right.
        val backgroundPadding = (radius - shadowOffset).coerceAtLeast(0)
        val bottomPadding = radius + shadowOffset
        val outerRadious = FloatArray(8)
        // All eight values, the x and y radii of the four corners, get the same 12 dp radius.
        Arrays.fill(outerRadious, cornerRadius)

        val shape = RoundRectShape(outerRadious, null, null)
        val shadowDrawable = ShapeDrawable(shape).apply {
            paint?.run {
                setShadowLayer(shadowRadius, shadowOffset.toFloat(), shadowOffset.toFloat(), shadowColor)
                color = Color.WHITE
                // Alpha comes after color because setting the color also replaces its alpha with
                // 255.
                alpha = backgroundAlpha
            }
        }
        val insetDrawable = InsetDrawable(
            shadowDrawable,
            backgroundPadding, backgroundPadding, bottomPadding, bottomPadding
        ).also {
            mBackground = it
        }
        // The layout must contain R.id.frame, or !! throws during construction.
        val frame = findViewById<ViewGroup>(R.id.frame)!!
        frame.background = insetDrawable
        mBackgroundPaint = shadowDrawable.paint
        mFrame = frame
        Log.d("PandaWidgetView", "rebuildBackground: $mBackgroundPaint $backgroundAlpha $shadowAlpha")
    }
}
