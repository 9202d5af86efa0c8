/*
 * Serializable IOError record; equality compares both message and filePath values.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class FileReadError(
    override val message: String,
    val filePath: String,
) : IOError
