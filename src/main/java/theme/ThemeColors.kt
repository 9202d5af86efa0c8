package theme

import app.ui.color.ColorHelper
import com.blankj.utilcode.util.ColorUtils

/**
 * Theme colours as the view code reads them: attributes resolved against the current theme, and
 * the text colour with its faded and divider variants.
 */
object ThemeColors {

    /**
     * The text colour of settings rows and lists: onSurface.
     */
    val textColor: Int
        get() = ColorHelper.colorOnSurface()

    fun resolve(attr: Int): Int = AttrColors.resolve(attr)

    fun primary(): Int = com.google.android.material.R.attr.colorPrimary

    fun secondary(): Int = com.google.android.material.R.attr.colorSecondary

    /**
     * Secondary text and icons: the colour at 55% alpha.
     */
    fun fadedColor(color: Int): Int = ColorUtils.setAlphaComponent(color, 0.55f)

    /**
     * Divider lines: the colour at 5% alpha.
     */
    fun dividerColor(color: Int): Int = ColorUtils.setAlphaComponent(color, 0.05f)
}
