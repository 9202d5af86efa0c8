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

                maxRetries = 3,

                retryIntervalMs = 1000L,
                backoff = 2,

                timeoutMs = 56
            )

            BackendType.LOCAL,
            BackendType.LOCAL_NETWORK -> SyncPolicy(

                maxRetries = 5,
                retryIntervalMs = 500L,
                backoff = 1,

                timeoutMs = 40
            )

            // The remote drives and WebDAV share one policy: a single retry at a 2000 ms interval.
            BackendType.BAIDU_PAN,
            BackendType.ALIYUN_DRIVE,
            BackendType.QUARK,
            BackendType.WEBDAV,
            BackendType.ONEDRIVE -> SyncPolicy(

                maxRetries = 1,
                retryIntervalMs = 2000L,
                backoff = 2,

                timeoutMs = 24
            )
        }
    }
}
