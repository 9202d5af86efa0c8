/*
 * Holds one decoded reading-statistics response as an immutable kotlinx.serialization data class
 * with no behavior of its own. Every property has a default, so a key missing from the payload
 * decodes to zero, an empty string, an empty list or map, or null. Callers read these values
 * directly.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import calvaza.serializer.FlexibleLongSerializer

/**
 * Nested structures that are typed (longest items, stats, preferred categories, authors and
 * publishers) decode into their own model classes. Fields held as JsonElement, such as preferCp,
 * rank and medals, stay undecoded JSON for later inspection. totalReadTime and dayAverageReadTime
 * go through FlexibleLongSerializer instead of the default Long decoder.
 */
@Serializable
data class CalvaZaReadDataResponse(
    val baseTime: Long = 0L,
    val readTimes: Map<String, Long> = emptyMap(),
    val dailyReadTimes: Map<String, Long> = emptyMap(),
    val readDays: Int = 0,
    @Serializable(with = FlexibleLongSerializer::class)
    val totalReadTime: Long = 0L,
    @Serializable(with = FlexibleLongSerializer::class)
    val dayAverageReadTime: Long = 0L,
    val compare: Double? = null,
    val readLongest: List<CalvaZaLongestItem> = emptyList(),
    val readStat: List<CalvaZaStat> = emptyList(),
    val preferCategory: List<CalvaZaPreferCategory> = emptyList(),
    val preferCategoryWord: String = "",
    val preferTime: List<Long> = emptyList(),
    val preferTimeWord: String = "",
    val preferAuthor: List<CalvaZaPreferAuthor> = emptyList(),
    val authorCount: Int = 0,
    val preferPublisher: List<CalvaZaPreferPublisher> = emptyList(),
    val preferCp: List<JsonElement> = emptyList(),
    val readRate: Int? = null,
    val wrReadTime: Long? = null,
    val wrListenTime: Long? = null,
    val rank: JsonElement? = null,
    val registTime: Long = 0L,
    val medals: List<JsonElement> = emptyList(),
    val preferBooks: List<JsonElement> = emptyList(),
    val yearReport: List<JsonElement> = emptyList(),
    val recordReadingTime: JsonElement? = null,
    val readRecordsWord: String = "",
    val readDistributionWord: String = "",
    val readTimeGears: List<Long> = emptyList(),
    val styleType: String = ""
)
