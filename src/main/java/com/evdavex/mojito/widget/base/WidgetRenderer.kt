/*
 * Turns an ordinary Android view into widget content by drawing it into a bitmap inside a fixed
 * wrapper layout. buildRemoteViews sizes the content view to the wrapper's image slot and lets the
 * subclass fill it through prepare. It measures again if prepare asked for layout, then draws the
 * view into a bitmap and places it, with the optional click intent, in RemoteViews. Subclasses
 * supply the view, the click intent and prepare.
 */
package com.evdavex.mojito.widget.base

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews

import com.evdavex.mojito.widget.R
import com.evdavex.mojito.widget.WidgetDimensions

import kotlin.math.max

/**
 * @description Widget渲染器，用于渲染Widget内容
 */

abstract class WidgetRenderer {
    /**
     * Default sizes: following WidgetDimensions' argument order, both widths are 250 and both
     * heights are 110.
     */
    var size = WidgetDimensions(
        250, 110,
        250, 110
    )

    // 获取Widget内容视图
    abstract fun getContentView(): View?

    // 获取点击intent
    abstract fun getClickIntent(): PendingIntent?

    protected abstract fun prepare()

    // 构建RemoteViews渲染
    fun buildRemoteViews(context: Context, width: Int, height: Int, data: Any?): RemoteViews {
        // Throws if the subclass returns no view. The same view object is measured, filled and
        // drawn.
        val view = getContentView()!!
        // 测量并布局视图
        measureView(context, view, width, height)
        // 准备视图内容
        prepare()
        // 检查视图状态
        if (view.isLayoutRequested) {
            // prepare may change text or images and request a new layout; measuring again keeps
            // the bitmap matched to the new content.
            measureView(context, view, width, height)
        }
        val wrapperRemoteViews = RemoteViews(context.packageName, R.layout.widget_wrapper)
        // 标记视图失效
        view.invalidate()
        // 渲染内容
        val bitmap = Bitmap.createBitmap(
            max(1, view.measuredWidth),
            max(1, view.measuredHeight),
            Bitmap.Config.ARGB_8888
        )
        // Bitmap.createBitmap rejects zero sizes, hence the 1 px floor on each side above. The
        // laid-out view is rendered straight into that bitmap.
        view.draw(Canvas(bitmap))
        wrapperRemoteViews.setImageViewBitmap(R.id.imageView, bitmap)
        // 配置点击intent
        getClickIntent()?.let { wrapperRemoteViews.setOnClickPendingIntent(R.id.imageView, it) }
        return wrapperRemoteViews
    }

    // 测量视图
    private fun measureView(context: Context, view: View, width: Int, height: Int) {
        // A fresh wrapper is inflated on each call and measured at exactly the requested size. The
        // image slot's size after the layout's padding and margins becomes the content view's
        // exact size. For example, a 500x220 request with 8 px padding on every side gives 484x204
        // if the slot fills the wrapper.
        val wrapper = LayoutInflater.from(context).inflate(R.layout.widget_wrapper, null)
        wrapper.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        wrapper.layout(0, 0, wrapper.measuredWidth, wrapper.measuredHeight)
        val imageView = wrapper.findViewById<View>(R.id.imageView)!!
        val measuredWidth = imageView.measuredWidth
        val measuredHeight = imageView.measuredHeight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    // 释放渲染器资源
    abstract fun release()
}
