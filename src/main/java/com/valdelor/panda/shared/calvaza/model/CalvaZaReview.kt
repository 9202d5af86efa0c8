package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import calvaza.serializer.FlexibleIntSerializer
import calvaza.serializer.FlexibleLongSerializer

/** A CalvaZa review, with plain and rich-text content. */
@Serializable
data class CalvaZaReview(
    val reviewId: String = "",
    val content: String = "",
    val htmlContent: String = "",
    @SerialName("abstract") val abstractText: String = "",
    @Serializable(with = FlexibleLongSerializer::class) val createTime: Long = 0,
    @Serializable(with = FlexibleIntSerializer::class) val star: Int = 0,
    val chapterName: String = "",
    @Serializable(with = FlexibleIntSerializer::class) val chapterUid: Int = 0,
    val range: String = "",
    @Serializable(with = FlexibleIntSerializer::class) val isFinish: Int = 0,
    val author: CalvaZaReviewAuthor? = null,
    val book: CalvaZaBookBrief? = null,
)
