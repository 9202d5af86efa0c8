package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep as a_2

import com.google.gson.annotations.SerializedName as b_2

/**
 * 文件夹信息
 */
@a_2
data class ADFiles(
    @b_2("items")
    val items: List<ADFile>,
    @b_2("next_marker")
    val nextMarker: String
)
