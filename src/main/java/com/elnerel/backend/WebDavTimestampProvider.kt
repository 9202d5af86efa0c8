package com.elnerel.backend

import kotlinx.io.files.Path as SyncNode
import kotlinx.io.files.SystemFileSystem

object WebDavTimestampProvider : FileSizeProvider {

    override fun sizeOf(path: SyncNode): Long {
        try {
            SystemFileSystem.metadataOrNull(path)
        } catch (_: Exception) { }
        // Returns 0 whether or not the stat call throws.
        return 0L
    }
}
