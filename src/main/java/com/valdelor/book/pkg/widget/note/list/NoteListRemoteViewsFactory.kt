package com.valdelor.book.pkg.widget.note.list

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import color.toThemeContentColor
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.getAllNoteWithBookPaged
import com.valdelor.panda.shared.domain.note.NoteFilters.filterNotes
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.widget.NoteCreateTimeAscComparator
import com.valdelor.panda.shared.domain.widget.NoteCreateTimeDescComparator
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.runBlocking
import mapper.toSelectableNoteInfo
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools
import widgetparser.parseNoteConfig

/**
 * The rows of the note-list widget: the notes that the widget's config picks (its books and tags), in its order,
 * each drawn in the widget's card style and colour.
 */
class NoteListRemoteViewsFactory(private val context: Context, intent: Intent) :
    RemoteViewsService.RemoteViewsFactory, KoinComponent {

    private val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    private val style = intent.getSerializableExtra("style") as? NoteStyle ?: NoteStyle.TOP_THOUGHT_BOTTOM_NOTE
    private val color = intent.getIntExtra("color", Color.BLACK)
    private val widgetConfigUseCase by inject<WidgetConfigUseCase>()
    private val noteDao by inject<NoteDao>()
    private var items = emptyList<NoteListItem>()

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    // The rows are loaded in onDataSetChanged, which the host calls once connected and on every notify.
    override fun onCreate() = Unit

    override fun onDataSetChanged() {
        items = runBlocking {
            // A widget with no stored config lists nothing, and its empty view shows.
            val config = widgetConfigUseCase.getWidgetById(widgetId) ?: return@runBlocking emptyList()
            val noteConfig = parseNoteConfig(config)
            val notes = filterNotes(noteConfig.noteFilter, noteDao.getAllNoteWithBookPaged(500).map { it.toSelectableNoteInfo() })
            when (noteConfig.orderType) {
                NoteOrderType.TIME_ASC -> notes.sortWith(NoteCreateTimeAscComparator())
                NoteOrderType.TIME_DESC -> notes.sortWith(NoteCreateTimeDescComparator())
                NoteOrderType.RANDOM -> notes.shuffle()
            }
            notes.map { NoteListItem(it.note.id, it.note.note, it.note.thought, it.note.isFavorite, style, color) }
        }
    }

    override fun onDestroy() {
        items = emptyList()
    }

    override fun getCount() = items.size

    // TOP_THOUGHT_BOTTOM_NOTE puts a note's thought on top and the note below; any other style swaps them. A note
    // with no thought shows the note alone.
    override fun getViewAt(position: Int): RemoteViews {
        val item = items[position]
        val (top, bottom) = if (item.style == NoteStyle.TOP_THOUGHT_BOTTOM_NOTE && item.thought.isNotEmpty()) {
            item.thought to item.note
        } else {
            item.note to item.thought
        }
        return RemoteViews(context.packageName, R.layout.widget_note_content).apply {
            setTextViewText(R.id.tv_thought, top.trim())
            setTextViewText(R.id.tv_note, bottom.trim())
            setViewVisibility(R.id.tv_note, if (bottom.isBlank()) View.GONE else View.VISIBLE)
            setTextColor(R.id.tv_thought, item.color)
            setTextColor(R.id.tv_note, item.color.toThemeContentColor())
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 1

    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false
}
