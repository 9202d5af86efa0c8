package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import util.helper.PathHelper

private suspend fun SyncHelper.backup(
    service: ISync
) {
    val path = Utils.getApp().getDatabasePath("book")
    log("backup: ${path.path} ${path.exists()}")
    if(path.exists()) {
        // a failed database upload does not stop the media backup
        try {
            // Upload a copy in the cache dir, not the database file itself.
            val targetPath = PathUtils.join(PathHelper.getInternalCachePath(), targetDbName(path.path))
            FileUtils.copy(path.path, targetPath)
            service.upload(
                targetPath,
                PathUtils.join(dataDir(), targetDbName(path.path))
            )
        } catch (e: Exception) {
        }
    }

    // Media backup runs even when no database file exists.
    backupMedias(localMedias())
}
