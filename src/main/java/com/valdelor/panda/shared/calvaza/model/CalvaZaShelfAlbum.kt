/*
 * Pairs an album's info with its extra info; both default to newly constructed instances when a
 * key is missing.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaShelfAlbum(
  val albumInfo: CalvaZaAlbumInfo = CalvaZaAlbumInfo(),
  val albumInfoExtra: CalvaZaAlbumInfoExtra = CalvaZaAlbumInfoExtra(),
)
