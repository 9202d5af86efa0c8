/*
 * Holds one titled group of search results with its books; every field has a default, so missing
 * keys still decode.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaSearchGroup(
  val title: String = "",
  val scope: Int = 0,
  val scopeCount: Int = 0,
  val currentCount: Int = 0,
  val books: List<CalvaZaSearchBook> = emptyList(),
)
