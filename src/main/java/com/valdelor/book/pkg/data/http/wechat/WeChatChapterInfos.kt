/*
 * Gson wrapper for chapter-info data, where missing data defaults to an empty list.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.google.gson.annotations.SerializedName

data class WeChatChapterInfos(
    @SerializedName("data") val data: List<Data> = listOf()
)
