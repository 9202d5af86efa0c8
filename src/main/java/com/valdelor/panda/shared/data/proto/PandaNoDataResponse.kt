/*
 * Serializable reply with only a code and a message; missing fields decode as 0 and empty.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class PandaNoDataResponse(
    val code: Int = 0,
    val msg: String = "",
)
