package helper

import java.util.Locale

/**
 * Rounds to the given number of decimals and keeps them all: 1.2345f with 1 gives "1.2", 2.5f with 2
 * gives "2.50". The dot is always the decimal separator, so the text parses back with toFloat().
 */
fun Float.toDefaultPrecisionString(digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", this)
