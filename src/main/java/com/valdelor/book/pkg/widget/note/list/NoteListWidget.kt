/*
 * Builds a home-screen widget that shows one note in a list view. getRemoteViews3 packs the note's
 * fields and style into an intent for NoteListWidgetService, which backs the list. It then themes
 * the background, divider, texts and refresh icon from the note's config. A tap on the refresh
 * icon broadcasts to NoteListWidgetProvider, and a tap on the book title opens the note config
 * screen for this widget id. Removed widgets are marked deleted in the background through a use
 * case fetched from a Hilt entry point.
 */
package com.valdelor.book.pkg.widget.note.list

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import color.toThemeColorSecondary
import color.toThemeContentColor
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo
import com.valdelor.book.pkg.domain.widget.noteConfig
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteComposeActivity as WidgetConfigNoteActivity
import com.evdavex.mojito.widget.base.BaseWidget2
import dagger.hilt.android.EntryPointAccessors
import di.AppEntryPoint as WidgetEntryPoint
import kotlinx.coroutines.launch

class NoteListWidget : BaseWidget2<NoteWidgetInfo>() {

    companion object {
        /**
         * The broadcast names the note list provider, which then refreshes all of its widgets.
         */
        fun sendUpdateBroadcast() {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.component = ComponentName(Utils.getApp(), NoteListWidgetProvider::class.java)
            Utils.getApp().sendBroadcast(intent)
        }
    }

    /**
     * No click intent is supplied here; instead, click handlers are set on single views in
     * getRemoteViews3.
     */
    override fun getClickPendingIntent(
        context: Context,
        data: NoteWidgetInfo?
    ): Nothing? {
        return null
    }

    /**
     * Left empty, because all content is set directly on the RemoteViews in getRemoteViews3.
     */
    override fun onBindView(context: Context, view: View, data: NoteWidgetInfo?) {
    }

    override fun getPlaceholderView(context: Context, data: NoteWidgetInfo?): Nothing? {
        return null
    }

    override fun getRemoteViews3(
        context: Context,
        width: Int,
        height: Int,
        data: NoteWidgetInfo?
    ): RemoteViews {
        Log.d(
            "NoteListWidget",
            "widget_data getRemoteViews() called with: mWidgetId: $mWidgetId width = $width, height = $height, data = ${data?.note}"
        )

        val adapterIntent = Intent(
            context,
            NoteListWidgetService::class.java
        )
        adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId)

        // When data is null, the adapter intent carries only the widget id.
        data?.apply {
            val noteConfig = noteConfig()

            adapterIntent.putExtra("noteId", noteId)

            adapterIntent.putExtra("note", note)
            adapterIntent.putExtra("thought", thought)
            adapterIntent.putExtra("isFavorite", isFavorite)
            adapterIntent.putExtra("style", noteConfig.noteStyle)
            adapterIntent.putExtra("color", noteConfig.noteColor)
        }
        // Intent equality ignores extras, so putting the intent's own URI in its data makes
        // intents with different widget ids or notes distinct. Without this, the system could
        // reuse one list factory for several instances.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))


        val appWidgetManager = AppWidgetManager.getInstance(context)

        val remoteViews = RemoteViews(context.packageName, R.layout.widget_note_list).apply {
            setRemoteAdapter(R.id.list_view_note, adapterIntent)
            // tv_empty is shown in place of the list whenever the adapter reports no items.
            setEmptyView(R.id.list_view_note, R.id.tv_empty)
        }

        // When data is null, the background, colours, title and click handlers keep whatever the
        // layout defines.
        data?.apply {
            val noteConfig = noteConfig()
            val theme = noteConfig.noteColor

            val bitmap = getBackgroundBitmap(
                noteConfig.backgroundColor,
                width,
                height
            )
            remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap)

            // The note colour itself tints the refresh icon and the thought text; the divider and
            // the other texts use shades derived from it.
            remoteViews.setInt(R.id.iv_refresh, "setColorFilter", theme)
            remoteViews.setInt(R.id.v_divider, "setBackgroundColor", theme.toThemeColorSecondary())
            remoteViews.setTextColor(R.id.tv_thought, theme)
            remoteViews.setTextColor(R.id.tv_note, theme.toThemeContentColor())

            remoteViews.setTextColor(R.id.tv_book_name, theme.toThemeContentColor())
            remoteViews.setTextViewText(R.id.tv_book_name, "《$book》")

            val refreshIntent = Intent(context, NoteListWidgetProvider::class.java)
            refreshIntent.action = "com.valdelor.book.widget.NOTE_WIDGET_UPDATE"
            // All instances use request code 0 and the same action, so they share one broadcast
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes that intent in place.
            val refreshPendingIntent = PendingIntent.getBroadcast(
                context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.iv_refresh, refreshPendingIntent)

            // Each instance uses its widget id as request code, so each keeps its own widget id extra.
            val settingIntent =
                Intent(context, WidgetConfigNoteActivity::class.java).apply {
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId)
                }
            remoteViews.setOnClickPendingIntent(
                R.id.tv_book_name, PendingIntent.getActivity(
                    context, mWidgetId, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            )
        }

        // Makes the list re-query its adapter, so note data changed since the last build is shown.
        appWidgetManager.notifyAppWidgetViewDataChanged(mWidgetId, R.id.list_view_note)
        return remoteViews
    }

    override fun onDeleteWidget(context: Context, ids: IntArray) {
        // The widget is not injected, so it takes the use case and the coroutine scope from the
        // application-level Hilt entry point.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            WidgetEntryPoint::class.java
        )
        val deleteWidgetsUseCase = hiltEntryPoint.widgetConfigUseCase()
        val ioScope = hiltEntryPoint.appScope()

        // Launching on the app scope keeps this callback from blocking, and it returns before the
        // ids are marked.
        ioScope.launch {
            deleteWidgetsUseCase.markWidgetsDeleted(ids.toList())
        }
    }
}
