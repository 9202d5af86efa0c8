/*
 * Extension helpers that classify ProgressType values and label them.
 */
@file:JvmName("ProgressTypeKt")

package com.valdelor.book.pkg.domain.types

import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * Only timed PERCENT and PAGE count; PERCENT_NO_TIME and PAGE_NO_TIME return false.
 */
val ProgressType.hasProgress: Boolean
    get() = this == ProgressType.PERCENT || this == ProgressType.PAGE

fun ProgressType.isChapter(): Boolean {
    return this == ProgressType.CHAPTER
}

/**
 * Timed and NO_TIME variants share labels; NONE yields an empty string.
 */
val ProgressType.title: String
    get() =
        when (this) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> "章节"
            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> "页码"
            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> "百分比"
        }
