/*
 * Upload source path, flagged when it is a temporary file.
 */
package com.elnerel.core

data class PreparedUploadFile(
    val path: String,
    val isTemporary: Boolean
)
