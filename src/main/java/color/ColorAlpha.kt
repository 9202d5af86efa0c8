package color

import com.blankj.utilcode.util.ColorUtils

/** This colour with its alpha replaced by [alpha] (0f transparent .. 1f opaque). */
infix fun Int.changeAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, alpha)
