/*
 * Puts two unrelated callbacks behind one Function1, chosen by the kind that the constructor sets.
 * Kind 0 runs a paged note query on a SQLiteConnection and builds RelNoteWithBook items. Any other
 * kind adds a selection path to an AndroidPath. The query reads the same rows twice. The first
 * pass collects book, chapter and note keys into maps, and those maps are handed to the dao's load
 * methods. The second pass then assembles each note from its row and the maps. A finally block
 * closes the statement whatever happens.
 */
package com.valdelor.panda.shared.data.db.dao

import android.graphics.Path
import androidx.collection.ArrayMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.q1_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.reading.RelNoteWithBook
import app.data.table.BookTable
import entity.BookTag
import app.data.table.ChapterTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable

/**
 * target holds the dao for kind 0 and the AndroidPath otherwise. Only the two public constructors
 * set it, and each pairs its kind with the matching target type, so the casts in invoke line up.
 */
class NoteWithBookLambda private constructor(val kind: Int, val start: Int, val end: Int, val target: Any) : Function1<Any?, Any?> {
  constructor(start: Int, end: Int, dao: BookDetailDaoImpl) : this(0, start, end, dao)

  constructor(path: AndroidPath, start: Int, end: Int) : this(1, start, end, path)

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
    // One page of notes (start = limit, end = offset) with their book, chapter, tags and images
    val dao = target as BookDetailDaoImpl
    val connection = p1 as SQLiteConnection
    val _result: List<RelNoteWithBook>
    val sql: String = "select * from note WHERE isDeleted = 0 order by createTime DESC limit ? offset ?"
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
    var _argIndex: Int = 1
    // With start 20 and end 40, the query returns the 41st to 60th newest live notes by
    // createTime.
    _stmt.bindLong(_argIndex, start.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, end.toLong())
       val _tmpStmt: SQLiteStatement = _stmt
 val _columnIndexOfBookUid: Int = getColumnIndexOrThrow(_tmpStmt, "book_uid")
 val _columnIndexOfChapterUid: Int = getColumnIndexOrThrow(_tmpStmt, "chapter_uid")
 val _columnIndexOfNote: Int = getColumnIndexOrThrow(_tmpStmt, "note")
 val _columnIndexOfThought: Int = getColumnIndexOrThrow(_tmpStmt, "thought")
 val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_tmpStmt, "isFavorite")
 val _columnIndexOfPage: Int = getColumnIndexOrThrow(_tmpStmt, "page")
 val _columnIndexOfId: Int = getColumnIndexOrThrow(_tmpStmt, "id")
 val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_tmpStmt, "isDeleted")
 val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_tmpStmt, "createTime")
 val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_tmpStmt, "updateTime")
 val _columnIndexOfSyncTime: Int = getColumnIndexOrThrow(_tmpStmt, "syncTime")
 // ArrayMap keys are unique, so notes that share a book or chapter add just one key. Values start
 // as null placeholders.
 val _collectionBook: ArrayMap<String, BookTable?> =
             ArrayMap<String, BookTable?>()
 val _collectionChapter: ArrayMap<String, ChapterTable?> =
             ArrayMap<String, ChapterTable?>()
 val _collectionTags: ArrayMap<String, MutableList<BookTag>> =
             ArrayMap<String, MutableList<BookTag>>()
 val _collectionImages: ArrayMap<String, MutableList<NoteImageTable>> =
             ArrayMap<String, MutableList<NoteImageTable>>()
 while (_tmpStmt.step()) {
    val _tmpKey: String = _tmpStmt.getText(_columnIndexOfBookUid)
    _collectionBook.put(_tmpKey, null)
    val _tmpKey_1: String?
    if (_tmpStmt.isNull(_columnIndexOfChapterUid)) {
      _tmpKey_1 = null
    } else {
      _tmpKey_1 = _tmpStmt.getText(_columnIndexOfChapterUid)
    }
    if (_tmpKey_1 != null) {
      _collectionChapter.put(_tmpKey_1, null)
    }
    val _tmpKey_2: String = _tmpStmt.getText(_columnIndexOfId)
 // The containsKey check keeps a single list per note id, so a repeated id does not replace a list
 // that already exists.
 if (!_collectionTags.containsKey(_tmpKey_2)) {
    _collectionTags.put(_tmpKey_2, mutableListOf<BookTag>())
}
    val _tmpKey_3: String = _tmpStmt.getText(_columnIndexOfId)
 if (!_collectionImages.containsKey(_tmpKey_3)) {
    _collectionImages.put(_tmpKey_3, mutableListOf<NoteImageTable>())
}
  }
  // reset rewinds the statement and keeps its bindings, so the second loop steps over exactly the
  // same rows again.
  _tmpStmt.reset()
 // The maps are passed to the dao between the two passes. The second pass expects book entries to
 // be non-null after loadBooks.
 dao.loadBooks(connection,_collectionBook)
 dao.loadChapters(connection,_collectionChapter)
 dao.loadNoteTags(connection,_collectionTags)
 dao.loadNoteImages(connection,_collectionImages)
 val _result_1: MutableList<RelNoteWithBook> = mutableListOf<RelNoteWithBook>()
 while (_tmpStmt.step()) {
    val _item_1: RelNoteWithBook
      val _tmp_1: String = _tmpStmt.getText(_columnIndexOfBookUid)
      val _tmpId: String?
      if (_tmpStmt.isNull(_columnIndexOfChapterUid)) {
        _tmpId = null
      } else {
        _tmpId = _tmpStmt.getText(_columnIndexOfChapterUid)
      }
      val _tmpNote: String
      _tmpNote = _tmpStmt.getText(_columnIndexOfNote)
      val _tmpThought: String
      _tmpThought = _tmpStmt.getText(_columnIndexOfThought)
      val _tmpIsFavorite: Boolean
      val _tmp_2: Int
      _tmp_2 = _tmpStmt.getLong(_columnIndexOfIsFavorite).toInt()
      _tmpIsFavorite = _tmp_2 != 0
      val _tmpPage: Int
      _tmpPage = _tmpStmt.getLong(_columnIndexOfPage).toInt()
      val _tmpId_1: String
      _tmpId_1 = _tmpStmt.getText(_columnIndexOfId)
      val _tmpIsDeleted: Boolean
      val _tmp_3: Int
      // The query keeps only rows with isDeleted = 0, so this value is always false here.
      _tmp_3 = _tmpStmt.getLong(_columnIndexOfIsDeleted).toInt()
      _tmpIsDeleted = _tmp_3 != 0
      val _tmpCreateTime: Long
      _tmpCreateTime = _tmpStmt.getLong(_columnIndexOfCreateTime)
      val _tmpUpdateTime: Long
      _tmpUpdateTime = _tmpStmt.getLong(_columnIndexOfUpdateTime)
      val _tmpSyncTime: Long
      _tmpSyncTime = _tmpStmt.getLong(_columnIndexOfSyncTime)
      val _tmpNoteTable: NoteTable
      // The note id is passed fifth, ahead of page and isFavorite, unlike the column order used by
      // the insert adapter.
      _tmpNoteTable =
          NoteTable(_tmp_1,_tmpId,_tmpNote,_tmpThought,_tmpId_1,_tmpPage,_tmpIsFavorite,_tmpIsDeleted,_tmpCreateTime,_tmpUpdateTime,_tmpSyncTime)
      val _tmpBookTablesCollection: BookTable?
      val _tmpKey_4: String = _tmpStmt.getText(_columnIndexOfBookUid)
      _tmpBookTablesCollection = _collectionBook.get(_tmpKey_4)
      // A missing book makes error() throw IllegalStateException and fails the whole page. The
      // finally block still closes the statement.
      if (_tmpBookTablesCollection == null) {
        error("Relationship item 'book' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'book_uid' and entityColumn named 'id'.")
      }
      val _tmpChapterTableCollection: ChapterTable?
      val _tmpKey_5: String?
      if (_tmpStmt.isNull(_columnIndexOfChapterUid)) {
        _tmpKey_5 = null
      } else {
        _tmpKey_5 = _tmpStmt.getText(_columnIndexOfChapterUid)
      }
      // Unlike the book, a chapter may stay null, either because chapter_uid is null or because
      // the map holds no loaded value.
      if (_tmpKey_5 != null) {
        _tmpChapterTableCollection = _collectionChapter.get(_tmpKey_5)
      } else {
        _tmpChapterTableCollection = null
      }
      val _tmpTagsCollection: MutableList<BookTag>
      val _tmpKey_6: String
      _tmpKey_6 = _tmpStmt.getText(_columnIndexOfId)
      // getValue throws NoSuchElementException on a missing key. The first pass put every note id
      // from these same rows into the map.
      _tmpTagsCollection = _collectionTags.getValue(_tmpKey_6)
      val _tmpImagesCollection: MutableList<NoteImageTable>
      val _tmpKey_7: String
      _tmpKey_7 = _tmpStmt.getText(_columnIndexOfId)
      _tmpImagesCollection = _collectionImages.getValue(_tmpKey_7)
      _item_1 =
          RelNoteWithBook(_tmpNoteTable,_tmpBookTablesCollection,_tmpChapterTableCollection,_tmpTagsCollection,_tmpImagesCollection)
    _result_1.add(_item_1)
  }
  _result = _result_1
    } finally {
  _stmt.close()
}
_result
    }
    else -> {
        // Selection path of one paragraph, moved to the paragraph's top and added to the target path
        val targetPath = target as AndroidPath
        val info = p1 as g1.v_2
        val paragraph = info.a
        val localStart = info.d(start)
        val localEnd = info.d(end)
        val text = paragraph.e
        // The condition catches a negative start, a start past the end, or an end beyond the text.
        // For example, start 5 and end 3 on a 10-character text fails the start > end test.
        if (localStart < 0 || localStart > localEnd || localEnd > text.length) {
            l1.a_2.a("start($localStart) or end($localEnd) is out of range [0..${text.length}], or start > end!")
        }
        val path = Path()
        val layout = paragraph.d
        // getSelectionPath writes the region between the two local offsets into the new, empty
        // path.
        layout.f.getSelectionPath(localStart, localEnd, path)
        val topPadding = layout.h
        // The offset is skipped when it is zero or the path is empty, because there is nothing to
        // move.
        if (topPadding != 0 && !path.isEmpty) {
            path.offset(0f, topPadding.toFloat())
        }
        val paragraphPath = AndroidPath(path)
        paragraphPath.translate(Offset(0f, info.f))
        q1_2.b(targetPath, paragraphPath)
        Unit
    }
  }
}
