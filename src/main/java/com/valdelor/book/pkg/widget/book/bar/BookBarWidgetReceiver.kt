/*
 * Binds this app-widget receiver to BookBarGlanceContent, the Glance content its base receiver
 * serves.
 */
package com.valdelor.book.pkg.widget.book.bar

import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver

import widget.bar.BookBarGlanceContent

class BookBarWidgetReceiver : BaseGlanceAppWidgetReceiver() {
    override val glanceAppWidget = BookBarGlanceContent()
}
