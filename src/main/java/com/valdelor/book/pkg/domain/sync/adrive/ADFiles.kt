package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 文件夹信息
 */
@Keep
data class ADFiles(
    @SerializedName("items")
    val items: List<ADFile>,
    @SerializedName("next_marker")
    val nextMarker: String
)
