package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * 网络连接失败
 */
@Serializable
data class ConnectionFailed(
    override val message: String = "网络连接失败"
) : NetworkError
