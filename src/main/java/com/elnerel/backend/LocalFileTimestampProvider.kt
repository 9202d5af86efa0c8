/*
 * Reads a path's last-modified time from the local file system, giving 0 when the file is missing
 * or the lookup fails.
 */
package com.elnerel.backend

import kotlinx.io.files.Path

object LocalFileTimestampProvider : FileTimestampProvider {

    override fun lastModifiedOf(path: Path): Long {
        return try {
            val fsPath = java.io.File(path.toString())
            // java.io.File.lastModified also gives 0 on an I/O error, so 0 is the one value for
            // every failure.
            if (fsPath.exists()) fsPath.lastModified() else 0L
        } catch (_: Exception) {
            0L
        }
    }
}
