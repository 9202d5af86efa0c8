/*
 * Sends every log call through one shared LogManager. Each message goes to a Kermit logger tagged
 * "ElneRel", may be appended to an in-memory queue of recent messages, and is published as a
 * timestamped LogEntry on a shared flow. The tag helpers in the companion and the backup and
 * restore helpers only add a text prefix. They then delegate to the severity methods, which all
 * end in log.
 */
package app.logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import kotlinx.datetime.Clock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * 日志管理器
 *
 * 基于 Kermit 实现，提供全局日志记录功能
 */
class LogManager private constructor() {

    // Kermit 日志实例
    private val logger = Logger.withTag(
        tag = "ElneRel",
    )

    // 日志事件流
    private val _logFlow = MutableSharedFlow<LogEntry>(
        replay = 100,
        extraBufferCapacity = 100
    )
    /**
     * A new collector first receives up to the last 100 entries. With no collectors the replay
     * cache just keeps the latest 100.
     */
    val sharedLogFlow: SharedFlow<LogEntry> = _logFlow.asSharedFlow()

    // 最近日志记录 - 保持固定大小的队列
    private val recentMessages = ArrayDeque<String>()
    private val maxRecentMessages = 1000
    /**
     * Guards recentMessages. It is only taken with tryLock, so log never suspends.
     */
    private val mutex = Mutex()

    init {
        MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 10)
        MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 10)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller shares the one instance built on
         * first access.
         */
        val instance: LogManager by lazy { create() }

        internal fun create(): LogManager {
            return LogManager()
        }

        fun get(): LogManager = instance

        /**
         * For example, debug("Sync", "done") logs "[Sync] done" at Debug severity.
         */
        fun debug(tag: String, message: String) = instance.debug("[$tag] $message")

        fun info(tag: String, message: String) = instance.info("[$tag] $message")

        fun warn(tag: String, message: String) = instance.warn("[$tag] $message")
    }


    /**
     * 调试日志
     */
    fun debug(message: String) {
        log(Severity.Debug, message)
    }

    /**
     * 错误日志
     */
    fun error(message: String) {
        log(Severity.Error, message)
    }

    /**
     * 信息日志
     */
    fun info(message: String) {
        log(Severity.Info, message)
    }

    /**
     * 警告日志
     */
    fun warn(message: String) {
        log(Severity.Warn, message)
    }

    /**
     * 执行日志记录和事件发布
     */
    fun log(severity: Severity, message: String, throwable: Throwable? = null) {
        // The when covers all six Kermit severities. Each maps to its matching logger call, and
        // throwable may be null.
        when (severity) {
            Severity.Verbose -> logger.v(message, throwable)
            Severity.Debug -> logger.d(message, throwable)
            Severity.Info -> logger.i(message, throwable)
            Severity.Warn -> logger.w(message, throwable)
            Severity.Error -> logger.e(message, throwable)
            Severity.Assert -> logger.a(message, throwable)
        }

        // 记录到内存中
        if (mutex.tryLock()) {
            try {
                // Keeps at most 1000 messages: with 1000 stored, the oldest is dropped before the
                // new one is added, so the size stays at 1000.
                if (recentMessages.size >= maxRecentMessages) {
                    recentMessages.removeFirst()
                }
                recentMessages.addLast(message)
            } finally {
                mutex.unlock()
            }
        }

        // 发布到事件流
        val logEntry = LogEntry(
            severity = severity,
            message = message,
            throwable = throwable,
            timestamp = Clock.System.now().toEpochMilliseconds()
        )
        // tryEmit never suspends. If a slow collector fills the 100 extra buffer slots, the entry
        // is dropped and the false result is ignored.
        _logFlow.tryEmit(logEntry)
    }


    /**
     * 记录备份操作
     */
    fun backup(message: String) {
        // For example, backup("done") logs "[备份] done" at Info severity.
        info("[备份] $message")
    }

    /**
     * 记录恢复操作
     */
    fun restore(message: String) {
        info("[恢复] $message")
    }
}
