/*
 * Generic serializable reply envelope; its defaults let replies with missing keys still decode.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
data class QuarkDriveResponse<T>(
    val code: Int = -1,
    val status: Int = 0,
    val message: String = "",
    val data: T? = null,
    val metadata: QuarkMetadata = QuarkMetadata()
)
