package com.valdelor.panda.shared.domain.share

import com.valdelor.panda.shared.domain.settings.ReportImageType
import kotlinx.serialization.Serializable

/**
 * How a shared book list image is laid out; stored as JSON, so every field has a default.
 */
@Serializable
data class BooksShareConfig(
    val type: Type = Type.GRID_3,
    val showBookName: Boolean = true,
    val shareImageType: ReportImageType = ReportImageType.PANDA_1,
) {
    enum class Type {
        LINEAR,
        GRID_3,
        GRID_4,
    }
}
