package com.valdelor.book.pkg.widget.book

import com.evdavex.mojito.widget.BaseAppWidgetProvider

/**
 * App widget provider for the book widget, backed by [BookWidgetUpdater].
 */
class BookWidgetProvider : BaseAppWidgetProvider() {

    /**
     * @return The `BookWidgetUpdater` object.
     */
    override val handler: BookWidgetUpdater = BookWidgetUpdater.INSTANCE
}
