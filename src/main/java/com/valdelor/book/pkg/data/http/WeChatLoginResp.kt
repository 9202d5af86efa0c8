/*
 * Tokens returned by login; vid is an Int here, unlike in WeChatLoginReq.
 */
package com.valdelor.book.pkg.data.http

data class WeChatLoginResp(
    val accessToken: String,
    val refreshToken: String,
    val vid: Int
)
