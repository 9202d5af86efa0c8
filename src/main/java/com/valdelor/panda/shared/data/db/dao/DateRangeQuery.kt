/*
 * Each branch prepares a statement, binds startTime and endTime to its two placeholders as
 * inclusive bounds, looks up every column index by name, steps through the rows into a fresh list
 * and closes the statement in a finally block. Only rows whose isDeleted is 0 are read. No state
 * is shared between calls, so one instance can be invoked repeatedly. The list comes back typed as
 * Any?, and its element type depends on queryKind, so the caller has to cast it to match the kind
 * it passed.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.BookTag
import entity.NoteTagEntity
import app.data.table.NoteTable
import app.data.table.ReadRecordTable
import app.data.table.ReadStatusTable

// Runs one of several time-range queries, chosen by queryKind, and maps the rows to entities.
class DateRangeQuery(
  val startTime: Long,
  val queryKind: Int,
  val endTime: Long,
) : (SQLiteConnection) -> Any? {
  /**
   * The connection is used only for the length of this call. The statement prepared in the chosen
   * branch is closed before returning, also when binding, column lookup or a row read throws.
   */
  override fun invoke(p1: SQLiteConnection): Any? {
    val connection = p1
    // Kind 0 reads note rows filtered on createTime. Kind 1 reads read_records filtered on
    // fuzzyDate, and kind 2 reads the same table filtered on startTime. Kind 3 reads read_status
    // filtered on time, and kind 4 reads book_tag filtered on createTime. Every other value falls
    // to the note_tag branch.
    when (queryKind) {
      0 -> {
        // Both bounds are inclusive. With startTime 100 and endTime 200, notes created at 100 and
        // at 200 are both returned. If startTime is greater than endTime, no row matches and an
        // empty list comes back.
        val _stmt = connection.prepare("select * from note where createTime >= ? and createTime <= ? and isDeleted = 0 order by createTime DESC")
        return try {
          // SQLite placeholders are numbered from 1, so startTime fills the first ? and endTime
          // fills the second.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex,
              startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex,
              endTime)
          // The indexes are resolved once, before the loop, so each row is read by cached
          // position. getColumnIndexOrThrow throws if the table lacks a named column, so a renamed
          // column fails here rather than being read silently from the wrong position.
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
          val _result: MutableList<NoteTable> = mutableListOf()
          // step returns false once the rows are exhausted, so a range with no matches yields an
          // empty list, never null.
          while (_stmt.step()) {
            val _item: NoteTable
            val _tmpBookUid: String
            // book_uid is read with no null check, so the mapping assumes that column always holds
            // text.
            _tmpBookUid = _stmt.getText(_columnIndexOfBookUid)
            // chapter_uid is the only column in this branch checked for SQL NULL, and it maps to a
            // Kotlin null.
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
            // The flag is stored as an integer, and any nonzero value reads as true. For example,
            // 1 and 2 both give true, and only 0 gives false.
            _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp != 0
            val _tmpPage: Int
            // toInt keeps only the low 32 bits of the stored Long, so page values outside the Int
            // range do not survive unchanged.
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
            // The arguments are positional, so their order must match NoteTable's constructor.
            // Here id is passed fifth, ahead of page and isFavorite, even though it is looked up
            // after them.
            _item =
                NoteTable(_tmpBookUid,_tmpChapterUid,_tmpNote,_tmpThought,_tmpId,_tmpPage,_tmpIsFavorite,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
            _result.add(_item)
          }
          // The list is the value of the try expression. The finally block still runs before the
          // method returns it.
          _result
        } finally {
          _stmt.close()
        }
      }
      // Kind 1 filters and orders on fuzzyDate, newest first. Its column lookups and row mapping
      // are the same as kind 2.
      1 -> {
        val _stmt_1 = connection.prepare("select * from read_records where fuzzyDate >= ? and fuzzyDate <= ? and isDeleted = 0 order by fuzzyDate DESC")
        return try {
          var _argIndex_1: Int = 1
          _stmt_1.bindLong(_argIndex_1,
              startTime)
          _argIndex_1 = 2
          _stmt_1.bindLong(_argIndex_1,
              endTime)
          // This branch needs all eighteen read_records columns to be present. A missing one
          // throws before any row is read.
          val _columnIndexOfBookUid_1: Int = getColumnIndexOrThrow(_stmt_1, "book_uid")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt_1, "duration")
          val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt_1, "remark")
          val _columnIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt_1, "isCountdown")
          val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt_1, "isFinished")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt_1, "startTime")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt_1, "endTime")
          val _columnIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt_1, "fuzzyDate")
          val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt_1, "start_chapter")
          val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt_1, "end_chapter")
          val _columnIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt_1, "startPosition")
          val _columnIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt_1, "endPosition")
          val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt_1, "progressType")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_1, "isDeleted")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt_1, "createTime")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt_1, "updateTime")
          val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt_1, "syncTime")
          val _result_1: MutableList<ReadRecordTable> = mutableListOf()
          while (_stmt_1.step()) {
            val _item_1: ReadRecordTable
            val _tmpBookUid_1: String
            // book_uid and remark are read as non-null text. Only start_chapter and end_chapter
            // are null-checked in this mapping.
            _tmpBookUid_1 = _stmt_1.getText(_columnIndexOfBookUid_1)
            val _tmpDuration: Long
            _tmpDuration = _stmt_1.getLong(_columnIndexOfDuration)
            val _tmpRemark: String
            _tmpRemark = _stmt_1.getText(_columnIndexOfRemark)
            val _tmpIsCountdown: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt_1.getLong(_columnIndexOfIsCountdown).toInt()
            // isCountdown, isFinished and isDeleted each become true for any nonzero stored
            // integer.
            _tmpIsCountdown = _tmp_2 != 0
            val _tmpIsFinished: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt_1.getLong(_columnIndexOfIsFinished).toInt()
            _tmpIsFinished = _tmp_3 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _stmt_1.getLong(_columnIndexOfStartTime)
            val _tmpEndTime: Long
            _tmpEndTime = _stmt_1.getLong(_columnIndexOfEndTime)
            val _tmpFuzzyDate: Long
            _tmpFuzzyDate = _stmt_1.getLong(_columnIndexOfFuzzyDate)
            // A SQL NULL in start_chapter or end_chapter becomes a Kotlin null, which keeps a
            // missing chapter distinct from an empty string.
            val _tmpStartChapter: String?
            if (_stmt_1.isNull(_columnIndexOfStartChapter)) {
              _tmpStartChapter = null
            } else {
              _tmpStartChapter = _stmt_1.getText(_columnIndexOfStartChapter)
            }
            val _tmpEndChapter: String?
            if (_stmt_1.isNull(_columnIndexOfEndChapter)) {
              _tmpEndChapter = null
            } else {
              _tmpEndChapter = _stmt_1.getText(_columnIndexOfEndChapter)
            }
            val _tmpStartPosition: Int
            // startPosition, endPosition and progressType are narrowed from Long to Int with
            // toInt, which keeps only the low 32 bits.
            _tmpStartPosition = _stmt_1.getLong(_columnIndexOfStartPosition).toInt()
            val _tmpEndPosition: Int
            _tmpEndPosition = _stmt_1.getLong(_columnIndexOfEndPosition).toInt()
            val _tmpProgressType: Int
            _tmpProgressType = _stmt_1.getLong(_columnIndexOfProgressType).toInt()
            val _tmpId_1: String
            _tmpId_1 = _stmt_1.getText(_columnIndexOfId)
            val _tmpIsDeleted_1: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt_1.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted_1 = _tmp_4 != 0
            val _tmpCreateTime_1: Long
            _tmpCreateTime_1 = _stmt_1.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime_1: Long
            _tmpUpdateTime_1 = _stmt_1.getLong(_columnIndexOfUpdateTime)
            val _tmpSyncTime_1: Long
            _tmpSyncTime_1 = _stmt_1.getLong(_columnIndexOfSyncTime)
            // The eighteen arguments are positional and must follow ReadRecordTable's constructor
            // order. Here id comes after progressType, and the timestamps come last.
            _item_1 =
                ReadRecordTable(_tmpBookUid_1,_tmpDuration,_tmpRemark,_tmpIsCountdown,_tmpIsFinished,_tmpStartTime,_tmpEndTime,_tmpFuzzyDate,_tmpStartChapter,_tmpEndChapter,_tmpStartPosition,_tmpEndPosition,_tmpProgressType,_tmpId_1,_tmpIsDeleted_1,_tmpCreateTime_1,_tmpUpdateTime_1,_tmpSyncTime_1)
            _result_1.add(_item_1)
          }
          _result_1
        } finally {
          _stmt_1.close()
        }
      }
      // Kind 2 uses the same table and mapping as kind 1 but filters and orders on startTime. A
      // record whose fuzzyDate falls in the range but whose startTime does not is returned only by
      // kind 1, and the reverse also holds.
      2 -> {
        // The rows are sorted newest first by startTime, and both bounds are inclusive.
        val _stmt_2 = connection.prepare("select * from read_records where startTime >= ? and startTime <= ? and isDeleted = 0 order by startTime DESC")
        return try {
          var _argIndex_2: Int = 1
          _stmt_2.bindLong(_argIndex_2,
              startTime)
          _argIndex_2 = 2
          _stmt_2.bindLong(_argIndex_2,
              endTime)
          val _columnIndexOfBookUid_2: Int = getColumnIndexOrThrow(_stmt_2, "book_uid")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt_2, "duration")
          val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt_2, "remark")
          val _columnIndexOfIsCountdown: Int = getColumnIndexOrThrow(_stmt_2, "isCountdown")
          val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt_2, "isFinished")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt_2, "startTime")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt_2, "endTime")
          val _columnIndexOfFuzzyDate: Int = getColumnIndexOrThrow(_stmt_2, "fuzzyDate")
          val _columnIndexOfStartChapter: Int = getColumnIndexOrThrow(_stmt_2, "start_chapter")
          val _columnIndexOfEndChapter: Int = getColumnIndexOrThrow(_stmt_2, "end_chapter")
          val _columnIndexOfStartPosition: Int = getColumnIndexOrThrow(_stmt_2, "startPosition")
          val _columnIndexOfEndPosition: Int = getColumnIndexOrThrow(_stmt_2, "endPosition")
          val _columnIndexOfProgressType: Int = getColumnIndexOrThrow(_stmt_2, "progressType")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_2, "id")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_2, "isDeleted")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt_2, "createTime")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt_2, "updateTime")
          val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt_2, "syncTime")
          val _result_2: MutableList<ReadRecordTable> = mutableListOf()
          // Each row becomes a new ReadRecordTable. Rows are appended in the order the query
          // returns them, so the list keeps the descending startTime order.
          while (_stmt_2.step()) {
            val _item_2: ReadRecordTable
            val _tmpBookUid_2: String
            _tmpBookUid_2 = _stmt_2.getText(_columnIndexOfBookUid_2)
            val _tmpDuration_1: Long
            _tmpDuration_1 = _stmt_2.getLong(_columnIndexOfDuration)
            val _tmpRemark_1: String
            _tmpRemark_1 = _stmt_2.getText(_columnIndexOfRemark)
            val _tmpIsCountdown_1: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt_2.getLong(_columnIndexOfIsCountdown).toInt()
            _tmpIsCountdown_1 = _tmp_5 != 0
            val _tmpIsFinished_1: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt_2.getLong(_columnIndexOfIsFinished).toInt()
            _tmpIsFinished_1 = _tmp_6 != 0
            val _tmpStartTime_1: Long
            _tmpStartTime_1 = _stmt_2.getLong(_columnIndexOfStartTime)
            val _tmpEndTime_1: Long
            _tmpEndTime_1 = _stmt_2.getLong(_columnIndexOfEndTime)
            val _tmpFuzzyDate_1: Long
            _tmpFuzzyDate_1 = _stmt_2.getLong(_columnIndexOfFuzzyDate)
            val _tmpStartChapter_1: String?
            if (_stmt_2.isNull(_columnIndexOfStartChapter)) {
              _tmpStartChapter_1 = null
            } else {
              _tmpStartChapter_1 = _stmt_2.getText(_columnIndexOfStartChapter)
            }
            val _tmpEndChapter_1: String?
            if (_stmt_2.isNull(_columnIndexOfEndChapter)) {
              _tmpEndChapter_1 = null
            } else {
              _tmpEndChapter_1 = _stmt_2.getText(_columnIndexOfEndChapter)
            }
            val _tmpStartPosition_1: Int
            _tmpStartPosition_1 = _stmt_2.getLong(_columnIndexOfStartPosition).toInt()
            val _tmpEndPosition_1: Int
            _tmpEndPosition_1 = _stmt_2.getLong(_columnIndexOfEndPosition).toInt()
            val _tmpProgressType_1: Int
            _tmpProgressType_1 = _stmt_2.getLong(_columnIndexOfProgressType).toInt()
            val _tmpId_2: String
            _tmpId_2 = _stmt_2.getText(_columnIndexOfId)
            val _tmpIsDeleted_2: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt_2.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted_2 = _tmp_7 != 0
            val _tmpCreateTime_2: Long
            _tmpCreateTime_2 = _stmt_2.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime_2: Long
            _tmpUpdateTime_2 = _stmt_2.getLong(_columnIndexOfUpdateTime)
            val _tmpSyncTime_2: Long
            _tmpSyncTime_2 = _stmt_2.getLong(_columnIndexOfSyncTime)
            // The argument order is identical to kind 1, so a change to ReadRecordTable's
            // constructor has to be applied in both branches.
            _item_2 =
                ReadRecordTable(_tmpBookUid_2,_tmpDuration_1,_tmpRemark_1,_tmpIsCountdown_1,_tmpIsFinished_1,_tmpStartTime_1,_tmpEndTime_1,_tmpFuzzyDate_1,_tmpStartChapter_1,_tmpEndChapter_1,_tmpStartPosition_1,_tmpEndPosition_1,_tmpProgressType_1,_tmpId_2,_tmpIsDeleted_2,_tmpCreateTime_2,_tmpUpdateTime_2,_tmpSyncTime_2)
            _result_2.add(_item_2)
          }
          _result_2
        } finally {
          _stmt_2.close()
        }
      }
      // Kind 3 filters on the time column but orders by createTime ascending. The list therefore
      // runs oldest-created first and need not follow the order of time.
      3 -> {
        // The time bounds are inclusive, the same as in the other branches.
        val _stmt_3 = connection.prepare("select * from read_status where time >= ? and time <= ? and isDeleted = 0 order by createTime ASC")
        return try {
          var _argIndex_3: Int = 1
          _stmt_3.bindLong(_argIndex_3,
              startTime)
          _argIndex_3 = 2
          _stmt_3.bindLong(_argIndex_3,
              endTime)
          val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_stmt_3, "book_uid")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt_3, "type")
          val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt_3, "time")
          val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt_3, "number")
          val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt_3, "remark")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_3, "id")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_3, "isDeleted")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt_3, "createTime")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt_3, "updateTime")
          val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt_3, "syncTime")
          val _result_3: MutableList<ReadStatusTable> = mutableListOf()
          while (_stmt_3.step()) {
            val _item_3: ReadStatusTable
            val _tmpBookUid: String
            _tmpBookUid = _stmt_3.getText(_columnIndexOfBookUid)
            val _tmpType: Int
            // type and number are stored as integers and narrowed to Int with toInt.
            _tmpType = _stmt_3.getLong(_columnIndexOfType).toInt()
            val _tmpTime: Long
            _tmpTime = _stmt_3.getLong(_columnIndexOfTime)
            val _tmpNumber: Int
            _tmpNumber = _stmt_3.getLong(_columnIndexOfNumber).toInt()
            val _tmpRemark: String
            _tmpRemark = _stmt_3.getText(_columnIndexOfRemark)
            val _tmpId: String
            _tmpId = _stmt_3.getText(_columnIndexOfId)
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _stmt_3.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            val _tmpCreateTime: Long
            _tmpCreateTime = _stmt_3.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime: Long
            _tmpUpdateTime = _stmt_3.getLong(_columnIndexOfUpdateTime)
            val _tmpSyncTime: Long
            _tmpSyncTime = _stmt_3.getLong(_columnIndexOfSyncTime)
            // The positional order passes remark before id, so it must match ReadStatusTable's
            // constructor.
            _item_3 =
                ReadStatusTable(_tmpBookUid,_tmpType,_tmpTime,_tmpNumber,_tmpRemark,_tmpId,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
            _result_3.add(_item_3)
          }
          _result_3
        } finally {
          _stmt_3.close()
        }
      }
      // Kind 4 filters on createTime but orders by updateTime, newest first. A link created long
      // ago but updated recently therefore comes near the top.
      4 -> {
        // The bounds bind to the only two placeholders, so putting the isDeleted condition first
        // in the where clause does not shift the argument indexes.
        val _stmt_4 = connection.prepare("select * from book_tag where isDeleted = 0 and createTime >= ? and createTime <= ? order by updateTime DESC")
        return try {
          var _argIndex_4: Int = 1
          _stmt_4.bindLong(_argIndex_4,
              startTime)
          _argIndex_4 = 2
          _stmt_4.bindLong(_argIndex_4,
              endTime)
          // book_id and tag_id are read as non-null text, with no null check.
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt_4, "book_id")
          val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt_4, "tag_id")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt_4, "position")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_4, "isDeleted")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt_4, "createTime")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt_4, "updateTime")
          val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt_4, "syncTime")
          val _result_4: MutableList<BookTag> = mutableListOf()
          while (_stmt_4.step()) {
            val _item_4: BookTag
            val _tmpBookId: String
            _tmpBookId = _stmt_4.getText(_columnIndexOfBookId)
            val _tmpTagId: String
            _tmpTagId = _stmt_4.getText(_columnIndexOfTagId)
            val _tmpPosition: Int
            _tmpPosition = _stmt_4.getLong(_columnIndexOfPosition).toInt()
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _stmt_4.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            val _tmpCreateTime: Long
            _tmpCreateTime = _stmt_4.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime: Long
            _tmpUpdateTime = _stmt_4.getLong(_columnIndexOfUpdateTime)
            val _tmpSyncTime: Long
            _tmpSyncTime = _stmt_4.getLong(_columnIndexOfSyncTime)
            // The seven arguments are positional and must follow BookTag's constructor order.
            _item_4 =
                BookTag(_tmpBookId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
            _result_4.add(_item_4)
          }
          _result_4
        } finally {
          _stmt_4.close()
        }
      }
      else -> {
        // This branch also runs for any unlisted kind, such as 5, 7 or -1. A mistyped kind
        // therefore returns note_tag rows instead of failing.
        val _stmt_5 = connection.prepare("select * from note_tag where isDeleted = 0 and createTime >= ? and createTime <= ? order by updateTime DESC")
        return try {
          var _argIndex_5: Int = 1
          _stmt_5.bindLong(_argIndex_5,
              startTime)
          _argIndex_5 = 2
          _stmt_5.bindLong(_argIndex_5,
              endTime)
          // note_id and tag_id are read as non-null text, and position is narrowed from Long to
          // Int.
          val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt_5, "note_id")
          val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt_5, "tag_id")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt_5, "position")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt_5, "isDeleted")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt_5, "createTime")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt_5, "updateTime")
          val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_stmt_5, "syncTime")
          val _result_5: MutableList<NoteTagEntity> = mutableListOf()
          while (_stmt_5.step()) {
            val _item_5: NoteTagEntity
            val _tmpNoteId: String
            _tmpNoteId = _stmt_5.getText(_columnIndexOfNoteId)
            val _tmpTagId: String
            _tmpTagId = _stmt_5.getText(_columnIndexOfTagId)
            val _tmpPosition: Int
            _tmpPosition = _stmt_5.getLong(_columnIndexOfPosition).toInt()
            val _tmpIsDeleted: Boolean
            val _tmp: Int
            _tmp = _stmt_5.getLong(_columnIndexOfIsDeleted).toInt()
            _tmpIsDeleted = _tmp != 0
            val _tmpCreateTime: Long
            _tmpCreateTime = _stmt_5.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime: Long
            _tmpUpdateTime = _stmt_5.getLong(_columnIndexOfUpdateTime)
            val _tmpSyncTime: Long
            _tmpSyncTime = _stmt_5.getLong(_columnIndexOfSyncTime)
            // The seven arguments are positional and must follow NoteTagEntity's constructor
            // order.
            _item_5 =
                NoteTagEntity(_tmpNoteId,_tmpTagId,_tmpPosition,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
            _result_5.add(_item_5)
          }
          // The list is empty when no note_tag row falls inside the range.
          _result_5
        } finally {
          _stmt_5.close()
        }
      }
    }
  }
}
