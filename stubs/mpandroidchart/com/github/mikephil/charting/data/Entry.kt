// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data, PhilJay/MPAndroidChart):
// one chart value: x, y and the caller's own data.
package com.github.mikephil.charting.data

open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null) {
    override fun toString(): String = "Entry, x: $x y: $y"
}
