package com.valdelor.panda.shared.sync.kmp

/** Result of a Baidu Pan authorization. */
data class BaiduAuthResult(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val username: String,
    val avatar: String,
)
