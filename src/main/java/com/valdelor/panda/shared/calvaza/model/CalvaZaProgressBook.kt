/*
 * Holds one book's reading-progress record as a kotlinx.serialization data class: chapter
 * position, a progress value, a sync key and several timing counts.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with absent keys; finishTime alone is
 * nullable and stays null when missing.
 */
@Serializable
data class CalvaZaProgressBook(
    val bookVersion: Long = 0,
    @SerialName("chapterUid") val chapterUid: Int = 0,
    @SerialName("chapterIdx") val chapterIdx: Int = 0,
    @SerialName("chapterOffset") val chapterOffset: Int = 0,
    val progress: Int = 0,
    val summary: String = "",
    val synckey: Long = 0,
    val updateTime: Long = 0,
    val readingTime: Long = 0,
    val recordReadingTime: Long = 0,
    val finishTime: Long? = null,
    val isStartReading: Int = 0,
    val ttsTime: Long = 0,
    val startReadingTime: Long = 0
)
