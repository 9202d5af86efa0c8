package com.elnerel.core

/**
 * 同步进度: the events of SyncEngine.performSync, stage by stage.
 */
sealed class SyncProgress {

    /** 阶段开始 */
    data class StageStart(val state: SyncState) : SyncProgress()

    /** 阶段结束: the number of items done, or the error that ended the stage. */
    data class StageFinish(
        val state: SyncState,
        val count: Int = 0,
        val error: SyncError? = null,
    ) : SyncProgress()

    /** 单个文件的进度 */
    data class Progress(
        val current: Int,
        val total: Int,
        val fileName: String,
        val success: Boolean,
        val error: SyncError?,
    ) : SyncProgress()

    /** 同步结束: success is false when any stage failed. */
    data class Completed(val success: Boolean, val durationMillis: Long) : SyncProgress()
}

/**
 * 同步阶段, in the order performSync runs them.
 */
enum class SyncState {
    BACKING_UP_DB,
    BACKING_UP_MEDIA,
    DOWNLOADING_DB,
    DOWNLOADING_MEDIA,
}
