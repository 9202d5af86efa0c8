package com.valdelor.book.pkg.domain.sync

import com.blankj.utilcode.util.PathUtils
import com.valdelor.panda.shared.sync.SyncType

data class SyncConfig(
    val syncTypes: List<SyncType> = emptyList(),
    val localConfig: LocalConfig? = null,
    val webDAVConfig: WebDAVConfig? = WebDAVConfig.DEFAULT,
    val aDriveConfig: ADriveConfig? = ADriveConfig.DEFAULT,
) {

    companion object {
        val DEFAULT = SyncConfig()

        val DATA_DIR_NAME = "熊猫书简"
        val MEDIA_DIR_NAME = "media"
    }

    /**
     * Authorization is judged only by a non-empty driverId.
     */
    val isAliAuthed get() = !aDriveConfig?.driverId.isNullOrEmpty()

    val isLocalConfig get() = !localConfig?.dir.isNullOrEmpty()

    fun syncDataDir(syncType: SyncType): String {
        return when (syncType) {
            SyncType.LOCAL -> {
                if (localConfig == null) return ""
                // A dir whose last segment is already the data dir name is used as-is, so it is never nested
                // twice; e.g. /sdcard/x becomes /sdcard/x/熊猫书简.
                if (localConfig.dir.trimEnd('/').substringAfterLast('/') == DATA_DIR_NAME) {
                    localConfig.dir
                } else {
                    PathUtils.join(localConfig.dir, DATA_DIR_NAME)
                }
            }

            // For A_DRIVE these are folder ids taken from the config, not joined paths.
            SyncType.A_DRIVE -> aDriveConfig?.rootDirId ?: ""
            SyncType.WEB_DAV -> DATA_DIR_NAME
            // The other cloud drives keep their data under the same folders as WebDAV.
            else -> DATA_DIR_NAME
        }
    }

    fun syncMediaDir(syncType: SyncType): String {
        return when (syncType) {
            SyncType.LOCAL -> PathUtils.join(syncDataDir(SyncType.LOCAL), MEDIA_DIR_NAME)
            SyncType.A_DRIVE -> aDriveConfig?.mediaDirId ?: ""
            SyncType.WEB_DAV -> PathUtils.join(DATA_DIR_NAME, MEDIA_DIR_NAME)
            else -> PathUtils.join(DATA_DIR_NAME, MEDIA_DIR_NAME)
        }
    }


}
