package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep as a_2

import com.google.gson.annotations.SerializedName as b_2

/**
 * 阿里云盘信息
 */
@a_2
data class ADDriveInfo(
    @b_2("avatar")
    val avatar: String = "",
    @b_2("backup_drive_id")
    val backupDriveId: String = "",
    @b_2("default_drive_id")
    val defaultDriveId: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("nick_name")
    val nickName: String = "",
    @b_2("resource_drive_id")
    val resourceDriveId: String = "",
    @b_2("user_id")
    val userId: String = "",
    @b_2("user_name")
    val userName: String = ""
)
