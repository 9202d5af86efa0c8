package color

import com.blankj.utilcode.util.ColorUtils
import theme.secondaryColor

/** The divider tint of a widget in this theme colour, as the note widgets draw theirs (alpha 12). */
fun Int.toThemeColorSecondary(): Int = ColorUtils.setAlphaComponent(this, 12)

/** The content text colour of a widget in this theme colour: the theme colour's [secondaryColor]. */
fun Int.toThemeContentColor(): Int = secondaryColor()
