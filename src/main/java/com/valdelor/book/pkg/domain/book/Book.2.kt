package com.valdelor.book.pkg.domain.book

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.helper.TimeHelper

fun Book.formatPrice(): String {
    if (price == 0) return ""
    // Price is stored in hundredths: 1999 formats as "19.99", and zero gives an empty string.
    return String.format("%.2f", price / 100.0f)
}

fun formatPrice(price: Int): String {
    if (price == 0) return ""
    return String.format("%.2f", price / 100.0f)
}

fun Book.basicInfo(): StringBuilder {
    val builder = StringBuilder()
    if (author.isNotEmpty()) builder.append(author)
    if (publisher.isNotEmpty()) builder.append(" / $publisher")
    if (pubDate != 0L) builder.append(" / ${TimeHelper.formatDate(pubDate)} 出版")
    if (translator.isNotEmpty()) builder.append(" / $translator 译")

    // Drop the leading separator when the author is missing
    if (builder.startsWith(" / ")) {
        builder.delete(0, 3)
    }
    return builder
}

fun Book.canModifyProgressType(): Boolean {
    return this.progressType == ProgressType.NONE
}

fun String.matchKeyword(keyword: String): SpannableString {
    val spanStr = SpannableString(this)
    // An empty keyword matches at every index and would never advance the loop.
    if (keyword.isEmpty()) return spanStr
    var start = indexOf(keyword)
    while (start >= 0) {
        spanStr.setSpan(
            ForegroundColorSpan(Color.RED), start, start + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Resume after the whole match so highlights never overlap: "aa" in "aaa" is marked once,
        // at 0.
        start = indexOf(keyword, start + keyword.length)
    }
    return spanStr
}
