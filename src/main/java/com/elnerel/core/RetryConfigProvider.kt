package com.elnerel.core

import com.elnerel.port.BackendType

/**
 * 按后端类型提供重试配置。
 */
object RetryConfigProvider {
    /**
     * The when covers every BackendType, so a new type will not compile until it is mapped here.
     */
    fun retryConfigFor(type: BackendType): SyncPolicy {
        return when (type) {
            BackendType.ICLOUD -> SyncPolicy(

                3,

                1000L,
                2,

                56
            )

            BackendType.LOCAL,
            BackendType.LOCAL_NETWORK -> SyncPolicy(

                5,
                500L,
                1,

                40
            )

            // The remote drives and WebDAV share one policy: one task at a time and two retries, at a
            // 2000 ms interval.
            BackendType.BAIDU_PAN,
            BackendType.ALIYUN_DRIVE,
            BackendType.QUARK,
            BackendType.WEBDAV,
            BackendType.ONEDRIVE -> SyncPolicy(

                1,
                2000L,
                2,

                24
            )
        }
    }
}
