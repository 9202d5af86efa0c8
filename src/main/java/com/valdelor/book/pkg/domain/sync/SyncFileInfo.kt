/*
 * Describes one entry listed from a sync target; name defaults to empty.
 */
package com.valdelor.book.pkg.domain.sync

import com.valdelor.panda.shared.sync.SyncType

data class SyncFileInfo(
    val syncType: SyncType,
    val filePath: String,
    val isDir: Boolean,
    val name: String = "",
)
