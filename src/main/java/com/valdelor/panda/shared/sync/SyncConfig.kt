/*
 * Holds the sync settings for every backend in one serializable value and answers questions about
 * a chosen SyncType by dispatching to that backend's sub-config. Every method that takes a
 * SyncType is an exhaustive when, so a new backend needs a branch in each of them. A missing
 * sub-config falls back to false, 0 or "" instead of throwing. The directory helpers return
 * filesystem paths for LOCAL, folder ids for A_DRIVE, and the plain folder names for the remaining
 * backends.
 */
package com.valdelor.panda.shared.sync

import java.nio.file.Paths
import kotlinx.serialization.Serializable

/**
 * The defaults leave the WebDAV, ADrive and iCloud configs filled in but the others null, so a
 * fresh SyncConfig behaves differently from one backend to the next.
 */
@Serializable
data class SyncConfig(
    val selectedSyncType: SyncType? = null,
    val enableAutoSync: Boolean = true,
    val localConfig: LocalConfig? = null,
    val webDAVConfig: WebDAVConfig? = WebDAVConfig.DEFAULT_EMPTY,
    val aDriveConfig: ADriveConfig? = ADriveConfig.DEFAULT,
    val baiduConfig: BaiduConfig? = null,
    val quarkConfig: QuarkConfig? = null,
    val iCloudConfig: ICloudConfig? = ICloudConfig.DEFAULT,
) {
    /**
     * Returns true only when that backend's config exists and its filterSelf flag is set.
     */
    fun filterMyDevice(syncType: SyncType): Boolean {
        return when (syncType) {
            SyncType.LOCAL -> localConfig?.filterSelf ?: false
            SyncType.A_DRIVE -> aDriveConfig?.filterSelf ?: false
            SyncType.WEB_DAV -> webDAVConfig?.filterSelf ?: false
            SyncType.BAIDU_PAN -> baiduConfig?.filterSelf ?: false
            SyncType.QUARK -> quarkConfig?.filterSelf ?: false
            SyncType.I_CLOUD -> iCloudConfig?.filterSelf ?: false
        }
    }

    fun isAliAuthed(): Boolean {
        // A null config, a null id and an empty id all count as not authed.
        return !aDriveConfig?.driverId.isNullOrEmpty()
    }

    /**
     * Each backend has its own readiness test: a non-empty dir, driverId, address, access token or
     * cookie. I_CLOUD needs only a non-null config.
     */
    fun isAuthorized(syncType: SyncType): Boolean {
        return when (syncType) {
            SyncType.LOCAL -> isLocalConfig()
            SyncType.A_DRIVE -> isAliAuthed()
            SyncType.WEB_DAV -> !webDAVConfig?.address.isNullOrEmpty()
            SyncType.BAIDU_PAN -> !baiduConfig?.accessToken.isNullOrEmpty()
            SyncType.QUARK -> !quarkConfig?.cookie.isNullOrEmpty()
            SyncType.I_CLOUD -> iCloudConfig != null
        }
    }

    fun isLocalConfig(): Boolean {
        return !localConfig?.dir.isNullOrEmpty()
    }

    /**
     * Returns 0 when the backend's config is null.
     */
    fun lastSyncTime(syncType: SyncType): Long {
        return when (syncType) {
            SyncType.LOCAL -> localConfig?.lastSyncTime ?: 0
            SyncType.A_DRIVE -> aDriveConfig?.lastSyncTime ?: 0
            SyncType.WEB_DAV -> webDAVConfig?.lastSyncTime ?: 0
            SyncType.BAIDU_PAN -> baiduConfig?.lastSyncTime ?: 0
            SyncType.QUARK -> quarkConfig?.lastSyncTime ?: 0
            SyncType.I_CLOUD -> iCloudConfig?.lastSyncTime ?: 0
        }
    }

    /**
     * LOCAL appends DATA_DIR_NAME unless the stored dir already ends with it, so
     * "/sdcard/backup" becomes "/sdcard/backup/熊猫书简". A null localConfig yields "". A_DRIVE yields
     * a folder id, not a path.
     */
    fun syncDataDir(syncType: SyncType): String {
        return when (syncType) {
            SyncType.LOCAL -> localConfig?.let {
                var dir = it.dir
                // Path.endsWith compares whole name elements, not characters, so a last folder
                // whose name merely ends with the same characters still gets DATA_DIR_NAME
                // appended.
                if (!Paths.get(dir).endsWith(DATA_DIR_NAME))
                    dir = Paths.get(dir, DATA_DIR_NAME).toString()
                dir
            } ?: ""
            SyncType.A_DRIVE -> aDriveConfig?.rootDirId ?: ""
            SyncType.WEB_DAV -> DATA_DIR_NAME
            SyncType.BAIDU_PAN -> DATA_DIR_NAME
            SyncType.QUARK -> DATA_DIR_NAME
            SyncType.I_CLOUD -> DATA_DIR_NAME
        }
    }

    fun syncMediaDir(syncType: SyncType): String {
        return when (syncType) {
            // The media folder sits inside the data folder. With no local config, Paths.get("",
            // "media") yields the bare relative "media".
            SyncType.LOCAL -> Paths.get(syncDataDir(SyncType.LOCAL), MEDIA_DIR_NAME).toString()
            SyncType.A_DRIVE -> aDriveConfig?.mediaDirId ?: ""
            SyncType.WEB_DAV -> MEDIA_DIR_NAME
            SyncType.BAIDU_PAN -> MEDIA_DIR_NAME
            SyncType.QUARK -> MEDIA_DIR_NAME
            SyncType.I_CLOUD -> MEDIA_DIR_NAME
        }
    }

    companion object {
        @JvmField
        val DEFAULT = SyncConfig()
        const val DATA_DIR_NAME = "熊猫书简"
        const val MEDIA_DIR_NAME = "media"
    }
}
