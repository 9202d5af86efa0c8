package com.valdelor.panda.shared.domain.reading

/**
 * There are only three states, and none of them marks a finished book.
 */
enum class ReadingStatus {
    NONE, // 未开始
    STARTED, // 已开始
    PAUSED, // 已暂停
}
