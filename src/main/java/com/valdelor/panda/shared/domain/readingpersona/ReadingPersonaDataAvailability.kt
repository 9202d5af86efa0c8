/*
 * Holds six flags, serialized under snake_case keys, that tell which kinds of reading-persona data
 * are available.
 */
package com.valdelor.panda.shared.domain.readingpersona

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a payload that omits a key decodes with that kind of data
 * treated as absent.
 */
@Serializable
data class ReadingPersonaDataAvailability(
    @SerialName("has_hourly_reading")
    val hasHourlyReading: Boolean = false,
    @SerialName("has_category_weights")
    val hasCategoryWeights: Boolean = false,
    @SerialName("has_annotations")
    val hasAnnotations: Boolean = false,
    @SerialName("has_reviews")
    val hasReviews: Boolean = false,
    @SerialName("has_statuses")
    val hasStatuses: Boolean = false,
    @SerialName("has_tags")
    val hasTags: Boolean = false,
)
