package app.ui.color

import app.shape.l_2
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.n0_2

/**
 * Programmatic drawables for Android views.
 */
object ShapeDrawables {

/**
 * Gradient drawable fading from the given color to transparent, bottom to top,
 * with rounded bottom corners.
 *
 * @param strokeColor The color the gradient starts from
 */
fun createGradientDrawable(strokeColor: Int): GradientDrawable {
    val brandColor = ColorHelper.brandColor
    return GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        // With BOTTOM_TOP the first color is drawn at the bottom edge and the second at the top.
        colors = intArrayOf(
            j_2.c(0.8F, strokeColor),
            j_2.c(0.0F, strokeColor),
        )
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
        shape = GradientDrawable.RECTANGLE
        val radius = n0_2.a(4f)
        // cornerRadii holds four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the bottom corners are rounded.
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    }
}

/**
 * Drawable with rounded bottom corners.
 *
 * @param backgroundColor The fill color of the shape
 * @return drawable with rounded bottom corners and the specified fill color
 */
fun createRoundedDrawable(backgroundColor: Int): l_2 {
    return l_2().apply {
        m(ColorStateList.valueOf(backgroundColor))
        val builder = a.a.g()
        builder.d(n0_2.a(10f))
        builder.e(n0_2.a(10f))
        setShapeAppearanceModel(builder.a())
    }
}

/**
 * Translucent black drawable with rounded corners.
 */
fun createShadowDrawable(): l_2 {
    val brandColor = ColorHelper.brandColor
    return createCornerDrawable(4f, j_2.c(0.3f, Color.BLACK))
}

fun createCornerDrawable(radius: Float, backgroundColor: Int): l_2 {
    return l_2().apply {
        m(ColorStateList.valueOf(backgroundColor))
        val builder = a.a.g()
        builder.c(n0_2.a(radius))
        setShapeAppearanceModel(builder.a())
    }
}

fun createStrokedDrawable(cornerRadius: Float, strokeWidth: Float, strokeColor: Int, fillColor: Int): l_2 {
    return l_2().apply {
        m(ColorStateList.valueOf(fillColor))
        r(ColorStateList.valueOf(strokeColor))
        s(n0_2.a(strokeWidth))
        val builder = a.a.g()
        builder.c(n0_2.a(cornerRadius))
        setShapeAppearanceModel(builder.a())
    }
}

/**
 * Stroke width is always 1. The fillColor default is evaluated on each call, so it follows the
 * theme current at that moment.
 */
fun createStrokedDrawableWithDefault(strokeColor: Int, cornerRadius: Float, fillColor: Int = ColorHelper.colorSurface()): l_2 {
    return createStrokedDrawable(cornerRadius, 1f, strokeColor, fillColor)
}

/**
 * Surface-colored drawable with rounded corners.
 *
 * @param cornerRadius The corner radius
 * @return drawable with rounded corners
 */
fun createSurfaceDrawable(cornerRadius: Float): l_2 {
    return l_2().apply {
        // The surface color is resolved when the drawable is built and does not change if the
        // theme changes later.
        m(ColorStateList.valueOf(ColorHelper.colorSurface()))
        val builder = a.a.g()
        builder.c(n0_2.a(cornerRadius))
        setShapeAppearanceModel(builder.a())
    }
}

fun createTopCornersDrawable(radius: Float, backgroundColor: Int): l_2 {
    return l_2().apply {
        m(ColorStateList.valueOf(backgroundColor))
        val builder = a.a.g()
        builder.f(n0_2.a(radius))
        builder.g(n0_2.a(radius))
        setShapeAppearanceModel(builder.a())
    }
}
}
