package app.units

import app.helper.s_2
import app.units.e_2
import app.units.w_2
import app.units.y_2
import x1.a_2

/**
 * Density with a fixed [density] and [fontScale] whose font size conversions go through [converter].
 * Only sp values can be converted.
 */
data class DensityWithConverter(
    override val density: Float,
    private val fontScale: Float,
    private val converter: a_2
) : e_2 {

    override fun c0(): Float {
        return fontScale
    }

    override fun z(l: Long): Float {
        val unitType = w_2.b(l)

        // Only the sp unit type is converted, through converter.b on the value part. Any other
        // unit throws IllegalStateException.
        return when {
            y_2.a(unitType, y_2.c) -> {
                val value = converter.b(w_2.c(l))
                value
            }
            else -> {
                error("Only Sp can convert to Px")
            }
        }
    }

    override fun s(f: Float): Long {
        return s_2.D(converter.a(f), 4294967296L)
    }
}
