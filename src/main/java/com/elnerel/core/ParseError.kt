package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * Parse error.
 *
 * <p>Reported when data cannot be parsed.</p>
 */
@Serializable
data class ParseError(
    override val message: String = "数据解析失败"
) : ProtocolError
