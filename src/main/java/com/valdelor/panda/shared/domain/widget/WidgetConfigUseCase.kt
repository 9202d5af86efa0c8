/*
 * Loads, stores and fills widget configurations, running each call on the IO dispatcher and
 * reaching the database through lazily created DAOs. A note widget gets its note by running the
 * notes from getAllNoteWithBookPaged(500) through the widget's filter, ordering them by its order
 * type, and picking one. The parsed note config keeps the current noteId and a hasShowNotes
 * history across refreshes. Any other widget gets a book, looked up from tagDao by the bookId in
 * its config. The reading-duration methods turn this month's read records into per-day chart
 * values and a count of distinct books.
 */
package com.valdelor.panda.shared.domain.widget

import mapper.toBook
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import com.valdelor.panda.shared.data.db.dao.getAllNoteWithBookPaged
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.encodeToString
import com.valdelor.panda.shared.domain.note.NoteFilters.filterNotes
import com.valdelor.panda.shared.viewmodel.report.ReadRecordAggregates
import mapper.toSelectableNoteInfo
import helper.to
import app.time2.endOfDay
import app.time2.firstDayOfMonth
import app.time2.lastDayOfMonth
import app.time2.noonEpochMillis
import app.time2.toEpochMillis
import widgetmapper.toWidgetConfig
import widgetmapper.toWidgetEntity
import widgetparser.parseBookConfig
import widgetparser.parseNoteConfig

class WidgetConfigUseCase(
    private val widgetDao: Lazy<TagDao>,
    private val noteDao: Lazy<NoteDao>,
    private val tagDao: Lazy<BookDao>,
    private val readingDao: Lazy<ReadRecordDao>
) {
    /**
     * Each stored config is mapped and then passed to fillNotes, so every returned config has its
     * note or book attached.
     */
    suspend fun getAllWidgets(): List<WidgetConfig> {
        return withContext(Dispatchers.IO) {
            val info = widgetDao.value.getAllWidgetConfigs().map {
                it.toWidgetConfig()
            }
            fillNotes(info)
        }
    }

    suspend fun getWidgetById(widgetId: Int): WidgetConfig? {
        return withContext(Dispatchers.IO) {
            widgetDao.value.getWidgetById(widgetId)?.toWidgetConfig()
        }
    }

    suspend fun insert(data: WidgetConfig): Long {
        return withContext(Dispatchers.IO) {
            widgetDao.value.insert(data.toWidgetEntity())
        }
    }

    suspend fun update(data: WidgetConfig): Long {
        return withContext(Dispatchers.IO) {
            widgetDao.value.insert(data.toWidgetEntity())
        }
    }

    /**
     * 直接从数据库删除
     */
    suspend fun markWidgetsDeleted(ids: List<Int>) {
        withContext(Dispatchers.IO) {
            widgetDao.value.markWidgetsDeleted(ids)
        }
    }

    suspend fun getCurrentMonthReadDuration(): WidgetReadDurationInfo {
        return withContext(Dispatchers.IO) {
            // currentMonth is the 1st of today's month, and all month values are keyed on its year
            // and monthNumber.
            val currentMonth = TimeUtils.currentDate().firstDayOfMonth()
            // The upper bound is the end of the last day of the current month, found by rebuilding
            // the 1st of that month.
            val monthEnd = toEpochMillis(lastDayOfMonth(LocalDate(currentMonth.year, currentMonth.monthNumber, 1))
                .endOfDay())
            // The query window starts at noon of the 1st, not at midnight.
            val records = readingDao.value.getReadRecordsByTimeRange(
                startTime = currentMonth.noonEpochMillis(),
                endTime = monthEnd
            ).map { it.to() }
            val durations = ReadRecordAggregates.dailyDurations(records)
            // The first argument counts distinct bookUids among the records, so a month with no
            // reading gives 0.
            WidgetReadDurationInfo(
                records.map { it.bookUid }.distinct().count(),
                ChartValueBuilder.createMonthValues(currentMonth.year, currentMonth.monthNumber, durations)
            )
        }
    }

    suspend fun getCurrentMonthReadDurationByBookId(bookId: String): WidgetReadDurationInfo {
        return withContext(Dispatchers.IO) {
            val currentMonth = TimeUtils.currentDate().firstDayOfMonth()
            // All records for the book are fetched and then kept if they start or end at or after
            // noon of the 1st. A session that began last month but ended this month is therefore
            // included, and no upper bound is applied.
            val entities = readingDao.value.getReadRecordsByBookUid(bookId).filter {
                it.startTime >= currentMonth.noonEpochMillis() || it.endTime >= currentMonth.noonEpochMillis()
            }
            val records = entities.map { it.to() }
            val durations = ReadRecordAggregates.dailyDurations(records)
            WidgetReadDurationInfo(
                entities.map { it.bookUid }.distinct().count(),
                ChartValueBuilder.createMonthValues(currentMonth.year, currentMonth.monthNumber, durations)
            )
        }
    }

    suspend fun getNoteByConfig(widgetConfig: WidgetConfig, isRefresh: Boolean): WidgetConfig {
        return withContext(Dispatchers.IO) {
            // 仅用于日志输出
            val relNotes = noteDao.value.getRelNotes()
            val notes = noteDao.value.getAllNoteWithBookPaged(500).map {
                it.toSelectableNoteInfo()
            }
            val widgetNoteConfig = parseNoteConfig(widgetConfig)
            // The filtered list is sorted or shuffled in place. Lists with one or no entry skip
            // sorting, and RANDOM gives a new order on each call.
            val selected = filterNotes(widgetNoteConfig.noteFilter, notes).also { re ->
                when (widgetNoteConfig.orderType) {
                    NoteOrderType.TIME_ASC -> if (re.size > 1) re.sortWith(
                        NoteCreateTimeAscComparator()
                    )

                    NoteOrderType.TIME_DESC -> if (re.size > 1) re.sortWith(
                        NoteCreateTimeDescComparator()
                    )

                    NoteOrderType.RANDOM -> {
                        re.shuffle()
                    }
                }
            }
            val targetNote = when {
                // When this is not a refresh and a note is already chosen, that note stays if it
                // still passes the filter. Otherwise the history is cleared and the last note in
                // the ordered list is used.
                !isRefresh && widgetNoteConfig.noteId.isNotEmpty() -> {
                    selected.find { it.note.id == widgetNoteConfig.noteId } ?: kotlin.run {
                        widgetNoteConfig.hasShowNotes.clear()
                        selected.lastOrNull()
                    }
                }

                else ->
                    selected.find {
                        // On refresh, or when no note is chosen yet, this picks the first note
                        // that has not been shown and is not the current one. For example, with
                        // [A,B,C], history {A,B} and current B, it picks C. With history {A,B,C},
                        // the history is cleared and the last note, C, is taken.
                        it.note.id !in widgetNoteConfig.hasShowNotes && widgetNoteConfig.noteId != it.note.id
                    } ?: kotlin.run {
                        widgetNoteConfig.hasShowNotes.clear()
                        selected.lastOrNull()
                    }
            }.also {
                ContentChecks.log("getNoteByConfig: $it ${notes.size} ${relNotes.size}")
            }
            // The chosen id becomes the current noteId and is added to the history. If nothing
            // passes the filter, both stay unchanged and note becomes null.
            targetNote?.note?.also {
                widgetNoteConfig.noteId = it.id
                widgetNoteConfig.hasShowNotes.add(it.id)
            }
            // The passed-in object gets the note set on it directly. The returned copy carries the
            // re-encoded note config, which holds the updated noteId and history.
            widgetConfig.note = targetNote
            widgetConfig.copy(
                config = DefaultsHolder.DEFAULT.encodeToString(widgetNoteConfig)
            )
        }
    }

    private suspend fun fillNotes(configs: List<WidgetConfig>): List<WidgetConfig> {
        return withContext(Dispatchers.IO) {
            // 先获取所有笔记，避免重复查询
            val notes = noteDao.value.getAllNoteWithBookPaged(500).map {
                it.toSelectableNoteInfo()
            }
            // Entries are keyed by id, so a config's bookId is resolved with a single map lookup.
            val tags = tagDao.value.loadAll().associateBy { it.id }
            configs.forEach {
                if (it.widgetType == WidgetType.NOTE) {
                    val widgetNoteConfig = parseNoteConfig(it)
                    val selected = filterNotes(widgetNoteConfig.noteFilter, notes).also { re ->
                        when (widgetNoteConfig.orderType) {
                            NoteOrderType.TIME_ASC -> if (re.size > 1) re.sortWith(
                                NoteCreateTimeAscComparator()
                            )

                            NoteOrderType.TIME_DESC -> if (re.size > 1) re.sortWith(
                                NoteCreateTimeDescComparator()
                            )

                            NoteOrderType.RANDOM -> {
                                re.shuffle()
                            }
                        }
                    }
                    // Unlike getNoteByConfig, this branch always keeps the stored noteId while it
                    // is still selectable. If it is not, it clears the history and takes the last
                    // note, which under RANDOM can differ on each load.
                    val targetNote = selected.find {
                        it.note.id == widgetNoteConfig.noteId
                    } ?: kotlin.run {
                        widgetNoteConfig.hasShowNotes.clear()
                        selected.lastOrNull()
                    }
                    targetNote?.note?.also {
                        widgetNoteConfig.noteId = it.id
                        widgetNoteConfig.hasShowNotes.add(it.id)
                    }
                    // The configs in the input list are changed in place, and that same list is
                    // returned.
                    it.note = targetNote
                } else {
                    val bookId = parseBookConfig(it).bookId
                    // If no entry has this bookId, tag is null and the widget's book is set to
                    // null.
                    val tag = tags[bookId]
                    it.book = tag?.toBook()
                }
            }
            configs
        }
    }
}
