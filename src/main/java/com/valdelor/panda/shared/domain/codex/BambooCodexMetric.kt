package com.valdelor.panda.shared.domain.codex

/**
 * What a codex requirement counts, with the unit its progress is shown in.
 */
enum class BambooCodexMetric(val title: String, val unit: String) {
    READING_MINUTES("阅读时长", "分钟"),
    FINISHED_BOOKS("读完书籍", "本"),
    NOTES_COUNT("书简数量", "条"),
    ;

    /**
     * Progress as "value/target unit", e.g. "30/60 分钟".
     */
    fun formatted(value: Int, target: Int): String = "$value/$target $unit"
}
