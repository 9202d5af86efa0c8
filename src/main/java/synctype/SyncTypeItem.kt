package synctype

import com.valdelor.panda.shared.sync.SyncType

/**
 * One entry of the sync scheme list: the type, its name and one-line description, and whether
 * it needs an account or a server set up before it can sync.
 */
data class SyncTypeItem(
    val type: SyncType,
    val title: String,
    val description: String,
    val needsConfig: Boolean,
)
