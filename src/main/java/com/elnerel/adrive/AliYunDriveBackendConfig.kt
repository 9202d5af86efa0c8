package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Aliyun Drive backend config that KmpSyncCoordinator encodes into SyncConfig.backendConfig:
 * the app's client id and secret, the tokens, and the drive and directory ids (blank when not
 * known yet).
 */
@Serializable
data class AliYunDriveBackendConfig(
    @SerialName("client_id") val clientId: String = "",
    @SerialName("client_secret") val clientSecret: String = "",
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("drive_id") val driveId: String = "",
    @SerialName("root_dir_id") val rootDirId: String = "",
    @SerialName("media_dir_id") val mediaDirId: String = "",
    @SerialName("auto_refresh_token") val autoRefreshToken: Boolean = true,
    @SerialName("use_trash_for_delete") val useTrashForDelete: Boolean = false,
) {
    fun toClientConfig(): AliYunDriveConfig = AliYunDriveConfig(
        clientId = clientId,
        clientSecret = clientSecret,
        accessToken = accessToken,
        refreshToken = refreshToken,
    )
}
