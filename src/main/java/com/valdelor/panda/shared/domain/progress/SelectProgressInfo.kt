/*
 * Carries a serializable snapshot of progress: its type, total and current counts, current chapter
 * id and chapter list, each with an empty default.
 */
package com.valdelor.panda.shared.domain.progress

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.serialization.Serializable

@Serializable
data class SelectProgressInfo(
    val progressType: ProgressType = ProgressType.NONE,
    val totalProgress: Int = 0,
    val currentProgress: Int = 0,
    val currentChapterId: String? = null,
    val chapters: List<Chapter> = emptyList(),
)
