/*
 * Holds the local sync folder and its last sync time, which defaults to 0.
 */
package com.valdelor.book.pkg.domain.sync

data class LocalConfig(
    val dir: String,
    val lastSyncTime: Long = 0L,
)
