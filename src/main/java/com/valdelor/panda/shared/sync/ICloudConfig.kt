/*
 * Immutable, serializable iCloud Drive sync settings; every field has a default, so input missing
 * some fields still decodes.
 */
package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

/**
 * iCloud Drive 同步配置
 */
@Serializable
data class ICloudConfig(
    val containerIdentifier: String = "iCloud.com.example.app",
    val documentsDir: String = "Documents",
    val filterSelf: Boolean = false,
    val syncOnlyWifi: Boolean = true,
    val lastSyncTime: Long = 0
) {
    companion object {
        /**
         * JvmField lets Java read DEFAULT as a plain static field; derive changed settings from it
         * with copy().
         */
        @JvmField
        val DEFAULT = ICloudConfig()
    }
}
