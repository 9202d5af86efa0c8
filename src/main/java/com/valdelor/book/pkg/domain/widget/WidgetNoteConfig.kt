/*
 * Holds a note widget's display settings as a Parcelable, plus helpers that read a widget record's
 * JSON config string. Note or book settings are parsed only when the widget type matches and the
 * string is non-empty; otherwise defaults are returned. noteInfo flattens a widget record and its
 * attached note into a NoteWidgetInfo.
 */
package com.valdelor.book.pkg.domain.widget

import android.graphics.Color
import android.os.Parcelable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.book.pkg.domain.note.SimpleNoteFilter
import com.valdelor.panda.shared.domain.settings.NoteStyle
import kotlinx.android.parcel.Parcelize
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * These defaults apply whenever no stored JSON is used; copy() keeps the same hasShowNotes set
 * instance.
 */
@Parcelize
//笔记widget的个性化风格设置
data class WidgetNoteConfig(
    //插件展示的笔记
    var noteId: String = "",
    //已经展示过的笔记
    val hasShowNotes: MutableSet<String> = mutableSetOf<String>(),
    //顺序
    val orderType: NoteOrderType = NoteOrderType.RANDOM,
    //布局
    val noteStyle: NoteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,
    //过滤器
    val noteFilter: SimpleNoteFilter = SimpleNoteFilter(),
    //字体
    val font: String = "",
    //背景颜色
    val backgroundColor: Int = Color.WHITE,
    //笔记颜色
    val noteColor: Int = ColorUtils.string2Int("#1A1C19")
) : Parcelable

fun WidgetConfig.noteConfig(): WidgetNoteConfig =
    if (this.widgetType != WidgetType.NOTE || config.isEmpty()) {
        WidgetNoteConfig()
    } else {
        GsonUtils.fromJson<WidgetNoteConfig>(config, WidgetNoteConfig::class.java)
    }

fun NoteWidgetInfo.noteConfig(): WidgetNoteConfig =
    if (this.widgetType != WidgetType.NOTE || config.isEmpty()) {
        WidgetNoteConfig()
    } else {
        GsonUtils.fromJson<WidgetNoteConfig>(config, WidgetNoteConfig::class.java)
    }

fun WidgetConfig.bookConfig(): WidgetBookConfig =
    if (this.widgetType != WidgetType.BOOK || config.isEmpty()) {
        WidgetBookConfig()
    } else {
        GsonUtils.fromJson<WidgetBookConfig>(config, WidgetBookConfig::class.java)
    }

/**
 * noteConfig() runs twice below, so the config JSON is parsed once for each field.
 */
fun WidgetConfig.noteInfo() = NoteWidgetInfo(
    widgetId = this.widgetId,
    widgetType = widgetType,
    config = this.config,
    createTime = createTime,
    updateTime = updateTime,
    noteId = note?.note?.id ?: "",
    note = note?.note?.note ?: "",
    thought = note?.note?.thought ?: "",
    book = note?.book?.name ?: "",
    isFavorite = note?.note?.isFavorite ?: false,
    noteStyle = this.noteConfig().noteStyle,
    noteColor = this.noteConfig().noteColor
)
