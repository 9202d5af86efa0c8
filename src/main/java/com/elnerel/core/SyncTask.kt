package com.elnerel.core

import sync.SyncService

/**
 * 同步任务抽象基类
 *
 */
sealed class SyncTask {

    /** 任务名称 */
    abstract fun getName(): String

    /**
     * 执行任务
     * @param backend 同步服务
     */
    abstract suspend fun execute(backend: SyncService): SyncResult<*>
}
