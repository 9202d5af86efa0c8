package com.valdelor.panda.shared.sync.kmp

import app.helper.ErrorMessageParser
import backend.KmpBackendSyncRequest
import backend.SyncBackend
import com.elnerel.core.SyncEngine
import com.elnerel.model.SyncFile
import com.valdelor.panda.shared.helper.FileUtils
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import helper.FileInfoHelper
import logger.AppLogger
import util.helper.PathHelper

class KmpSyncCoordinator(private val backend: KmpSyncClient, private val diagnostics: ErrorMessageParser) {
  suspend fun listBackupFiles(type: SyncType, config: SyncConfig, onEvent: Function1<*, *>): List<SyncFileInfo>? {
    // Throws IllegalStateException before any engine is created, so there is nothing to close.
    val model = checkNotNull(diagnostics.mode) { "SyncExtra is not initialized" }.getSanitizedModel()
    val engine = SyncBackendFactory.createBackend(type, onEvent)
    val request = buildBackendRequest(type, config, model)
    try {
      // A failed init returns null, which callers can tell apart from an empty backup list.
      if (engine.init(request).isFailure) return null
      return engine.listBackupFiles(request)
    } finally {
      // The engine is closed on every path, including early returns and exceptions.
      engine.close()
    }
  }

  suspend fun performSync(syncType: SyncType, pandaConfig: SyncConfig, onADriveTokenRefreshed: Function1<*, *>, onEvent: (Any?) -> Unit): Boolean {
    val extra = checkNotNull(diagnostics.mode) { "SyncExtra is not initialized" }
    val request = buildBackendRequest(syncType, pandaConfig, extra.getSanitizedModel())
    val engine = SyncBackendFactory.createBackend(syncType, onADriveTokenRefreshed)
    var synced = false
    try {
      SyncEngine(backend, engine).sync(request).collect { event ->
        synced = true
        onEvent(event)
      }
      return synced
    } finally {
      engine.close()
    }
  }

  private suspend fun resolveBackupFile(engine: SyncBackend, request: KmpBackendSyncRequest, type: SyncType, file: SyncFileInfo): SyncFile {
    return engine.resolve(request, type, file)
  }

  suspend fun restoreFromBackupFile(syncType: SyncType, pandaConfig: SyncConfig, onADriveTokenRefreshed: Function1<*, *>, file: SyncFileInfo): Boolean {
    val extra = checkNotNull(diagnostics.mode) { "SyncExtra is not initialized" }
    val request = buildBackendRequest(syncType, pandaConfig, extra.getSanitizedModel())
    val engine = SyncBackendFactory.createBackend(syncType, onADriveTokenRefreshed)
    try {
      val initResult = engine.init(request)
      if (initResult.isFailure) {
        AppLogger.log("restoreFromBackupFile \u521d\u59cb\u5316\u5931\u8d25: ${initResult.errorOrNull()?.message}")
        return false
      }
      AppLogger.log("== \u5f00\u59cb\u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d: ${FileInfoHelper.displayName(file)}")
      AppLogger.log("== \u6307\u5b9a\u5907\u4efd\u8f93\u5165: name=${FileInfoHelper.displayName(file)}, path=${file.filePath.ifBlank { "<empty>" }}, size=${file.fileSize}")
      val remote = resolveBackupFile(engine, request, syncType, file)
      AppLogger.log("== \u6307\u5b9a\u5907\u4efd\u5b9a\u4f4d: name=${remote.fileName}, path=${remote.path.ifBlank { "<empty>" }}, id=${remote.id.ifBlank { "<empty>" }}, size=${remote.size}")
      // Throws IllegalStateException if mode has been cleared since the start of the restore.
      checkNotNull(diagnostics.mode) { "SyncExtra is not initialized" }
      val localName = localBackupFileName(remote.fileName)
      if (localName == null) {
        AppLogger.log("== invalid backup file name: ${remote.fileName}")
        return false
      }
      val local = FileUtils.joinPath(PathHelper.getSyncDir(), localName)
      val downloadResult = engine.download(remote, local)
      if (downloadResult.isFailure) {
        AppLogger.log("== \u4e0b\u8f7d\u6307\u5b9a\u5907\u4efd\u5931\u8d25: ${downloadResult.errorOrNull()?.message}")
        return false
      }
      val importResult = backend.importBackup(local)
      if (importResult.isFailure) {
        AppLogger.log("== \u89e3\u6790\u6307\u5b9a\u5907\u4efd\u5931\u8d25: ${importResult.errorOrNull()?.message}")
        return false
      }
      // Runs a full sync after import and discards its events; if it throws, the exception
      // propagates and true is never returned.
      syncAfterRestore(engine, request)
      AppLogger.log("== \u4ece\u6307\u5b9a\u5907\u4efd\u6062\u590d\u6210\u529f: ${FileInfoHelper.displayName(file)}")
      return true
    } finally {
      engine.close()
    }
  }

  private fun localBackupFileName(name: String): String? {
    // Strips both '/' and '\' separators, so a remote name like "a/b\c.zip" becomes "c.zip" and
    // the file always lands directly in the sync dir.
    val base = name.substringAfterLast('/').substringAfterLast('\\')
    // Blank, "." and ".." are rejected, so the caller returns false rather than writing to the
    // sync dir itself or its parent.
    return base.takeIf { it.isNotBlank() && it != "." && it != ".." }
  }

  private suspend fun syncAfterRestore(engine: SyncBackend, request: KmpBackendSyncRequest) {
    SyncEngine(backend, engine).sync(request).collect { }
  }

  private fun buildBackendRequest(type: SyncType, config: SyncConfig, model: String): KmpBackendSyncRequest {
    return KmpBackendSyncRequest(model, type, config)
  }
}
