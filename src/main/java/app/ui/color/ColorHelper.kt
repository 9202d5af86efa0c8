package app.ui.color

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import theme.AttrColors

/**
 * Utility object for centralized color access and management.
 */
@Suppress("unused")
object ColorHelper {

    val brandColor = Color.parseColor("#58AB6A")

    // ============================================================
    // Core Theme Color Access
    // ============================================================

    fun colorPrimary(): Int {
        val colorAttr = com.google.android.material.R.attr.colorPrimary
        return AttrColors.resolve(colorAttr)
    }
    fun colorOnBackground(): Int {
        val colorAttr = com.google.android.material.R.attr.colorOnBackground
        return AttrColors.resolve(colorAttr)
    }
    @JvmStatic
    fun colorOnSurface(): Int {
        val colorAttr = com.google.android.material.R.attr.colorOnSurface
        return AttrColors.resolve(colorAttr)
    }
    @JvmStatic
    fun colorSurface(): Int {
        val colorAttr = com.google.android.material.R.attr.colorSurface
        return AttrColors.resolve(colorAttr)
    }
    fun colorSecondaryContainer(): Int {
        val colorAttr = com.google.android.material.R.attr.colorSecondaryContainer
        return AttrColors.resolve(colorAttr)
    }

    /** This colour with its alpha set to [alpha] (0f to 1f), as the dimmed dividers and labels take it. */
    fun Int.onAlpha(alpha: Float): Int = com.blankj.utilcode.util.ColorUtils.setAlphaComponent(this, alpha)

    /**
     * Adjust a color only if s or l is set
     * @param color int: android color
     * @param s float: 0f ~ 1f; saturation
     * @param l float: 0f ~ 1f; lightness
     * @return int: tinted android color
     */
    fun adjustColor(color: Int, s: Float? = null, l: Float? = null) : Int {
        val hsl = FloatArray(3)
        ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), hsl)
        return hslToColor(hsl, s, l)
    }

    /** [adjustColor] on this colour, the receiver form the review cards call it in. */
    @JvmName("adjustColorOf")
    fun Int.adjustColor(s: Float? = null, l: Float? = null): Int = adjustColor(this, s, l)

    fun hslToColor(hsl: FloatArray, s: Float? = null, l: Float? = null) : Int {
        // Overrides go into a copy, so the caller's array is never changed.
        val args = hsl.copyOf()
        s?.let { args[1] = s }
        l?.let { args[2] = l }

        val h = args[0]
        val saturation = args[1]
        val lightness = args[2]

        // c is the chroma, m the offset added to every channel and x the middle component.
        // Example: h=120, s=1, l=0.5 gives c=1, m=0, x=0, which is pure green (0, 255, 0).
        val c = (1f - Math.abs(lightness * 2f - 1f)) * saturation
        val m = lightness - 0.5f * c
        val x = (1f - Math.abs(h / 60f % 2f - 1f)) * c

        val r: Int
        val g: Int
        val b: Int
        // Hue selects a 60-degree sector. 360 gives sector 6, handled like sector 5 so it comes
        // out red. Any sector number other than 0 to 6 gives black.
        when (h.toInt() / 60) {
            0 -> {
                r = Math.round((c + m) * 255f)
                g = Math.round((x + m) * 255f)
                b = Math.round(m * 255f)
            }
            1 -> {
                r = Math.round((x + m) * 255f)
                g = Math.round((c + m) * 255f)
                b = Math.round(m * 255f)
            }
            2 -> {
                r = Math.round(m * 255f)
                g = Math.round((c + m) * 255f)
                b = Math.round((x + m) * 255f)
            }
            3 -> {
                r = Math.round(m * 255f)
                g = Math.round((x + m) * 255f)
                b = Math.round((c + m) * 255f)
            }
            4 -> {
                r = Math.round((x + m) * 255f)
                g = Math.round(m * 255f)
                b = Math.round((c + m) * 255f)
            }
            5, 6 -> {
                r = Math.round((c + m) * 255f)
                g = Math.round(m * 255f)
                b = Math.round((x + m) * 255f)
            }
            else -> {
                r = 0
                g = 0
                b = 0
            }
        }

        // Color.rgb always yields a fully opaque color, so alpha from an input passed to
        // adjustColor is lost.
        return Color.rgb(r.coerceIn(0, 255), g.coerceIn(0, 255), b.coerceIn(0, 255))
    }

    fun hslToColorWithDefaults(hsl: FloatArray, mask: Int): Int {
        // By default lightness is forced to 0.4 and saturation is kept; when the mask sets the
        // bit, the input lightness is kept too.
        val lightness: Float? = 0.4f
        // bit 2 of the mask drops the lightness override
        return hslToColor(hsl, null, if ((mask and 2) != 0) null else lightness)
    }
}
