/*
 * Reports 0 as the last-modified time for every path; the result of the metadata lookup and any
 * exception it throws are discarded.
 */
package com.elnerel.backend

import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

object WebDavTimestampProvider : FileTimestampProvider {

    override fun lastModifiedOf(path: Path): Long {
        try {
            SystemFileSystem.metadataOrNull(path)
        } catch (_: Exception) { }
        return 0L
    }
}
