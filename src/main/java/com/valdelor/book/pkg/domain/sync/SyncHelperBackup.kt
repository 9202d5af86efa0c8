/*
 * Backs up the local database named "book" and then the local media. The database is copied into
 * the internal cache under the name targetDbName gives, and the copy is uploaded into dataDir() on
 * the given service. check turns a false copy or upload result into an exception, which is logged
 * to SyncLog.
 */
package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import util.helper.PathHelper
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SyncHelper.backup(
    service: ISync
) {
    val path = Utils.getApp().getDatabasePath("book")
    log("backup: ${path.path} ${path.exists()}")
    if(path.exists()) {
        // a failed database upload does not stop the media backup
        try {
            val targetPath = PathUtils.join(PathHelper.getInternalCachePath(), targetDbName(path.path))
            check(FileUtils.copy(path.path, targetPath)) { "copy to $targetPath failed" }
            check(service.upload(
                targetPath,
                PathUtils.join(dataDir(), targetDbName(path.path))
            )) { "upload of $targetPath failed" }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops here instead of going on to
            // the media backup.
            if (e is CancellationException) throw e
            SyncLog.log("backup: database upload failed: $e")
        }
    }

    backupMedias(localMedias())
}
