/*
 * Holds a colour as four channels from 0.0 to 1.0; it can be built from a packed int and compared
 * with another colour by contrast ratio.
 */
package app.heatmap

data class RgbaColor(
    val red: Double,
    val green: Double,
    val blue: Double,
    val alpha: Double,
) {
    /**
     * Only the red, green and blue bytes are read, and alpha is always 1.0; 0x80FF0000 gives (1.0,
     * 0.0, 0.0, 1.0).
     */
    constructor(argb: Int) : this(
        ((argb shr 16) and 0xFF) / 255.0,
        ((argb shr 8) and 0xFF) / 255.0,
        (argb and 0xFF) / 255.0,
        1.0
    )

    /**
     * Weights the raw channels with no gamma step, adds 0.05 and inverts the ratio when it is
     * below 1, so the result is at least 1 either way round. White against black gives 1.05 / 0.05
     * = 21.
     */
    fun contrastRatio(backgroundColor: RgbaColor): Double {
        val luminanceForeground =
            red * 0.21 +
                    green * 0.72 +
                    blue * 0.07

        val luminanceBackground =
            backgroundColor.red * 0.21 +
                    backgroundColor.green * 0.72 +
                    backgroundColor.blue * 0.07

        val lighter = luminanceForeground + 0.05
        val darker = luminanceBackground + 0.05

        val contrast = lighter / darker

        return if (contrast >= 1) contrast else 1 / contrast
    }

    fun withAlpha(newAlpha: Double): RgbaColor {
        return copy(alpha = newAlpha)
    }

    override fun toString(): String {
        return "Color(red=$red, green=$green, blue=$blue, alpha=$alpha)"
    }

    companion object {
        @JvmStatic
        fun copyWithAlpha(color: RgbaColor, newAlpha: Double): RgbaColor {
            return color.copy(alpha = newAlpha)
        }

        /**
         * All four channels are zero, alpha included.
         */
        val TRANSPARENT = RgbaColor(0.0, 0.0, 0.0, 0.0)
    }
}
