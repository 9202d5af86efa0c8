package app.util4

import com.blankj.utilcode.util.ColorUtils
import com.valdelor.panda.shared.domain.theme.ThemeColor

/**
 * The theme's colours as colour ints, as views take them.
 */
fun ThemeColor.getPrimaryColor(): Int = primary.toInt()

fun ThemeColor.getSurfaceColor(): Int = surface.toInt()

fun ThemeColor.getOnSurfaceColor(): Int = onSurface.toInt()

/**
 * The track of an unchecked switch: the primary colour at 15% alpha.
 */
fun ThemeColor.getTrackColor(): Int = ColorUtils.setAlphaComponent(primary.toInt(), 0.15f)
