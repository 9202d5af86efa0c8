package com.valdelor.book.pkg.domain.widget

import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import widgetparser.parseNoteConfig

/**
 * The note settings of a shared note widget's info, read as the shared config's [noteConfig] reads them.
 */
fun NoteWidgetInfo.noteConfig() = parseNoteConfig(WidgetConfig(widgetId, widgetType, config, createTime, updateTime))
