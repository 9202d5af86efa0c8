/*
 * Wraps a user-info reply; absent fields decode to false, empty strings or an empty profile.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
data class QuarkUserInfoResponse(
    val success: Boolean = false,
    val code: String = "",
    val message: String = "",
    val data: QuarkUserInfo = QuarkUserInfo()
)
