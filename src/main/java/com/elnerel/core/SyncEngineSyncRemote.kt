package com.elnerel.core

/**
 * 远程同步
 */
internal suspend fun SyncEngine.syncRemote() {
    // Exceptions from sync() propagate to the caller unhandled.
    remote.sync()
}
