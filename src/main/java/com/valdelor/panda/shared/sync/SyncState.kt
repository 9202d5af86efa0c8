/*
 * Serializable sync progress snapshot; defaults mean idle, no sync type, empty log.
 */
package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncState(
    val isSyncing: Boolean = false,
    val syncingType: SyncType? = null,
    val latestLog: String = "",
) {
    companion object
}
