/*
 * Parcelable snapshot of a note widget: its id, type, config string and timestamps, plus the
 * note's id, text, thought, book, favorite flag, style and color.
 */
package com.valdelor.book.pkg.domain.widget

import android.os.Parcelable

import com.valdelor.panda.shared.domain.settings.NoteStyle

import kotlinx.android.parcel.Parcelize
import com.valdelor.panda.shared.domain.widget.WidgetType

@Parcelize
data class NoteWidgetInfo(
    val widgetId: Int,
    val widgetType: WidgetType,
    val config: String,
    val createTime: Long,
    val updateTime: Long,
    val noteId: String,
    val note: String,
    val thought: String,
    val book: String,
    val isFavorite: Boolean,
    val noteStyle: NoteStyle,
    val noteColor: Int,
) : Parcelable
