/*
 * Both methods check the enabled flag, which is fixed true here, then hand the prefixed text to a
 * println sink.
 */
package com.valdelor.justlark.core

/**
 * JustLark 日志，消息统一带 `JustLark` 前缀，错误消息另带 `[error]` 标记。
 */
internal object JustLarkLogger {
    private val enabled: Boolean = true

    fun info(message: String) {
        if (enabled) sink("JustLark $message")
    }

    fun error(message: String) {
        if (enabled) sink("JustLark [error] $message")
    }

    private val sink: (String) -> Unit = { println(it) }
}
