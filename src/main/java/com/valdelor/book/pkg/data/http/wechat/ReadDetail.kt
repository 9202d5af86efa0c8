/*
 * Gson-mapped reading summary: a start date plus ReadInfo entries taken from the JSON key "data".
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadDetail(
    @SerializedName("beginReadingDate")
    val beginReadingDate: Long = 0,
    @SerializedName("data")
    val readInfo: List<ReadInfo> = emptyList()
)
