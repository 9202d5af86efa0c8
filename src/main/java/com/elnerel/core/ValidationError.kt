/*
 * Serializable ProtocolError whose message defaults to a fixed validation-failure text.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(
    override val message: String = "数据校验失败"
) : ProtocolError
