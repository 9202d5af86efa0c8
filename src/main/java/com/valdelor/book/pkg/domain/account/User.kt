/*
 * Holds a signed-in user's profile, access token and VIP tier with its expiry time.
 */
package com.valdelor.book.pkg.domain.account

data class User(
    val id: Long,
    val email: String,
    val avatar: String,
    val nickname: String,
    val account: String,
    val accessToken: String,
    val vipType: VipType,
    val vipExpireAt: Long,
)
