/*
 * Serializable IOError whose message and both byte counts have defaults, counts zero.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class InsufficientStorage(
    override val message: String = "存储空间不足",
    val requiredBytes: Long = 0L,
    val availableBytes: Long = 0L,
) : IOError
