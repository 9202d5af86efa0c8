package theme

import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.SizeUtils

/** The theme attribute of a surface's background colour. */
fun bgAttr(): Int = com.google.android.material.R.attr.colorSurface

/** The theme attribute of the text colour on that background. */
fun textAttr(): Int = com.google.android.material.R.attr.colorOnSurface

/** The colour that this theme attribute holds in the current theme. */
fun Int.resolve(): Int = AttrColors.resolve(this)

/** Rounded backgrounds drawn in code. */
object ShapeFactory {
    /** A rectangle filled with [color] whose corners round by [radiusDp] dp. */
    fun roundRect(color: Int, radiusDp: Float): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = SizeUtils.dp2px(radiusDp).toFloat()
    }

    /** A card: a rounded rectangle in the theme's surface colour. */
    fun cardRect(radiusDp: Float): GradientDrawable = roundRect(bgAttr().resolve(), radiusDp)
}
