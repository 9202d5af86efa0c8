/*
 * Holds the WebDAV server address, login and sync preferences; DEFAULT has empty credentials,
 * Wi-Fi-only sync and no sync time.
 */
package com.valdelor.book.pkg.domain.sync

data class WebDAVConfig(
    /** WebDAV地址 */
    val address: String,
    /** 账号 */
    val account: String,
    /** 密码 */
    val password: String,
    /** 只在Wifi下同步 */
    val syncOnlyWifi: Boolean = true,
    /**
     * 最后一次同步时间
     */
    val lastSyncTime: Long = 0L
){
    companion object {
        val DEFAULT = WebDAVConfig("", "", "")
    }
}
