/*
 * Profile fields for one user, decoded from JSON.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings; nickname and nick_name stay separate fields.
 */
@Serializable
data class QuarkUserInfo(
    val nickname: String = "",
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("member_type") val memberType: String = "",
    @SerialName("avatar_url") val avatarUrl: String = "",
    val uid: String = ""
)
