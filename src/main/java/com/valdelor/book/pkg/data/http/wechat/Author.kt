/*
 * Gson maps an author JSON object onto these fields by the key names in each @SerializedName.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The isFollower, isFollowing and isHide flags are read as plain Ints, not Booleans.
 */
@Keep
data class Author(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("isFollower")
    val isFollower: Int,
    @SerializedName("isFollowing")
    val isFollowing: Int,
    @SerializedName("isHide")
    val isHide: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("userVid")
    val userVid: Int
)
