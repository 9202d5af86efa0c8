/*
 * Immutable value type that WeChatCache serializes to JSON and stores.
 */
package com.valdelor.book.pkg.data

data class WeChatInfo(
    val accessToken: String,
    val refreshToken: String,
    val vid: String,
    val code: String,
    val fp: Int,
    val pf: Int,
    val skey: String
)
