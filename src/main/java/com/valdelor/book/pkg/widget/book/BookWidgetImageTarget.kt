/*
 * A Coil image target with two modes, chosen by the constructor, that reinterprets its loosely
 * typed fields per mode. In widget mode, `source` is the book, `container` is the `RemoteViews`,
 * `extra` is the `AppWidgetManager`, and `containerChildIndex` is the app widget id; a loaded
 * image is set into `iv_book` and the widget is updated. In view mode, `source` is a weak
 * reference to a placeholder view, and `reattachView` finds its parent and index, saves its layout
 * params in `extra`, and swaps a given view into that slot. Start and error callbacks do nothing.
 */
package com.valdelor.book.pkg.widget.book

import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import coil3.Image
import coil3.toBitmap
import coil3.target.Target
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.R
import app.data.table.BookTable
import java.lang.ref.WeakReference

@Suppress("unused")
class BookWidgetImageTarget : Target {
    var container: Any? = null
    val source: Any?
    var extra: Any? = null
    /**
     * Holds a child index in view mode but the app widget id in widget mode.
     */
    var containerChildIndex: Int = 0

    constructor(view: WeakReference<View>) {
        this.source = view
    }

    constructor(
        book: BookTable?,
        container: RemoteViews,
        extra: AppWidgetManager,
        childIndex: Int,
    ) {
        this.source = book
        this.container = container
        this.extra = extra
        containerChildIndex = childIndex
    }

    override fun onStart(placeholder: Image?) {
        // no-op
    }

    override fun onSuccess(result: Image) {
        // These casts assume the widget-mode constructor was used.
        val remoteViews = container as RemoteViews
        val book = source as BookTable?
        LogUtils.d("onAppWidgetUpdate isOnOptionChanged: ${book?.cover} ")
        remoteViews.setImageViewBitmap(
            R.id.iv_book,
            result.toBitmap()
        )
        val appWidgetManager = extra as AppWidgetManager
        // `updateAppWidget` takes the app widget id first, which is why `containerChildIndex` is
        // passed here.
        appWidgetManager.updateAppWidget(
            containerChildIndex,
            remoteViews,
        )
    }

    override fun onError(error: Image?) {
        // no-op
    }

    fun reattachView(view: View) {
        // Only the first call locates the slot; later calls reuse the saved container, index and
        // layout params.
        if (this.container as ViewGroup? == null) {
            val ref = source as WeakReference<View>
            val sourceView = ref.get()
            if (sourceView != null) {
                extra = sourceView.layoutParams
                val viewGroup =
                    if (sourceView.parent != null) {
                        sourceView.parent as ViewGroup
                    } else {
                        // A detached source view falls back to the activity's content root; it is
                        // then not found among the children, so the index stays 0.
                        sourceView.rootView.findViewById<View>(android.R.id.content) as ViewGroup
                    }
                for (i in 0 until viewGroup.childCount) {
                    if (sourceView == viewGroup.getChildAt(i)) {
                        containerChildIndex = i
                        break
                    }
                }
                this.container = viewGroup
            }
        }
        val rootView = this.container as ViewGroup?
        val childView = rootView?.getChildAt(containerChildIndex)
        // The identity check skips the swap when the view already sits in the slot.
        if (rootView != null && childView !== view) {
            (view.parent as? ViewGroup)?.removeView(view)
            rootView.removeViewAt(containerChildIndex)
            // Throws if no layout params were captured, which happens when the weak reference was
            // already cleared on the first call.
            val layoutParams = extra as ViewGroup.LayoutParams?
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property mLayoutParams has not been initialized"
                )
            rootView.addView(view, containerChildIndex, layoutParams)
        }
    }
}
