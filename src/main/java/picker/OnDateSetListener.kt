package picker

/**
 * Receives the date picked in a date sheet: the year, the 1-based month and the day of month.
 */
fun interface OnDateSetListener {
    fun onDateSet(year: Int, month: Int, day: Int)
}
