/*
 * Widget display settings, serializable with kotlinx.serialization; every field has a default, so
 * decoding fills in omitted fields, and 0xFFFFFFFF.toInt() wraps to -1.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
data class WidgetRecordConfig(
  val showDuration: Boolean = true,
  val showProgress: Boolean = true,
  val backgroundColor: Int = 0xFFFFFFFF.toInt(),
  val fontSize: Int = 14,
  val fontLineHeight: Float = 0.4f,
)
