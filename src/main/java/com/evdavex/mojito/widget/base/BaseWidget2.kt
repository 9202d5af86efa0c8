package com.evdavex.mojito.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import toColorBitmap

/**
 * @description Widget渲染器：[BaseAppWidgetProvider] 按 Widget id 把数据交给它，由它生成该 Widget 的 RemoteViews
 */
abstract class BaseWidget2<T> {
    // 正在生成的 Widget id，[BaseAppWidgetProvider] 在每次生成前设置
    var mWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    abstract fun getClickPendingIntent(context: Context, data: T?): PendingIntent?

    abstract fun onBindView(context: Context, view: View, data: T?)

    abstract fun getPlaceholderView(context: Context, data: T?): View?

    // 生成 width x height（px）大小的 RemoteViews
    abstract fun getRemoteViews3(context: Context, width: Int, height: Int, data: T?): RemoteViews

    // Widget 被删除时回调
    abstract fun onDeleteWidget(context: Context, ids: IntArray)

    // 纯色背景图
    fun getBackgroundBitmap(color: Int, width: Int, height: Int): Bitmap =
        color.toColorBitmap(width, height)
}
