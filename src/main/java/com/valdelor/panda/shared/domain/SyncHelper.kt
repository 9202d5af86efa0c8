/*
 * Restores data from one remote sync file by building a per-user local path, downloading the file
 * there and passing it to restoreDatabase. It then calls restoreMedias only when restoreRecords
 * returns a non-empty result. The whole sequence runs on Dispatchers.IO, and any exception is
 * logged instead of rethrown.
 */
package com.valdelor.panda.shared.domain

import account.AccountInfo
import com.valdelor.book.pkg.domain.sync.BookSyncExtra
import com.valdelor.panda.shared.helper.FilePathHelper
import com.valdelor.panda.shared.sync.SyncFileInfo
import common.Logger
import common.SyncExtra
import sync.SyncService
import io.ktor.serialization.kotlinx.json.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncHelper {

    private suspend fun restoreFromRemoteFile(
        file: SyncFileInfo,
        syncExtra: SyncExtra,
        service: SyncService,
    ) = withContext(Dispatchers.IO) {
        // Every Exception, including a syncExtra that is not a BookSyncExtra, is caught below, so
        // the caller sees a normal return.
        try {
            Logger.log("== 开始从指定文件还原: ${f_2.B(file)}")
            // 下载文件
            syncExtra as BookSyncExtra
            val localPath = FilePathHelper.buildPath(
                userId = AccountInfo.currentUserId(),
                filename = f_2.B(file)
            )
            service.download(
                remoteFileName = file.filePath,
                localPath = localPath,
            )
            // 还原文件
            restoreDatabase(localPath)
            val records = restoreRecords()
            // An empty record list skips restoreMedias entirely.
            if (records.isEmpty()) {
                Logger.log("== 数据还原结束")
            } else {
                Logger.log("== 数据还原成功，开始还原图片(封面)")
                restoreMedias(records)
                Logger.log("== 图片(封面)还原结束")
            }
            Logger.log("== 从指定文件还原成功: ${f_2.B(file)}")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("== 从文件还原异常 $e\n${e.stackTraceToString()}")
        }
    }
}
