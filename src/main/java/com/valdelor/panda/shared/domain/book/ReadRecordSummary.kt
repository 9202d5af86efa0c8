/*
 * Holds one book's reading statistics, ready for display, plus the data for two charts. Most
 * values are preformatted strings with their units already included. averageSpeed is the numeric
 * form, and speedUnit holds the bare unit on its own. speeds pairs with markers by index, and
 * durations pairs with durationMarkers. The companion supplies a filled sample instance.
 */
package com.valdelor.panda.shared.domain.book

import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when a payload is decoded with the
 * kotlinx serializer this annotation generates.
 */
@Serializable
data class ReadRecordSummary(
    /**
     * 占位图：https://cdn.calvaza.qq.com/calvaza/cover/70/cpPlatform_a1pvZbzhvL3HnBDBuYQPTW/t9_cpPlatform_a1pvZbzhvL3HnBDBuYQPTW.jpg
     */
    val bookCover: String,
    /**
     * 占位文案：太医
     */
    val bookName: String,
    /**
     * 占位文案：马伯庸
     */
    val basicInfo: String,
    /**
     * 占位文案：页
     */
    val progressType: ProgressType,
    /**
     * 占位文案：6天
     */
    val readTotalDay: String,
    /**
     * 占位文案：5h19m
     */
    val readTotalDuration: String,
    /**
     * 占位文案：6次
     */
    val readTotalCount: String,
    /**
     * 占位文案：1h9m
     */
    val readMaxDuration: String,
    /**
     * 占位文案：43m
     */
    val readMinDuration: String,
    /**
     * 占位文案：53m
     */
    val readAverageDuration: String,
    /**
     * 占位文案：1.6页/分钟
     */
    val readMaxSpeed: String,
    /**
     * 占位文案：1.1页/分钟
     */
    val readMinSpeed: String,
    /**
     * 占位文案：1.2页/分钟
     */
    val readAverageSpeed: String,
    /**
     * 占位文案：页/分钟
     */
    val speedUnit: String,
    /**
     * 占位文案：1.2
     */
    val averageSpeed: Double,
    /**
     * 图表（每日阅读速度）占位数据：[1.6, 1.5, 1.6, 1.1, 1.5, 1.5]
     */
    val speeds: List<Float>,
    /**
     * 图表（每日阅读速度）标注占位数据：["2024-08-25 21:55 1.6页/分钟"、"2024-08-26 21:55 1.5页/分钟"、"2024-08-27 21:55 1.6页/分钟"、"2024-08-28 21:55 1.1页/分钟"、"2024-08-29 21:55 1.5页/分钟"、"2024-08-30 23:00 1.5页/分钟"]
     */
    val markers: List<String>,
    /**
     * 图表（每日阅读时长）数据，占位为空
     */
    val durations: List<Long>,
    /**
     * 图表（每日阅读时长）标注数据，占位为空
     */
    val durationMarkers: List<String>,
) {
    /**
     * EXAMPLE lives here as one shared instance, reachable without building a summary.
     */
    companion object {
        /**
         * The sample keeps its values consistent: six speeds pair with six markers, matching "6天".
         * The list's highest and lowest values, 1.6 and 1.1, match readMaxSpeed and readMinSpeed.
         * Both duration lists are empty, so the duration chart must cope with no data.
         */
        val EXAMPLE = ReadRecordSummary(
            bookCover = "https://cdn.calvaza.qq.com/calvaza/cover/70/cpPlatform_a1pvZbzhvL3HnBDBuYQPTW/t9_cpPlatform_a1pvZbzhvL3HnBDBuYQPTW.jpg",
            bookName = "太医",
            basicInfo = "马伯庸",
            progressType = ProgressType.PAGE,
            readTotalDay = "6天",
            readTotalDuration = "5h19m",
            readTotalCount = "6次",
            readMaxDuration = "1h9m",
            readMinDuration = "43m",
            readAverageDuration = "53m",
            readMaxSpeed = "1.6页/分钟",
            readMinSpeed = "1.1页/分钟",
            readAverageSpeed = "1.2页/分钟",
            speedUnit = "页/分钟",
            averageSpeed = 1.2,
            speeds = listOf(1.6f, 1.5f, 1.6f, 1.1f, 1.5f, 1.5f),
            markers = listOf(
                "2024-08-25 21:55 1.6页/分钟",
                "2024-08-26 21:55 1.5页/分钟",
                "2024-08-27 21:55 1.6页/分钟",
                "2024-08-28 21:55 1.1页/分钟",
                "2024-08-29 21:55 1.5页/分钟",
                "2024-08-30 23:00 1.5页/分钟"
            ),
            durations = emptyList(),
            durationMarkers = emptyList()
        )
    }
}
