package app.util4

import com.valdelor.panda.shared.domain.theme.ThemeColor

// A theme's colours as colour ints, as views take them.

fun ThemeColor.getBackgroundColor(): Int = background.toInt()

fun ThemeColor.getOnBackgroundColor(): Int = onBackground.toInt()

fun ThemeColor.getOnSurfaceColor(): Int = onSurface.toInt()

fun ThemeColor.getPrimaryColor(): Int = primary.toInt()

fun ThemeColor.getSurfaceColor(): Int = surface.toInt()
