package mappers

import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import widgetparser.parseNoteConfig

/**
 * The note widget's view of a config row, as com.valdelor.book.pkg.domain.widget's
 * WidgetConfig.noteInfo() builds it: with no linked note, text fields become empty strings and
 * isFavorite is false.
 */
fun WidgetConfig.toNoteWidgetInfo(): NoteWidgetInfo {
    val noteConfig = parseNoteConfig(this)
    return NoteWidgetInfo(
        widgetId = widgetId,
        widgetType = widgetType,
        config = config,
        createTime = createTime,
        updateTime = updateTime,
        noteId = note?.note?.id ?: "",
        note = note?.note?.note ?: "",
        thought = note?.note?.thought ?: "",
        book = note?.book?.name ?: "",
        isFavorite = note?.note?.isFavorite ?: false,
        noteStyle = noteConfig.noteStyle,
        noteColor = noteConfig.noteColor
    )
}
