package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

/**
 * Defaults fill in any field missing from serialized data on decoding.
 */
@Serializable
data class NoteReviewFilter(
  val fontSize: Int = 17,
  val fontLineHeight: Float = 0f,
  val background: NoteReviewBackground = NoteReviewBackground.RANDOM_COLOR,
  val orderType: NoteOrderType = NoteOrderType.RANDOM,
  val filter: NoteFilter = NoteFilter(),
  // The memory page's date range, null until it is first set.
  val start: Long? = null,
  val end: Long? = null,
)
