/*
 * Builds drawables in code for view backgrounds: one bottom-to-top fading GradientDrawable and
 * several MaterialShapeDrawables with a fill colour and chosen corners rounded. Every size is
 * given in dp and converted to pixels with SizeUtils.dp2px at build time. The shape builders copy
 * the drawable's current shape model, change some corner sizes and set the built model back. The
 * shadow variant forwards to createCornerDrawable, and the default-stroke variant forwards to
 * createStrokedDrawable.
 */
package app.ui.color

import com.google.android.material.shape.MaterialShapeDrawable
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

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
        // The first colour sits at the start of the orientation, here the bottom. It is the stroke
        // colour at alpha 0.8, fading to the same colour at alpha 0 at the top.
        colors = intArrayOf(
            ColorUtils.setAlphaComponent(strokeColor, 0.8F),
            ColorUtils.setAlphaComponent(strokeColor, 0.0F),
        )
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
        shape = GradientDrawable.RECTANGLE
        val radius = SizeUtils.dp2px(4f).toFloat()
        // There are eight values, an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, so the four zeros keep the top corners square. At
        // a density of 2, for example, the radius is 8 pixels.
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    }
}

/**
 * Drawable with rounded bottom corners.
 *
 * @param backgroundColor The fill color of the shape
 * @return drawable with rounded bottom corners and the specified fill color
 */
fun createRoundedDrawable(backgroundColor: Int): MaterialShapeDrawable {
    return MaterialShapeDrawable().apply {
        setFillColor(ColorStateList.valueOf(backgroundColor))
        // toBuilder starts from the drawable's current shape, so only the two bottom corners
        // change. The builder has no effect until its built model is set back below.
        val builder = shapeAppearanceModel.toBuilder()
        builder.setBottomLeftCornerSize(SizeUtils.dp2px(10f).toFloat())
        builder.setBottomRightCornerSize(SizeUtils.dp2px(10f).toFloat())
        setShapeAppearanceModel(builder.build())
    }
}

/**
 * Translucent black drawable with rounded corners.
 */
fun createShadowDrawable(): MaterialShapeDrawable {
    val brandColor = ColorHelper.brandColor
    // The result is black at alpha 0.3 with all four corners at 4 dp.
    return createCornerDrawable(4f, ColorUtils.setAlphaComponent(Color.BLACK, 0.3f))
}

fun createCornerDrawable(radius: Float, backgroundColor: Int): MaterialShapeDrawable {
    return MaterialShapeDrawable().apply {
        setFillColor(ColorStateList.valueOf(backgroundColor))
        val builder = shapeAppearanceModel.toBuilder()
        builder.setAllCornerSizes(SizeUtils.dp2px(radius).toFloat())
        setShapeAppearanceModel(builder.build())
    }
}

fun createStrokedDrawable(cornerRadius: Float, strokeWidth: Float, strokeColor: Int, fillColor: Int): MaterialShapeDrawable {
    return MaterialShapeDrawable().apply {
        setFillColor(ColorStateList.valueOf(fillColor))
        setStrokeColor(ColorStateList.valueOf(strokeColor))
        setStrokeWidth(SizeUtils.dp2px(strokeWidth).toFloat())
        val builder = shapeAppearanceModel.toBuilder()
        builder.setAllCornerSizes(SizeUtils.dp2px(cornerRadius).toFloat())
        setShapeAppearanceModel(builder.build())
    }
}

/**
 * The parameter order differs from createStrokedDrawable because the stroke colour comes first
 * here. The fill defaults to the theme's surface colour, resolved on each call, and the stroke
 * width is fixed at 1 dp.
 */
fun createStrokedDrawableWithDefault(strokeColor: Int, cornerRadius: Float, fillColor: Int = ColorHelper.colorSurface()): MaterialShapeDrawable {
    return createStrokedDrawable(cornerRadius, 1f, strokeColor, fillColor)
}

/**
 * Surface-colored drawable with rounded corners.
 *
 * @param cornerRadius The corner radius
 * @return drawable with rounded corners
 */
fun createSurfaceDrawable(cornerRadius: Float): MaterialShapeDrawable {
    return MaterialShapeDrawable().apply {
        setFillColor(ColorStateList.valueOf(ColorHelper.colorSurface()))
        val builder = shapeAppearanceModel.toBuilder()
        builder.setAllCornerSizes(SizeUtils.dp2px(cornerRadius).toFloat())
        setShapeAppearanceModel(builder.build())
    }
}

fun createTopCornersDrawable(radius: Float, backgroundColor: Int): MaterialShapeDrawable {
    return MaterialShapeDrawable().apply {
        setFillColor(ColorStateList.valueOf(backgroundColor))
        val builder = shapeAppearanceModel.toBuilder()
        // Only the top corners are set, so the bottom corners keep the size the builder started
        // with.
        builder.setTopLeftCornerSize(SizeUtils.dp2px(radius).toFloat())
        builder.setTopRightCornerSize(SizeUtils.dp2px(radius).toFloat())
        setShapeAppearanceModel(builder.build())
    }
}
}
