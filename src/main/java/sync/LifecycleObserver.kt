package sync

import com.elnerel.core.SyncResult
import util.helper.PathHelper

/**
 * What the sync engine needs from the platform it runs on: the local database file and its
 * import, the device's folders, and the local media files.
 */
interface LifecycleObserver {
    /** Path of the local database file, or "" when there is none yet. */
    suspend fun fetchDatabaseFile(): String

    fun pathHelper(): PathHelper

    /** Local media files, as paths relative to [mediaBaseDir]. */
    suspend fun listLocalMedia(): List<String>

    fun mediaBaseDir(): String

    /** Merges a downloaded backup database into the local one. */
    suspend fun importDatabase(path: String): SyncResult<Unit>

    /** Takes in a media file that was downloaded from [remotePath] to [localPath]. */
    suspend fun importMediaFile(remotePath: String, localPath: String): SyncResult<Unit>
}
