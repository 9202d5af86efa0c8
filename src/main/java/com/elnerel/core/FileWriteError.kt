/*
 * Serializable IOError record holding a message and the target file path.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class FileWriteError(
    override val message: String,
    val filePath: String,
) : IOError
