/*
 * Parcelable snapshot of a book's reading app, with a helper that yields a one-character label.
 */
package com.valdelor.book.pkg.domain.read

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadApp(
    val bookId: String,
    val name: String,
    val pkg: String,
    val launcher: String,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
) : Parcelable {

    /**
     * Returns the first character of name only when both pkg and launcher are non-empty; otherwise
     * returns the fixed string "空".
     */
    fun firstWord(): String {
        return if (pkg.isNotEmpty() && launcher.isNotEmpty()){
            name.first().toString()
        } else {
            "空"
        }
    }
}
