package com.elnerel.port

/**
 * The storage a sync configuration talks to; RetryConfigProvider picks a retry policy for each.
 */
enum class BackendType {
    LOCAL,
    LOCAL_NETWORK,
    WEBDAV,
    ALIYUN_DRIVE,
    BAIDU_PAN,
    QUARK,
    ICLOUD,
    ONEDRIVE,
}
