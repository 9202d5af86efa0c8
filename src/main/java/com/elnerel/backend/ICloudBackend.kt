/*
 * Presents an iCloud container directory as a sync backend by handing every operation to a
 * LocalDeviceBackend rooted inside that container. init parses the JSON backendConfig, asks the
 * platform adapter whether the container is usable, rewrites rootDir to
 * containerPath/documentsDir/rootDir and starts the delegate. config, availability and service are
 * stored only when that start succeeds. Upload, list and createDirectory paths are rewritten the
 * same way through mapPath, while download and delete pass the SyncFile on unchanged.
 */
package com.elnerel.backend

import com.elnerel.core.InvalidConfig
import com.elnerel.core.PermissionDenied
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.Unknown
import com.elnerel.model.SyncFile

import kotlinx.serialization.json.Json

import sync.SyncConfig
import sync.SyncService

class ICloudBackend : SyncService {

    companion object {
        /**
         * Normalises rootDir and joins it after documentsDir, skipping blank segments;
         * documentsDir is used as passed, so callers normalise it first. Example: containerPath
         * "/c/", documentsDir "Documents" and rootDir "\notes\" give "/c/Documents/notes", and
         * with both segments blank the result is just "/c".
         */
        internal fun joinContainerPath(containerPath: String, documentsDir: String, rootDir: String): String {
            val merged = joinSegments(documentsDir, normalizeDocumentsDir(rootDir))
            if (merged.isBlank()) return containerPath.trimEnd('/')
            return "${containerPath.trimEnd('/')}/$merged"
        }

        private fun joinSegments(a: String, b: String): String = when {
            a.isBlank() -> b
            b.isBlank() -> a
            else -> "$a/$b"
        }

        /**
         * Trims whitespace, turns backslashes into slashes and strips outer slashes, so " /a\b/ "
         * becomes "a/b" and "/" becomes blank.
         */
        private fun normalizeDocumentsDir(raw: String): String = raw.trim().replace('\\', '/').trim('/')

        internal fun unavailableResult(): SyncResultFailure = SyncResult.invalidConfig("iCloud backend 未初始化")
    }

    /**
     * Unknown keys in backendConfig are ignored instead of failing the parse.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val factory: (FileTimestampProvider) -> SyncService = { LocalDeviceBackend(it) }
    private val platformAdapter: ICloudPlatformAdapter = DefaultICloudPlatformAdapter

    private var config: ICloudBackendConfig? = null
    private var availability: ICloudAvailability? = null
    private var service: SyncService? = null

    /**
     * Clearing all state makes later calls fall back to unavailableResult until init succeeds
     * again.
     */
    override suspend fun close() {
        service?.close()
        service = null
        config = null
        availability = null
    }

    override suspend fun init(syncConfig: SyncConfig): SyncResult<Unit> {
        val cfg = parseConfig(syncConfig)
            ?: return SyncResult.invalidConfig("iCloud backendConfig 缺失或格式无效")
        // checkAvailability parses backendConfig again; a failure keeps its own error, and a
        // success without a value becomes Unknown.
        val availabilityResult = checkAvailability(syncConfig)
        val avail = when {
            availabilityResult.isFailure() -> {
                return SyncResult.failure(availabilityResult.errorOrNull() ?: Unknown("检测 iCloud 可用性失败"))
            }
            else -> availabilityResult.getOrNull() ?: return SyncResult.failure(Unknown("检测 iCloud 可用性失败"))
        }
        if (!avail.isAvailable) {
            // Maps each unavailable status to a failure kind, preferring the adapter's message;
            // the AVAILABLE branch runs only if isAvailable is false while the status is
            // AVAILABLE.
            val error = when (avail.status) {
                ICloudAvailabilityStatus.NO_ACCOUNT,
                ICloudAvailabilityStatus.CONTAINER_UNAVAILABLE,
                ICloudAvailabilityStatus.WRITE_PROBE_FAILED -> PermissionDenied(avail.message ?: "iCloud 不可用")
                ICloudAvailabilityStatus.UNSUPPORTED_PLATFORM -> InvalidConfig(avail.message ?: "当前平台不支持 iCloud 后端")
                ICloudAvailabilityStatus.AVAILABLE -> InvalidConfig("iCloud 已可用，无需失败映射")
            }
            return SyncResult.failure(error)
        }
        val containerPath = avail.containerPath
            ?: return SyncResult.failure(Unknown("iCloud 容器路径缺失"))
        val normalizedDocumentsDir = normalizeDocumentsDir(cfg.documentsDir)
        // A blank documentsDir falls back to Documents, as in checkAvailability and mapPath.
        val effectiveDocumentsDir = if (normalizedDocumentsDir.isBlank()) "Documents" else normalizedDocumentsDir
        val mappedRootDir = joinContainerPath(containerPath, effectiveDocumentsDir, syncConfig.rootDir)
        val mappedConfig = syncConfig.copy(rootDir = mappedRootDir)
        val created = factory(platformAdapter.metadataProvider)
        val startResult = created.init(mappedConfig)
        // State is replaced only on success, so a failed init leaves any earlier state as it was.
        if (startResult.isSuccess()) {
            config = cfg
            availability = avail
            service = created
        }
        return startResult
    }

    override suspend fun uploadFile(localPath: String, remotePath: String): SyncResult<Unit> {
        // Only remotePath is mapped into the container; localPath is used as given.
        return service?.uploadFile(localPath, mapPath(remotePath)) ?: unavailableResult()
    }

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> {
        // The SyncFile path is not remapped; entries from listFiles already carry full container
        // paths.
        return service?.downloadFile(file, localPath) ?: unavailableResult()
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> {
        return service?.deleteFile(file) ?: unavailableResult()
    }

    override suspend fun listFiles(path: String): SyncResult<List<SyncFile>> {
        return service?.listFiles(mapPath(path)) ?: unavailableResult()
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> {
        return service?.createDirectory(mapPath(path)) ?: unavailableResult()
    }

    private suspend fun checkAvailability(syncConfig: SyncConfig): SyncResult<ICloudAvailability> {
        return parseConfig(syncConfig)?.let { cfg ->
            runSyncCatching {
                val normalized = normalizeDocumentsDir(cfg.documentsDir)
                // Container-relative directory: documentsDir "" and rootDir "/notes" give
                // "Documents/notes", the same tail init appends to containerPath.
                val relDocDir = joinSegments(if (normalized.isBlank()) "Documents" else normalized, normalizeDocumentsDir(syncConfig.rootDir))
                platformAdapter.checkAvailability(cfg.containerIdentifier, relDocDir)
            }.mapError { error ->
                if (error is InvalidConfig) {
                    error
                } else {
                    Unknown("检测 iCloud 可用性失败: ${error.message}")
                }
            }
        } ?: SyncResult.invalidConfig("iCloud backendConfig 缺失或格式无效")
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseConfig(syncConfig: SyncConfig): ICloudBackendConfig? {
        val raw = syncConfig.backendConfig?.trim().orEmpty()
        if (raw.isBlank()) return null
        return try {
            json.decodeFromString(ICloudBackendConfig.serializer(), raw)
        } catch (e: Exception) {
            // Any decoding failure makes callers report the config as missing or invalid.
            null
        }
    }

    /**
     * Applies the init mapping to a per-call path; without stored state the path comes back
     * unchanged, though service is then null too.
     */
    private fun mapPath(path: String): String {
        val avail = availability ?: return path
        val cfg = config ?: return path
        val containerPath = avail.containerPath ?: return path
        val normalizedDocumentsDir = normalizeDocumentsDir(cfg.documentsDir)
        val effectiveDocumentsDir = if (normalizedDocumentsDir.isBlank()) "Documents" else normalizedDocumentsDir
        return joinContainerPath(containerPath, effectiveDocumentsDir, path)
    }

}
