package com.elnerel.model

/**
 * 同步阶段: a full sync restores from the remote first, then backs up to it.
 */
enum class SyncPhase {
    BACKUP,
    RESTORE,
}
