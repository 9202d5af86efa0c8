/*
 * Runs one prepared SQL statement on a connection passed in as Any and turns its rows into a list
 * of table objects, or steps it once without reading rows. The kind value picks both how each
 * argument is bound and which row mapper runs, so the caller must pair it with SQL whose
 * placeholders and result columns fit that mapper. Every mapper looks up its column indexes by
 * name before the first step, then builds one object per row in result order. The caller owns the
 * connection and must cast the Any result to the list type that matches the kind it chose.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.NoteTagEntity
import entity.TagEntity
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import app.data.table.ReadRecordTable
import app.data.table.ReadStatusTable
import app.data.table.ReviewTable

/**
 * Prepares [sql] on the given connection, binds [args] by position starting at 1 and reads
 * the result according to [kind]. The statement is always closed; the connection is not.
 *
 *   0 -> List<String>          : first column of each row
 *   1 -> List<BookTable>
 *   2 -> List<ChapterTable>
 *   3 -> List<NoteTable>       : chapter_uid may be null
 *   4 -> List<ReadRecordTable> : start_chapter / end_chapter may be null
 *   5 -> List<ReadStatusTable>
 *   6, 7 -> List<ReviewTable>
 *   8 -> List<TagEntity>
 *   9 -> List<NoteTagEntity>
 *   any other -> Unit          : statement is stepped once, rows ignored
 *
 * Kinds 0..9 bind the args as strings, any other kind binds them as ints.
 * Row columns are looked up by name.
 */
class ParameterizedQuery(
    @JvmField val sql: String,
    @JvmField val kind: Int,
    @JvmField val args: List<*>,
) : (Any) -> Any {
    /**
     * The parameter is typed Any so an instance fits a one-argument function type; passing
     * anything other than an SQLiteConnection fails at the cast below, before any statement
     * exists.
     */
    override fun invoke(connection: Any): Any {
        // Preparing happens outside the try, so if prepare throws there is no statement yet and
        // nothing for the finally block to close; from here on every exit path goes through the
        // close.
        val st = (connection as SQLiteConnection).prepare(sql)
        // The try is an expression: whatever the when below yields, a list or Unit, becomes the
        // return value, and the finally block runs after that value is computed.
        return try {
            // SQLite placeholders are numbered from 1, hence i + 1: for args ["b1", "b2"] the
            // first binds to ?1 and the second to ?2. Under kinds 0..9 each arg must be a non-null
            // String or the cast fails. Under other kinds any Number is accepted and narrowed with
            // toInt, so 2.9 binds as 2 and a Long keeps only its low 32 bits. If args is shorter
            // than the placeholder count, SQLite leaves the unbound placeholders NULL.
            args.forEachIndexed { i, v ->
                if (kind in 0..9) st.bindText(i + 1, v as String) else st.bindInt(i + 1, (v as Number).toInt())
            }
            // Each branch starts only after all binding is done. A missing column name makes
            // getColumnIndexOrThrow throw before the first step, so a mismatched SELECT fails
            // without returning any partial list.
            when (kind) {
                // Column 0 is read by position rather than by name, so whatever the SELECT lists
                // first is returned. A query with no rows yields an empty list, not null.
                0 -> {
                    val rows = ArrayList<String>()
                    while (st.step()) rows.add(st.getText(0))
                    rows
                }
                // Book rows map 28 columns. A new required BookTable field needs both a lookup
                // here and an argument in the constructor call below, and a column with no lookup
                // is simply never read.
                1 -> {
                    // Indexes are resolved once and reused for every row. The names must match the
                    // result column names of sql exactly, including camelCase forms such as rawId.
                    val rawId = getColumnIndexOrThrow(st, "rawId")
                    val name = getColumnIndexOrThrow(st, "name")
                    val cover = getColumnIndexOrThrow(st, "cover")
                    val author = getColumnIndexOrThrow(st, "author")
                    val auth = getColumnIndexOrThrow(st, "authorIntro")
                    val intro = getColumnIndexOrThrow(st, "intro")
                    val trans = getColumnIndexOrThrow(st, "translator")
                    val pub = getColumnIndexOrThrow(st, "publisher")
                    val pubDate = getColumnIndexOrThrow(st, "pubDate")
                    val isbn = getColumnIndexOrThrow(st, "isbn")
                    val word = getColumnIndexOrThrow(st, "wordCount")
                    val position = getColumnIndexOrThrow(st, "position")
                    val pt = getColumnIndexOrThrow(st, "progressType")
                    val tp = getColumnIndexOrThrow(st, "totalProgress")
                    val cp = getColumnIndexOrThrow(st, "currentProgress")
                    val sc = getColumnIndexOrThrow(st, "startChapter")
                    val ec = getColumnIndexOrThrow(st, "endChapter")
                    val arch = getColumnIndexOrThrow(st, "isArchived")
                    val color = getColumnIndexOrThrow(st, "primaryColor")
                    val price = getColumnIndexOrThrow(st, "price")
                    val rs = getColumnIndexOrThrow(st, "readSource")
                    val crt = getColumnIndexOrThrow(st, "chapterResourceType")
                    val aac = getColumnIndexOrThrow(st, "autoAddChapterIndex")
                    val id = getColumnIndexOrThrow(st, "id")
                    val del = getColumnIndexOrThrow(st, "isDeleted")
                    val cT = getColumnIndexOrThrow(st, "createTime")
                    val uT = getColumnIndexOrThrow(st, "updateTime")
                    val sT = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<BookTable>()
                    while (st.step()) {
                        // Integer columns are read as Long and narrowed with toInt, while pubDate
                        // and the three times stay Long. startChapter and endChapter are plain
                        // Ints here, unlike the nullable text chapter fields in kind 4. Flags are
                        // true for any nonzero stored value, so 1 gives true and 0 gives false.
                        rows.add(
                            BookTable(
                                rawId = st.getText(rawId), name = st.getText(name), cover = st.getText(cover),
                                author = st.getText(author), authorIntro = st.getText(auth), intro = st.getText(intro),
                                translator = st.getText(trans), publisher = st.getText(pub),
                                pubDate = st.getLong(pubDate), isbn = st.getText(isbn),
                                wordCount = st.getLong(word).toInt(), position = st.getLong(position).toInt(),
                                progressType = st.getLong(pt).toInt(), totalProgress = st.getLong(tp).toInt(),
                                currentProgress = st.getLong(cp).toInt(), startChapter = st.getLong(sc).toInt(),
                                endChapter = st.getLong(ec).toInt(), isArchived = st.getLong(arch).toInt() != 0,
                                primaryColor = st.getLong(color).toInt(), price = st.getLong(price).toInt(),
                                readSource = st.getText(rs), chapterResourceType = st.getLong(crt).toInt(),
                                autoAddChapterIndex = st.getLong(aac).toInt(), id = st.getText(id),
                                isDeleted = st.getLong(del).toInt() != 0, createTime = st.getLong(cT),
                                updateTime = st.getLong(uT), syncTime = st.getLong(sT),
                            )
                        )
                    }
                    // The list keeps the SQL result order; nothing is sorted or deduplicated here,
                    // so duplicate rows in the result stay duplicated.
                    rows
                }
                2 -> {
                    // The foreign key uses the snake_case name book_uid while the other columns
                    // are camelCase, so any aliases in the SQL must follow the same mix.
                    val bookUid = getColumnIndexOrThrow(st, "book_uid")
                    val level = getColumnIndexOrThrow(st, "level")
                    val title = getColumnIndexOrThrow(st, "title")
                    val position = getColumnIndexOrThrow(st, "position")
                    val wordCount = getColumnIndexOrThrow(st, "wordCount")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<ChapterTable>()
                    while (st.step()) {
                        // level, position and wordCount are narrowed to Int, the three times keep
                        // their Long value, and isDeleted is true for any nonzero value.
                        rows.add(
                            ChapterTable(
                                bookUid = st.getText(bookUid), level = st.getLong(level).toInt(),
                                title = st.getText(title), position = st.getLong(position).toInt(),
                                wordCount = st.getLong(wordCount).toInt(), id = st.getText(id),
                                isDeleted = st.getLong(isDeleted).toInt() != 0, createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime), syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                3 -> {
                    val bookUid = getColumnIndexOrThrow(st, "book_uid")
                    // chapter_uid is the only column in this branch checked with isNull before
                    // reading, which lets a note row carry no chapter. Every other text column is
                    // read with getText directly.
                    val chapterUid = getColumnIndexOrThrow(st, "chapter_uid")
                    val note = getColumnIndexOrThrow(st, "note")
                    val thought = getColumnIndexOrThrow(st, "thought")
                    val isFavorite = getColumnIndexOrThrow(st, "isFavorite")
                    val page = getColumnIndexOrThrow(st, "page")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<NoteTable>()
                    while (st.step()) {
                        rows.add(
                            NoteTable(
                                bookUid = st.getText(bookUid),
                                chapterUid = if (st.isNull(chapterUid)) null else st.getText(chapterUid),
                                note = st.getText(note), thought = st.getText(thought), id = st.getText(id),
                                page = st.getLong(page).toInt(),
                                isFavorite = st.getLong(isFavorite).toInt() != 0,
                                isDeleted = st.getLong(isDeleted).toInt() != 0, createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime), syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                4 -> {
                    val bookUid = getColumnIndexOrThrow(st, "book_uid")
                    val duration = getColumnIndexOrThrow(st, "duration")
                    val remark = getColumnIndexOrThrow(st, "remark")
                    val isCountdown = getColumnIndexOrThrow(st, "isCountdown")
                    val isFinished = getColumnIndexOrThrow(st, "isFinished")
                    val startTime = getColumnIndexOrThrow(st, "startTime")
                    val endTime = getColumnIndexOrThrow(st, "endTime")
                    val fuzzyDate = getColumnIndexOrThrow(st, "fuzzyDate")
                    // start_chapter and end_chapter are text references that may be null, each
                    // tested with isNull before getText. startPosition and endPosition are
                    // separate Int columns and are read without a null check.
                    val startChapter = getColumnIndexOrThrow(st, "start_chapter")
                    val endChapter = getColumnIndexOrThrow(st, "end_chapter")
                    val startPosition = getColumnIndexOrThrow(st, "startPosition")
                    val endPosition = getColumnIndexOrThrow(st, "endPosition")
                    val progressType = getColumnIndexOrThrow(st, "progressType")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<ReadRecordTable>()
                    while (st.step()) {
                        // duration, startTime, endTime and fuzzyDate keep their full Long value,
                        // while the positions and progressType are narrowed to Int. Both flags are
                        // true for any nonzero value.
                        rows.add(
                            ReadRecordTable(
                                bookUid = st.getText(bookUid), duration = st.getLong(duration), remark = st.getText(remark),
                                isCountdown = st.getLong(isCountdown).toInt() != 0,
                                isFinished = st.getLong(isFinished).toInt() != 0,
                                startTime = st.getLong(startTime), endTime = st.getLong(endTime),
                                fuzzyDate = st.getLong(fuzzyDate), startChapter = if (st.isNull(startChapter)) null else st.getText(startChapter),
                                endChapter = if (st.isNull(endChapter)) null else st.getText(endChapter),
                                startPosition = st.getLong(startPosition).toInt(), endPosition = st.getLong(endPosition).toInt(),
                                progressType = st.getLong(progressType).toInt(), id = st.getText(id),
                                isDeleted = st.getLong(isDeleted).toInt() != 0, createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime), syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                5 -> {
                    val bookUid = getColumnIndexOrThrow(st, "book_uid")
                    val type = getColumnIndexOrThrow(st, "type")
                    val time = getColumnIndexOrThrow(st, "time")
                    val number = getColumnIndexOrThrow(st, "number")
                    val remark = getColumnIndexOrThrow(st, "remark")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<ReadStatusTable>()
                    // type and number are narrowed to Int while time stays Long, so a time column
                    // keeps values beyond the Int range.
                    while (st.step()) {
                        rows.add(
                            ReadStatusTable(
                                bookUid = st.getText(bookUid), type = st.getLong(type).toInt(),
                                time = st.getLong(time), number = st.getLong(number).toInt(),
                                remark = st.getText(remark), id = st.getText(id),
                                isDeleted = st.getLong(isDeleted).toInt() != 0, createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime), syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                // Kinds 6 and 7 share one mapper and build ReviewTable rows the same way, so they
                // differ only in the sql the caller passes.
                6, 7 -> {
                    val review = getColumnIndexOrThrow(st, "review")
                    // star is read as a double and narrowed to Float: 4.5 stays exact, but a value
                    // needing more precision than a float holds is rounded.
                    val star = getColumnIndexOrThrow(st, "star")
                    val bookUid = getColumnIndexOrThrow(st, "book_uid")
                    val number = getColumnIndexOrThrow(st, "number")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<ReviewTable>()
                    while (st.step()) {
                        rows.add(
                            ReviewTable(
                                review = st.getText(review), star = st.getDouble(star).toFloat(),
                                bookUid = st.getText(bookUid), number = st.getLong(number).toInt(), id = st.getText(id),
                                isDeleted = st.getLong(isDeleted).toInt() != 0, createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime), syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                8 -> {
                    // syncTime is looked up before createTime here, which is harmless because
                    // every index is resolved by name, not by order.
                    val name = getColumnIndexOrThrow(st, "name")
                    val tagType = getColumnIndexOrThrow(st, "tagType")
                    val position = getColumnIndexOrThrow(st, "position")
                    val remark = getColumnIndexOrThrow(st, "remark")
                    val id = getColumnIndexOrThrow(st, "id")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val rows = ArrayList<TagEntity>()
                    while (st.step()) {
                        rows.add(
                            TagEntity(
                                name = st.getText(name), tagType = st.getLong(tagType).toInt(),
                                position = st.getLong(position).toInt(), remark = st.getText(remark),
                                id = st.getText(id), isDeleted = st.getLong(isDeleted).toInt() != 0,
                                syncTime = st.getLong(syncTime), createTime = st.getLong(createTime),
                                updateTime = st.getLong(updateTime),
                            )
                        )
                    }
                    rows
                }
                9 -> {
                    // Note-tag rows have no id column; each row is identified by the note_id and
                    // tag_id pair, both read as text with no isNull check.
                    val noteId = getColumnIndexOrThrow(st, "note_id")
                    val tagId = getColumnIndexOrThrow(st, "tag_id")
                    val position = getColumnIndexOrThrow(st, "position")
                    val isDeleted = getColumnIndexOrThrow(st, "isDeleted")
                    val createTime = getColumnIndexOrThrow(st, "createTime")
                    val updateTime = getColumnIndexOrThrow(st, "updateTime")
                    val syncTime = getColumnIndexOrThrow(st, "syncTime")
                    val rows = ArrayList<NoteTagEntity>()
                    while (st.step()) {
                        rows.add(
                            NoteTagEntity(
                                noteId = st.getText(noteId), tagId = st.getText(tagId),
                                position = st.getLong(position).toInt(),
                                isDeleted = st.getLong(isDeleted).toInt() != 0,
                                createTime = st.getLong(createTime), updateTime = st.getLong(updateTime),
                                syncTime = st.getLong(syncTime),
                            )
                        )
                    }
                    rows
                }
                else -> { st.step(); Unit } // runs the statement once, no rows read
            }
        } finally {
            // Runs on success and on any throw from binding, lookups or mapping, so the statement
            // is released even when the caller gets an exception. The returned list stays usable
            // after close because each row was copied into an object while stepping.
            st.close()
        }
    }
}
