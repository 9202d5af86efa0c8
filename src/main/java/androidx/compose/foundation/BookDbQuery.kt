/*
 * Wraps one string key and an integer kind into a single-argument callback: invoke switches on
 * kind, casts its argument to the type that kind expects, and then acts on the key. Kinds 0 to 9
 * work with semantics receivers, pairs, WebViews and regex matches. Kinds 10 to 28 each run one
 * SQL query through an androidx.sqlite connection, and any other kind passes the key with the
 * literal email to its argument. Query kinds 18 to 28, apart from 21, go through private helpers,
 * while the rest are written inline. Most queries follow one path: prepare, bind the key, resolve
 * columns by name, step rows into entities, and close the statement in finally.
 */
package androidx.compose.foundation

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a0_2
import androidx.compose.ui.semantics.h_2
import androidx.compose.ui.semantics.m_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import bj.g1_2
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.ui.reading.persona.ImageSaver
import io.ktor.util.q_2
import kotlin.text.MatchResult
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity
import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import app.data.table.ReadAppTable
import app.data.table.ReadRecordTable
import app.data.table.ReadStatusTable
import app.data.table.ReviewTable
import app.util.AppUtils

/**
 * Single-argument callback whose behaviour is selected by [kind]; every branch works with the same [key].
 */
class BookDbQuery(
    val key: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns every live read record whose remark contains the key anywhere, as a
     * MutableList<ReadRecordTable> that is empty when nothing matches. The pattern '%' || key ||
     * '%' is built inside SQLite. With key "train", a remark "on the train home" matches. An empty
     * key matches every live record with a non-NULL remark, and % or _ in the key act as
     * wildcards. SQLite's default LIKE ignores case only for ASCII letters. Without ORDER BY, the
     * row order is left to SQLite.
     */
    private fun queryReadRecordsByRemark(receiver: Any?): Any? {
        val key = key
        // The cast throws ClassCastException when the callback gets anything other than a
        // SQLiteConnection. This happens before any statement is prepared, so in that case there
        // is nothing to close.
        val connection = receiver as SQLiteConnection
        // The key is bound as a parameter value, not pasted into the SQL text, so a quote or
        // semicolon in it is compared as ordinary text. Rows whose isDeleted holds any non-zero
        // value are left out.
        val _stmt = connection.prepare("select * from read_records where remark like '%' || ? || '%' and isDeleted = 0")
        try {
            // Parameters are numbered from 1 in the order their ? appears, so this single
            // placeholder is index 1; index 0 would be out of range.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            // Each column position is looked up once by name before the loop and reused for every
            // row, so the mapping follows column names rather than the table's column order. An
            // absent column makes this lookup throw, and the finally block below still closes the
            // statement.
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt, "isCountdown")
            val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt, "isFinished")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
            val _columnIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt, "fuzzyDate")
            val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt, "start_chapter")
            val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt, "end_chapter")
            val _columnIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt, "startPosition")
            val _columnIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt, "endPosition")
            val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt, "progressType")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            // Rows are collected in the order step returns them. The list stays empty when the
            // first step already reports no row.
            val _result: MutableList<ReadRecordTable> = mutableListOf()
            // step advances to the next row and returns false once the rows are used up, which
            // ends the loop.
            while (_stmt.step()) {
                val _item: ReadRecordTable
                val _tmpBookUid: String
                // book_uid and remark are read with getText without a null check, because the
                // entity declares them as non-null String.
                _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                val _tmpDuration: Long
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                val _tmpRemark: String
                _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                val _tmpIsCountdown: Boolean
                val _tmp: Int
                // SQLite has no boolean type, so flags come back as integers: 0 gives false and
                // any other value, such as 1 or 2, gives true. toInt keeps only the low 32 bits
                // first, so a stored 4294967296 would read as 0 and become false.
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
                // start_chapter and end_chapter are the only nullable columns in this mapping, so
                // only they are checked with isNull before reading. Every other column is read
                // straight into a non-null value.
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
                // Positions arrive as 64-bit integers, but the entity holds Int. toInt keeps the
                // low 32 bits, so values up to 2147483647 pass unchanged and larger ones wrap
                // around.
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
                // Arguments are positional and must follow the ReadRecordTable constructor order,
                // which here matches the reads above. Swapping two Long arguments, such as
                // startTime and endTime, would still compile but would store the values in the
                // wrong fields.
                _item =
                    ReadRecordTable(
                        _tmpBookUid,
                        _tmpDuration,
                        _tmpRemark,
                        _tmpIsCountdown,
                        _tmpIsFinished,
                        _tmpStartTime,
                        _tmpEndTime,
                        _tmpFuzzyDate,
                        _tmpStartChapter,
                        _tmpEndChapter,
                        _tmpStartPosition,
                        _tmpEndPosition,
                        _tmpProgressType,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                _result.add(_item)
            }
            // The return sits inside try, so finally closes the statement after the list is built
            // and before the caller receives it.
            return _result
        } finally {
            // The statement is closed on every path, including exceptions from binding, column
            // lookup or entity construction, so a failed query does not leave a prepared statement
            // open on the connection.
            _stmt.close()
        }
    }

    /**
     * Returns the live read records of one book, matched exactly on book_uid, newest start first.
     * Records starting at 100, 300 and 200 come back as 300, 200, 100. Rows with equal startTime
     * have no fixed order among themselves, and an unknown book gives an empty list.
     */
    private fun queryReadRecordsByBook(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt =
            connection.prepare("select * from read_records where book_uid = ? and isDeleted = 0 order by startTime DESC")
        try {
            var _argIndex: Int = 1
            // The key is compared with = here rather than LIKE, so % and _ in it are plain
            // characters and only an exact book_uid matches.
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt, "isCountdown")
            val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt, "isFinished")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
            val _columnIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt, "fuzzyDate")
            val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt, "start_chapter")
            val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt, "end_chapter")
            val _columnIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt, "startPosition")
            val _columnIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt, "endPosition")
            val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt, "progressType")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<ReadRecordTable> = mutableListOf()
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
                _item =
                    ReadRecordTable(
                        _tmpBookUid,
                        _tmpDuration,
                        _tmpRemark,
                        _tmpIsCountdown,
                        _tmpIsFinished,
                        _tmpStartTime,
                        _tmpEndTime,
                        _tmpFuzzyDate,
                        _tmpStartChapter,
                        _tmpEndChapter,
                        _tmpStartPosition,
                        _tmpEndPosition,
                        _tmpProgressType,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up one live read record by id and returns it, or null when no live row has that id.
     * Only the first row stepped is read. If several rows matched, ORDER BY startTime DESC makes
     * that the one with the latest start, and the others are ignored.
     */
    private fun queryReadRecordById(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt = connection.prepare("select * from read_records where id = ? and isDeleted = 0 order by startTime DESC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt, "isCountdown")
            val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt, "isFinished")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
            val _columnIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt, "fuzzyDate")
            val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt, "start_chapter")
            val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt, "end_chapter")
            val _columnIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt, "startPosition")
            val _columnIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt, "endPosition")
            val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt, "progressType")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: ReadRecordTable?
            if (_stmt.step()) {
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
                _result =
                    ReadRecordTable(
                        _tmpBookUid,
                        _tmpDuration,
                        _tmpRemark,
                        _tmpIsCountdown,
                        _tmpIsFinished,
                        _tmpStartTime,
                        _tmpEndTime,
                        _tmpFuzzyDate,
                        _tmpStartChapter,
                        _tmpEndChapter,
                        _tmpStartPosition,
                        _tmpEndPosition,
                        _tmpProgressType,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns all live read-status rows of one book as a list, empty when there are none. No ORDER
     * BY is given, so the order is left to SQLite; kind 21 is the variant that sorts by time and
     * keeps one row.
     */
    private fun queryReadStatusByBook(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt = connection.prepare("select * from read_status where book_uid = ? and isDeleted = 0")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
            val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
            val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<ReadStatusTable> = mutableListOf()
            while (_stmt.step()) {
                val _item: ReadStatusTable
                val _tmpBookUid: String
                _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                val _tmpType: Int
                // type and number are stored as integers and narrowed to Int with toInt, which
                // keeps the low 32 bits.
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
                    ReadStatusTable(
                        _tmpBookUid,
                        _tmpType,
                        _tmpTime,
                        _tmpNumber,
                        _tmpRemark,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the live reviews of one book, newest createTime first; createTime values 5, 9 and 7
     * come back as 9, 7, 5. An unknown book_uid gives an empty list.
     */
    private fun queryReviewsByBook(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt = connection.prepare("select * from review where book_uid = ? and isDeleted = 0 order by createTime desc")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
            val _columnIndexOfStar: Int = getColumnIndexOrThrow(_stmt, "star")
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<ReviewTable> = mutableListOf()
            while (_stmt.step()) {
                val _item: ReviewTable
                val _tmpReview: String
                _tmpReview = _stmt.getText(_columnIndexOfReview)
                val _tmpStar: Float
                // star is read as a double and narrowed to Float. A stored 4.5 stays exact, while
                // a value like 3.1 keeps only about seven significant digits.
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
                // ReviewTable takes its arguments in a different order from the reads: review,
                // bookUid, star, id, number, then the flag and the three times. Keep this order
                // when editing. bookUid and id are both String and would swap silently.
                _item =
                    ReviewTable(
                        _tmpReview,
                        _tmpBookUid,
                        _tmpStar,
                        _tmpId,
                        _tmpNumber,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Searches live reviews for a substring of their text and returns a possibly empty list.
     * Unlike kind 23, it matches the key against the review column with LIKE rather than against
     * book_uid with =.
     */
    private fun queryReviewsByText(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        // Like kind 23, this search skips reviews marked deleted. An empty key matches every live
        // review with non-NULL text, and % or _ in the key act as
        // wildcards. No ORDER BY is given, so the result order is not fixed.
        val _stmt = connection.prepare("select * from review where review like '%' || ? || '%' and isDeleted = 0")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
            val _columnIndexOfStar: Int = getColumnIndexOrThrow(_stmt, "star")
            val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
            val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<ReviewTable> = mutableListOf()
            while (_stmt.step()) {
                val _item: ReviewTable
                val _tmpReview: String
                _tmpReview = _stmt.getText(_columnIndexOfReview)
                val _tmpStar: Float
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
                _item =
                    ReviewTable(
                        _tmpReview,
                        _tmpBookUid,
                        _tmpStar,
                        _tmpId,
                        _tmpNumber,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the live book-tag links of one book sorted by ascending position, so links at
     * positions 2, 0 and 1 arrive as 0, 1, 2. Links with the same position have no fixed order
     * among themselves.
     */
    private fun queryBookTagsByBook(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt =
            connection.prepare("select * from book_tag where book_id =? AND isDeleted = 0 order by position ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<BookTag> = mutableListOf()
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
                _item =
                    BookTag(_tmpBookId, _tmpTagId, _tmpPosition, _tmpIsDeleted, _tmpCreateTime, _tmpUpdateTime, _tmpSyncTime)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads the same book_tag mapping from the other side: the key is a tag_id, so the list holds
     * every live book link filed under that tag, again in ascending position.
     */
    private fun queryBookTagsByTag(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt =
            connection.prepare("select * from book_tag where tag_id =? AND isDeleted = 0 order by position ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<BookTag> = mutableListOf()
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
                _item =
                    BookTag(_tmpBookId, _tmpTagId, _tmpPosition, _tmpIsDeleted, _tmpCreateTime, _tmpUpdateTime, _tmpSyncTime)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the live note-tag links of one note_id in ascending position as NoteTagEntity
     * objects. The mapping mirrors the book-tag queries, with note_id in place of book_id.
     */
    private fun queryNoteTagsByNote(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt =
            connection.prepare("select * from note_tag where note_id =? AND isDeleted = 0 order by position ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "note_id")
            val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<NoteTagEntity> = mutableListOf()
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
                _item =
                    NoteTagEntity(_tmpNoteId, _tmpTagId, _tmpPosition, _tmpIsDeleted, _tmpCreateTime, _tmpUpdateTime, _tmpSyncTime)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the live book_list rows filed under one tag_id in ascending position order. Each row
     * also carries recommend text.
     */
    private fun queryBookListByTag(receiver: Any?): Any? {
        val key = key
        val connection = receiver as SQLiteConnection
        val _stmt =
            connection.prepare("select * from book_list where tag_id =? AND isDeleted = 0 order by position ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, key)
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
            val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
            val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
            val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
            val _result: MutableList<BookList> = mutableListOf()
            while (_stmt.step()) {
                val _item: BookList
                val _tmpBookId: String
                _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                val _tmpTagId: String
                _tmpTagId = _stmt.getText(_columnIndexOfTagId)
                val _tmpRecommend: String
                // recommend is read with getText without an isNull check, because the entity field
                // is a non-null String.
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
                // BookList's constructor takes position and the three times first, then the ids,
                // recommend and isDeleted, which reverses the read order. The Long times sit next
                // to each other, as do the String ids, so a reordering slip there would compile
                // and go unnoticed.
                _item =
                    BookList(_tmpPosition, _tmpCreateTime, _tmpUpdateTime, _tmpSyncTime, _tmpBookId, _tmpTagId, _tmpRecommend,
                        _tmpIsDeleted)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Dispatches on kind and returns whatever that branch yields. That is Unit for the semantics,
     * reload and final branches, a Boolean for kind 6, a WebView for kind 7, the joined text for
     * kind 9, and an entity, list, Int or null for the query kinds. Each kind must be paired with
     * the argument type its branch casts to; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val key = key
        return when (kind) {
            // Kind 0 casts to SemanticsPropertyReceiver and makes two calls in this order: it
            // passes the key to a0_2.e, then passes m_2.g to a0_2.j. Kind 3 below makes the
            // identical pair of calls.
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                a0_2.e(receiver, key)
                a0_2.j(receiver, m_2.g)
                Unit
            }
            // Kind 1 makes only the first call of kind 0, with the key, and nothing more.
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                a0_2.e(receiver, key)
                Unit
            }
            // Kind 2 passes the key to a0_2.h instead of a0_2.e. Kinds 4 and 5 repeat this same
            // call.
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                a0_2.h(receiver, key)
                Unit
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                a0_2.e(receiver, key)
                a0_2.j(receiver, m_2.g)
                Unit
            }
            // Kind 4 passes the key to a0_2.h and then sets SemanticsProperties.u to 0.0f on the
            // same receiver, in that order.
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                a0_2.h(receiver, key)
                receiver.set(SemanticsProperties.u, 0.0f)
                Unit
            }
            // Kind 5 reverses kind 4's order. It first sets SemanticsProperties.k to a new h_2
            // built from h_2.c, and then passes the key to a0_2.h.
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.k, h_2(h_2.c))
                a0_2.h(receiver, key)
                Unit
            }
            // Kind 6 acts as a predicate: it returns true when the pair's first component equals
            // the key under equals. Pair("x", 5) with key "x" gives true, and Pair(null, 5) gives
            // false. The second component is ignored.
            6 -> {
                val pair = p1 as Pair<*, *>
                pair.first == key
            }
            7 -> {
                // Kind 7 builds a new WebView from the given Context on every call. It enables
                // JavaScript and DOM storage and returns the view after starting the load of the
                // key as a URL. WebView has to be used on the UI thread, so this kind must be
                // invoked there.
                val context = p1 as Context
                var webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // An ImageSaver built on the same Context is exposed to page scripts under the
                // given name. It is registered before loadUrl because an object added with
                // addJavascriptInterface only becomes visible to pages loaded after the call.
                webView.addJavascriptInterface(ImageSaver(context), "PandaReadingPersona")
                // Link navigation to the same host as the first page stays inside this view;
                // links to any other host are not loaded.
                val url = key
                // The client is installed before loadUrl, so navigations from the first page
                // already pass through it. Returning true tells WebView not to load the request
                // itself. The key's host is parsed again on each navigation. If the key has no
                // host, the parsed host is null and every request that has a host is refused.
                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        request.url.host != Uri.parse(url).host
                }
                // Loading runs asynchronously, so the WebView is returned before the page has
                // finished.
                webView.loadUrl(url)
                webView
            }
            // Kind 8 points an existing WebView at the key. Before anything has loaded, the view's
            // url is null, which differs from the key, so the first call loads. Later calls with
            // the same key do nothing. A page that redirected shows a different url, so the same
            // key would load again.
            8 -> {
                val webView = p1 as WebView
                // Only reload when the view is not already showing this address.
                if (webView.url != key) {
                    val url = key
                    webView.loadUrl(url)
                }
                Unit
            }
            9 -> {
                // Rebuilds a "name":"value" pair with the captured value masked.
                val match = p1 as MatchResult
                // Only the captured value goes through AppUtils.maskSecret; the key supplies the
                // name part of the rebuilt pair unchanged.
                val maskedValue = AppUtils.maskSecret(match.groupValues[1])
                // The five pieces are given in this order: quote, key, quote-colon-quote, masked
                // value, quote. With key token, the result has the shape "token":"<masked>".
                val output = BackendHelpers.joinFive("\"", key, "\":\"", maskedValue, "\"")
                output
            }
            // Kind 10 searches live books whose name, author, publisher or translator contains the
            // key, with the same wildcard and ASCII-only case rules as the other LIKE searches.
            // GROUP BY book.id collapses rows sharing an id into one. Without ORDER BY, the list
            // order is left to SQLite. An empty key matches every live book with at least one of
            // the four columns non-NULL.
            10 -> {
                val connection = p1 as SQLiteConnection
                val _stmt = connection.prepare(
                    "SELECT * FROM book WHERE (book.name LIKE '%'||?||'%' OR " +
                    "book.author LIKE '%'||?||'%' OR " +
                    "book.publisher LIKE '%'||?||'%' OR " +
                    "book.translator LIKE '%'||?||'%') AND " +
                    "book.isDeleted = 0 GROUP BY book.id"
                )
                try {
                    // Each ? gets its own index in left-to-right order, so indexes 1 to 4 belong
                    // to name, author, publisher and translator, and all four receive the same
                    // key. A new searched column needs its own placeholder and a bind at index 5.
                    // Otherwise that placeholder stays NULL and its LIKE never matches.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, key)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, key)
                    _argIndex = 4
                    _stmt.bindText(_argIndex, key)
                    // Column positions are resolved by name once before the loop. Since the query
                    // selects * from book, these are the book table's columns, and a renamed
                    // column makes the lookup throw before any row is read.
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
                    val _columnIndexOfCurrentProgress =
                    getColumnIndexOrThrow(_stmt, "currentProgress")
                    val _columnIndexOfStartChapter = getColumnIndexOrThrow(_stmt, "startChapter")
                    val _columnIndexOfEndChapter = getColumnIndexOrThrow(_stmt, "endChapter")
                    val _columnIndexOfIsArchived = getColumnIndexOrThrow(_stmt, "isArchived")
                    val _columnIndexOfPrimaryColor = getColumnIndexOrThrow(_stmt, "primaryColor")
                    val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
                    val _columnIndexOfReadSource = getColumnIndexOrThrow(_stmt, "readSource")
                    val _columnIndexOfChapterResourceType =
                    getColumnIndexOrThrow(_stmt, "chapterResourceType")
                    val _columnIndexOfAutoAddChapterIndex =
                    getColumnIndexOrThrow(_stmt, "autoAddChapterIndex")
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
                        // startChapter and endChapter are integer columns here, unlike the
                        // nullable text chapter columns of read records, and they are read without
                        // a null check.
                        val _tmpStartChapter: Int
                        _tmpStartChapter = _stmt.getLong(_columnIndexOfStartChapter).toInt()
                        val _tmpEndChapter: Int
                        _tmpEndChapter = _stmt.getLong(_columnIndexOfEndChapter).toInt()
                        // isArchived and isDeleted both map integer 0 to false and any other value
                        // to true, after the same 32-bit narrowing as the other flags.
                        val _tmpIsArchived: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
                        _tmpIsArchived = _tmp != 0
                        val _tmpPrimaryColor: Int
                        _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor).toInt()
                        val _tmpPrice: Int
                        _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
                        val _tmpReadSource: String
                        _tmpReadSource = _stmt.getText(_columnIndexOfReadSource)
                        val _tmpChapterResourceType: Int
                        _tmpChapterResourceType =
                    _stmt.getLong(_columnIndexOfChapterResourceType).toInt()
                        val _tmpAutoAddChapterIndex: Int
                        _tmpAutoAddChapterIndex =
                    _stmt.getLong(_columnIndexOfAutoAddChapterIndex).toInt()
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
                        // BookTable takes its 28 arguments positionally, in the same order as the
                        // reads above. Many neighbours share a type: the Int progress fields, the
                        // String texts and the three Long times. A swap among them would compile
                        // and silently store values in the wrong fields.
                        _item =
                    BookTable(
                        _tmpRawId,
                        _tmpName,
                        _tmpCover,
                        _tmpAuthor,
                        _tmpAuthorIntro,
                        _tmpIntro,
                        _tmpTranslator,
                        _tmpPublisher,
                        _tmpPubDate,
                        _tmpIsbn,
                        _tmpWordCount,
                        _tmpPosition,
                        _tmpProgressType,
                        _tmpTotalProgress,
                        _tmpCurrentProgress,
                        _tmpStartChapter,
                        _tmpEndChapter,
                        _tmpIsArchived,
                        _tmpPrimaryColor,
                        _tmpPrice,
                        _tmpReadSource,
                        _tmpChapterResourceType,
                        _tmpAutoAddChapterIndex,
                        _tmpId,
                        _tmpIsDeleted,
                        _tmpCreateTime,
                        _tmpUpdateTime,
                        _tmpSyncTime,
                    )
                        _result.add(_item)
                    }
                // The list is the value of the try expression, and so of this branch. finally runs
                // after the list is computed, closing the statement before invoke returns.
                _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 11 fetches one book by id and returns it, or null when no row has that id. The
            // query has no isDeleted condition, so a book marked deleted is still returned, with
            // its isDeleted field true. Callers that want only live books have to check that
            // field.
            11 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select * from book where id = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfRawId: Int = getColumnIndexOrThrow(_stmt, "rawId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
                    val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                    val _columnIndexOfAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "authorIntro")
                    val _columnIndexOfIntro: Int = getColumnIndexOrThrow(_stmt, "intro")
                    val _columnIndexOfTranslator: Int = getColumnIndexOrThrow(_stmt, "translator")
                    val _columnIndexOfPublisher: Int = getColumnIndexOrThrow(_stmt, "publisher")
                    val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pubDate")
                    val _columnIndexOfIsbn: Int = getColumnIndexOrThrow(_stmt, "isbn")
                    val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt, "progressType")
                    val _columnIndexOfTotalProgress: Int = getColumnIndexOrThrow(_stmt, "totalProgress")
                    val _columnIndexOfCurrentProgress: Int = getColumnIndexOrThrow(_stmt, "currentProgress")
                    val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt, "startChapter")
                    val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt, "endChapter")
                    val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
                    val _columnIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_stmt, "primaryColor")
                    val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                    val _columnIndexOfReadSource: Int = getColumnIndexOrThrow(_stmt, "readSource")
                    val _columnIndexOfChapterResourceType: Int = getColumnIndexOrThrow(_stmt, "chapterResourceType")
                    val _columnIndexOfAutoAddChapterIndex: Int = getColumnIndexOrThrow(_stmt, "autoAddChapterIndex")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: BookTable?
                    if (_stmt.step()) {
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
                        _tmpStartChapter = _stmt.getLong(_columnIndexOfStartChapter).toInt()
                        val _tmpEndChapter: Int
                        _tmpEndChapter = _stmt.getLong(_columnIndexOfEndChapter).toInt()
                        val _tmpIsArchived: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsArchived).toInt()
                        _tmpIsArchived = _tmp != 0
                        val _tmpPrimaryColor: Int
                        _tmpPrimaryColor = _stmt.getLong(_columnIndexOfPrimaryColor).toInt()
                        val _tmpPrice: Int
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
                        _result =
                                BookTable(
                                _tmpRawId,
                                _tmpName,
                                _tmpCover,
                                _tmpAuthor,
                                _tmpAuthorIntro,
                                _tmpIntro,
                                _tmpTranslator,
                                _tmpPublisher,
                                _tmpPubDate,
                                _tmpIsbn,
                                _tmpWordCount,
                                _tmpPosition,
                                _tmpProgressType,
                                _tmpTotalProgress,
                                _tmpCurrentProgress,
                                _tmpStartChapter,
                                _tmpEndChapter,
                                _tmpIsArchived,
                                _tmpPrimaryColor,
                                _tmpPrice,
                                _tmpReadSource,
                                _tmpChapterResourceType,
                                _tmpAutoAddChapterIndex,
                                _tmpId,
                                _tmpIsDeleted,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 12 lists the live chapters of one book in ascending position order, with level
            // and wordCount narrowed to Int. An unknown book gives an empty list.
            12 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select * from chapter where book_uid = ? AND isDeleted = 0 order by position ASC")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
                    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: MutableList<ChapterTable> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: ChapterTable
                        val _tmpBookUid: String
                        _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                        val _tmpLevel: Int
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
                        _item =
                                ChapterTable(
                                _tmpBookUid,
                                _tmpLevel,
                                _tmpTitle,
                                _tmpPosition,
                                _tmpWordCount,
                                _tmpId,
                                _tmpIsDeleted,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 13 fetches one note by id, or null when no row has that id. As with kind 11,
            // there is no isDeleted condition, so a deleted note is returned as well, with
            // isDeleted true.
            13 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select * from note where id = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
                    val _columnIndexOfChapterUid: Int = getColumnIndexOrThrow(_stmt, "chapter_uid")
                    val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                    val _columnIndexOfThought: Int = getColumnIndexOrThrow(_stmt, "thought")
                    val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
                    val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: NoteTable?
                    if (_stmt.step()) {
                        val _tmpBookUid: String
                        _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
                        // chapter_uid is the only nullable column in the note mapping, so only it
                        // is checked with isNull before reading.
                        val _tmpChapterUid: String?
                        if (_stmt.isNull(_columnIndexOfChapterUid)) {
                            _tmpChapterUid = null
                        } else {
                            _tmpChapterUid = _stmt.getText(_columnIndexOfChapterUid)
                        }
                        val _tmpNote: String
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                        val _tmpThoughtText: String
                        _tmpThoughtText = _stmt.getText(_columnIndexOfThought)
                        val _tmpIsFavorite: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
                        _tmpIsFavorite = _tmp != 0
                        val _tmpPage: Int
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
                        // NoteTable receives id before page and page before isFavorite, which
                        // differs from the read order above. bookUid, chapterUid, note and thought
                        // are adjacent text values, so their order must be kept exactly.
                        _result =
                                NoteTable(
                                _tmpBookUid,
                                _tmpChapterUid,
                                _tmpNote,
                                _tmpThoughtText,
                                _tmpId,
                                _tmpPage,
                                _tmpIsFavorite,
                                _tmpIsDeleted,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 14 lists the live images of one note by ascending position, with ascending
            // createTime as the tie-breaker. Two images at position 2 created at times 50 and 20
            // come back as 20, then 50.
            14 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select * from note_image where note_id = ? and isDeleted = 0 order by position ASC, createTime ASC")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "note_id")
                    val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                    val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                    val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                    val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "fileSize")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: MutableList<NoteImageTable> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteImageTable
                        val _tmpNoteId: String
                        _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
                        val _tmpFileName: String
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                        val _tmpPosition: Int
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                        val _tmpWidth: Int
                        _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                        val _tmpMimeType: String
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                        val _tmpFileSize: Long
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
                        // NoteImageTable takes mimeType third, ahead of position, and fileSize
                        // after id, so the argument order differs from the read order. width and
                        // height are both Int and adjacent.
                        _item =
                                NoteImageTable(
                                _tmpNoteId,
                                _tmpFileName,
                                _tmpMimeType,
                                _tmpPosition,
                                _tmpWidth,
                                _tmpHeight,
                                _tmpId,
                                _tmpFileSize,
                                _tmpIsDeleted,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 15 returns the highest position among a note's live images; for positions 0, 3
            // and 1 the result is 3. An aggregate without GROUP BY yields one row, so with no live
            // images that row holds NULL. The result is then null rather than 0.
            15 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select max(position) from note_image where note_id = ? and isDeleted = 0")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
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
            // Kind 16 counts a note's live images. count(*) produces one row, so a note with no
            // live images gives 0, and three live images plus one deleted image give 3.
            16 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select count(*) from note_image where note_id = ? and isDeleted = 0")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        // Index 0 is the count column; narrowing to Int keeps counts up to
                        // 2147483647 exact.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 17 returns at most one read_app row for a bookId, or null. LIMIT 1 has no ORDER
            // BY, so when several rows share the bookId, SQLite decides which one comes back. The
            // parentheses around ? do not change the comparison.
            17 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("select * from read_app where bookId = (?) limit 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    // The mapping reads seven columns and no isDeleted flag: bookId, name, pkg and
                    // launcher as non-null text, then the three times.
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "bookId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfPkg: Int = getColumnIndexOrThrow(_stmt, "pkg")
                    val _columnIndexOfLauncher: Int = getColumnIndexOrThrow(_stmt, "launcher")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: ReadAppTable?
                    if (_stmt.step()) {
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
                        _result =
                                ReadAppTable(
                                _tmpBookId,
                                _tmpName,
                                _tmpPkg,
                                _tmpLauncher,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kinds 18 to 20 delegate to the read-record helpers. return leaves invoke at once
            // with the helper's value, which has the same effect as yielding it from the when.
            18 -> {
                return queryReadRecordsByRemark(p1)
            }
            19 -> {
                return queryReadRecordsByBook(p1)
            }
            20 -> {
                return queryReadRecordById(p1)
            }
            // Kind 21 returns only the latest live status of one book. For rows at times 10, 40
            // and 25 it returns the row at 40, and it returns null when the book has no live
            // status.
            21 -> {
                val connection = p1 as SQLiteConnection
                // Like kind 22, this query skips rows marked deleted. When two rows share the same
                // time, the query does not fix which one is picked.
                val _stmt: SQLiteStatement = connection.prepare("select * from read_status where book_uid = ? and isDeleted = 0 order by time DESC limit 1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt, "book_uid")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
                    val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _result: ReadStatusTable?
                    if (_stmt.step()) {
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
                        _result =
                                ReadStatusTable(
                                _tmpBookUid,
                                _tmpType,
                                _tmpTime,
                                _tmpNumber,
                                _tmpRemark,
                                _tmpId,
                                _tmpIsDeleted,
                                _tmpCreateTime,
                                _tmpUpdateTime,
                                _tmpSyncTime,
                            )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 22 returns every live status of the book unsorted, where kind 21 returns only
            // the latest one.
            22 -> {
                return queryReadStatusByBook(p1)
            }
            // Kinds 23 and 24 both return lists of ReviewTable. Kind 23 matches book_uid exactly
            // and puts the newest first; kind 24 matches a substring of the text.
            23 -> {
                return queryReviewsByBook(p1)
            }
            24 -> {
                return queryReviewsByText(p1)
            }
            // Kinds 25 and 26 read the same book_tag table from opposite ends, by book_id and by
            // tag_id. Kind 27 does the same for note_tag by note_id, and kind 28 for book_list by
            // tag_id.
            25 -> {
                return queryBookTagsByBook(p1)
            }
            26 -> {
                return queryBookTagsByTag(p1)
            }
            27 -> {
                return queryNoteTagsByNote(p1)
            }
            28 -> {
                return queryBookListByTag(p1)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and numbers
                // above 28. The cast throws unless p1 is a g1_2.
                val builder: q_2 = p1 as g1_2
                // The literal email and the key are passed together in one call, after which the
                // branch yields Unit.
                builder.b("email", key)
                Unit
            }
        }
    }
}
