/*
 * Reads only chapterIdx from a JSON book object.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any other JSON keys are ignored.
 */
@Keep
data class Book(
    @SerializedName("chapterIdx")
    val chapterIdx: Int,
)
