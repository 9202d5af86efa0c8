package com.elnerel.backend

import filesystem.FileSystemAccess
import filesystem.SyncNode

object WebDavTimestampProvider : FileSizeProvider {

    override fun sizeOf(path: SyncNode): Long {
        try {
            FileSystemAccess.system.stat(path)
        } catch (_: Exception) { }
        // Returns 0 whether or not the stat call throws.
        return 0L
    }
}
