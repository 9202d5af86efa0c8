package sync

import com.elnerel.model.SyncFile

/**
 * Every operation is a suspend call whose outcome comes back as a Result3<Int>.
 */
interface SyncService {
    suspend fun start(config: SyncConfig): Result3<Int>
    suspend fun upload(file: SyncFile, category: String): Result3<Int>
    suspend fun deleteFile(filePath: String): Result3<Int>
    suspend fun download(file: SyncFile): Result3<Int>
    suspend fun sync(): Result3<Int>
    suspend fun authorize(userUri: String, userPass: String): Result3<Int>
    suspend fun fetchRemoteList(category: String): Result3<Int>
}
