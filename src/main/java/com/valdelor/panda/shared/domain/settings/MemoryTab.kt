/*
 * Tab identities only; the constants hold no labels or ordering data.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 回忆页的分页：书简、阅读记录、书评；AppSecondarySettings.memoryTabOrder 决定它们的顺序。
 */
enum class MemoryTab {
    NOTE,
    RECORD,
    REVIEW,
}
