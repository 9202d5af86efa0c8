/*
 * Pairs stored home-screen widget configurations with the note or book each one should display.
 * Config reads and writes go through the widget config DAO. Note and book selection loads every
 * note with its book, and every book, then filters, orders and picks in memory. Each note config
 * keeps the current note id and a history of shown ids, so repeated calls rotate through the
 * filtered notes. Every method runs on the IO dispatcher.
 */
package com.valdelor.book.pkg.domain.widget

import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.WidgetConfigDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toNoteWithBook
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import app.ui.util.filterNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * 桌面挂件领域用例，对外屏蔽 DAO/Table 细节。
 */
class WidgetConfigUseCase @Inject constructor(
    private val mDao: WidgetConfigDao,
    private val mNoteDao: NoteDao,
    private val mBookDao: BookDao
) {
    /**
     * 为需要展示笔记的挂件按配置的排序规则填充笔记，为需要展示书籍的挂件填充书籍信息。
     * 完全在内存中完成筛选, ID 查找使用 Map 加速。
     */
    suspend fun fillNotes(configs: List<WidgetConfig>): List<WidgetConfig> = withContext(Dispatchers.IO) {
        // All notes are loaded once per call and shared by every note widget. Books are keyed by
        // id, so each book widget needs only one map lookup.
        val notes = mNoteDao.getAllNoteWithBook().map { it.toNoteWithBook() }
        val booksById = mBookDao.getAllBooks().associateBy { it.id }

        for (config in configs) {
            if (config.widgetType == WidgetType.NOTE) {
                val noteConfig = config.noteConfig()
                val filteredNotes = filterNotes(noteConfig.noteFilter, notes)
                // Sorting is skipped for zero or one notes. Order types other than the three
                // listed keep the order that filterNotes returns.
                when (noteConfig.orderType) {
                    NoteOrderType.TIME_ASC -> {
                        if (filteredNotes.size > 1) filteredNotes.sortBy { it.note.createTime }
                    }

                    NoteOrderType.TIME_DESC -> {
                        if (filteredNotes.size > 1) filteredNotes.sortByDescending { it.note.createTime }
                    }

                    NoteOrderType.RANDOM -> filteredNotes.shuffle()
                    else -> {}
                }
                // A widget keeps its current note while that note still passes the filter.
                // Otherwise the shown history is cleared and the first note in the new order is
                // taken. An empty filter result leaves note null and the stored id unchanged.
                var selectedNote = filteredNotes.firstOrNull { it.note.id == noteConfig.noteId }
                if (selectedNote == null) {
                    noteConfig.hasShowNotes.clear()
                    selectedNote = filteredNotes.firstOrNull()
                }
                if (selectedNote != null) {
                    noteConfig.noteId = selectedNote.note.id
                    noteConfig.hasShowNotes.add(selectedNote.note.id)
                }
                config.note = selectedNote
            } else {
                val bookId = config.bookConfig().bookId
                // A book id with no matching row gives a null book, not an error.
                config.book = booksById[bookId]?.toDomain()
            }
        }
        // The same list instance is returned, with its elements changed in place.
        configs
    }

    suspend fun getAllWidgets(): List<WidgetConfig> = withContext(Dispatchers.IO) {
        fillNotes(mDao.getAllWidgets().map { it.toDomain() })
    }

    /**
     * Uses the same DAO insert call as insert.
     */
    suspend fun update(data: WidgetConfig): Long = withContext(Dispatchers.IO) {
        mDao.insert(data.toTable())
    }

    suspend fun markWidgetsDeleted(ids: List<Int>) {
        withContext(Dispatchers.IO) {
            mDao.markWidgetsDeleted(ids)
        }
    }

    suspend fun getWidgetById(widgetId: Int): WidgetConfig? = withContext(Dispatchers.IO) {
        mDao.getWidgetById(widgetId)?.toDomain()
    }

    /**
     * 按挂件配置挑选笔记：排序规则与 [fillNotes] 一致，
     * 并把新选中的笔记 id 累积进 `hasShowNotes`，返回携带新配置的副本，不写入数据库。
     */
    suspend fun getNoteByConfig(
        widgetConfig: WidgetConfig,
        isRefresh: Boolean = false
    ): WidgetConfig = withContext(Dispatchers.IO) {
        val notes = mNoteDao.getAllNoteWithBook().map { it.toNoteWithBook() }
        val noteConfig = widgetConfig.noteConfig()
        val filteredNotes = filterNotes(noteConfig.noteFilter, notes)
        when (noteConfig.orderType) {
            NoteOrderType.TIME_ASC -> {
                if (filteredNotes.size > 1) filteredNotes.sortBy { it.note.createTime }
            }

            NoteOrderType.TIME_DESC -> {
                if (filteredNotes.size > 1) filteredNotes.sortByDescending { it.note.createTime }
            }

            NoteOrderType.RANDOM -> filteredNotes.shuffle()
            else -> {}
        }
        // 刷新或尚未选中笔记时，挑选一条尚未展示过的笔记；否则沿用当前笔记
        var selectedNote: SelectableNoteInfo? = if (isRefresh || noteConfig.noteId.isEmpty()) {
            // Example: filtered notes are a, b, c, history is {a, b} and the current id is b. A
            // refresh picks c, and the history becomes {a, b, c}. The next refresh finds no unseen
            // note, so it clears the history, picks a and records {a}.
            filteredNotes.firstOrNull { !noteConfig.hasShowNotes.contains(it.note.id) && noteConfig.noteId != it.note.id }
                ?: run {
                    noteConfig.hasShowNotes.clear()
                    filteredNotes.firstOrNull()
                }
        } else {
            // Without a refresh, the current note is kept while it passes the filter, as in
            // fillNotes.
            filteredNotes.firstOrNull { it.note.id == noteConfig.noteId }
                ?: run {
                    noteConfig.hasShowNotes.clear()
                    filteredNotes.firstOrNull()
                }
        }
        if (selectedNote != null) {
            noteConfig.noteId = selectedNote.note.id
            noteConfig.hasShowNotes.add(selectedNote.note.id)
        }
        // Nothing is written to the database here. The updated id and history persist only if the
        // caller saves the returned copy, whose config holds the note config serialized to JSON.
        widgetConfig.note = selectedNote
        widgetConfig.copy(config = GsonUtils.toJson(noteConfig))
    }

    suspend fun insert(data: WidgetConfig): Long = withContext(Dispatchers.IO) {
        mDao.insert(data.toTable())
    }
}
