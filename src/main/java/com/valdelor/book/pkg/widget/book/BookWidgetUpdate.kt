/*
 * Rebuilds a book home-screen widget from its stored configuration. onAppWidgetUpdate loads and
 * parses the widget's config and looks up the chosen book. On the main thread it then sets view
 * visibility, the title and a click intent, and pushes the RemoteViews to AppWidgetManager once
 * Coil has loaded the cover. deleteWidget marks removed widget ids as deleted through the same use
 * case. All database and config calls run in the caller's scope, so that scope owns the lifetime
 * of this work.
 */
package com.valdelor.book.pkg.widget.book

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import util.helper.PathHelper
import widgetparser.parseBookConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The coroutine bodies of [BookWidgetUpdater]: it resolves the use case, the DAO and the scope
 * from Koin and hands them in.
 */
object BookWidgetUpdate {

    /**
     * All ids from one delete call go to the use case together, as a single list.
     */
    fun deleteWidget(scope: CoroutineScope, widgetConfigUseCase: WidgetConfigUseCase, appWidgetId: IntArray) {
        scope.launch {
            widgetConfigUseCase.markWidgetsDeleted(appWidgetId.toList())
        }
    }

    fun action(): String {
        return "com.valdelor.book.widget.BOOK_WIDGET_UPDATE"
    }

    fun widgetProviders(): ArrayList<Class<*>> {
        return arrayListOf(BookWidgetProvider::class.java)
    }

    fun onAppWidgetUpdate(
        scope: CoroutineScope,
        widgetConfigUseCase: WidgetConfigUseCase,
        appWidgetId: Int,
        bookDao: BookDao,
        remoteView: RemoteViews,
        context: Context,
        appWidgetManager: AppWidgetManager
    ) {
        // The widget id is both the PendingIntent request code and the target of every
        // updateAppWidget call, so each widget gets its own intent and its own views.
        val mojitoId = appWidgetId
        scope.launch {
            val it = widgetConfigUseCase.getWidgetById(mojitoId)
            // A missing config leaves c null, and the visibility checks below treat null as false,
            // so both the background and the title are hidden.
            val c = it?.let { config -> parseBookConfig(config) }
            // An empty or missing bookId skips the DAO query and leads to the no-book branch.
            val b =
                if (c?.bookId?.isNotEmpty() == true) bookDao.queryBook(c.bookId) else null
            LogUtils.i("onAppWidgetUpdate isOnOptionChanged: $it", "${b?.name}", "${b?.cover}")
            // RemoteViews edits and the Coil request start on the main thread, after the data
            // lookups have finished.
            withContext(Dispatchers.Main) {
                remoteView.setViewVisibility(R.id.iv_book, if (b == null) View.GONE else View.VISIBLE)
                remoteView.setViewVisibility(R.id.iv_bg, if (c?.showBackground != true) View.GONE else View.VISIBLE)
                remoteView.setViewVisibility(R.id.tv_book_name, if (c?.showBookName != true) View.GONE else View.VISIBLE)
                remoteView.setTextViewText(R.id.tv_book_name, b?.name ?: "")
                if (b != null) {
                    val intent = Intent(context, ReadingTimerActivity::class.java)
                    intent.putExtra("app_id", mojitoId)
                    intent.putExtra("book_id", b.id)
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same
                    // request code, so a changed book id takes effect on the next tap.
                    val pi = PendingIntent.getActivity(
                        context, mojitoId, intent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    remoteView.setOnClickPendingIntent(R.id.iv_book, pi)

                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(PathHelper.getImagePath(b.cover))
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                            }

                            override fun onSuccess(result: Drawable) {
                                LogUtils.i("onAppWidgetUpdate isOnOptionChanged: ${b.cover} ")
                                // With a book, the widget is pushed only after the image request
                                // ends. onError pushes the same views without a cover, so the text
                                // and click changes still reach the screen.
                                remoteView.setImageViewBitmap(
                                    R.id.iv_book,
                                    ImageUtils.drawable2Bitmap(result)
                                )
                                appWidgetManager.updateAppWidget(mojitoId, remoteView)
                            }

                            override fun onError(error: Drawable?) {
                                appWidgetManager.updateAppWidget(mojitoId, remoteView)
                            }

                        })
                        .build()
                    imageLoader.enqueue(request)
                } else {
                    // Overwrites the empty title set above with a fixed placeholder text.
                    remoteView.setTextViewText(R.id.tv_book_name, "暂无书籍~")
                    appWidgetManager.updateAppWidget(mojitoId, remoteView)
                }
            }
        }
    }
}
