/*
 * Coordinates a two-way sync between this device and a remote store. It uploads the local database
 * and any media the remote does not already list, then downloads the newest remote database and
 * the remote media matching local entries. performSync is a cold flow that runs these four stages
 * in order, emitting StageStart, StageFinish and Progress events and then a final Completed with
 * overall success and elapsed time. Media transfers go through a SyncTaskExecutor whose retry
 * settings depend on the backend type, and per-file progress is reported only once the whole batch
 * has finished. Every stage reaches local files by casting the lifecycle observer to
 * KmpSyncClient.
 */
package com.elnerel.core

import co.touchlab.kermit.Severity
import com.elnerel.model.SyncFile
import com.valdelor.panda.shared.sync.kmp.KmpSyncClient
import com.elnerel.core.SyncProgress.*
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.LogManager
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import sync.LifecycleObserver
import sync.SyncConfig2
import sync.SyncInit
import sync.SyncService

/**
 * 同步协调引擎 — 通过 SyncClient 接口访问本地平台能力
 */
class SyncEngine(
    private val platform: LifecycleObserver,
    internal val remote: SyncService,
) {

    /**
     * Runs SyncInit each time an engine is constructed, before any sync method can be called.
     */
    init {
        SyncInit()
    }

    /**
     * 本地文件系统
     */
    private val localFiles: FileSystem = FileSystem.SYSTEM

    // ═══════════════════════════════════════════════════════════════
    // 主入口：flow { emit(...); emit(...); ... }
    // ═══════════════════════════════════════════════════════════════

    fun performSync(config: SyncConfig2): Flow<SyncProgress> = flow {
        // The flow body runs on collection, so the start time and every stage belong to each
        // collection, not to the performSync call.
        val startTime = TimeUtils.currentTimeMillis()

        // 1. 备份数据库
        var allSuccess = true
        // allSuccess is cleared by any failing stage. A database backup failure does not stop the
        // media backup that follows.
        emit(StageStart(SyncState.BACKING_UP_DB))
        backupDatabase(config).fold(
            onSuccess = { emit(StageFinish(SyncState.BACKING_UP_DB, 1)) },
            onFailure = { error ->
                allSuccess = false
                emit(StageFinish(SyncState.BACKING_UP_DB, error = error))
            }
        )

        // 2. 备份媒体文件
        emit(StageStart(SyncState.BACKING_UP_MEDIA))
        // The media backup result gates stages 3 and 4: if it fails, neither the database nor
        // media restore runs. The attempt count from the callback is dropped, because Progress
        // carries only position, name, success and error.
        backupMediaFiles(config, config.dbFilePrefix) { current, total, file, success, error, attempt ->
            emit(Progress(current, total, file.fileName, success, error))
        }.fold(
            onSuccess = {
                emit(StageFinish(SyncState.BACKING_UP_MEDIA, 1))
                // 3. 恢复最新数据库
                emit(StageStart(SyncState.DOWNLOADING_DB))
                restoreDatabase(config).fold(
                    onSuccess = { emit(StageFinish(SyncState.DOWNLOADING_DB, 1)) },
                    onFailure = { error ->
                        allSuccess = false
                        emit(StageFinish(SyncState.DOWNLOADING_DB, error = error))
                    }
                )
                // 4. 下载缺失的媒体文件
                emit(StageStart(SyncState.DOWNLOADING_MEDIA))
                restoreMediaFiles(config, config.dbFilePrefix) { current, total, file, success, error, attempt ->
                    emit(Progress(current, total, file.fileName, success, error))
                }.fold(
                    onSuccess = { emit(StageFinish(SyncState.DOWNLOADING_MEDIA, 1)) },
                    onFailure = { error ->
                        allSuccess = false
                        emit(StageFinish(SyncState.DOWNLOADING_MEDIA, error = error))
                    }
                )
            },
            onFailure = { error ->
                allSuccess = false
                emit(StageFinish(SyncState.BACKING_UP_MEDIA, error = error))
            }
        )

        // Stage failures come back as results, not exceptions, so Completed is emitted last even
        // when stages failed or were skipped.
        val duration = TimeUtils.currentTimeMillis() - startTime
        emit(Completed(success = allSuccess, durationMillis = duration))
    }

    // ═══════════════════════════════════════════════════════════════
    // 备份逻辑
    // ═══════════════════════════════════════════════════════════════

    /**
     * 备份数据库文件。
     * 成功时返回 1；未找到数据库文件时返回 FileNotFound 失败。
     * 文件名前缀使用 config.dbFilePrefix。
     */
    private suspend fun backupDatabase(config: SyncConfig2): SyncResult<Any> {
        LogManager.get().backup("开始备份数据库")
        // Throws ClassCastException if the platform object does not implement KmpSyncClient.
        val kmp = platform as KmpSyncClient
        val dbPath = kmp.fetchDatabaseFile()
        // An empty path means there is no database. This returns FileNotFound with an empty path
        // argument, and nothing is uploaded or pruned.
        if (dbPath.isEmpty()) {
            LogManager.get().warn("未找到数据库文件，跳过备份")
            return SyncResult.failure(
                FileNotFound("未找到数据库文件", "")
            )
        }

        val deviceId = kmp.pathHelper().getDeviceId()
        val timestamp = TimeUtils.currentTimeMillis()
        val fileNameOnly = dbPath.substringAfterLast('/')
        // Example: prefix "db", device id "dev1", timestamp 123 and path "/data/app.db" give
        // "db_dev1_123_app.db".
        val targetFileName = "${config.dbFilePrefix}_${deviceId}_${timestamp}_$fileNameOnly"
        LogManager.get().backup("上传数据库: $targetFileName")

        val rootDir = config.rootDir
        // The result of createDirectory is not checked, and the upload is attempted either way.
        remote.createDirectory(rootDir)

        // The prepared path normally points to a renamed temporary copy, so the uploaded remote
        // file carries targetFileName.
        val preparedUpload = prepareDbUploadFile(dbPath, targetFileName)
        try {
            val uploadResult = remote.uploadFile(preparedUpload.path, rootDir)
            if (uploadResult.isFailure()) {
                LogManager.get().error("上传数据库失败: ${uploadResult.getErrorMessage()}")
                // Assumes that a failed upload result always carries an error.
                return SyncResult.failure(uploadResult.errorOrNull()!!)
            }
            // Pruning runs only after a successful upload. A pruning failure is only logged and
            // never fails the backup.
            pruneOldDatabaseBackups(config)
        } finally {
            // Runs whether the upload succeeded, returned a failure or threw, so the temporary
            // copy does not outlive this call.
            cleanupTempUpload(preparedUpload)
        }
        LogManager.get().backup("✅ 数据库备份成功")
        return SyncSuccess(1)
    }

    /**
     * Returns a path whose last segment should be the upload name. If the source already has that
     * name it is used in place. A missing source is passed through untouched. Otherwise the file
     * is copied to <syncDir>/db-upload/<targetFileName> and marked temporary, so that
     * cleanupTempUpload deletes it later.
     */
    internal suspend fun prepareDbUploadFile(
        dbPath: String,
        targetFileName: String,
    ): PreparedUploadFile {
        // A direct upload needs no copy, and isTemporary=false keeps cleanup from deleting the
        // real database.
        if (dbPath.substringAfterLast('/') == targetFileName) {
            return PreparedUploadFile(dbPath, isTemporary = false)
        }

        val sourceNode = dbPath.toPath()
        // With the source missing, the original path is returned and the later upload reports its
        // own failure.
        if (!localFiles.exists(sourceNode)) {
            LogManager.get().warn("数据库文件不存在，跳过临时重命名上传: $dbPath")
            return PreparedUploadFile(dbPath, isTemporary = false)
        }

        val baseDir = (platform as KmpSyncClient).pathHelper().getSyncDir()
        val tempDir = baseDir.toPath() / "db-upload"
        if (!localFiles.exists(tempDir)) {
            localFiles.createDirectories(tempDir)
        }

        val tempFile = tempDir / targetFileName
        // If targetFileName contains slashes, tempFile's parent lies below tempDir, so that parent
        // is created as well.
        tempFile.parent?.let { parent ->
            if (!localFiles.exists(parent)) {
                localFiles.createDirectories(parent)
            }
        }
        // 将数据库复制为目标文件名的临时文件后再上传
        localFiles.source(sourceNode).buffer().use { source ->
            localFiles.sink(tempFile).buffer().use { sink ->
                val buffer = Buffer()
                // Copies in chunks of up to 64 KiB until read returns -1 at the end of the source;
                // a 150 KiB file takes three reads. Both use blocks close their streams even if
                // the copy throws.
                while (true) {
                    val read = source.read(buffer, 64 * 1024L)
                    if (read == -1L) break
                    sink.write(buffer, read)
                }
            }
        }
        // Marked temporary so the finally blocks of the callers delete this copy after uploading.
        return PreparedUploadFile(tempFile.toString(), isTemporary = true)
    }

    internal suspend fun pruneOldDatabaseBackups(config: SyncConfig2) {
        // Delegates the choice of old backups to DbBackupRetentionPolicy. Its success value is the
        // number of backups deleted.
        val pruneResult = DbBackupRetentionPolicy.prune(remote, config)
        if (pruneResult.isSuccess()) {
            val deleted = pruneResult.getOrDefault(0)
            // A zero or missing count logs nothing.
            if (deleted > 0) {
                LogManager.get().backup("已清理 $deleted 个旧数据库备份")
            }
        } else {
            LogManager.get().warn("清理旧数据库备份失败: ${pruneResult.getErrorMessage()}")
        }
    }

    internal fun cleanupTempUpload(file: PreparedUploadFile) {
        // Non-temporary paths are the real database file, so they must never be deleted here.
        if (!file.isTemporary) return
        try {
            val node = file.path.toPath()
            if (localFiles.exists(node)) {
                localFiles.delete(node)
            }
        } catch (error: Throwable) {
            // Errors are logged and swallowed, so a cleanup problem cannot replace the upload
            // outcome that the caller returns.
            LogManager.get().log(Severity.Warn, "清理临时数据库上传文件失败: ${file.path}", error)
        }
    }

    /**
     * 备份数据库文件（冷 Flow 版，用于批量备份场景）。
     * 不经过 StageStart/StageFinish 事件流，只 emit SyncProgress.Progress。
     */
    private fun performBackupInternal(
        config: SyncConfig2,
        dbFilePrefix: String,
    ): Flow<SyncProgress> = flow {
        // Same naming, upload and temporary-file handling as backupDatabase, but it reports only
        // through Progress events and does not prune old backups.
        LogManager.get().backup("开始备份数据库")
        val kmp = platform as KmpSyncClient
        val databaseFile = kmp.fetchDatabaseFile()
        if (databaseFile.isEmpty()) {
            LogManager.get().warn("未找到数据库文件，跳过备份")
            // The failure is reported as Progress(0, 0) with an empty name instead of ending the
            // flow with an error.
            emit(SyncProgress.Progress(0, 0, "", false, FileNotFound("未找到数据库文件", "")))
            return@flow
        }

        val deviceId = kmp.pathHelper().getDeviceId()
        val timestamp = TimeUtils.currentTimeMillis()
        val fileNameOnly = databaseFile.substringAfterLast('/')
        val targetFileName = "${dbFilePrefix}_${deviceId}_${timestamp}_$fileNameOnly"

        LogManager.get().backup("上传数据库: $targetFileName")

        val rootDir = config.rootDir
        remote.createDirectory(rootDir)

        val preparedUpload = prepareDbUploadFile(databaseFile, targetFileName)
        try {
            val result = remote.uploadFile(preparedUpload.path, rootDir)
            // Success emits a single Progress(1, 1). A failure without an error object falls back
            // to Unknown.
            if (result.isSuccess()) {
                LogManager.get().backup("✅ 数据库备份成功")
                emit(SyncProgress.Progress(1, 1, "数据库备份成功", true, null))
            } else {
                LogManager.get().error("❌ 数据库备份失败")
                emit(SyncProgress.Progress(
                    0, 0, "", false,
                    result.errorOrNull() ?: Unknown("数据库备份失败")
                ))
            }
        } finally {
            cleanupTempUpload(preparedUpload)
        }
    }

    /**
     * 恢复数据库与媒体文件（冷 Flow 版 — 与 performBackupInternal 对称）。
     * 只 emit 媒体文件的 Progress。
     */
    private fun performRestoreInternal(
        config: SyncConfig2,
        dbFilePrefix: String,
    ): Flow<SyncProgress> = flow {
        // The database restore result is discarded, so the media restore runs even after a
        // database failure, and only media Progress events reach the collector.
        restoreDatabase(config)
        restoreMediaFiles(config, dbFilePrefix) { current, total, file, success, error, attempt ->
            emit(Progress(current, total, file.fileName, success, error))
        }
    }

    /**
     * 备份媒体文件：并发上传本地媒体到远程
     *
     * 流程：
     * 1. 获取远端已有文件列表 → HashSet
     * 2. 获取本地文件列表 → 去重
     * 3. 过滤出远端不存在的文件
     * 4. 使用 SyncTaskExecutor 并发上传（带重试）
     * 5. 逐结果回调进度
     */
    private suspend fun backupMediaFiles(
        config: SyncConfig2,
        dbFilePrefix: String,
        onProgress: suspend (current: Int, total: Int, file: SyncFile, success: Boolean, error: SyncError?, attemptCount: Int) -> Unit,
    ): SyncResult<Unit> {
        // Uploads local media whose file name is not already in the remote media directory, then
        // reports each task result in order.
        LogManager.get().backup("开始备份媒体文件")
        val kmp = platform as KmpSyncClient
        val remoteMediaDir = config.mediaPath()

        // 1. 获取远端文件列表 → HashSet（去重，O(1) 查找）
        val remoteResult = remote.listFiles(remoteMediaDir)
        // A failed remote listing is treated as an empty directory. Every local file is then
        // scheduled for upload instead of the backup aborting.
        val remoteExistingNames: Set<String> = if (remoteResult.isSuccess()) {
            remoteResult.getOrNull()!!.map { it.fileName }.toHashSet()
        } else {
            emptySet()
        }
        LogManager.get().backup("远端已有媒体文件: ${remoteExistingNames.size}")

        // 2. 获取本地文件列表 → 去重
        val rawLocalMedia = kmp.listLocalMedia()
        // Duplicates are judged by bare file name, and the first path with each name is kept.
        val localFilePaths = rawLocalMedia.toUniqueLocalMedia()
        // The media base directory is prefixed to each relative local path to form the full upload
        // source.
        val deviceId = kmp.mediaBaseDir()

        if (localFilePaths.isEmpty()) {
            LogManager.get().backup("本地没有媒体文件")
            return SyncSuccess(Unit)
        }

        if (rawLocalMedia.size != localFilePaths.size) {
            LogManager.get().backup("本地媒体文件数量: ${rawLocalMedia.size}，去重后 ${localFilePaths.size}")
        } else {
            LogManager.get().backup("本地媒体文件数量: ${localFilePaths.size}")
        }

        // 3. 构建 UploadTask 列表（过滤远端已存在的文件）
        var skippedCount = 0
        // The match uses only the file name. For example, local "a/b/x.jpg" is skipped when the
        // remote directory lists "x.jpg", so the remote media directory is effectively flat by
        // name.
        val uploadTasks = localFilePaths
            .filter { localFilePath ->
                val fileName = localFilePath.substringAfterLast('/')
                if (fileName in remoteExistingNames) {
                    skippedCount++
                    false
                } else {
                    true
                }
            }
            .map { localFilePath ->
                UploadTask("$deviceId/$localFilePath", remoteMediaDir)
            }

        // Example: 10 unique local files, 7 already remote, gives 3 uploads and 7 skipped.
        LogManager.get().backup("需要上传 ${uploadTasks.size} 个, 已跳过 $skippedCount 个已存在文件")

        // uploadTasks 为空时返回成功
        if (uploadTasks.isEmpty()) {
            LogManager.get().backup("所有媒体文件已备份")
            return SyncSuccess(Unit)
        }

        // 4. 确保远端媒体目录存在
        remote.createDirectory(remoteMediaDir)

        // 5. 使用 SyncTaskExecutor 并发上传（带重试）
        val retryConfig = RetryConfigProvider.retryConfigFor(config.backendType)
        // A fresh executor is built per call. With onProgress null, progress reaches the caller
        // only after the whole batch completes.
        val executor = SyncTaskExecutor(retryConfig, remote)
        val batchResult: ExecutorResult = executor.execute(
            uploadTasks,
            onLog = { message -> LogManager.get().backup(message) },
            syncId = dbFilePrefix, onProgress = null,
        )

        // 6. 逐结果回调进度
        batchResult.taskResults.forEachIndexed { index, taskResult ->
            onProgress(
                index + 1, batchResult.taskResults.size,
                toSyncFile(taskResult.task),
                taskResult.success, taskResult.error,
                taskResult.attemptCount,
            )
        }

        // 7. 处理结果
        val firstError = batchResult.taskResults.mapNotNull { it.error }.firstOrNull()
        // Any failed task fails the stage. The returned error is the first one in task order, or
        // Unknown if no failed result carries an error.
        return when {
            batchResult.failCount == 0 -> {
                LogManager.get().backup("✅ 媒体文件备份完成")
                SyncSuccess(Unit)
            }
            else -> {
                LogManager.get().warn("媒体文件备份部分失败: 成功 ${batchResult.successCount}, 失败 ${batchResult.failCount}")
                SyncResult.failure(firstError ?: Unknown("部分文件上传失败"))
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // 恢复逻辑
    // ═══════════════════════════════════════════════════════════════

    /**
     * 恢复最新的数据库文件
     *
     * 成功恢复时返回 1，没有可用的数据库文件时返回 0。
     * filterSelf 为 true 时排除本设备备份的数据库文件。
     */
    private suspend fun restoreDatabase(config: SyncConfig2): SyncResult<Int> {
        // Downloads one database file from the root directory and hands it to the platform for
        // import. Returns 1 when a database was imported and 0 when none qualified.
        val kmp = platform as KmpSyncClient
        LogManager.get().debug("开始恢复数据库")

        // 1. 列出远端文件
        val remoteResult = remote.listFiles(config.rootDir)
        // Unlike the media backup, a listing failure here aborts with the listing error.
        if (remoteResult.isFailure()) {
            LogManager.get().error("获取远端文件列表失败: ${remoteResult.getErrorMessage()}")
            return SyncResult.failure(remoteResult.errorOrNull()!!)
        }
        val remoteFiles = remoteResult.getOrNull()!!

        // 2. 过滤数据库前缀 + 按时间戳排序
        var sortedFiles = remoteFiles
            .filter { !it.isDir && it.fileName.startsWith(config.dbFilePrefix) }
            .sortedWith(ModifiedTimeComparator())

        // No prefixed files usually means the first sync for this prefix, which counts as success
        // with 0.
        if (sortedFiles.isEmpty()) {
            LogManager.get().debug("未找到数据库文件，可能是首次同步")
            return SyncSuccess(0)
        }

        // filterSelf=true 时，排除本设备上传的数据库备份
        if (config.filterSelf) {
            // The filter preserves the sorted order, so the first remaining entry is still the
            // earliest in comparator order. If every backup came from this device, the list
            // empties and the method returns 0.
            sortedFiles = sortedFiles.filter { it.deviceId != config.deviceName }
        }
        // The first entry in ModifiedTimeComparator order is the one restored.
        val latestDbFile = sortedFiles.firstOrNull()

        if (latestDbFile == null) {
            LogManager.get().debug("过滤本设备后没有可用的数据库文件")
            return SyncSuccess(0)
        }

        LogManager.get().debug("找到最新数据库: ${latestDbFile.fileName}")

        // 3. 下载文件
        val syncDir = kmp.pathHelper().getSyncDir()
        // The file is downloaded into the sync directory under its remote name before import.
        val localDbFile = "$syncDir/${latestDbFile.fileName}"
        val downloadResult = remote.downloadFile(latestDbFile, localDbFile)
        if (downloadResult.isFailure()) {
            LogManager.get().error("下载数据库文件失败: ${downloadResult.getErrorMessage()}")
            return SyncResult.failure(downloadResult.errorOrNull()!!)
        }

        // 4. 交由平台层处理下载的数据库文件
        val importResult = kmp.importDatabase(localDbFile)
        if (importResult.isFailure()) {
            LogManager.get().error("处理数据库文件失败: ${importResult.getErrorMessage()}")
            return SyncResult.failure(importResult.errorOrNull()!!)
        }

        LogManager.get().debug("✅ 数据库恢复成功")
        return SyncSuccess(1)
    }

    /**
     * 恢复远端媒体文件到本地
     *
     * 流程：
     * 1. 获取远端文件列表 → 构建 fileName→SyncFile 映射
     * 2. 准备 Download Tasks
     * 3. 使用 executor.execute() 并发下载（带重试）
     * 4. 逐结果回调进度
     */
    private suspend fun restoreMediaFiles(
        config: SyncConfig2,
        dbFilePrefix: String,
        onProgress: suspend (current: Int, total: Int, file: SyncFile, success: Boolean, error: SyncError?, attemptCount: Int) -> Unit,
    ): SyncResult<Unit> {
        // Downloads remote media for local entries whose file names exist remotely, imports each
        // downloaded file through the platform, then reports per-file results.
        val kmp = platform as KmpSyncClient
        LogManager.get().debug("开始恢复媒体文件")
        val remoteMediaDir = config.mediaPath()

        // 1. 获取远端文件列表
        val remoteResult = remote.listFiles(remoteMediaDir)
        // Listing failure aborts the stage with the listing error, the same way restoreDatabase
        // treats its listing.
        if (remoteResult.isFailure()) {
            LogManager.get().error("获取远端媒体文件列表失败: ${remoteResult.getErrorMessage()}")
            // The failure's error is returned. The SyncSuccess branch exists only to make the when
            // expression over the sealed result exhaustive.
            return when (remoteResult) {
                is SyncSuccess -> SyncSuccess(Unit)
                is SyncResultFailure -> SyncResult.failure(remoteResult.error)
            }
        }
        val remoteFiles = remoteResult.getOrNull()!!

        // Directories are excluded. An empty remaining list ends the stage successfully with no
        // downloads.
        val remoteMediaFiles = remoteFiles.filter { !it.isDir }
        if (remoteMediaFiles.isEmpty()) {
            LogManager.get().debug("远端没有媒体文件")
            return SyncSuccess(Unit)
        }

        LogManager.get().debug("远端媒体文件数量: ${remoteMediaFiles.size}")

        // 2. 构建远端文件映射（fileName → SyncFile）
        val remoteFileMap = remoteMediaFiles.associateBy { it.fileName }

        // 3. 获取本地文件列表 → 去重
        val rawLocalMedia = kmp.listLocalMedia()
        // Deduplication by file name keeps one task per name, so two local paths cannot both
        // target the same remote file.
        val localFilePaths = rawLocalMedia.toUniqueLocalMedia()
        val deviceId = kmp.mediaBaseDir()
        if (rawLocalMedia.size != localFilePaths.size) {
            LogManager.get().debug("本地媒体文件去重: ${rawLocalMedia.size} -> ${localFilePaths.size}")
        }

        // 4. 构建 Download Tasks
        val downloadTasks: List<DownloadTask> = localFilePaths
            .mapNotNull { localFilePath ->
                val fileName = localFilePath.substringAfterLast('/')
                // Remote files with no local entry of the same name get no task, and local entries
                // with no remote match are skipped.
                val remoteFile = remoteFileMap[fileName] ?: return@mapNotNull null
                DownloadTask(
                    remoteFile = remoteFile,
                    localFilePath = "$deviceId/$localFilePath",
                )
            }

        // No matches is a success with nothing reported through onProgress.
        if (downloadTasks.isEmpty()) {
            LogManager.get().debug("没有需要下载的媒体文件")
            return SyncSuccess(Unit)
        }

        LogManager.get().debug("需要下载 ${downloadTasks.size} 个媒体文件")

        // 5. 使用 SyncTaskExecutor 并发下载（带重试）
        val retryConfig = RetryConfigProvider.retryConfigFor(config.backendType)
        val executor = SyncTaskExecutor(retryConfig, remote)

        val batchResult: ExecutorResult = executor.execute(
            downloadTasks,
            onLog = { message -> LogManager.get().debug(message) },
            syncId = dbFilePrefix, onProgress = null,
        )

        // 对每个 taskResult 独立检查：成功则交由平台层处理文件（可能更新为失败状态），失败则保持原样
        val downloadedResults = batchResult.taskResults.map { taskResult ->
            val dlTask = taskResult.task as? DownloadTask ?: return@map taskResult
            if (!taskResult.success) return@map taskResult  // 已失败的保持不变
            val downloadResult = kmp.importMediaFile(dlTask.remoteFile.path, dlTask.localFilePath)
            if (downloadResult.isFailure()) {
                TaskExecutionResult(
                    task = taskResult.task,
                    success = false,
                    attemptCount = taskResult.attemptCount,
                    durationMs = taskResult.durationMs,
                    error = downloadResult.errorOrNull(),
                )
            } else {
                taskResult  // 处理成功，保持原结果
            }
        }

        // 6. 逐结果回调进度
        downloadedResults.forEachIndexed { index, taskResult ->
            onProgress(
                index + 1, downloadedResults.size,
                toSyncFile(taskResult.task),
                taskResult.success, taskResult.error,
                taskResult.attemptCount,
            )
        }

        // 7. 处理结果
        val firstError = downloadedResults.mapNotNull { it.error }.firstOrNull()
        // Counts are recomputed from downloadedResults rather than batchResult, because imports
        // can turn successes into failures. Example: 6 downloads succeed and 1 import fails,
        // giving success 5 and failed 1.
        val failedCount = downloadedResults.count { !it.success }
        val successCount = downloadedResults.size - failedCount

        return when {
            failedCount == 0 -> {
                LogManager.get().debug("✅ 媒体文件恢复完成")
                SyncSuccess(Unit)
            }
            else -> {
                LogManager.get().warn("媒体文件恢复部分失败: 成功 $successCount, 失败 $failedCount")
                // The error reported is the first one in task order, so import errors and download
                // errors rank by position only.
                SyncResult.failure(firstError ?: Unknown("部分文件下载失败"))
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // 辅助方法
    // ═══════════════════════════════════════════════════════════════

    /**
     * 统一同步日志格式化：[sync:deviceName] 前缀。
     */
    private fun formatLog(deviceName: String, msg: String): String = "[sync:$deviceName] $msg"

    /** 去除文件名相同的重复项 */
    private fun List<String>.toUniqueLocalMedia(): List<String> {
        // HashSet.add returns false for a name already seen, so filter drops later duplicates.
        // Example: ["a/x.jpg", "b/x.jpg", "c/y.jpg"] becomes ["a/x.jpg", "c/y.jpg"].
        val seen = HashSet<String>()
        return filter { localFilePath ->
            seen.add(localFilePath.substringAfterLast('/'))
        }
    }

    /**
     * 从 SyncTask 提取 SyncFile（用于进度回调）
     *
     * - UploadTask: 以本地文件路径构造
     * - DownloadTask: 直接使用远端文件
     */
    private fun toSyncFile(task: SyncTask): SyncFile = when (task) {
        is UploadTask -> SyncFile(
            fileName = task.localFilePath.substringAfterLast('/'),
            path = task.localFilePath,
        )
        is DownloadTask -> task.remoteFile  // 远端文件已包含真实路径/大小/修改时间
    }
}
