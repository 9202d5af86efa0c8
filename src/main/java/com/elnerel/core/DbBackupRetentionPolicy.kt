/*
 * Lists the configured root directory, keeps the 14 backups with the newest timestamps plus the
 * single largest one, and deletes the rest one at a time. A listing failure returns its error. A
 * failed deletion is logged and skipped. The returned count covers only successful deletions.
 */
package com.elnerel.core

import com.elnerel.model.SyncFile
import app.logging.LogTag
import app.logging.LogManager
import sync.SyncConfig2
import sync.SyncService

/**
 * 数据库备份保留策略：按时间保留最近14个备份 + 最大的备份文件
 */
object DbBackupRetentionPolicy {
    /**
     * Matches a run of at least ten digits. The last such run in a file name is used as a fallback
     * timestamp.
     */
    private const val TIMESTAMP_REGEX = """\d{10,}"""

    private fun extractTimestamp(file: SyncFile): Long {
        // A positive modification time wins; the name is parsed only when that time is zero or
        // negative.
        if (file.modifiedTime > 0L) {
            return file.modifiedTime
        }

        val regex = TIMESTAMP_REGEX.toRegex()
        // For example, "db_12345678901.bak" yields 12345678901. No match, or a number too large
        // for Long, gives 0, which sorts as oldest.
        return regex.findAll(file.fileName).lastOrNull()?.value?.toLongOrNull() ?: 0L
    }

    suspend fun prune(service: SyncService, config: SyncConfig2): SyncResult<Int> {
        val listResult = service.listFiles(config.rootDir)
        if (listResult.isFailure()) {
            return SyncResult.failure(listResult.errorOrNull() ?: Unknown("获取备份文件列表失败"))
        }

        val files = listResult.getOrNull()

        // 筛选出备份文件（按前缀）
        val backupFiles = files
            ?.filter {
                !it.isDir && it.fileName.startsWith(config.dbFilePrefix)
            }
            ?: emptyList()

        // With 14 or fewer backups, nothing is deleted.
        if (backupFiles.size <= 14) {
            return SyncResult.success(0)
        }

        val largestBackup = backupFiles.maxByOrNull { it.size }
        val recentBackups = backupFiles
            .sortedWith(compareByDescending<SyncFile> { extractTimestamp(it) })
            .take(14)
            .toMutableSet<SyncFile>()
            .apply {
                // The largest backup may already be among the newest, so either 14 or 15 files are
                // kept.
                largestBackup?.let { add(it) }
            }

        var removedCount = 0
        // Deletions run in sequence, and a failed one does not stop the rest.
        backupFiles.filter { it !in recentBackups }.forEach { file ->
            val result = service.deleteFile(file)
            if (result.isSuccess()) {
                removedCount++
            } else {
                LogManager.warn(
                    LogTag.defaultTag(),
                    "删除多余数据库备份失败: ${file.fileName} - ${result.getErrorMessage()}"
                )
            }
        }

        return SyncResult.success(removedCount)
    }

}
