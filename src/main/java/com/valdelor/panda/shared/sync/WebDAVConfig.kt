/*
 * Serializable WebDAV address, credentials and sync options; only the three strings lack defaults.
 */
package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

@Serializable
data class WebDAVConfig(
    val address: String,
    val account: String,
    val password: String,
    val syncOnlyWifi: Boolean = true,
    val filterSelf: Boolean = false,
    val lastSyncTime: Long = 0L
) {
    companion object {
        /**
         * Exposed to Java as a static field; blank strings, other fields at defaults.
         */
        @JvmField
        val DEFAULT_EMPTY = WebDAVConfig("", "", "")

        val MNY_DEBUG = WebDAVConfig(
            "https://dav.jianguoyun.com/dav/",
            "user@mail.example",
            "YOUR_PASSWORD",
        )
    }
}
