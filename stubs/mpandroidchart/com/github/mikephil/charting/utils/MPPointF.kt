// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils): a point of floats,
// e.g. a marker's offset.
package com.github.mikephil.charting.utils

class MPPointF @JvmOverloads constructor(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f)
