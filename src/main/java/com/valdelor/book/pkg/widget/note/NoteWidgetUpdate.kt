/*
 * Rebuilds one note widget on the home screen. First it binds a refresh broadcast to the refresh
 * icon and a configuration screen to the title. Then a coroutine in the app-wide scope loads the
 * widget's stored config, fetches a note bean through the use case, and writes that bean back.
 * Finally, on the main thread, it colours and fills a fresh RemoteViews and pushes it with
 * updateAppWidget. When no config is stored, the widget falls back to dark text on white with an
 * empty-state prompt. deleteWidget passes removed widget ids to the same use case in the same
 * scope.
 */
package com.valdelor.book.pkg.widget.note

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.core.extension.NoteIcons
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.book.pkg.domain.widget.noteConfig
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteComposeActivity
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.widget.BaseWidgetUpdate
import di.AppEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.EntryPointAccessors
import theme.secondaryColor
import toColorBitmap

object NoteWidgetUpdate : BaseWidgetUpdate() {

    /**
     * The refresh intent carries this action to NoteWidgetProvider when the refresh icon is
     * tapped.
     */
    override fun getAction(): String = "com.valdelor.book.widget.NOTE_WIDGET_UPDATE"

    override fun getProviderClasses(): ArrayList<Class<*>> =
        arrayListOf(NoteWidgetProvider::class.java)

    /**
     * Of the size values, only minWidth and maxHeight are used here, to size the background
     * bitmap. isRefresh is forwarded to getNoteByConfig.
     */
    override fun onAppWidgetUpdate(
        context: Context,
        widgetManager: AppWidgetManager,
        appWidgetId: Int,
        minWidth: Int,
        minHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        isNewOptions: Boolean,
        isRefresh: Boolean
    ) {
        super.onAppWidgetUpdate(
            context,
            widgetManager,
            appWidgetId,
            minWidth,
            minHeight,
            maxWidth,
            maxHeight,
            isNewOptions,
            isRefresh
        )

        // The use case and scope come through a Hilt entry point, because this singleton object
        // has no constructor to inject into.
        val appComponent = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java)
        val widgetConfigUseCase = appComponent.widgetConfigUseCase()
        val scope = appComponent.appScope()

        // Get the layout for the App Widget and attach an on-click listener to the button
        val views = RemoteViews(context.packageName, R.layout.widget_note)
        val refreshIntent = Intent(context, NoteWidgetProvider::class.java)
        refreshIntent.action = getAction()
        // Request code 0 is the same for every widget id, and the intent carries no widget id.
        // With FLAG_UPDATE_CURRENT, every widget therefore shares one refresh PendingIntent.
        val refreshPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        views.setOnClickPendingIntent(R.id.iv_refresh, refreshPendingIntent)

        refreshIntent.action = getAction()
        //标题
        val configIntent = Intent(context, WidgetConfigNoteComposeActivity::class.java)
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Using the widget id as request code keeps one PendingIntent per widget. A shared code
        // would let FLAG_UPDATE_CURRENT overwrite an earlier widget's EXTRA_APPWIDGET_ID.
        val configPendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            configIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        views.setOnClickPendingIntent(R.id.tv_book_name, configPendingIntent)


        // The click handlers above reach the launcher only through updateAppWidget inside this
        // coroutine. If that block throws, none of this update is shown.
        scope.launch {
            val widgetId = appWidgetId

            var noteInfo: SelectableNoteInfo? = null
            var config: WidgetConfig? = null
            // These defaults stay in effect when getWidgetById returns null. In that case noteInfo
            // also stays null, so the empty-state text is shown.
            var textColor = ColorUtils.string2Int("#191C1A")
            var backgroundColor = Color.WHITE
            config = widgetConfigUseCase.getWidgetById(widgetId)
            // The run block makes the stored config the receiver, so both noteConfig() and
            // getNoteByConfig(this, isRefresh) read this widget's settings.
            config?.run {
                val noteWidget = noteConfig()
                textColor = noteWidget.noteColor
                backgroundColor = noteWidget.backgroundColor
                LogUtils.i("onAppWidgetOptionsChanged() isRefresh: $isRefresh = $noteWidget")
                val noteBean = widgetConfigUseCase.getNoteByConfig(this, isRefresh)
                // The fetched bean is saved through update before its note is read for display.
                widgetConfigUseCase.update(noteBean)
                noteInfo = noteBean.note
            }

            // Every RemoteViews change and the push happen on Main. Any exception is only logged,
            // and the widget keeps the views it had before.
            withContext(Dispatchers.Main) {
                try {
                    views.setInt(R.id.iv_refresh, "setColorFilter", textColor)
                    views.setTextColor(R.id.tv_thought, textColor)
                    // The note line and book title use a shade derived from textColor. The thought
                    // line and refresh icon use textColor itself.
                    views.setTextColor(R.id.tv_note, textColor.secondaryColor())
                    views.setTextColor(R.id.tv_book_name, textColor.secondaryColor())

                    // For example, minWidth 250 and maxHeight 180 give toColorBitmap(250.dp,
                    // 180.dp).
                    val w = minWidth
                    val h = maxHeight
                    //设置背景
                    val bitmap = withContext(Dispatchers.IO) {
                        // The options bundle is only checked for null and not read. When it is
                        // null, a null bitmap is set on iv_bg.
                        widgetManager.getAppWidgetOptions(widgetId)?.let {
                            return@withContext backgroundColor.toColorBitmap(w.dp, h.dp)
                        }
                        return@withContext null
                    }
                    views.setImageViewBitmap(
                        R.id.iv_bg, bitmap
                    )
                    //跳转详情
                    noteInfo?.run {
                        views.setTextViewText(R.id.tv_book_name, "《${book.name}》")
                        val intent = Intent(context, NoteDetailActivity::class.java)
                        intent.putExtra("app_id", widgetId)
                        intent.putExtra("note_id", note.id)
                        // The widget id is the request code here too, so each widget's detail
                        // intent keeps its own note_id extra.
                        val detailPendingIntent =
                            PendingIntent.getActivity(
                                context,
                                widgetId,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                        views.setOnClickPendingIntent(R.id.iv_bg, detailPendingIntent)
                        // This local string shadows the note object. The following lines use
                        // this.note to reach the object's id, thought and favourite flag.
                        val note = note.note
                        val thought = this.note.thought
                        val isFavorite = this.note.isFavorite
                        LogUtils.i(
                            "onAppWidgetOptionsChanged() hasData id = ${this.note.id}",
                            "book = ${book.name}",
                            "thought = $thought",
                            "note = $note"
                        )

                        // A non-empty thought selects the two-part layout. tv_thought is the top
                        // slot and tv_note the bottom slot.
                        if (thought.isNotEmpty()) {
                            //有原文和书简
                            val isNoteUp =
                                config!!.noteConfig().noteStyle == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
                            // With TOP_THOUGHT_BOTTOM_NOTE, the thought goes on top and the note
                            // below; any other style swaps them. The names are reversed relative
                            // to the slots: noteNew is the bottom text and thoughtNew the top. For
                            // example, note "A" and thought "B" in that style give tv_thought "B"
                            // and tv_note "A".
                            val noteNew =
                                if (isNoteUp) {
                                    note.trim()
                                } else {
                                    thought.trim()
                                }
                            val thoughtNew =
                                if (isNoteUp) {
                                    thought.trim()
                                } else {
                                    note.trim()
                                }
                            // The top icon gets iconTextRes(isNoteUp, …) and the bottom icon gets
                            // the negated flag, so each icon matches the text placed beside it.
                            views.setTextViewText(
                                R.id.tv_thought_icon,
                                context.getString(
                                    NoteIcons.iconTextRes(isNoteUp, isFavorite)
                                )
                            )
                            views.setTextViewText(
                                R.id.tv_note_icon,
                                context.getString(
                                    NoteIcons.iconTextRes(!isNoteUp, isFavorite)
                                )
                            )
                            views.setTextViewText(
                                R.id.tv_thought,
                                thoughtNew
                            )
                            views.setTextViewText(
                                R.id.tv_note,
                                noteNew
                            )

                            // The check runs after trimming. A bottom text of only spaces
                            // therefore hides both the divider and the bottom block.
                            val visibility = if (noteNew.isEmpty()) View.GONE else View.VISIBLE
                            views.setViewVisibility(
                                R.id.v_divider,
                                visibility
                            )
                            views.setViewVisibility(
                                R.id.ll_content_bottom,
                                visibility
                            )
                        } else {
                            //只有书简
                            views.setTextViewText(
                                R.id.tv_thought_icon,
                                context.getString(
                                    NoteIcons.iconTextRes(false, isFavorite)
                                )
                            )
                            views.setTextViewText(R.id.tv_thought, note)
                            views.setViewVisibility(R.id.v_divider, View.GONE)
                            views.setViewVisibility(R.id.ll_content_bottom, View.GONE)
                        }
                    } ?: run {
                        views.setTextViewText(
                            R.id.tv_thought,
                            "还没有书简，快去添加书简吧~"
                        )
                    }
                    widgetManager.updateAppWidget(widgetId, views)
                } catch (e: Exception) {
                    LogUtils.e("Exception: $e")
                }
            }
        }
    }

    /**
     * All ids are sent in one markWidgetsDeleted call. This method returns before that call
     * finishes.
     */
    override fun deleteWidget(context: Context, id: IntArray) {
        val appComponent = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java)
        val widgetConfigUseCase = appComponent.widgetConfigUseCase()
        val scope = appComponent.appScope()
        scope.launch {
            widgetConfigUseCase.markWidgetsDeleted(id.toList())
        }
    }
}
