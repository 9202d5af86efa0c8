/*
 * Turns read statuses into display labels, groups status lists by book, checks status categories
 * and converts ReadStatusTable rows into ReadStatus objects.
 */
package com.valdelor.panda.shared.domain.status

import app.data.table.ReadStatusTable

// ── 阅读状态显示标签 ──

/**
 * 将阅读状态转换为中文显示标签。
 */
fun ReadStatus.Status.toDisplayLabel(): String = when (this) {
    ReadStatus.Status.WANT -> "📚 想读"
    ReadStatus.Status.READING -> "📖 在读"
    ReadStatus.Status.FINISHED -> "📗 已读"
    ReadStatus.Status.ABORTED -> "📦 弃读"
    ReadStatus.Status.RESTARTED -> "📖 复读"
    ReadStatus.Status.NEXT_TIME -> "🐒 下次"
    else -> "📚 添加"
}

// ── 列表工具 ──

/**
 * 按 bookUid 分组阅读状态列表。
 */
fun List<ReadStatus>.groupByBook(): LinkedHashMap<String, List<ReadStatus>> {
    // A LinkedHashMap keeps books in the order they first appear, and each list keeps the input
    // order: statuses for A, B, A give {A: [a1, a2], B: [b1]}.
    val map = LinkedHashMap<String, List<ReadStatus>>()
    for (status in this) {
        val existing = map[status.bookUid]
        map[status.bookUid] = if (existing == null) listOf(status) else existing + status
    }
    return map
}

// ── 阅读状态判断 ──

/**
 * 判断阅读状态是否为"想读"。
 */
fun ReadStatus.Status.isWant(): Boolean = this == ReadStatus.Status.WANT

/**
 * 判断阅读状态是否为"想读"或"下次"。
 */
fun ReadStatus.Status.isWantOrNextTime(): Boolean =
    this == ReadStatus.Status.WANT || this == ReadStatus.Status.NEXT_TIME

// ── 数据库转换 ──

/**
 * 将数据库 ReadStatusTable 转换为 ReadStatus。
 */
fun ReadStatusTable.toReadStatus(): ReadStatus {
    val statusEnum =
        ReadStatus.Status.values().first { it.type == this.status }
    // The arguments are passed by position, so their order must match the ReadStatus constructor's
    // parameters.
    return ReadStatus(
        id,
        bookUid,
        statusEnum,
        time,
        number,
        remark,
        createTime,
        updateTime,
        syncTime,
        isDeleted,
    )
}
