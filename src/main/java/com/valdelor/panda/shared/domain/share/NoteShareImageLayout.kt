/*
 * Image arrangements for shared notes that can be serialized; imageLayoutLabel maps each one to
 * display text.
 */
package com.valdelor.panda.shared.domain.share

import kotlinx.serialization.Serializable

@Serializable
enum class NoteShareImageLayout {
    ADAPTIVE_LIST,
    GRID_3,
}
