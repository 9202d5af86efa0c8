// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data): one slice of a pie:
// its value, its label and the caller's own data.
package com.github.mikephil.charting.data

class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null, data: Any? = null) : Entry(0f, value, data) {

    val value: Float get() = y

    override fun toString(): String = "PieEntry, label: $label value: $value"
}
