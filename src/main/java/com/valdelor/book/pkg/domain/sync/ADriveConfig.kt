/*
 * Holds drive account profile fields, root and media folder ids, a Wi-Fi-only flag and the last
 * sync time; DEFAULT leaves every id empty.
 */
package com.valdelor.book.pkg.domain.sync

data class ADriveConfig(
    val nickname: String,
    val avatar: String,
    val driverId: String,
    val rootDirId: String,
    val mediaDirId: String,
    val syncOnlyWifi: Boolean = true,
    val lastSyncTime: Long = 0L,
) {
    companion object {
        val DEFAULT = ADriveConfig("", "", "", "", "")
    }
}
