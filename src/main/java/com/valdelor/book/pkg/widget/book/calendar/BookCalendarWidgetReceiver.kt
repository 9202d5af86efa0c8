/*
 * Binds the calendar widget's receiver to BookCalendarWidgetContent, the Glance content its base
 * receiver serves.
 */
package com.valdelor.book.pkg.widget.book.calendar

import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver

import widget.calendar.BookCalendarWidgetContent

class BookCalendarWidgetReceiver : BaseGlanceAppWidgetReceiver() {
    override val glanceAppWidget = BookCalendarWidgetContent()
}
