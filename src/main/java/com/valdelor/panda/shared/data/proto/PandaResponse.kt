package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

/**
 * Defaults let replies lacking any field still decode, leaving absent data null.
 */
@Serializable
data class PandaResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null
)
