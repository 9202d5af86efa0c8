/*
 * Renders a heat map off-screen and pushes it to the widget host as a bitmap inside RemoteViews.
 * updateAppWidget broadcasts and schedules the heat map update action for each listed class. It
 * then launches a coroutine on the main thread in the HeatMapWidget's scope that calls
 * getRemoteViews and passes the result to AppWidgetManager. getRemoteViews builds the view from a
 * placeholder state, sizes it with measureView, awaits loadData, measures again if layout was
 * requested and draws it into a bitmap. The casts to HeatMapWidget mean a subclass must also be a
 * HeatMapWidget, or construction fails.
 */
package com.evdavex.mojito.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import app.heatmap.HistoryCardState as HeatMapState
import app.heatmap.HeatmapColors
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidDataView
import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek
import com.valdelor.book.pkg.widget.heatmap.HeatMapWidget
import com.valdelor.book.pkg.widget.heatmap.HeatMapWidgetView
import com.valdelor.panda.shared.domain.heatmap.HeatSquare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseWidget(
    val widgetClasses: ArrayList<Class<*>>,
) {
    suspend fun getRemoteViews(context: Context, width: Int, height: Int): RemoteViews {
        // The placeholder state uses Monday as first weekday, empty lists, HeatSquare.OFF and
        // today's date.
        val dataView = AndroidDataView(context, null)
        dataView.setView(
            HeatMapState(
                DayOfWeek.MONDAY,
                emptyList(),
                HeatSquare.OFF,
                emptyList(),
                HeatmapColors(),
                TimeHelper.today(),
                null
            )
        )

        val heatMapWidgetView = HeatMapWidgetView(context, dataView)

        measureView(context, heatMapWidgetView, width, height)

        loadData()

        // Loading data may have changed the content, so lay the view out again if needed
        if (heatMapWidgetView.isLayoutRequested) {
            measureView(context, heatMapWidgetView, width, height)
        }

        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.widget_wrapper
        )
        // invalidate only marks the view dirty; the explicit draw below is what paints it into the
        // bitmap.
        heatMapWidgetView.invalidate()

        // coerceAtLeast(1) keeps createBitmap from throwing on a zero measured size; for example,
        // 0×240 becomes a 1×240 bitmap.
        val bitmap = Bitmap.createBitmap(
            heatMapWidgetView.measuredWidth.coerceAtLeast(1),
            heatMapWidgetView.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        heatMapWidgetView.draw(canvas)
        remoteViews.setImageViewBitmap(R.id.imageView, bitmap)

        val widthPx = heatMapWidgetView.measuredWidth
        val heightPx = heatMapWidgetView.measuredHeight
        return remoteViews
    }

    /**
     * Sizes [view] to the image area that the wrapper layout leaves at the given widget size.
     */
    fun measureView(context: Context, view: View, width: Int, height: Int) {
        // Inflated without a parent on each call, only for measuring; the image view's measured
        // size, not the widget size, becomes the exact size given to view.
        val wrapper = LayoutInflater.from(context).inflate(R.layout.widget_wrapper, null)
        // width and height are taken as pixels and forced EXACTLY, so a 300 by 200 request
        // measures the wrapper at exactly 300 by 200.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        wrapper.measure(widthMeasureSpec, heightMeasureSpec)
        wrapper.layout(
            0,
            0,
            wrapper.measuredWidth,
            wrapper.measuredHeight
        )

        // !! throws if the wrapper layout has no view with this id.
        val imageView = wrapper.findViewById<View>(R.id.imageView)!!
        val widthPx = imageView.measuredWidth
        val heightPx = imageView.measuredHeight

        val viewWidtchMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
        val viewHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        view.measure(viewWidtchMeasureSpec, viewHeightMeasureSpec)
        view.layout(
            0,
            0,
            view.measuredWidth,
            view.measuredHeight
        )
    }

    abstract suspend fun loadData()

    /**
     * Built from HeatMapWidget's widthPx and heightPx, each passed twice; updateAppWidget renders
     * at its landscapeWidth by portraitHeight until size is reassigned.
     */
    var size = (this as HeatMapWidget).let {
        WidgetDimensions(
            it.widthPx,
            it.heightPx,
            it.widthPx,
            it.heightPx
        )
    }

    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Every listed class has the update action both broadcast now and scheduled, before the
        // redraw starts.
        for (clazz in widgetClasses) {
            with(WidgetBroadcaster) {
                context.broadcastUpdate(clazz, HEAT_MAP_WIDGET_UPDATE)
                context.scheduleUpdate(clazz, HEAT_MAP_WIDGET_UPDATE)
            }
        }

        (this as HeatMapWidget).coroutineScope.launch(Dispatchers.Main) {
            // Runs on Dispatchers.Main, so measuring and drawing happen on the main thread, and
            // updateAppWidget returns before the redraw finishes.
            val remoteViews = getRemoteViews(context, this@BaseWidget.size.landscapeWidth, this@BaseWidget.size.portraitHeight)

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            Log.d("WidgetUpdate", "updateAppWidget: $this $appWidgetId")
        }
    }

    companion object {
        private const val HEAT_MAP_WIDGET_UPDATE = "com.valdelor.book.widget.HEAT_MAP_WIDGET_UPDATE"
    }
}
