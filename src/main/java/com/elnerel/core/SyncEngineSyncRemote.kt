package com.elnerel.core

/**
 * 远程同步
 */
internal suspend fun SyncEngine.syncRemote() {
    // Exceptions from close() propagate to the caller unhandled.
    remote.close()
}
