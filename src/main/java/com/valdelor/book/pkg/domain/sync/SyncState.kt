/*
 * Flags for which sync targets are running; all start false.
 */
package com.valdelor.book.pkg.domain.sync

data class SyncState(
    val isLocalSyncing: Boolean = false,
    val isWebDAVSyncing: Boolean = false,
    val isADriveSyncing: Boolean = false
)
