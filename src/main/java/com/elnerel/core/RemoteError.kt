/*
 * Serializable protocol error holding a message plus an optional numeric status code and a string
 * error code.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class RemoteError(
    override val message: String,
    val statusCode: Int? = null,
    val errorCode: String? = null
) : ProtocolError
