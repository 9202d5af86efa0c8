/*
 * Serializable IOError record pairing a message with the affected file's path.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class FileNotFound(
    override val message: String,
    val filePath: String,
) : IOError
