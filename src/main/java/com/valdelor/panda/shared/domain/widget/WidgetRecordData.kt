/*
 * Carries one record's book, remark, timing and start-to-end progress range to a widget as a
 * serializable value.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any field is absent.
 */
@Serializable
data class WidgetRecordData(
  val recordId: String,
  val bookName: String,
  val remark: String,
  val duration: Long,
  val startTime: Long,
  val progressType: ProgressType,
  val startProgress: Int,
  val endProgress: Int,
)
