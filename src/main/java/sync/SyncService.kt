package sync

import com.elnerel.core.SyncResult
import com.elnerel.model.SyncFile

/**
 * Every operation is a suspend call whose outcome comes back as a SyncResult.
 */
interface SyncService {
    suspend fun init(config: SyncConfig): SyncResult<Unit>
    suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit>
    suspend fun createDirectory(path: String): SyncResult<Unit>
    suspend fun deleteFile(file: SyncFile): SyncResult<Unit>
    suspend fun close()
    suspend fun uploadFile(localPath: String, remotePath: String): SyncResult<Unit>
    suspend fun listFiles(path: String): SyncResult<List<SyncFile>>
}
