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
) {
    /** The data, read as the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("dataAs")
    fun <D> getData(): D? = data as D?
}
