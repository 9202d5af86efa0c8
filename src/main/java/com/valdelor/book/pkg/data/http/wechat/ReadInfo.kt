/*
 * Gson-mapped pair of a read date and read time, each zero when absent.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadInfo(
    @SerializedName("readDate")
    val readDate: Long = 0L,
    @SerializedName("readTime")
    val readTime: Long = 0L
)
