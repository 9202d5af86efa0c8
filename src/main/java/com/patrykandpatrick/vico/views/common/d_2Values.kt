/*
 * Holds small stand-alone helpers shared through the d_2 facade. They cover packed-bit handling, a
 * book's info line and read fraction, heat-map colours from a base colour, and price and star
 * text. The rest are a night-mode colour choice, a 2xx status check, brand endpoint sets and the
 * current thread and clock time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("d_2")

package com.patrykandpatrick.vico.views.common

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.ktor.http.HttpStatusCode
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import com.valdelor.justlark.core.LarkBrand
import com.valdelor.justlark.core.LarkEndpoints
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.TimeUtils
import helper.toDefaultPrecisionString

/**
 * Rebuilds the same two 32-bit halves in the same positions. A half holding a NaN pattern comes
 * back as the canonical NaN bits, because toBits collapses NaNs. For example, 0x3F800000_40000000
 * returns unchanged.
 */
fun A(l: Long): Long {
    val normalValue = Float.fromBits((l shr 32).toInt())
    val swappedValue = Float.fromBits((l and 0xffffffffL).toInt())
    val high = normalValue.toBits().toLong()
    return (swappedValue.toBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun bookInfoLine(book: Book): CharSequence {
    val builder = StringBuilder()
    if (book.author.isNotEmpty()) {
        builder.append(book.author)
    }
    if (book.publisher.isNotEmpty()) {
        builder.append(" / ${book.publisher}")
    }
    if (book.pubDate > 0L) {
        builder.append(" / ${TimeUtils.formatYearMonth(book.pubDate)} 出版")
    }
    if (book.translator.isNotEmpty()) {
        builder.append(" / ${book.translator} 译")
    }
    // Parts are joined with a leading separator. If there is no author, the first separator is cut
    // off, so an empty author with publisher X gives "X". When the author is present, the builder
    // itself is returned.
    return if (builder.startsWith(" / ")) builder.substring(3) else builder
}

fun heatMapColors(scheme: HeatMapColorScheme, baseColor: Long): LinkedHashMap<Any?, Color> {
    // baseColor is read as a packed Compose colour value, turned into ARGB for HeatMapColors, and
    // each returned level is wrapped back into a Color. The LinkedHashMap keeps the order of the
    // levels.
    val levels = HeatMapColors.colorsFor(scheme, Color(baseColor.toULong()).toArgb())
    val colors = LinkedHashMap<Any?, Color>(levels.size)
    for ((key, value) in levels) {
        colors[key] = androidx.compose.ui.graphics.Color((value as Number).toInt())
    }
    return colors
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun nowEpochMillis(): Long {
    return kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
}

fun priceText(cents: Int, fallback: String?): String {
    // Zero hundredths gives the fallback, or an empty string when the fallback is null. For
    // example, 1999 becomes 19.99 to two decimal places.
    return if (cents == 0) fallback ?: "" else (cents / 100.0f).toDefaultPrecisionString(2)
}

fun bookProgressFraction(book: Book): Float {
    val progress = when (book.progressType) {
        ProgressType.NONE -> 0f
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
            // With a chapter range, the current chapter counts inclusively from the start. For
            // example, start 0, end 10 and current 4 give 5 / 10 = 0.5. Reaching the end chapter
            // gives 1; with no range, the fraction falls back to totalProgress.
            if (book.endChapter - book.startChapter > 0) {
                if (book.currentProgress != book.endChapter) {
                    minOf(
                        (book.currentProgress - book.startChapter + 1).toFloat() / (book.endChapter - book.startChapter),
                        1f,
                    )
                } else {
                    1f
                }
            } else if (book.totalProgress <= 0) {
                0f
            } else if (book.currentProgress != book.totalProgress) {
                book.currentProgress.toFloat() / book.totalProgress
            } else {
                1f
            }
        }
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
            if (book.totalProgress <= 0) 0f else book.currentProgress.toFloat() / book.totalProgress
        }
        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
            // A percentage is stored as 0 to 100 and divided down, so 45 becomes 0.45.
            book.currentProgress / 100f
        }
    }
    // Only the upper end is capped, at 1.
    return minOf(progress, 1f)
}

internal fun defaultColors(context: Context): DefaultColors {
    // Masks uiMode with the night bits (0x30) and compares them with the night-yes value (0x20).
    return if ((context.resources.configuration.uiMode and 48) == 32) DefaultColors.Dark else DefaultColors.Light
}

fun isActiveBook(book: Book): Boolean {
    return !book.isDeleted && !book.isArchived
}

fun isSuccessStatus(response: HttpStatusCode): Boolean {
    // Accepts any status code from 200 to 299 inclusive.
    return response.value in 200..299
}

fun larkEndpoints(brand: LarkBrand): LarkEndpoints {
    return when (brand) {
        LarkBrand.Lark -> LarkEndpoints(
            open = "https://open.larksuite.com",
            accounts = "https://accounts.larksuite.com",
            mcp = "https://mcp.larksuite.com",
            appLink = "https://applink.larksuite.com",
        )
        LarkBrand.Feishu -> LarkEndpoints(
            open = "https://open.feishu.cn",
            accounts = "https://accounts.feishu.cn",
            mcp = "https://mcp.feishu.cn",
            appLink = "https://applink.feishu.cn",
        )
    }
}

/**
 * Adds one full star per whole unit of the rating and one sparkle for any fraction, so 3.5 gives
 * three stars and a sparkle. A zero rating returns the fallback.
 */
fun starText(rating: Float, fallback: String): CharSequence {
    if (rating == 0f) {
        return fallback
    }
    val sb = StringBuilder()
    for (i in 0 until rating.toInt()) {
        sb.append("⭐")
    }
    if (rating > rating.toInt()) {
        sb.append("✨")
    }
    return sb
}

fun reviewStarText(review: Review): String {
    return starText(review.star, "").toString()
}
