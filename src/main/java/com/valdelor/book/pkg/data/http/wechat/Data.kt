/*
 * Pairs a book ID with its list of chapters.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.google.gson.annotations.SerializedName

/**
 * The chapters list comes from the JSON key "updated" and defaults to empty.
 */
data class Data(
    @SerializedName("bookId")
    val bookId: String = "",
    @SerializedName("updated")
    val chapters: List<Chapter> = emptyList()
)
