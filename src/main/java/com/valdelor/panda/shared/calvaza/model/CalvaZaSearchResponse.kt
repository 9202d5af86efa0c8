/*
 * Top-level search reply that wraps the result groups with sid and hasMore; every field has a
 * default value.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaSearchResponse(
  val sid: String = "",
  val hasMore: Int = 0,
  val results: List<CalvaZaSearchGroup> = emptyList(),
)
