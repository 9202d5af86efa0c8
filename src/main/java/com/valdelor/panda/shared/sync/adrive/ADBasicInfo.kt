/*
 * Holds an account's nickname, avatar, drive id, and root and media directory ids.
 */
package com.valdelor.panda.shared.sync.adrive

data class ADBasicInfo(
    val nickname: String,
    val avatar: String,
    val driverId: String,
    val rootDirId: String,
    val mediaDirId: String
)
