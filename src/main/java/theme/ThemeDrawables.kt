package theme

import android.graphics.drawable.Drawable
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables

/** Backgrounds of the view-based cards in the theme's colours. */
object ThemeDrawables {

    /** A card background: the theme's surface colour with corners of [radius] dp. */
    fun roundedBackground(radius: Float): Drawable =
        ShapeDrawables.createCornerDrawable(radius, ColorHelper.colorSurface())
}
