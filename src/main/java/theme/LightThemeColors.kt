package theme

import com.valdelor.panda.shared.domain.theme.ThemeColor

/**
 * The built-in light scheme's onSurface as a colour int: the base text colour of the word cloud,
 * which fades it per rank.
 */
val on_surface_light_theme: Int = ThemeColor.default.onSurface.toInt()
