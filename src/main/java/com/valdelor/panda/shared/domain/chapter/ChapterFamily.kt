/*
 * Groups a chapter with its child chapters and a changeable expanded flag, initially true.
 */
package com.valdelor.panda.shared.domain.chapter

import kotlinx.serialization.Serializable

@Serializable
data class ChapterFamily(
    val chapter: Chapter,
    val children: List<Chapter> = emptyList(),
    var expanded: Boolean = true
)
