package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatReview(
    @SerializedName("reviews") val reviews: List<Review>
)
