/*
 * Holds one account's sync settings as an immutable serializable record: profile details, app
 * credentials and tokens, target directory ids, sync switches and the last sync time, with
 * properties that have defaults allowed to be absent from serialized input.
 */
package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

/**
 * 阿里云盘同步配置
 */
@Serializable
data class ADriveConfig(
    val nickname: String,
    val avatar: String,
    val clientId: String = "",
    val clientSecret: String = "",
    val driverId: String,
    val rootDirId: String,
    val mediaDirId: String,
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiresIn: Int = 0,
    val filterSelf: Boolean = false,
    val syncOnlyWifi: Boolean = true,
    val lastSyncTime: Long = 0,
) {
    /**
     * Passes only the parameters that lack defaults, so the rest keep their declared values, such
     * as syncOnlyWifi true and lastSyncTime 0.
     */
    companion object {
        /**
         * Makes DEFAULT a static field that Java code reads directly, without a getter.
         */
        @JvmField
        val DEFAULT = ADriveConfig(
            nickname = "",
            avatar = "",
            clientId = "",
            driverId = "",
            rootDirId = "",
            mediaDirId = "",
        )
    }
}
