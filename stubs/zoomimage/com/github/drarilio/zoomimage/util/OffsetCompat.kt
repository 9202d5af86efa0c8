// Stand-in for zoomimage's OffsetCompat (com.github.drarilio.zoomimage.util, panpf/zoomimage, whose
// package the tree renamed): a point of two floats packed into one Long (x in the high 32 bits, y
// in the low ones, as the tree's offsetOf packs it), with Unspecified for no point.
package com.github.drarilio.zoomimage.util

@JvmInline
value class OffsetCompat(val packedValue: Long) {

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    operator fun plus(other: OffsetCompat): OffsetCompat = of(x + other.x, y + other.y)

    operator fun minus(other: OffsetCompat): OffsetCompat = of(x - other.x, y - other.y)

    override fun toString(): String = if (this == Unspecified) "OffsetCompat.Unspecified" else "OffsetCompat($x, $y)"

    companion object {
        val Zero = of(0f, 0f)
        val Unspecified = of(Float.NaN, Float.NaN)

        private fun of(x: Float, y: Float) =
            OffsetCompat((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL))
    }
}

/** Scales each axis of the offset by the matching scale factor. */
operator fun OffsetCompat.times(scale: ScaleFactorCompat): OffsetCompat =
    OffsetCompat((java.lang.Float.floatToIntBits(x * scale.scaleX).toLong() shl 32) or
        (java.lang.Float.floatToIntBits(y * scale.scaleY).toLong() and 0xffffffffL))

fun OffsetCompat.toShortString(): String = if (this == OffsetCompat.Unspecified) "Unspecified" else "${x}x$y"
