/*
 * Gson-decoded per-book tallies of bookmarks, notes, reviews and review reactions, keyed by
 * bookId.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys read as zero counts and an empty bookId, not null.
 */
@Keep
data class NoteInfo(
    @SerializedName("bookId") val bookId: String = "",
    @SerializedName("bookmarkCount") val bookmarkCount: Int = 0,
    @SerializedName("noteCount") val noteCount: Int = 0,
    @SerializedName("reviewCommentCount") val reviewCommentCount: Int = 0,
    @SerializedName("reviewCount") val reviewCount: Int = 0,
    @SerializedName("reviewLikeCount") val reviewLikeCount: Int = 0,
    @SerializedName("sort") val sort: Int = 0
)
