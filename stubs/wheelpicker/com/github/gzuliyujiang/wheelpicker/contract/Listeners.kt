// Stand-in for AndroidPicker's selection listeners (com.github.gzuliyujiang.wheelpicker.contract):
// what the date, date-time and option wheels report when the user settles on a value.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDateSelectedListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
}

fun interface OnDatimeSelectedListener {
    fun onDatimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
}

fun interface OnOptionSelectedListener {
    fun onOptionSelected(position: Int, item: Any?)
}
