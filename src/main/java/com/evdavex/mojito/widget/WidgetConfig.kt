package com.evdavex.mojito.widget

/**
 * What a RemoteViews widget kind hands its [BaseAppWidgetProvider]: the updater that draws and
 * forgets its widgets.
 */
open class WidgetConfig(val update: BaseWidgetUpdate)
