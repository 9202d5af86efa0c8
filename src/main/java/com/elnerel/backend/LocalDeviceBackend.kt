/*
 * Serves sync operations from the local filesystem through kotlinx-io's SystemFileSystem, running
 * each call on Dispatchers.IO inside runSyncCatching. Paths are used exactly as given: upload
 * writes into remotePath under the source file's name, and download copies SyncFile.path to
 * localPath. Both copies go through copyIfNewer, which may skip the write based on size and
 * metadataProvider timestamps. listFiles walks directories recursively and reads each entry's
 * deviceId from its file name.
 */
package com.elnerel.backend

import com.elnerel.core.SyncResult
import com.elnerel.model.SyncFile

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

import logging.logger
import sync.SyncConfig
import sync.SyncService

/**
 * 本地文件存储后端
 */
class LocalDeviceBackend(
    private val metadataProvider: FileTimestampProvider = WebDavTimestampProvider,
) : SyncService {

    private val store: FileSystem = SystemFileSystem
    /**
     * Upper bound on bytes moved per read in copyIfNewer, 64 KiB.
     */
    private val bufferSize = 64 * 1024
    private val tag = "[LocalDevice]"

    override suspend fun init(config: SyncConfig): SyncResult<Unit> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val root = Path(config.rootDir)
            // An existing root is left as is; missing parent directories are created too.
            if (!store.exists(root)) store.createDirectories(root)
        }
    }

    override suspend fun close() {
        logger.debug("$tag LocalDeviceBackend disposed")
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val target = Path(file.path)
            // A missing target counts as already deleted, and a directory is removed with all its
            // contents.
            if (store.exists(target)) deleteRecursive(target)
        }
    }

    override suspend fun listFiles(path: String): SyncResult<List<SyncFile>> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val root = Path(path)
            // A missing path yields an empty list rather than a failure.
            if (store.exists(root)) collectFiles(root) else emptyList()
        }
    }

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val source = Path(file.path)
            val target = Path(localPath)
            // The thrown exception is left to runSyncCatching; parent directories of localPath are
            // created before copying.
            if (!store.exists(source)) throw Exception("源文件不存在: ${file.path}")
            target.parent?.let { parent ->
                if (!store.exists(parent)) store.createDirectories(parent)
            }
            copyIfNewer(source, target)
        }
    }

    override suspend fun uploadFile(localPath: String, remotePath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val source = Path(localPath)
            // Keeps the source file's name under remotePath: localPath "/tmp/a.txt" with
            // remotePath "/r/docs" writes "/r/docs/a.txt".
            val target = Path(remotePath, source.name)
            if (!store.exists(source)) throw Exception("源文件不存在: $localPath")
            target.parent?.let { parent ->
                if (!store.exists(parent)) store.createDirectories(parent)
            }
            copyIfNewer(source, target)
        }
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        runSyncCatching {
            val target = Path(path)
            if (!store.exists(target)) store.createDirectories(target)
        }
    }

    // Walks the tree below path and returns every regular file found; failures are logged and end the walk
    private fun collectFiles(path: Path): ArrayList<SyncFile> {
        val result = ArrayList<SyncFile>()
        try {
            val meta = store.metadataOrNull(path)
            if (meta != null) {
                if (meta.isRegularFile) {
                    // lastModified holds the provider's lastModifiedOf value, while size comes from
                    // filesystem metadata.
                    val lastModified = metadataProvider.lastModifiedOf(path)
                    // deviceId is group 1 of pathPattern, or empty when the name does not match;
                    // for "note_phone1_1700000000_x.json" it is "phone1".
                    result.add(
                        SyncFile(
                            fileName = path.name,
                            path = path.toString(),
                            size = meta.size,
                            isDir = false,
                            modifiedTime = lastModified,
                            deviceId = pathPattern.matchEntire(path.name)?.groupValues?.get(1) ?: "",
                        )
                    )
                    return result
                }
                if (meta.isDirectory) {
                    // Each child runs its own try block, so a failing child is logged and skipped
                    // while its siblings are still collected.
                    store.list(path).forEach { result.addAll(collectFiles(it)) }
                }
            }
            return result
        } catch (e: Exception) {
            logger.warn("$tag 收集文件失败: $path", e)
            return result
        }
    }

    @Throws(IOException::class)
    private fun deleteRecursive(path: Path) {
        val meta = store.metadataOrNull(path) ?: return
        if (meta.isDirectory) {
            val children = store.list(path)
            // Children are deleted first so the directory is empty when it is deleted itself.
            children.forEach { deleteRecursive(it) }
        }
        store.delete(path)
    }

    private fun copyIfNewer(source: Path, target: Path) {
        val sourceMeta = store.metadataOrNull(source)
        val targetMeta = store.metadataOrNull(target)

        // Skips only when the target exists and is non-empty, sizes match, and either timestamp is
        // not positive or the source is not newer. Sizes 100 and 100 with times 5000 and 6000
        // skip; source time 7000 copies; any size difference always copies.
        if (targetMeta != null && sourceMeta != null
            && targetMeta.size > 0 && sourceMeta.size == targetMeta.size
        ) {
            val sourceModified = metadataProvider.lastModifiedOf(source)
            val targetModified = metadataProvider.lastModifiedOf(target)
            if (sourceModified <= 0 || targetModified <= 0 || sourceModified <= targetModified) {
                logger.debug("$tag 目标文件已是最新版本，跳过复制: $target")
                return
            }
        }

        target.parent?.let { parent ->
            if (!store.exists(parent)) store.createDirectories(parent)
        }
        // Streams chunks of at most bufferSize until readAtMostTo returns -1; the sink replaces
        // any existing target content.
        store.source(source).buffered().use { input ->
            store.sink(target).buffered().use { output ->
                val buffer = Buffer()
                while (true) {
                    val read = input.readAtMostTo(buffer, bufferSize.toLong())
                    if (read == -1L) break
                    output.write(buffer, read)
                }
            }
        }
    }


    private companion object {
        /**
         * Matches names shaped like prefix_device_digits_suffix with a run of at least ten digits;
         * group 1 becomes deviceId.
         */
        val pathPattern = Regex("^.+_([^_]+)_(\\d{10,})_.+$")
    }
}
