/*
 * Reads rows from many local tables through one callable object, so a whole family of fixed SELECT
 * statements can be passed anywhere a one-argument function is expected. The integer chosen at
 * construction picks the statement inside invoke. Each statement is prepared on the caller's
 * connection, stepped row by row, mapped into a typed row object and closed before the result is
 * returned. Results are either a mutable list of row objects or, for two aggregate queries, a
 * nullable Long, so callers must cast the Any? result to the type that matches the index they
 * used. The only state is the immutable index, so one instance can be invoked repeatedly, each
 * call preparing and closing its own statement.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity
import entity.TagEntity
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.GroupBookTable
import app.data.table.GroupTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import app.data.table.ReadAppInfoTable
import app.data.table.ReadAppTable
import app.data.table.ReadRecordTable
import app.data.table.ReadSourceTable
import app.data.table.ReadStatusTable
import app.data.table.ReadingBookTable
import app.data.table.ReviewTable
import app.data.table.WidgetConfigTable
import theme.ThemeTable

// Runs the query selected by [queryIndex] on the given connection and maps the rows.
class SyncDataQuery(
    @JvmField val queryIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is typed Any? to satisfy Function1, but every branch casts it to
     * SQLiteConnection, so passing anything else, including null, fails with a cast exception
     * before any SQL runs. Indexes 0 through 28 have their own branches, and every other value,
     * including negatives and 29 or more, falls to the widget_config query in the else branch. The
     * connection is only borrowed: each branch closes the statement it prepared and leaves the
     * connection open for the caller.
     */
    override fun invoke(connection: Any?): Any? = when (queryIndex) {
        // Index 0 returns only live read_app_info rows, in ascending createTime order, as a list
        // of ReadAppInfoTable; index 15 returns the same table without the filter or ordering.
        0 -> {
            // The cast is repeated in every branch instead of being done once before the when, so
            // each branch is self-contained and a bad argument fails in whichever branch runs.
            val _conn = connection as SQLiteConnection
            // Rows whose isDeleted is any nonzero value are excluded. Rows with equal createTime
            // have no defined relative order, because SQL guarantees only the sort key given.
            val _stmt = _conn.prepare("select * from read_app_info where isDeleted = 0 ORDER BY createTime")
            // The statement is closed in the finally block, so a missing column, a cast failure or
            // any exception while reading rows still releases the native statement before the
            // exception propagates.
            try {
                // Column positions are looked up by name once per call, before the loop, and
                // reused for every row. This keeps the mapping correct even if the table's column
                // order changes, but a renamed or dropped column makes the lookup throw before any
                // row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfApp = getColumnIndexOrThrow(_stmt, "app")
                val _columnIndexOfPkg = getColumnIndexOrThrow(_stmt, "pkg")
                val _columnIndexOfLauncher = getColumnIndexOrThrow(_stmt, "launcher")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                // With no matching rows the loop body never runs, so the caller gets an empty list
                // rather than null.
                val _result = mutableListOf<ReadAppInfoTable>()
                // step advances to the next row and returns false after the last one, so each pass
                // of the loop maps exactly one row.
                while (_stmt.step()) {
                    val _item: ReadAppInfoTable
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpApp: String
                    _tmpApp = _stmt.getText(_columnIndexOfApp)
                    val _tmpPkg: String
                    _tmpPkg = _stmt.getText(_columnIndexOfPkg)
                    val _tmpLauncher: String
                    _tmpLauncher = _stmt.getText(_columnIndexOfLauncher)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    // SQLite has no boolean type, so the flag is read as an integer and any
                    // nonzero value counts as true. For example, a stored 0 gives false, while
                    // both 1 and 2 give true.
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments are passed by position, so their order must match the
                    // ReadAppInfoTable constructor's parameter order, not the column order in the
                    // table.
                    _item = ReadAppInfoTable(_tmpId,_tmpApp,_tmpPkg,_tmpLauncher,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                // The list is the value of the try expression, and therefore of this branch and of
                // invoke. The finally block runs before the caller receives it.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 1 returns a single nullable Long: the smallest startTime among live read_records
        // rows.
        1 -> {
            val _conn = connection as SQLiteConnection
            // An aggregate with no GROUP BY yields one row even when nothing matches. In that case
            // min is NULL, which the code below maps to null. For example, with live startTime
            // values 300 and 200 and a deleted row holding 100, the result is 200, because the
            // deleted row is filtered out first.
            val _stmt = _conn.prepare("select min(startTime) from read_records where isDeleted = 0")
            try {
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    // If step reports no row at all, the result is also null, so callers see the
                    // same value as for an empty table.
                    _result = null
                }
                // The Long is boxed as Any?, so callers cast it back to Long? to use it.
                _result
            } finally {
                // The statement is closed here just as in the list branches, even though only one
                // value was read.
                _stmt.close()
            }
        }
        // Index 2 works like index 1, but over fuzzyDate instead of startTime. It returns the
        // smallest fuzzyDate among live read_records rows, or null when there are none.
        2 -> {
            val _conn = connection as SQLiteConnection
            // Deleted rows are excluded in the same way, so a deleted row with a smaller fuzzyDate
            // does not lower the result.
            val _stmt = _conn.prepare("select min(fuzzyDate) from read_records where isDeleted = 0")
            try {
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 3 returns live read_records rows, newest startTime first, as ReadRecordTable
        // objects; index 24 reads the same table with no filter and no ordering.
        3 -> {
            val _conn = connection as SQLiteConnection
            // DESC puts the largest startTime first. For example, stored values 100, 300 and 200
            // come back as 300, 200 and 100.
            val _stmt = _conn.prepare("select * from read_records where isDeleted = 0 order by startTime DESC")
            try {
                // Eighteen columns are resolved here, and all of them must exist in the result set
                // or the lookup throws before any row is mapped.
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfDuration = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfIsCountdown = getColumnIndexOrThrow(_stmt, "isCountdown")
                val _columnIndexOfIsFinished = getColumnIndexOrThrow(_stmt, "isFinished")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                val _columnIndexOfFuzzyDate = getColumnIndexOrThrow(_stmt, "fuzzyDate")
                val _columnIndexOfStartChapter = getColumnIndexOrThrow(_stmt, "start_chapter")
                val _columnIndexOfEndChapter = getColumnIndexOrThrow(_stmt, "end_chapter")
                val _columnIndexOfStartPosition = getColumnIndexOrThrow(_stmt, "startPosition")
                val _columnIndexOfEndPosition = getColumnIndexOrThrow(_stmt, "endPosition")
                val _columnIndexOfProgressType = getColumnIndexOrThrow(_stmt, "progressType")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadRecordTable>()
                while (_stmt.step()) {
                    val _item: ReadRecordTable
                    val _tmpBookUid: String
                    // getText is used without a NULL check, so this mapping relies on book_uid
                    // holding a value in every row.
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpDuration: Long
                    // duration is kept as a full Long. Unlike the Int fields below, it is not
                    // narrowed.
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    val _tmpRemark: String
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    val _tmpIsCountdown: Boolean
                    val _tmp: Int
                    // isCountdown and isFinished each get their own temporary because the
                    // variables are vals assigned exactly once. Both use the nonzero-is-true rule.
                    _tmp = _stmt.getLong(_columnIndexOfIsCountdown).toInt()
                    _tmpIsCountdown = _tmp != 0
                    val _tmpIsFinished: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFinished).toInt()
                    _tmpIsFinished = _tmp_1 != 0
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    val _tmpFuzzyDate: Long
                    _tmpFuzzyDate = _stmt.getLong(_columnIndexOfFuzzyDate)
                    // start_chapter and end_chapter are the only nullable fields here: a NULL
                    // column becomes a Kotlin null instead of being read as text.
                    val _tmpStartChapter: String?
                    if (_stmt.isNull(_columnIndexOfStartChapter)) {
                        _tmpStartChapter = null
                    } else {
                        _tmpStartChapter = _stmt.getText(_columnIndexOfStartChapter)
                    }
                    // end_chapter gets the same NULL check as start_chapter, so either value can
                    // be null independently of the other.
                    val _tmpEndChapter: String?
                    if (_stmt.isNull(_columnIndexOfEndChapter)) {
                        _tmpEndChapter = null
                    } else {
                        _tmpEndChapter = _stmt.getText(_columnIndexOfEndChapter)
                    }
                    val _tmpStartPosition: Int
                    // Positions and progressType are stored as SQLite integers, which are 64-bit,
                    // and narrowed with toInt. Values outside the Int range keep only their low 32
                    // bits; for example, 2147483648 becomes -2147483648.
                    _tmpStartPosition = _stmt.getLong(_columnIndexOfStartPosition).toInt()
                    val _tmpEndPosition: Int
                    _tmpEndPosition = _stmt.getLong(_columnIndexOfEndPosition).toInt()
                    val _tmpProgressType: Int
                    _tmpProgressType = _stmt.getLong(_columnIndexOfProgressType).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    // isDeleted is still mapped even though the WHERE clause keeps only rows where
                    // it is 0, so every object from this branch has it set to false.
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // All eighteen values are passed by position in constructor order. Swapping
                    // two fields of the same type, such as startTime and endTime, would compile
                    // silently and misplace data.
                    _item =
                        ReadRecordTable(_tmpBookUid,_tmpDuration,_tmpRemark,_tmpIsCountdown,_tmpIsFinished,_tmpStartTime,_tmpEndTime,_tmpFuzzyDate,_tmpStartChapter,_tmpEndChapter,_tmpStartPosition,_tmpEndPosition,_tmpProgressType,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                // Like the other list branches, an empty table produces an empty list rather than
                // null.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 4 returns live read_status rows, oldest createTime first, as ReadStatusTable
        // objects; index 19 is the unfiltered form.
        4 -> {
            val _conn = connection as SQLiteConnection
            // ASC is written out, although it is SQL's default direction. Rows with equal
            // createTime keep no guaranteed relative order.
            val _stmt = _conn.prepare("select * from read_status where isDeleted = 0 order by createTime ASC")
            try {
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfNumber = getColumnIndexOrThrow(_stmt, "number")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadStatusTable>()
                while (_stmt.step()) {
                    val _item: ReadStatusTable
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpType: Int
                    // type and number are narrowed to Int, while time stays a Long.
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(_columnIndexOfTime)
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    val _tmpRemark: String
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The constructor order here happens to match the column lookup order, so no
                    // reordering is needed.
                    _item =
                        ReadStatusTable(_tmpBookUid,_tmpType,_tmpTime,_tmpNumber,_tmpRemark,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 5 returns live reading_book rows sorted by position, smallest first; index 10
        // returns the same table unfiltered and unordered.
        5 -> {
            val _conn = connection as SQLiteConnection
            // The sort is on the integer position column. For example, positions 2, 0 and 1 come
            // back as 0, 1 and 2.
            val _stmt = _conn.prepare("select * from reading_book WHERE isDeleted = 0 order by position ASC")
            try {
                // reading_book has only seven mapped columns, and the position value that drives
                // the ORDER BY is also copied into each object.
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfReadType = getColumnIndexOrThrow(_stmt, "readType")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadingBookTable>()
                while (_stmt.step()) {
                    val _item: ReadingBookTable
                    val _tmpPosition: Int
                    // Position is narrowed to Int after sorting, so the SQL ordering uses the full
                    // 64-bit value even if an out-of-range value would wrap here.
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpReadType: Int
                    _tmpReadType = _stmt.getLong(_columnIndexOfReadType).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments follow the lookup order: position, readType, id, then the common
                    // flag and time fields.
                    _item = ReadingBookTable(_tmpPosition,_tmpReadType,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 6 returns live review rows, newest createTime first; index 9 returns every review
        // row in whatever order SQLite yields.
        6 -> {
            val _conn = connection as SQLiteConnection
            // The lowercase desc has the same meaning as DESC; SQL keywords are case-insensitive.
            val _stmt = _conn.prepare("select * from review where isDeleted = 0 order by createTime desc")
            try {
                val _columnIndexOfReview = getColumnIndexOrThrow(_stmt, "review")
                val _columnIndexOfStar = getColumnIndexOrThrow(_stmt, "star")
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfNumber = getColumnIndexOrThrow(_stmt, "number")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReviewTable>()
                while (_stmt.step()) {
                    val _item: ReviewTable
                    val _tmpReview: String
                    _tmpReview = _stmt.getText(_columnIndexOfReview)
                    val _tmpStar: Float
                    // star is read as a double and narrowed to Float. Values such as 4.5 survive
                    // unchanged, but a double with more precision than a float can hold is
                    // rounded.
                    _tmpStar = _stmt.getDouble(_columnIndexOfStar).toFloat()
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Constructor order differs from column order: bookUid comes before star, and
                    // id comes before number. The positional arguments here follow the
                    // constructor, not the SELECT.
                    _item =
                        ReviewTable(_tmpReview,_tmpBookUid,_tmpStar,_tmpId,_tmpNumber,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 7 returns every book row, deleted or not, as BookTable objects, with twenty-eight
        // columns mapped per row.
        7 -> {
            val _conn = connection as SQLiteConnection
            // No WHERE and no ORDER BY appear here, so soft-deleted books are included with
            // isDeleted true, and row order is unspecified.
            val _stmt = _conn.prepare("select * from book")
            try {
                // Every one of the twenty-eight names must be present in the book table's result
                // set, or the first missing one throws here.
                val _columnIndexOfRawId = getColumnIndexOrThrow(_stmt, "rawId")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
                val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "authorIntro")
                val _columnIndexOfIntro = getColumnIndexOrThrow(_stmt, "intro")
                val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
                val _columnIndexOfPublisher = getColumnIndexOrThrow(_stmt, "publisher")
                val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pubDate")
                val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
                val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "wordCount")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfProgressType = getColumnIndexOrThrow(_stmt, "progressType")
                val _columnIndexOfTotalProgress = getColumnIndexOrThrow(_stmt, "totalProgress")
                val _columnIndexOfCurrentProgress = getColumnIndexOrThrow(_stmt, "currentProgress")
                val _columnIndexOfStartChapter = getColumnIndexOrThrow(_stmt, "startChapter")
                val _columnIndexOfEndChapter = getColumnIndexOrThrow(_stmt, "endChapter")
                val _columnIndexOfIsArchived = getColumnIndexOrThrow(_stmt, "isArchived")
                val _columnIndexOfPrimaryColor = getColumnIndexOrThrow(_stmt, "primaryColor")
                val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfReadSource = getColumnIndexOrThrow(_stmt, "readSource")
                val _columnIndexOfChapterResourceType = getColumnIndexOrThrow(_stmt, "chapterResourceType")
                val _columnIndexOfAutoAddChapterIndex = getColumnIndexOrThrow(_stmt, "autoAddChapterIndex")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<BookTable>()
                while (_stmt.step()) {
                    val _item: BookTable
                    val _tmpRawId: String
                    _tmpRawId = _stmt.getText(_columnIndexOfRawId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCover: String
                    _tmpCover = _stmt.getText(_columnIndexOfCover)
                    val _tmpAuthor: String
                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    val _tmpAuthorIntro: String
                    _tmpAuthorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
                    val _tmpIntro: String
                    _tmpIntro = _stmt.getText(_columnIndexOfIntro)
                    val _tmpTranslator: String
                    _tmpTranslator = _stmt.getText(_columnIndexOfTranslator)
                    val _tmpPublisher: String
                    _tmpPublisher = _stmt.getText(_columnIndexOfPublisher)
                    val _tmpPubDate: Long
                    // pubDate is read as a Long, unlike the text fields around it.
                    _tmpPubDate = _stmt.getLong(_columnIndexOfPubDate)
                    val _tmpIsbn: String
                    _tmpIsbn = _stmt.getText(_columnIndexOfIsbn)
                    val _tmpWordCount: Int
                    _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpProgressType: Int
                    _tmpProgressType = _stmt.getLong(_columnIndexOfProgressType).toInt()
                    val _tmpTotalProgress: Int
                    _tmpTotalProgress = _stmt.getLong(_columnIndexOfTotalProgress).toInt()
                    val _tmpCurrentProgress: Int
                    _tmpCurrentProgress = _stmt.getLong(_columnIndexOfCurrentProgress).toInt()
                    val _tmpStartChapter: Int
                    // In this table startChapter and endChapter are integers, read through getLong
                    // and narrowed. The chapter fields in read_records, by contrast, are nullable
                    // text.
                    _tmpStartChapter = _stmt.getLong(_columnIndexOfStartChapter).toInt()
                    val _tmpEndChapter: Int
                    _tmpEndChapter = _stmt.getLong(_columnIndexOfEndChapter).toInt()
                    val _tmpIsArchived: Boolean
                    val _tmp: Int
                    // The archived flag uses its own temporary, separate from the one used for
                    // isDeleted, because each val is assigned only once.
                    _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
                    _tmpIsArchived = _tmp != 0
                    val _tmpPrimaryColor: Int
                    // primaryColor is narrowed from a 64-bit integer to Int, keeping only the low
                    // 32 bits of whatever was stored.
                    _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor).toInt()
                    val _tmpPrice: Int
                    // price is also narrowed to Int, so any stored fraction or out-of-range value
                    // is not preserved by this mapping.
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
                    val _tmpReadSource: String
                    _tmpReadSource = _stmt.getText(_columnIndexOfReadSource)
                    val _tmpChapterResourceType: Int
                    _tmpChapterResourceType = _stmt.getLong(_columnIndexOfChapterResourceType).toInt()
                    val _tmpAutoAddChapterIndex: Int
                    _tmpAutoAddChapterIndex = _stmt.getLong(_columnIndexOfAutoAddChapterIndex).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The twenty-eight arguments follow the BookTable constructor in the same
                    // order as the lookups above. Any change to one side must be mirrored on the
                    // other.
                    _item =
                        BookTable(_tmpRawId,_tmpName,_tmpCover,_tmpAuthor,_tmpAuthorIntro,_tmpIntro,_tmpTranslator,_tmpPublisher,_tmpPubDate,_tmpIsbn,_tmpWordCount,_tmpPosition,_tmpProgressType,_tmpTotalProgress,_tmpCurrentProgress,_tmpStartChapter,_tmpEndChapter,_tmpIsArchived,_tmpPrimaryColor,_tmpPrice,_tmpReadSource,_tmpChapterResourceType,_tmpAutoAddChapterIndex,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 8 returns every note_tag row, including deleted ones; index 27 returns only live
        // rows, newest updateTime first.
        8 -> {
            val _conn = connection as SQLiteConnection
            // No id column is read for note_tag. Each row is identified here only by its note_id
            // and tag_id pair.
            val _stmt = _conn.prepare("select * from note_tag")
            try {
                val _columnIndexOfNoteId = getColumnIndexOrThrow(_stmt, "note_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<NoteTagEntity>()
                while (_stmt.step()) {
                    val _item: NoteTagEntity
                    val _tmpNoteId: String
                    _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments are passed in lookup order: note id, tag id, position, then the
                    // deleted flag and the three timestamps.
                    _item =
                        NoteTagEntity(_tmpNoteId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 9 is the unfiltered counterpart of index 6 and maps the same nine review columns.
        9 -> {
            val _conn = connection as SQLiteConnection
            // Rows marked deleted are returned too, and their isDeleted field is true, so callers
            // that need only live reviews must filter themselves or use index 6.
            val _stmt = _conn.prepare("select * from review")
            try {
                val _columnIndexOfReview = getColumnIndexOrThrow(_stmt, "review")
                val _columnIndexOfStar = getColumnIndexOrThrow(_stmt, "star")
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfNumber = getColumnIndexOrThrow(_stmt, "number")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReviewTable>()
                while (_stmt.step()) {
                    val _item: ReviewTable
                    val _tmpReview: String
                    _tmpReview = _stmt.getText(_columnIndexOfReview)
                    val _tmpStar: Float
                    // Star values get the same double-to-Float narrowing as in index 6.
                    _tmpStar = _stmt.getDouble(_columnIndexOfStar).toFloat()
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The same reordered constructor call as in index 6: review, bookUid, star,
                    // id, number.
                    _item =
                        ReviewTable(_tmpReview,_tmpBookUid,_tmpStar,_tmpId,_tmpNumber,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 10 returns all reading_book rows, with no filter and no ordering, as
        // ReadingBookTable objects.
        10 -> {
            val _conn = connection as SQLiteConnection
            // Without ORDER BY, the position column is not used for sorting here. Callers that
            // need positional order must sort the list themselves or use index 5.
            val _stmt = _conn.prepare("select * from reading_book")
            try {
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfReadType = getColumnIndexOrThrow(_stmt, "readType")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadingBookTable>()
                while (_stmt.step()) {
                    val _item: ReadingBookTable
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpReadType: Int
                    _tmpReadType = _stmt.getLong(_columnIndexOfReadType).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    _item = ReadingBookTable(_tmpPosition,_tmpReadType,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 11 returns every note_image row, deleted or not, as NoteImageTable objects.
        11 -> {
            val _conn = connection as SQLiteConnection
            // No filter or ordering is applied, so images of one note may be interleaved with
            // images of other notes in the result.
            val _stmt = _conn.prepare("select * from note_image")
            try {
                val _columnIndexOfNoteId = getColumnIndexOrThrow(_stmt, "note_id")
                val _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfWidth = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfFileSize = getColumnIndexOrThrow(_stmt, "fileSize")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<NoteImageTable>()
                while (_stmt.step()) {
                    val _item: NoteImageTable
                    val _tmpNoteId: String
                    _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpWidth: Int
                    // width and height are narrowed to Int, while fileSize below stays a Long.
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    val _tmpFileSize: Long
                    // fileSize is kept as a 64-bit Long, so sizes above the Int limit of
                    // 2147483647 survive intact.
                    _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Constructor order differs from column order: mimeType moves ahead of
                    // position, and fileSize sits between id and the deleted flag.
                    _item =
                        NoteImageTable(_tmpNoteId,_tmpFileName,_tmpMimeType,_tmpPosition,_tmpWidth,_tmpHeight,_tmpId,_tmpFileSize,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 12 returns every theme row as ThemeTable objects, including rows marked deleted;
        // index 28 returns only live themes, newest updateTime first.
        12 -> {
            val _conn = connection as SQLiteConnection
            // theme maps a different set of columns from the other tables: uid instead of id, a
            // text createdAt, and no syncTime.
            val _stmt = _conn.prepare("select * from theme")
            try {
                val _columnIndexOfUid = getColumnIndexOrThrow(_stmt, "uid")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfSource = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _result = mutableListOf<ThemeTable>()
                while (_stmt.step()) {
                    val _item: ThemeTable
                    val _tmpUid: String
                    _tmpUid = _stmt.getText(_columnIndexOfUid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAuthor: String
                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpSource: String
                    _tmpSource = _stmt.getText(_columnIndexOfSource)
                    val _tmpCreatedAt: String
                    // createdAt is read as text, not as a Long timestamp, and is passed through
                    // without parsing.
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpIsDeleted: Int
                    // Unlike every other table here, isDeleted is kept as a raw Int rather than
                    // converted to a Boolean, so a stored 2 arrives as 2, not true.
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    // Arguments follow the lookup order exactly, ending with updateTime and the
                    // integer deleted flag.
                    _item = ThemeTable(_tmpUid,_tmpName,_tmpAuthor,_tmpContent,_tmpSource,_tmpCreatedAt,_tmpUpdateTime,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 13 returns every read_source row as ReadSourceTable objects, with id, name, the
        // deleted flag and three timestamps.
        13 -> {
            val _conn = connection as SQLiteConnection
            // Deleted sources are included, and order is unspecified.
            val _stmt = _conn.prepare("select * from read_source")
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadSourceTable>()
                while (_stmt.step()) {
                    val _item: ReadSourceTable
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments follow the lookup order: id, name, flag, then the create, update
                    // and sync times.
                    _item =
                        ReadSourceTable(_tmpId,_tmpName,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 14 returns every note row, deleted or not, as NoteTable objects.
        14 -> {
            val _conn = connection as SQLiteConnection
            // No filter is applied, so deleted notes come back with isDeleted true alongside live
            // ones.
            val _stmt = _conn.prepare("select * from note")
            try {
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfChapterUid = getColumnIndexOrThrow(_stmt, "chapter_uid")
                val _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfThought = getColumnIndexOrThrow(_stmt, "thought")
                val _columnIndexOfIsFavorite = getColumnIndexOrThrow(_stmt, "isFavorite")
                val _columnIndexOfPage = getColumnIndexOrThrow(_stmt, "page")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<NoteTable>()
                while (_stmt.step()) {
                    val _item: NoteTable
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    // chapter_uid is the only nullable column in this mapping. A NULL becomes
                    // null, which differs from the text columns read without a check.
                    val _tmpChapterUid: String?
                    if (_stmt.isNull(_columnIndexOfChapterUid)) {
                        _tmpChapterUid = null
                    } else {
                        _tmpChapterUid = _stmt.getText(_columnIndexOfChapterUid)
                    }
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpThought: String
                    _tmpThought = _stmt.getText(_columnIndexOfThought)
                    val _tmpIsFavorite: Boolean
                    val _tmp: Int
                    // The favorite flag uses the nonzero-is-true rule, so any nonzero value marks
                    // the note as a favorite.
                    _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
                    _tmpIsFavorite = _tmp != 0
                    val _tmpPage: Int
                    // page is narrowed to Int from the 64-bit column value.
                    _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Constructor order differs from column order: id and page move ahead of
                    // isFavorite. These are positional arguments, so the order here must follow
                    // NoteTable.
                    _item =
                        NoteTable(_tmpBookUid,_tmpChapterUid,_tmpNote,_tmpThought,_tmpId,_tmpPage,_tmpIsFavorite,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 15 is the unfiltered counterpart of index 0, returning all read_app_info rows,
        // including deleted ones, with no ordering.
        15 -> {
            val _conn = connection as SQLiteConnection
            // The mapping below matches index 0 field for field. Only the SQL differs.
            val _stmt = _conn.prepare("select * from read_app_info")
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfApp = getColumnIndexOrThrow(_stmt, "app")
                val _columnIndexOfPkg = getColumnIndexOrThrow(_stmt, "pkg")
                val _columnIndexOfLauncher = getColumnIndexOrThrow(_stmt, "launcher")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadAppInfoTable>()
                while (_stmt.step()) {
                    val _item: ReadAppInfoTable
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpApp: String
                    _tmpApp = _stmt.getText(_columnIndexOfApp)
                    val _tmpPkg: String
                    _tmpPkg = _stmt.getText(_columnIndexOfPkg)
                    val _tmpLauncher: String
                    _tmpLauncher = _stmt.getText(_columnIndexOfLauncher)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    _item = ReadAppInfoTable(_tmpId,_tmpApp,_tmpPkg,_tmpLauncher,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 16 returns every row of the group table as GroupTable objects.
        16 -> {
            val _conn = connection as SQLiteConnection
            // group is an SQL keyword, so the table name is quoted in backticks, which SQLite
            // accepts as an identifier quote. Without them, the statement would fail to prepare.
            val _stmt = _conn.prepare("select * from `group`")
            try {
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<GroupTable>()
                while (_stmt.step()) {
                    val _item: GroupTable
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The constructor takes id before position, the reverse of the lookup order.
                    _item =
                        GroupTable(_tmpName,_tmpId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 17 returns every read_app row as ReadAppTable objects.
        17 -> {
            val _conn = connection as SQLiteConnection
            // No isDeleted column is looked up for read_app, so this mapping has no deleted flag
            // and cannot distinguish deleted rows.
            val _stmt = _conn.prepare("select * from read_app")
            try {
                // bookId here is a camel-case column name, unlike the snake-case book_uid and
                // book_id used by other tables. The lookup must use the exact name.
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "bookId")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfPkg = getColumnIndexOrThrow(_stmt, "pkg")
                val _columnIndexOfLauncher = getColumnIndexOrThrow(_stmt, "launcher")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadAppTable>()
                while (_stmt.step()) {
                    val _item: ReadAppTable
                    val _tmpBookId: String
                    _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpPkg: String
                    _tmpPkg = _stmt.getText(_columnIndexOfPkg)
                    val _tmpLauncher: String
                    _tmpLauncher = _stmt.getText(_columnIndexOfLauncher)
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments follow the lookup order: bookId, name, pkg, launcher and three
                    // timestamps.
                    _item =
                        ReadAppTable(_tmpBookId,_tmpName,_tmpPkg,_tmpLauncher,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 18 returns every book_list row, including deleted ones; index 26 returns only live
        // rows, newest updateTime first.
        18 -> {
            val _conn = connection as SQLiteConnection
            // No id column is read for book_list. Each row is identified here only by its book_id
            // and tag_id pair.
            val _stmt = _conn.prepare("select * from book_list")
            try {
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfRecommend = getColumnIndexOrThrow(_stmt, "recommend")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<BookList>()
                while (_stmt.step()) {
                    val _item: BookList
                    val _tmpBookId: String
                    _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpRecommend: String
                    _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // BookList takes position and the three timestamps first, then the string ids,
                    // recommend and the deleted flag, which is far from the column order. Any new
                    // field must be inserted at its constructor position.
                    _item =
                        BookList(_tmpPosition,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime,_tmpBookId,_tmpTagId,_tmpRecommend,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 19 is the unfiltered counterpart of index 4, returning all read_status rows in
        // unspecified order.
        19 -> {
            val _conn = connection as SQLiteConnection
            // Deleted rows are included with isDeleted true, and the mapping below matches index 4
            // field for field.
            val _stmt = _conn.prepare("select * from read_status")
            try {
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfNumber = getColumnIndexOrThrow(_stmt, "number")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadStatusTable>()
                while (_stmt.step()) {
                    val _item: ReadStatusTable
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(_columnIndexOfTime)
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    val _tmpRemark: String
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    _item =
                        ReadStatusTable(_tmpBookUid,_tmpType,_tmpTime,_tmpNumber,_tmpRemark,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 20 returns every tag row as TagEntity objects.
        20 -> {
            val _conn = connection as SQLiteConnection
            // No filter or ordering is applied, so deleted tags are included and position does not
            // decide the order.
            val _stmt = _conn.prepare("select * from tag")
            try {
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfTagType = getColumnIndexOrThrow(_stmt, "tagType")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                // syncTime is looked up before createTime and updateTime, matching where TagEntity
                // expects it among the constructor arguments.
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _result = mutableListOf<TagEntity>()
                while (_stmt.step()) {
                    val _item: TagEntity
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpTagType: Int
                    // tagType and position are narrowed to Int from the stored 64-bit values.
                    _tmpTagType = _stmt.getLong(_columnIndexOfTagType).toInt()
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpRemark: String
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    // syncTime is passed before createTime and updateTime, the reverse of the
                    // other tables. All three are Longs, so a wrong order would still compile.
                    _item =
                        TagEntity(_tmpName,_tmpTagType,_tmpPosition,_tmpRemark,_tmpId,_tmpIsDeleted,_tmpSyncTime,_tmpCreateTime,_tmpUpdateTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 21 returns every book_tag row, deleted or not; index 25 returns only live rows
        // ordered by position descending.
        21 -> {
            val _conn = connection as SQLiteConnection
            // Like note_tag and book_list, book_tag is read without an id column; rows are keyed
            // here by the book_id and tag_id pair.
            val _stmt = _conn.prepare("select * from book_tag")
            try {
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<BookTag>()
                while (_stmt.step()) {
                    val _item: BookTag
                    val _tmpBookId: String
                    _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments follow the lookup order: book id, tag id, position, then the flag
                    // and timestamps.
                    _item =
                        BookTag(_tmpBookId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 22 returns every group_book row as GroupBookTable objects.
        22 -> {
            val _conn = connection as SQLiteConnection
            // Deleted links are included, and the rows come back in no guaranteed order.
            val _stmt = _conn.prepare("select * from group_book")
            try {
                val _columnIndexOfGroupUid = getColumnIndexOrThrow(_stmt, "group_uid")
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<GroupBookTable>()
                while (_stmt.step()) {
                    val _item: GroupBookTable
                    val _tmpGroupUid: String
                    _tmpGroupUid = _stmt.getText(_columnIndexOfGroupUid)
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // GroupBookTable takes position and the three timestamps first, then
                    // group_uid, book_uid, id and the deleted flag, unlike the lookup order.
                    _item =
                        GroupBookTable(_tmpPosition,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime,_tmpGroupUid,_tmpBookUid,_tmpId,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 23 returns every chapter row, across all books, as ChapterTable objects.
        23 -> {
            val _conn = connection as SQLiteConnection
            // Chapters of different books are mixed, and their order is unspecified. Callers that
            // need a book's chapters in position order must group and sort the list themselves.
            val _stmt = _conn.prepare("select * from chapter")
            try {
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfLevel = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "wordCount")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ChapterTable>()
                while (_stmt.step()) {
                    val _item: ChapterTable
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpLevel: Int
                    // level, position and wordCount are each narrowed from a 64-bit integer to
                    // Int.
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpWordCount: Int
                    _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // Arguments follow the lookup order: book_uid, level, title, position,
                    // wordCount, then id, the flag and the timestamps.
                    _item =
                        ChapterTable(_tmpBookUid,_tmpLevel,_tmpTitle,_tmpPosition,_tmpWordCount,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 24 is the unfiltered counterpart of index 3, returning all read_records rows,
        // including deleted ones, in unspecified order.
        24 -> {
            val _conn = connection as SQLiteConnection
            // The mapping below matches index 3, including the NULL checks on start_chapter and
            // end_chapter.
            val _stmt = _conn.prepare("select * from read_records")
            try {
                val _columnIndexOfBookUid = getColumnIndexOrThrow(_stmt, "book_uid")
                val _columnIndexOfDuration = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfIsCountdown = getColumnIndexOrThrow(_stmt, "isCountdown")
                val _columnIndexOfIsFinished = getColumnIndexOrThrow(_stmt, "isFinished")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                val _columnIndexOfFuzzyDate = getColumnIndexOrThrow(_stmt, "fuzzyDate")
                val _columnIndexOfStartChapter = getColumnIndexOrThrow(_stmt, "start_chapter")
                val _columnIndexOfEndChapter = getColumnIndexOrThrow(_stmt, "end_chapter")
                val _columnIndexOfStartPosition = getColumnIndexOrThrow(_stmt, "startPosition")
                val _columnIndexOfEndPosition = getColumnIndexOrThrow(_stmt, "endPosition")
                val _columnIndexOfProgressType = getColumnIndexOrThrow(_stmt, "progressType")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<ReadRecordTable>()
                while (_stmt.step()) {
                    val _item: ReadRecordTable
                    val _tmpBookUid: String
                    _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                    val _tmpDuration: Long
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    val _tmpRemark: String
                    _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    val _tmpIsCountdown: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsCountdown).toInt()
                    _tmpIsCountdown = _tmp != 0
                    val _tmpIsFinished: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFinished).toInt()
                    _tmpIsFinished = _tmp_1 != 0
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    val _tmpFuzzyDate: Long
                    _tmpFuzzyDate = _stmt.getLong(_columnIndexOfFuzzyDate)
                    val _tmpStartChapter: String?
                    if (_stmt.isNull(_columnIndexOfStartChapter)) {
                        _tmpStartChapter = null
                    } else {
                        _tmpStartChapter = _stmt.getText(_columnIndexOfStartChapter)
                    }
                    val _tmpEndChapter: String?
                    if (_stmt.isNull(_columnIndexOfEndChapter)) {
                        _tmpEndChapter = null
                    } else {
                        _tmpEndChapter = _stmt.getText(_columnIndexOfEndChapter)
                    }
                    val _tmpStartPosition: Int
                    _tmpStartPosition = _stmt.getLong(_columnIndexOfStartPosition).toInt()
                    val _tmpEndPosition: Int
                    _tmpEndPosition = _stmt.getLong(_columnIndexOfEndPosition).toInt()
                    val _tmpProgressType: Int
                    _tmpProgressType = _stmt.getLong(_columnIndexOfProgressType).toInt()
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The same eighteen-argument ReadRecordTable call as in index 3, so both
                    // branches must change together when the constructor changes.
                    _item =
                        ReadRecordTable(_tmpBookUid,_tmpDuration,_tmpRemark,_tmpIsCountdown,_tmpIsFinished,_tmpStartTime,_tmpEndTime,_tmpFuzzyDate,_tmpStartChapter,_tmpEndChapter,_tmpStartPosition,_tmpEndPosition,_tmpProgressType,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 25 returns live book_tag rows, highest position first.
        25 -> {
            val _conn = connection as SQLiteConnection
            // For example, live positions 1, 3 and 2 come back as 3, 2 and 1. Rows with nonzero
            // isDeleted are dropped before sorting.
            val _stmt = _conn.prepare("select * from book_tag where isDeleted = 0 order by position DESC")
            try {
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<BookTag>()
                while (_stmt.step()) {
                    val _item: BookTag
                    val _tmpBookId: String
                    _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The mapping is the same as in index 21. Only the WHERE and ORDER BY differ.
                    _item =
                        BookTag(_tmpBookId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 26 returns live book_list rows, most recently updated first.
        26 -> {
            val _conn = connection as SQLiteConnection
            // The sort uses updateTime, not position, so the position field carried in each object
            // does not reflect the list order.
            val _stmt = _conn.prepare("select * from book_list where isDeleted = 0 order by updateTime DESC")
            try {
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfRecommend = getColumnIndexOrThrow(_stmt, "recommend")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<BookList>()
                while (_stmt.step()) {
                    val _item: BookList
                    val _tmpBookId: String
                    _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpRecommend: String
                    _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The same reordered BookList call as in index 18, with position and the
                    // timestamps ahead of the string fields.
                    _item =
                        BookList(_tmpPosition,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime,_tmpBookId,_tmpTagId,_tmpRecommend,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 27 returns live note_tag rows, most recently updated first.
        27 -> {
            val _conn = connection as SQLiteConnection
            // As in index 26, the order comes from updateTime, and rows with equal updateTime have
            // no guaranteed relative order.
            val _stmt = _conn.prepare("select * from note_tag where isDeleted = 0 order by updateTime DESC")
            try {
                val _columnIndexOfNoteId = getColumnIndexOrThrow(_stmt, "note_id")
                val _columnIndexOfTagId = getColumnIndexOrThrow(_stmt, "tag_id")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                val _result = mutableListOf<NoteTagEntity>()
                while (_stmt.step()) {
                    val _item: NoteTagEntity
                    val _tmpNoteId: String
                    _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
                    val _tmpTagId: String
                    _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpSyncTime: Long
                    _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                    // The mapping is identical to index 8.
                    _item =
                        NoteTagEntity(_tmpNoteId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Index 28 returns live theme rows, most recently updated first.
        28 -> {
            val _conn = connection as SQLiteConnection
            // The uppercase keywords are equivalent to lowercase ones. The filter compares the
            // integer isDeleted with 0, so every row returned carries 0 in its raw Int flag.
            val _stmt = _conn.prepare("SELECT * FROM theme WHERE isDeleted = 0 ORDER BY updateTime DESC")
            try {
                val _columnIndexOfUid = getColumnIndexOrThrow(_stmt, "uid")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfSource = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _result = mutableListOf<ThemeTable>()
                while (_stmt.step()) {
                    val _item: ThemeTable
                    val _tmpUid: String
                    _tmpUid = _stmt.getText(_columnIndexOfUid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpAuthor: String
                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpSource: String
                    _tmpSource = _stmt.getText(_columnIndexOfSource)
                    val _tmpCreatedAt: String
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    // The same ThemeTable call as in index 12, with isDeleted left as an Int.
                    _item = ThemeTable(_tmpUid,_tmpName,_tmpAuthor,_tmpContent,_tmpSource,_tmpCreatedAt,_tmpUpdateTime,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // The else branch serves every index not listed above, so an out-of-range index
            // quietly returns widget configurations instead of failing.
            val _conn = connection as SQLiteConnection
            // No isDeleted or syncTime column is read or filtered here, so every widget_config row
            // is returned, newest createTime first.
            val _stmt = _conn.prepare("select * from widget_config order by createTime DESC")
            try {
                // Only five columns are mapped, and widgetId is an integer column rather than a
                // text id.
                val _columnIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
                val _columnIndexOfWidgetType = getColumnIndexOrThrow(_stmt, "widgetType")
                val _columnIndexOfConfig = getColumnIndexOrThrow(_stmt, "config")
                val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                val _result = mutableListOf<WidgetConfigTable>()
                while (_stmt.step()) {
                    val _item: WidgetConfigTable
                    val _tmpWidgetId: Int
                    // widgetId and widgetType are narrowed to Int from the 64-bit stored values.
                    _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                    val _tmpWidgetType: Int
                    _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
                    val _tmpConfig: String
                    // config is passed through as raw text. No parsing happens here.
                    _tmpConfig = _stmt.getText(_columnIndexOfConfig)
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    // Arguments follow the lookup order: widget id, type, config, then the create
                    // and update times.
                    _item = WidgetConfigTable(_tmpWidgetId,_tmpWidgetType,_tmpConfig,_tmpCreateTime,_tmpUpdateTime)
                    _result.add(_item)
                }
                // As in the other branches, an empty widget_config table gives an empty list.
                _result
            } finally {
                // Closing the statement here releases it even when the cast, a column lookup or a
                // read fails, and it leaves the caller's connection open.
                _stmt.close()
            }
        }
    }
}
