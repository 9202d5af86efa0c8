/*
 * Derives a display name for a listed file and checks whether any sync target is still running.
 */
@file:JvmName("SyncConfigKt")

package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.FileUtils
import com.valdelor.panda.shared.sync.SyncType

val SyncFileInfo.fileName: String
    get() = if (syncType == SyncType.A_DRIVE) {
        // A_DRIVE entries use their stored name, and every other type uses the last segment of
        // filePath.
        name
    } else FileUtils.getFileName(filePath)

// 是否正在同步中
fun SyncState.isSyncing(): Boolean {
    return isLocalSyncing || isWebDAVSyncing || isADriveSyncing
}
