package com.elnerel.backend

/**
 * A star rating as text: [symbol] once for each whole star, then one ✨ when a fraction is left
 * (3.5 with ⭐ gives ⭐⭐⭐✨), as the app's other rating texts count stars.
 */
fun Float.repeatWithSparkle(symbol: String): String {
    val wholeStars = toInt()
    val text = StringBuilder(symbol.repeat(wholeStars))
    if (this > wholeStars) {
        text.append("✨")
    }
    return text.toString()
}
