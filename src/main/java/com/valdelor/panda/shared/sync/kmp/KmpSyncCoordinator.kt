/*
 * Runs sync work against the configured storage backend: listing remote backups, running a full
 * sync, restoring a chosen backup and testing a connection. Each public operation turns the app's
 * SyncConfig into a SyncConfig2 request and gets a new backend from SyncBackendFactory. It calls
 * init on that backend before anything else and closes the backend in a finally block. Full syncs
 * pass through SyncEngine, which wraps the shared KmpSyncClient together with the per-call
 * backend. A restore downloads one file into the sync directory, imports it through KmpSyncClient
 * and then runs a sync. The companion object turns raw error text into short user-facing messages.
 */
package com.valdelor.panda.shared.sync.kmp

import com.elnerel.core.SyncEngine
import com.elnerel.core.SyncProgress
import com.elnerel.model.SyncFile
import com.valdelor.panda.shared.helper.FileUtils
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import export.ExportService
import helper.FileInfoHelper
import logging.AppLogger
import util.helper.PathHelper
import com.elnerel.backend.ICloudBackendConfig
import com.elnerel.backend.QuarkBackendConfig
import com.elnerel.backend.WebDavBackendConfig
import com.elnerel.baidu.BaiduPanBackendConfig
import com.elnerel.core.SyncResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import sync.SyncConfig2
import sync.SyncService

/**
 * backend is the KmpSyncClient that SyncEngine and importBackup use, and diagnostics supplies
 * syncHandler. Every public method except testConnection throws IllegalStateException through
 * checkNotNull when syncHandler is null.
 */
class KmpSyncCoordinator(private val backend: KmpSyncClient, private val diagnostics: ExportService) {
  /**
   * onEvent goes to the factory in the same callback slot that the other entry points use for
   * token refresh. The backend is closed even if listing throws.
   */
  suspend fun listBackupFiles(type: SyncType, config: SyncConfig, onEvent: (String) -> Unit): List<SyncFileInfo> {
    val model = checkNotNull(diagnostics.syncHandler) { "SyncExtra is not initialized" }.getSanitizedModel()
    val engine = SyncBackendFactory.createBackend(type, onEvent)
    val request = buildBackendRequest(type, config, model)
    try {
      // A failed init gives an empty backup list.
      if (engine.init(request).isFailure()) return emptyList()
      return listBackupFiles(engine, request, type)
    } finally {
      engine.close()
    }
  }

  /**
   * Returns the success flag of the Completed event and returns false if init fails. The result
   * also stays false when the flow ends without a Completed event.
   */
  suspend fun performSyncWithDiagnostics(syncType: SyncType, pandaConfig: SyncConfig, onADriveTokenRefreshed: (String) -> Unit, onEvent: (Any?) -> Unit = {}): Boolean {
    val extra = checkNotNull(diagnostics.syncHandler) { "SyncExtra is not initialized" }
    val request = buildBackendRequest(syncType, pandaConfig, extra.getSanitizedModel())
    val engine = SyncBackendFactory.createBackend(syncType, onADriveTokenRefreshed)
    // If the flow emits more than one Completed event, the last one decides the result.
    var synced = false
    try {
      val initResult = engine.init(request)
      if (initResult.isFailure()) {
        AppLogger.log("performSync \u521d\u59cb\u5316\u5931\u8d25: ${initResult.errorOrNull()?.message}")
        return false
      }
      // collect suspends until the sync flow ends, so synced is final when it is returned. An
      // exception from the flow propagates only after the backend is closed in finally.
      SyncEngine(backend, engine).performSync(request).collect { event ->
        if (event is SyncProgress.Completed) synced = event.success
        // The sync log (AppLogger) keeps each failed stage's error.
        if (event is SyncProgress.StageFinish) event.error?.let { AppLogger.log("${event.state}: ${it.message}") }
        // Logging happens before forwarding, so the sync log already holds a stage error by the
        // time the caller sees that event.
        onEvent(event)
      }
      return synced
    } finally {
      engine.close()
    }
  }

  /**
   * Looks for the requested backup among the listed non-directory files whose names contain the
   * prefix, and a failed listing counts as no files. A match on id, path or display name wins.
   * Otherwise a SyncFile is built from the caller's info, and the first constructor argument gets
   * filePath only for A_DRIVE, because listBackupFiles stores a remote id in filePath whenever one
   * exists.
   */
  private suspend fun resolveBackupFile(engine: SyncService, request: SyncConfig2, type: SyncType, file: SyncFileInfo): SyncFile {
        val remoteFiles = (engine.listFiles(request.rootDir).getOrNull() ?: emptyList())
            .filter { !it.isDir && it.fileName.contains(request.dbFilePrefix) }

        return remoteFiles.firstOrNull {
            it.id == file.filePath || it.path == file.filePath || it.fileName == FileInfoHelper.displayName(file)
        } ?: SyncFile(
            if (type == SyncType.A_DRIVE) file.filePath else "",
            FileInfoHelper.displayName(file),
            file.filePath,
            file.fileSize,
        )
  }

  /**
   * The steps run in a fixed order: init, locate the remote file, check syncHandler again, make a
   * local name, download, import, then a follow-up sync. Any failed step logs its error and
   * returns false, and the backend is closed on every path.
   */
  suspend fun restoreFromBackupFile(syncType: SyncType, pandaConfig: SyncConfig, file: SyncFileInfo, onADriveTokenRefreshed: (String) -> Unit): Boolean {
    val extra = checkNotNull(diagnostics.syncHandler) { "SyncExtra is not initialized" }
    val request = buildBackendRequest(syncType, pandaConfig, extra.getSanitizedModel())
    val engine = SyncBackendFactory.createBackend(syncType, onADriveTokenRefreshed)
    try {
      val initResult = engine.init(request)
      if (initResult.isFailure()) {
        AppLogger.log("restoreFromBackupFile \u521d\u59cb\u5316\u5931\u8d25: ${initResult.errorOrNull()?.message}")
        return false
      }
      AppLogger.log("== \u5f00\u59cb\u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d: ${FileInfoHelper.displayName(file)}")
      AppLogger.log("== \u6307\u5b9a\u5907\u4efd\u8f93\u5165: name=${FileInfoHelper.displayName(file)}, path=${file.filePath.ifBlank { "<empty>" }}, size=${file.fileSize}")
      // The remote file can differ from the caller's SyncFileInfo, for example by carrying a real
      // id, so the later log line and the download use the resolved entry.
      val remote = resolveBackupFile(engine, request, syncType, file)
      AppLogger.log("== \u6307\u5b9a\u5907\u4efd\u5b9a\u4f4d: name=${remote.fileName}, path=${remote.path.ifBlank { "<empty>" }}, id=${remote.id.ifBlank { "<empty>" }}, size=${remote.size}")
      // Throws IllegalStateException if syncHandler has been cleared since the start of the restore.
      checkNotNull(diagnostics.syncHandler) { "SyncExtra is not initialized" }
      // Only the last path segment of the remote name is used, so the download stays directly
      // inside the sync directory.
      val localName = localBackupFileName(remote.fileName)
      if (localName == null) {
        AppLogger.log("== invalid backup file name: ${remote.fileName}")
        return false
      }
      val local = FileUtils.joinPath(PathHelper.getSyncDir(), localName)
      // The downloaded file is written into the sync directory under the sanitized name.
      val downloadResult = engine.downloadFile(remote, local)
      if (downloadResult.isFailure()) {
        AppLogger.log("== \u4e0b\u8f7d\u6307\u5b9a\u5907\u4efd\u5931\u8d25: ${downloadResult.errorOrNull()?.message}")
        return false
      }
      // The import reads the file that was just downloaded, so it has to run after the download
      // succeeds.
      val importResult = backend.importBackup(local)
      if (importResult.isFailure()) {
        AppLogger.log("== \u89e3\u6790\u6307\u5b9a\u5907\u4efd\u5931\u8d25: ${importResult.errorOrNull()?.message}")
        return false
      }
      // The result of this sync is not checked, so the restore returns true once the import
      // succeeds even if the sync later fails.
      syncAfterRestore(engine, request)
      AppLogger.log("== \u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d\u6210\u529f: ${FileInfoHelper.displayName(file)}")
      return true
    } finally {
      engine.close()
    }
  }

  /**
   * Strips everything up to the last forward slash or backslash and rejects names that are blank,
   * "." or "..". For example, "backups/PandaNote_1.db" becomes "PandaNote_1.db", "a\\.." becomes
   * ".." and then null, and "dir/" becomes a blank name and then null.
   */
  private fun localBackupFileName(name: String): String? {
    val base = name.substringAfterLast('/').substringAfterLast('\\')
    return base.takeIf { it.isNotBlank() && it != "." && it != ".." }
  }

  private suspend fun syncAfterRestore(engine: SyncService, request: SyncConfig2) {
    // The empty collect drains the flow so the whole sync runs, and every progress event is
    // dropped.
    SyncEngine(backend, engine).performSync(request).collect { }
  }

    /**
     * Returns the backend's init result directly without any sync or listing. Unlike the other
     * entry points it does not require syncHandler. The local name backend shadows the class
     * property inside this method.
     */
    suspend fun testConnection(
        type: SyncType,
        config: SyncConfig,
        autoUpload: (String) -> Unit,
    ): SyncResult<Unit> {
        val rootDir = diagnostics.syncHandler?.getSanitizedModel() ?: ""
        val request = buildBackendRequest(type, config, rootDir)
        val backend = SyncBackendFactory.createBackend(type, autoUpload)
        try {
            return backend.init(request)
        } finally {
            backend.close()
        }
    }

    /**
     * A failed listing is logged and gives an empty list. Only non-directory entries whose names
     * contain dbFilePrefix are kept.
     */
    private suspend fun listBackupFiles(engine: SyncService, request: SyncConfig2, type: SyncType): List<SyncFileInfo> {
            val listResult = engine.listFiles(request.rootDir)
            if (!listResult.isSuccess()) {
                AppLogger.log("${listResult.errorOrNull()?.message}")
                return emptyList()
            }
            val files = listResult.getOrNull() ?: return emptyList()
            return files
                .filter { !it.isDir && it.fileName.contains(request.dbFilePrefix) }
                .map {
                    SyncFileInfo(
                        syncType = type,
                        filePath = it.id.ifEmpty { it.path },
                        isDir = it.isDir,
                        fileSize = it.size,
                        name = it.fileName,
                    )
                }
    }

    /**
     * Maps SyncType to the backend type and serializes that type's settings into backendConfig.
     * LOCAL gets null, and A_DRIVE, WEB_DAV, BAIDU_PAN and QUARK get null when their own config
     * object is null. I_CLOUD always produces a JSON string. Both when expressions are exhaustive
     * over SyncType, so a new SyncType needs a branch in each.
     */
    private fun buildBackendRequest(
        type: SyncType,
        config: SyncConfig,
        rootDir: String,
    ): SyncConfig2 {
        val backendType = when (type) {
            SyncType.LOCAL -> com.elnerel.port.BackendType.LOCAL
            SyncType.A_DRIVE -> com.elnerel.port.BackendType.ALIYUN_DRIVE
            SyncType.WEB_DAV -> com.elnerel.port.BackendType.WEBDAV
            SyncType.BAIDU_PAN -> com.elnerel.port.BackendType.BAIDU_PAN
            SyncType.QUARK -> com.elnerel.port.BackendType.QUARK
            SyncType.I_CLOUD -> com.elnerel.port.BackendType.ICLOUD
        }
        val json = Json
        return SyncConfig2(
            deviceName = rootDir,
            dbFilePrefix = "PandaNote",
            rootDir = resolveDataDirName(config, type),
            mediaDir = resolveMediaDirName(config, type),
            backendType = backendType,
            filterSelf = config.filterMyDevice(type),
            backendConfig = when (type) {
                SyncType.LOCAL -> null
                SyncType.A_DRIVE -> {
                    // Built by hand as a JSON object with snake_case keys. Note that driverId is
                    // written under the key drive_id.
                    config.aDriveConfig?.let { aliyunConfig ->
                        buildJsonObject {
                            put("client_id", JsonPrimitive(aliyunConfig.clientId))
                            put("client_secret", JsonPrimitive(aliyunConfig.clientSecret))
                            put("access_token", JsonPrimitive(aliyunConfig.accessToken))
                            put("refresh_token", JsonPrimitive(aliyunConfig.refreshToken))
                            put("drive_id", JsonPrimitive(aliyunConfig.driverId))
                            put("root_dir_id", JsonPrimitive(aliyunConfig.rootDirId))
                            put("media_dir_id", JsonPrimitive(aliyunConfig.mediaDirId))
                        }.toString()
                    }
                }
                SyncType.WEB_DAV -> {
                    config.webDAVConfig?.let { webDavConfig ->
                        json.encodeToString(
                            WebDavBackendConfig.serializer(),
                            WebDavBackendConfig(
                                address = webDavConfig.address,
                                username = webDavConfig.account,
                                password = webDavConfig.password,
                            ),
                        )
                    }
                }
                SyncType.BAIDU_PAN -> {
                    config.baiduConfig?.let { baiduConfig ->
                        json.encodeToString(
                            BaiduPanBackendConfig.serializer(),
                            BaiduPanBackendConfig(
                                accessToken = baiduConfig.accessToken,
                                refreshToken = baiduConfig.refreshToken,
                            ),
                        )
                    }
                }
                SyncType.QUARK -> {
                    config.quarkConfig?.let { quarkConfig ->
                        json.encodeToString(
                            QuarkBackendConfig.serializer(),
                            QuarkBackendConfig(cookie = quarkConfig.cookie),
                        )
                    }
                }
                SyncType.I_CLOUD -> {
                    val icloudConfig = config.iCloudConfig
                    json.encodeToString(
                        ICloudBackendConfig.serializer(),
                        ICloudBackendConfig(
                            containerIdentifier = icloudConfig?.containerIdentifier?.takeIf { it.isNotBlank() },
                            documentsDir = icloudConfig?.documentsDir?.takeIf { it.isNotBlank() } ?: "Documents",
                        ),
                    )
                }
            },
        )
    }

    /**
     * A_DRIVE always uses the fixed constant, and every other type reads its directory from
     * config.
     */
    private fun resolveDataDirName(
        config: SyncConfig,
        type: SyncType,
    ): String = if (type == SyncType.A_DRIVE) {
        SyncConfig.DATA_DIR_NAME
    } else {
        config.syncDataDir(type)
    }

    /**
     * Uses the same per-type rule as resolveDataDirName, but for the media directory.
     */
    private fun resolveMediaDirName(
        config: SyncConfig,
        type: SyncType,
    ): String = if (type == SyncType.A_DRIVE) {
        SyncConfig.MEDIA_DIR_NAME
    } else {
        config.syncMediaDir(type)
    }

    private fun resolveFileName(syncFile: SyncFile): String {
        return syncFile.fileName.ifBlank {
            syncFile.path.substringAfterLast('/', syncFile.path)
        }.ifBlank { syncFile.id }.ifBlank { "" }
    }

    companion object {
        fun toUserFriendlyError(raw: String): String {
            // All of the following checks are case-insensitive and run on the trimmed text.
            val message = raw.trim()
            if (message.contains("ExceedMaxConcurrency", true)) {
                return "阿里云盘请求并发过多，请稍后重试"
            }
            // Both "409" and "Conflict" must appear, so a bare 409 status does not get this
            // message.
            if (message.contains("409", true) && message.contains("Conflict", true)) {
                return "WebDAV 冲突（HTTP 409）：远端拒绝写入，可能是目标文件已存在、目录不存在或无写入权限"
            }
            if (message.contains("", true)) {
                return ""
            }
            if (message.contains("<Error", true)) {
                val errorMessage = extractXmlTag(raw, "Message")
                val errorCode = extractXmlTag(raw, "Code")
                return toUserFriendlyError(errorMessage.ifBlank { errorCode }.ifBlank { raw })
            }
            if (message.isNotBlank()) {
                // First non-blank line of the message
                return message.lineSequence()
                    .map { it.trim() }
                    .firstOrNull { it.isNotBlank() } ?: ""
            }
            return ""
        }

        @JvmStatic
        fun extractXmlTag(source: String, tagName: String): String {
            val regex = Regex("<" + tagName + "" + tagName + ">", RegexOption.IGNORE_CASE)
            return regex.find(source)?.groupValues?.getOrNull(1)?.trim().orEmpty()
        }
    }
}
