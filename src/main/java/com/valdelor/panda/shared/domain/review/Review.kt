/*
 * Serializable review data with a deletion flag and create, update and sync timestamps; creation
 * time serves as its timeline.
 */
package com.valdelor.panda.shared.domain.review

import kotlinx.serialization.Serializable
import sync.config.TimelineProvider

@Serializable
data class Review(
    val id: String,
    val review: String,
    val star: Float,
    val bookUid: String,
    val number: Int,
    val isDeleted: Boolean,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val syncTime: Long,
) : TimelineProvider {
    /**
     * A review built without createTime reports a timeline of 0.
     */
    override val timeline: Long
        get() = createTime
}
