/*
 * Reads and writes widget configurations through WidgetDao, converting between entities and
 * WidgetConfig domain objects, and picks a random note for a widget by its content type, reminder
 * types and tag or book. The DAOs are injected lazily from Koin, so Koin must be started before
 * the first method call, though not before construction. DAO calls run on Dispatchers.IO through
 * withContext, except the two read-duration queries, which use runSuspending. Picking a note
 * always happens in two steps: a random id comes from NoteDao, then the full row is loaded by that
 * id, and either step may give null.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import com.valdelor.panda.shared.data.db.dao.WidgetDao
import coroutine.runSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CRUD use case for widget configurations.
 */
class WidgetConfigUseCase() : KoinComponent {

    /**
     * Each field is looked up on first access, so a missing Koin definition only surfaces when a
     * method first touches that field.
     */
    private val widgetDao: WidgetDao by inject()

    private val noteDao: NoteDao by inject()
    private val tagDao: TagDao by inject()
    private val readingDao: ReadRecordDao by inject()
    private val aiReviewDao: ReviewDao by inject()

    /**
     * Each entity is mapped to a WidgetConfig, and an empty table gives an empty list.
     */
    suspend fun getAllWidgets(): List<WidgetConfig> = withContext(Dispatchers.IO) {
        widgetDao.getAllCapped().map { it.toDomain() }
    }

    /**
     * Gives null when no row has this id.
     */
    suspend fun getWidgetById(widgetId: Int): WidgetConfig? = withContext(Dispatchers.IO) {
        widgetDao.getById(widgetId)?.toDomain()
    }

    /**
     * Insert a WidgetConfig domain object and return its auto-generated ID.
     */
    suspend fun insert(config: WidgetConfig): Int = withContext(Dispatchers.IO) {
        widgetDao.insert(config.toEntity())
    }

    /**
     * Update a WidgetConfig domain object (doesn't change ID).
     */
    suspend fun update(config: WidgetConfig) = withContext(Dispatchers.IO) {
        widgetDao.update(config.toEntity())
    }

    /**
     * Mark widgets as deleted by their IDs.
     */
    suspend fun markWidgetsDeleted(widgetIds: List<Int>) {
        // The list goes to the DAO unchanged, and the method returns Unit however many rows
        // matched, including when the list is empty.
        withContext(Dispatchers.IO) {
            widgetDao.markWidgetsDeleted(widgetIds)
        }
    }

    suspend fun getCurrentMonthReadDuration(): String = runSuspending {
        // This is today minus one calendar month, not the first of the month. On the 15th the
        // window starts on the 15th of the previous month, and kotlinx-datetime clamps month-end
        // dates, so 31 March gives the last day of February.
        val monthStart = Clock.System.todayIn(TimeZone.currentSystemDefault())
            .minus(DatePeriod(months = 1))
        // The date is passed as its ISO yyyy-MM-dd string, and the DAO total is then turned into
        // display text by formatReadDuration.
        readingDao.getTotalDurationSince(monthStart.toString()).formatReadDuration()
    }

    suspend fun getCurrentMonthReadDurationByBookId(bookId: String): String = runSuspending {
        val monthStart = Clock.System.todayIn(TimeZone.currentSystemDefault())
            .minus(DatePeriod(months = 1))
        // This uses the same rolling one-month window as above, with the total limited to the
        // given book.
        readingDao.getTotalDurationSinceByBookId(bookId, monthStart.toString()).formatReadDuration()
    }

    /**
     * isExportableNote switches the queries to their export variants in every branch except the
     * one with a set bookId. Content types that aren't listed return null without querying.
     */
    suspend fun getNoteByConfig(config: WidgetConfig, isExportableNote: Boolean): Note? = withContext(Dispatchers.IO) {
        when (config.contentType) {
            WidgetContentType.IDEA, WidgetContentType.RANDOM -> {
                // 1. ARE_HISTORY / ON_THIS_DAY reminder type takes precedence
                if (config.hasReminderType(ReminderType.ARE_HISTORY) || config.hasReminderType(ReminderType.ON_THIS_DAY)) {
                    // Either reminder type leads to the same query, and the configured tag is
                    // ignored here.
                    val id = if (isExportableNote) {
                        noteDao.getRandomNoteIdForExport()
                    } else {
                        noteDao.getRandomNoteIdAreHistory()
                    }
                    id?.let { noteDao.getById(it)?.toDomain() }
                } else {
                    // 2. Filter by the configured tag when it is valid; otherwise pick from all notes
                    val tagId = config.tagId
                    if (isExportableNote) {
                        // A tagId of -1 skips the tag filter. Otherwise the tag must appear in
                        // StaticData's export tags, compared as strings, so tagId 7 matches an
                        // export tag whose id is "7". An unmatched tag falls back to any
                        // exportable note.
                        val id = if (tagId != -1 && StaticData.getExportTags().any { it.id == tagId.toString() }) {
                            noteDao.getRandomNoteIdByTagExport(tagId)
                        } else {
                            noteDao.getRandomNoteIdForExport()
                        }
                        id?.let { noteDao.getById(it)?.toDomain() }
                    } else {
                        // On the non-export path the tag is checked with isTagIdInIdeaFlow instead
                        // of against the export tag list.
                        val id = if (tagId != -1 && StaticData.isTagIdInIdeaFlow(tagId)) {
                            noteDao.getRandomNoteIdByTag(tagId)
                        } else {
                            noteDao.getRandomNoteId()
                        }
                        id?.let { noteDao.getById(it)?.toDomain() }
                    }
                }
            }

            WidgetContentType.BOOK, WidgetContentType.BOOK_NOTE -> {
                val bookId = config.bookId
                if (bookId != null) {
                    // The book filter applies whatever isExportableNote says.
                    val id = noteDao.getRandomNoteIdByBook(bookId)
                    val note = id?.let { noteDao.getById(it)?.toDomain() }
                    if (note != null) {
                        // copy returns a new Note re-typed as a book note, so callers see
                        // NoteType.BOOK whatever type was stored.
                        note.copy(type = NoteType.BOOK.type)
                    } else {
                        null
                    }
                } else {
                    // Without a bookId, a book widget gets any random note, and that note is not
                    // re-typed.
                    val id = if (isExportableNote) {
                        noteDao.getRandomNoteIdForExport()
                    } else {
                        noteDao.getRandomNoteId()
                    }
                    id?.let { noteDao.getById(it)?.toDomain() }
                }
            }

            else -> null
        }
    }

}
