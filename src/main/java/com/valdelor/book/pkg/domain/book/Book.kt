/*
 * Defines a parcelable book record and the helpers that turn its raw fields into display values. A
 * book's time on the timeline is its creation time. Its shelf time is the last read time when
 * known, and the creation time otherwise. Top-level extensions format prices stored in hundredths
 * and join author, publisher, date and translator into one " / "-separated line. They also paint
 * each keyword match red in a SpannableString.
 */
package com.valdelor.book.pkg.domain.book

import android.os.Parcelable
import androidx.annotation.Keep
import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.toBookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.valdelor.panda.shared.helper.TimeUtils

@Keep
@Parcelize
data class Book(
    val id: String = IdUtils.randomId(),
    val rawId: String = "",
    val name: String,
    val cover: String,
    val author: String = "",
    val authorIntro: String = "",
    val summary: String = "",
    val translator: String = "",
    val publisher: String = "",
    val pubDate: Long = 0,
    val isbn: String = "",
    val wordCount: Int,
    val position: Int,
    val progress: Int = 0,
    val progressType: ProgressType = ProgressType.NONE,
    val totalProgress: Int = 0,
    val currentProgress: Int = 0,
    val startChapter: Int = 0,
    val endChapter: Int = 0,
    val primaryColor: Int = 0,
    val isArchived: Boolean,
    val price: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
    val noteCount: Int = 0,
    val readSource: String = "",
    val lastReadTime: Long? = null,
) : Parcelable, StatusTimeLine {

    /**
     * StatusTimeLine orders books by creation time, not by last read time.
     */
    override val timeline: Long
        get() = createTime

    // 该字段不写入 Parcel，只用于计算
    @IgnoredOnParcel
    var bookShelfTime: Long = createTime
        get() = lastReadTime ?: createTime
        /**
         * The getter ignores the stored value and returns lastReadTime when it is non-null, else
         * createTime, and code outside the class cannot assign it.
         */
        private set

    /**
     * Prefers rawId, then id, as the source key, but only if the value contains an underscore;
     * otherwise it converts an empty string.
     */
    fun bookSource(): BookSource {
        return (if (rawId.contains("_")) {
            rawId
        } else if (id.contains("_")) {
            id
        } else {
            ""
        }).toBookSource()
    }

    fun formatWordCount(): String {
        val wordCount = wordCount
        // Counts above 10000 are shown in units of ten thousand with one decimal in the default
        // locale, so 12345 gives "1.2w", while exactly 10000 prints as "10000".
        return if (wordCount > 10000) {
            "${String.format("%.1f", wordCount / 10000.0)}w"
        } else {
            wordCount.toString()
        }
    }
}

/**
 * The price is stored in hundredths, so 1999 gives "19.99", and zero gives an empty string instead
 * of "0.00".
 */
fun Book.formatPrice(): String {
    if (price == 0) return ""
    return String.format("%.2f", price / 100.0f)
}

fun formatPrice(price: Int): String {
    if (price == 0) return ""
    return String.format("%.2f", price / 100.0f)
}

/**
 * Each present field is appended with a " / " prefix, so a full book reads "author / publisher /
 * date 出版 / translator 译".
 */
fun Book.basicInfo(): StringBuilder {
    val builder = StringBuilder()
    if (author.isNotEmpty()) builder.append(author)
    if (publisher.isNotEmpty()) builder.append(" / $publisher")
    if (pubDate != 0L) builder.append(" / ${TimeUtils.formatDate(pubDate)} 出版")
    if (translator.isNotEmpty()) builder.append(" / $translator 译")

    // Drop the leading separator when the author is missing
    if (builder.startsWith(" / ")) {
        builder.delete(0, 3)
    }
    return builder
}

/**
 * The progress type may be chosen only while it is still NONE.
 */
fun Book.canModifyProgressType(): Boolean {
    return this.progressType == ProgressType.NONE
}

fun String.matchKeyword(keyword: String): SpannableString {
    val spanStr = SpannableString(this)
    // An empty keyword would make indexOf match at the same index forever, so the text comes back
    // without highlighting.
    if (keyword.isEmpty()) return spanStr
    var start = indexOf(keyword)
    while (start >= 0) {
        spanStr.setSpan(
            ForegroundColorSpan(Color.RED), start, start + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The search resumes past the end of each match, so overlapping matches are skipped: "aaa"
        // with keyword "aa" highlights only indices 0 to 2.
        start = indexOf(keyword, start + keyword.length)
    }
    return spanStr
}
