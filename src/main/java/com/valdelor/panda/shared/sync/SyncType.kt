package com.valdelor.panda.shared.sync

/**
 * 同步类型
 */
enum class SyncType {
    /** 本地 */
    LOCAL,
    /** A盘 */
    A_DRIVE,
    /** WebDAV */
    WEB_DAV,
    /** 百度网盘 */
    BAIDU_PAN,
    /** 夸克网盘 */
    QUARK,
    /** iCloud Drive */
    I_CLOUD,
}
