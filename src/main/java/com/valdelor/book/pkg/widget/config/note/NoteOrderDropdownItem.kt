/*
 * Holds one note order choice: its order type, a title and an optional subtitle.
 */
package com.valdelor.book.pkg.widget.config.note

import com.valdelor.panda.shared.domain.note.NoteOrderType

data class NoteOrderDropdownItem(
    val orderType: NoteOrderType,
    val title: String,
    val subtitle: String? = null
)
