/*
 * Decodes a user record with kotlinx.serialization, mapping the snake_case drive id keys to
 * camelCase properties.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so a missing key decodes as empty rather than
 * raising a missing-field error.
 */
@Serializable
data class DriverUser(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val phone: String = "",
    @SerialName("default_drive_id") val defaultDriveId: String = "",
    @SerialName("backup_drive_id") val backupDriveId: String = "",
    @SerialName("resource_drive_id") val resourceDriveId: String = "",
    @SerialName("album_drive_id") val albumDriveId: String = ""
)
