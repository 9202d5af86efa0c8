/*
 * Bundles a LarkUserInfo and a StoredUserAccessToken into one returned value.
 */
package com.valdelor.justlark.auth

data class LoginResult(
    val user: LarkUserInfo,
    val token: StoredUserAccessToken,
)
