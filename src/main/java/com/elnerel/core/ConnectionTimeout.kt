package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * 连接超时
 */
@Serializable
data class ConnectionTimeout(
    override val message: String = "连接超时，请检查网络"
) : NetworkError
