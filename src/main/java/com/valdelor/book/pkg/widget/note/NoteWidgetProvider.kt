/*
 * Connects the note widget to BaseAppWidgetProvider by returning its own class and
 * NoteWidgetConfig.
 */
package com.valdelor.book.pkg.widget.note

import com.evdavex.mojito.widget.BaseAppWidgetProvider
import com.evdavex.mojito.widget.WidgetConfig

class NoteWidgetProvider : BaseAppWidgetProvider() {
    override fun getProviderClass() = NoteWidgetProvider::class.java
    override fun getWidgetConfig(): WidgetConfig = NoteWidgetConfig
}
