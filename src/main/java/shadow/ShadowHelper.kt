package shadow

import androidx.annotation.ColorInt
import style.ShadowStyle

/** Builds the shadow styles the book cells ask for. */
object ShadowHelper {
    fun create(radius: Float, @ColorInt color: Int): ShadowStyle = ShadowStyle(radius, color)
}
