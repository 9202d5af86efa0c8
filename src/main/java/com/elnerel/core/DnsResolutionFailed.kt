package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * DNS 解析失败
 */
@Serializable
data class DnsResolutionFailed(
    override val message: String = "DNS 解析失败"
) : NetworkError
