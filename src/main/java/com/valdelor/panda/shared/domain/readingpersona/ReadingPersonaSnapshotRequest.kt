/*
 * Carries aggregated reading statistics for a reading-persona snapshot as a kotlinx.serialization
 * payload, with snake_case wire names fixed by SerialName. Most counts cover a 365-day window,
 * while newShelfBooks90d counts a 90-day span.
 */
package com.valdelor.panda.shared.domain.readingpersona

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input being decoded may omit any key. The empty snapshot has
 * zero counts, no category weights, 24 zero entries in hourlyReadingSeconds365 and a default
 * ReadingPersonaDataAvailability.
 */
@Serializable
data class ReadingPersonaSnapshotRequest(
    @SerialName("window_days")
    val windowDays: Int = 365,
    @SerialName("total_reading_seconds_365")
    val totalReadingSeconds365: Long = 0,
    @SerialName("all_time_reading_seconds")
    val allTimeReadingSeconds: Long = 0,
    @SerialName("read_days_365")
    val readDays365: Int = 0,
    @SerialName("read_books_365")
    val readBooks365: Int = 0,
    @SerialName("finished_books_365")
    val finishedBooks365: Int = 0,
    @SerialName("shelf_books")
    val shelfBooks: Int = 0,
    @SerialName("unread_shelf_books")
    val unreadShelfBooks: Int = 0,
    @SerialName("new_shelf_books_90d")
    val newShelfBooks90d: Int = 0,
    @SerialName("notebook_books")
    val notebookBooks: Int = 0,
    @SerialName("long_books_365")
    val longBooks365: Int = 0,
    @SerialName("annotation_count")
    val annotationCount: Int = 0,
    @SerialName("highlight_count")
    val highlightCount: Int = 0,
    @SerialName("review_count")
    val reviewCount: Int = 0,
    @SerialName("hourly_reading_seconds_365")
    val hourlyReadingSeconds365: List<Long> = List(24) { 0L },
    @SerialName("category_weights_365")
    val categoryWeights365: Map<String, Double> = emptyMap(),
    @SerialName("data_availability")
    val dataAvailability: ReadingPersonaDataAvailability = ReadingPersonaDataAvailability(),
)
