package com.valdelor.book.pkg.widget.note

import com.evdavex.mojito.widget.WidgetConfig

/**
 * The single-note widget kind: [NoteWidgetProvider] draws and forgets its widgets through
 * [NoteWidgetUpdate].
 */
object NoteWidgetConfig : WidgetConfig(NoteWidgetUpdate)
