/*
 * Drives a family of home-screen widgets. Every update request ends in updateWidget for one widget
 * id: a system update, a size change, a screen-on or date-change broadcast, or the subclass's own
 * updateAction. updateWidget loads data through the subclass's getData on the IO dispatcher. Back
 * on the main thread, the shared renderer builds a landscape and a portrait RemoteViews from that
 * one result, and both go to AppWidgetManager. Subclasses supply the widget class, the action, the
 * data and the renderer. When registerEnabled is true, onEnabled and onDisabled register and
 * unregister the update broadcast.
 */
package com.evdavex.mojito.widget.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import com.blankj.utilcode.util.SizeUtils

import com.evdavex.mojito.widget.SharedInstanceHolder
import com.evdavex.mojito.widget.WidgetBroadcaster
import com.evdavex.mojito.widget.WidgetDimensions
import com.evdavex.mojito.widget.WidgetSizeReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description Widget抽象基类，继承自AppWidgetProvider
 */

abstract class BaseAppWidgetProvider<T, W : BaseWidget2<T>> :
    AppWidgetProvider() {
    // 获取Widget的widgetCls属性
    protected abstract val widgetClass: Class<*>

    // 获取Widget的updateAction属性
    protected abstract val updateAction: String

    /**
     * When false, onEnabled and onDisabled skip registering and unregistering the update
     * broadcast, so a subclass overrides it to opt out.
     */
    protected open val registerEnabled: Boolean = true

    // 抽象方法，用于获取要显示的数据
    abstract suspend fun getData(appWidgetId: Int, isRefresh: Boolean): T?

    // 定义WidgetRenderer对象，用于将视图绘制成RemoteViews
    abstract fun createRenderer(): W

    /**
     * Built on first use, then reused by every update this provider instance handles, for every
     * widget id.
     */
    val renderer: W by lazy { createRenderer() }

    // 当Widget的属性发生变化时回调，处理Widget的大小变化
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null options bundle produces no update at all. Bundle.getInt yields 0 for a missing
        // key, and each dp size becomes pixels: 100 dp at density 2.75 gives 275 px.
        newOptions?.let {
            Log.v(
                "BaseAppWidgetProvider",
                "(${widgetClass.simpleName}) onAppWidgetOptionsChanged()"
            )
            with(SharedInstanceHolder.instance) {
                val newWidth = SizeUtils.dp2px(it.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).toFloat())
                val newHeight = SizeUtils.dp2px(it.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat())
                val newMinWidth = SizeUtils.dp2px(it.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat())
                val newMinHeight = SizeUtils.dp2px(it.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat())
                // 参数顺序：最小宽、最大高、最大宽、最小高
                updateWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    WidgetDimensions(
                        newMinWidth,
                        newHeight,
                        newWidth,
                        newMinHeight,
                    )
                )
            }
        }
    }

    // 当Widget被销毁时，清理引用
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        Log.v(
            "BaseAppWidgetProvider",
            "(${widgetClass.simpleName}) onDeleted: 被删除时调用"
        )
        // A null context skips the renderer cleanup, but the base class is still told of the
        // deletion.
        context?.let {
            renderer.onDeleteWidget(it, appWidgetIds)
        }
        super.onDeleted(context, appWidgetIds)
    }

    // 当最后一个Widget被删除时回调
    override fun onDisabled(context: Context?) {
        Log.v(
            "BaseAppWidgetProvider",
            "(${widgetClass.simpleName}) onDisabled: 最后一个Widget被删除时调用"
        )
        // Uses the same class and action that onEnabled registered with, and likewise does nothing
        // when the context is null.
        if (registerEnabled && context != null) {
            WidgetBroadcaster.unregister(context, widgetClass, updateAction)
        }
    }

    // 当第一个Widget被添加时，注册更新广播
    override fun onEnabled(context: Context?) {
        Log.v(
            "BaseAppWidgetProvider",
            "(${widgetClass.simpleName}) onEnabled: 第一次被添加创建时调用"
        )
        // Any exception from registration is logged and swallowed, so enabling the widget still
        // completes.
        try {
            // 注册 Widget 激活广播
            if (registerEnabled && context != null) {

                WidgetBroadcaster.register(context, widgetClass, updateAction)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("BaseAppWidgetProvider", "(${widgetClass.simpleName})onEnabled: ", e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Only four actions lead to an update. Because apply is inline, the else branch's return
        // leaves onReceive itself, before any widget ids are looked up.
        intent.action?.apply {
            Log.v("BaseAppWidgetProvider", "(${widgetClass.simpleName}) onReceive: $this")
            // 只处理以下广播，其余忽略
            when (this) {
                Intent.ACTION_DATE_CHANGED -> {
                }

                Intent.ACTION_SCREEN_ON -> {
                }

                AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                }

                updateAction -> {
                }

                else -> return
            }
            val appWidgetManager = AppWidgetManager.getInstance(context)

            // Every placed instance of this provider's widget class is updated, not just one; an
            // empty array means nothing happens.
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    widgetClass
                )
            )
            ids.forEach { id ->
                Log.v(
                    "WidgetProvider",
                    "(${widgetClass.simpleName}) onAction: ${widgetClass.canonicalName}" +
                            " id = $id"
                )
                // isRefresh is true only for the subclass's own updateAction, so getData can tell
                // a requested refresh from a system or time-driven update.
                updateWidget(context, appWidgetManager, id, isRefresh = this == updateAction)
            }
        }
    }

    // 更新Widget内容
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        Log.v(
            "BaseAppWidgetProvider",
            "(${widgetClass.simpleName}) onUpdate: Widget 更新时被调用 $appWidgetIds"
        )
        // 循环处理每个Widget实例
        appWidgetIds.forEach {
            // These calls pass no dimensions and leave isRefresh false, so sizes come from the
            // options the manager stores for each id.
            updateWidget(context, appWidgetManager, it)
        }
    }

    // 更新Widget的方法
    open fun updateWidget(
        context: Context,
        manager: AppWidgetManager,
        id: Int,
        dimensions: WidgetDimensions? = null,
        isRefresh: Boolean = false,
    ) {
        // Sizes are settled before the coroutine starts. Passed-in dimensions win; otherwise they
        // are read from the options the manager holds for this id.
        try {
            // 创建Widget配置
            val widgetDimensions = dimensions
                ?: WidgetSizeReader.fromBundle(manager.getAppWidgetOptions(id))
            // getData runs on the IO dispatcher, and everything after it runs on the main thread,
            // where the views are built and the widget updated. The job is launched in
            // GlobalScope, so it is not tied to the provider's lifetime.
            GlobalScope.launch(Dispatchers.Main) {
                val data = withContext(Dispatchers.IO) {
                    getData(id, isRefresh)
                }
                Log.v(
                    "BaseAppWidgetProvider",
                    "(${widgetClass.simpleName}) updateWidget id: $id ${dimensions} ${isRefresh} $data"
                )
                // One renderer serves all ids, so the id is set just before building for this id.
                renderer.mWidgetId = id
                // 生成Package RemoteViews对象
                val landscapeRemoteViews =
                    renderer.getRemoteViews3(
                        context,
                        widgetDimensions.landscapeWidth,
                        widgetDimensions.landscapeHeight,
                        data
                    )
                // Both layouts come from the same data. The two-argument RemoteViews constructor
                // lets the host pick one by orientation.
                val portraitRemoteViews = renderer.getRemoteViews3(
                    context,
                    widgetDimensions.portraitWidth,
                    widgetDimensions.portraitHeight,
                    data
                )
                // 配置Widget Package RemoteViews对象
                val remoteViews =
                    RemoteViews(landscapeRemoteViews, portraitRemoteViews)
                // 更新Widget
                manager.updateAppWidget(
                    id,
                    remoteViews
                )
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    companion object
}
