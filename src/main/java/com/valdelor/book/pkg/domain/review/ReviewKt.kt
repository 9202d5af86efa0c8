/*
 * Turns star ratings into emoji text and groups reviews by rating.
 */
package com.valdelor.book.pkg.domain.review

import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R

fun Review.starContent(): CharSequence {
    return star.starContent()
}

/**
 * A rating of exactly 0 returns zero. Otherwise it appends one full star per whole unit, so 3.5
 * gives three stars and then one half star.
 */
fun Float.starContent(zero: String = ""): CharSequence {
    return if (this == 0f) {
        zero
    } else {
        val str = StringBuilder()
        this.toInt().let { n ->
            val star = StringUtils.getString(R.string.emoji_star)
            val half = StringUtils.getString(R.string.emoji_star_half)
            repeat(n) {
                str.append(star)
            }
            // any fractional part adds a half star
            if (this > n) {
                str.append(half)
            }
        }
        str
    }
}

/**
 * Keys are the exact float ratings, so 3.5 and 3.0 fall into separate groups.
 */
fun List<Review>.groupByStar(): Map<Float, List<Review>> {
    return groupBy { it.star }
}
