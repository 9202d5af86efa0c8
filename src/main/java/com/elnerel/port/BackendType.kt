package com.elnerel.port

/**
 * 同步后端类型: which kind of storage a sync config points at, so that the engine can pick its
 * retry policy.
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
