/*
 * Pairs a ReviewX with its reviewId; neither has a default, so both are expected in the JSON.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Review(
    @SerializedName("review")
    val review: ReviewX,
    @SerializedName("reviewId")
    val reviewId: String
)
