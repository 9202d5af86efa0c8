package com.valdelor.panda.shared.sync.kmp

import com.elnerel.adrive.ADriveClient
import com.elnerel.adrive.AliYunDriveConfig
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.adrive.ADBasicInfo

/**
 * Aliyun Drive token exchange + drive info + the data and media folders.
 */
class ADriveAuthCoordinator {
    private val apiClient = ADriveClient()

    /**
     * As for Baidu, the client id and secret are empty; the code verifier is the config's plain
     * code challenge.
     */
    private fun makeDriveConfig(): AliYunDriveConfig = AliYunDriveConfig("", "")

    suspend fun exchangeCodeAndSetup(authCode: String): ADriveAuthResult {
        // Each step throws on failure, so no result is built from a partial setup.
        val auth = apiClient.getToken(makeDriveConfig(), authCode).getOrThrow()
        val user = apiClient.getUserInfo(auth.accessToken).getOrThrow()
        // The backup drive is preferred; the resource drive is used only when backupDriveId is empty.
        val driveId = user.backupDriveId.ifEmpty { user.resourceDriveId }
        // The media folder is created inside the data folder, which sits at the drive's top level.
        val dataDir = apiClient.createDirectory(auth.accessToken, driveId, "root", SyncConfig.DATA_DIR_NAME).getOrThrow()
        val mediaDir = apiClient.createDirectory(auth.accessToken, driveId, dataDir.fileId, SyncConfig.MEDIA_DIR_NAME).getOrThrow()
        return ADriveAuthResult(
            accessToken = auth.accessToken,
            refreshToken = auth.refreshToken,
            expiresIn = auth.expiresIn,
            basicInfo = ADBasicInfo(user.name, user.avatar, driveId, dataDir.fileId, mediaDir.fileId),
        )
    }
}
