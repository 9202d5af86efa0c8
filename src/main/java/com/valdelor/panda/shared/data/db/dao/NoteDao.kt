/*
 * Most reads return only live notes (isDeleted = 0); getAllNoteIds, getNoteById and
 * getNoteWithBook also return flagged ones. The RelNoteWithBook queries run under @Transaction, so
 * Room reads a note and its related rows in one transaction. Soft deleting a note leaves its tag
 * links alone: softDeleteNotesByIds and softDeleteNoteTagsByNoteIds are separate calls that take
 * the same ids and time. Every UPDATE stamps the updateTime the caller passes.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import app.data.table.NoteTable
import app.reading.RelNoteWithBook

/**
 * Notes of the note table, alone or with their book, chapter, tags and images. Deleting only
 * flags the rows, so the removal still reaches sync.
 */
@Dao
interface NoteDao {

    /**
     * Returns the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: NoteTable): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotes(notes: List<NoteTable>)

    /**
     * Inserts the note, or updates the stored row when its key already exists, rather than
     * deleting and re-inserting it as REPLACE does.
     */
    @Upsert
    suspend fun updateNote(note: NoteTable): Long

    /**
     * Handles conflicts the same way as insertNotes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceAll(notes: List<NoteTable>)

    /**
     * Writes the whole row, the isDeleted flag included.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun markChapterDeleted(note: NoteTable)

    @Query("SELECT id FROM note")
    suspend fun getAllNoteIds(): List<String>

    @Query("SELECT * FROM note WHERE id = :id")
    suspend fun getNoteById(id: String): NoteTable?

    @Query("SELECT * FROM note WHERE book_uid IN (:bookIds) AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun findNotesByBookId(bookIds: List<String>): List<NoteTable>

    /**
     * BETWEEN includes both ends, so a note created exactly at endTime is returned.
     */
    @Query("SELECT * FROM note WHERE isDeleted = 0 AND createTime BETWEEN :startTime AND :endTime ORDER BY createTime DESC")
    suspend fun getNoteByTimeRange(startTime: Long, endTime: Long): List<NoteTable>

    @Query("SELECT COUNT(*) FROM note WHERE isFavorite = 1 AND isDeleted = 0")
    suspend fun collectedNoteCount(): Int

    @Transaction
    @Query("SELECT * FROM note WHERE isFavorite = 1 AND isDeleted = 0 ORDER BY updateTime DESC")
    suspend fun collectedNotes(): List<RelNoteWithBook>

    /**
     * Returns one page of live notes, newest first. For example, limit 20 with offset 40 gives the
     * 41st to 60th notes.
     */
    @Transaction
    @Query("SELECT * FROM note WHERE isDeleted = 0 ORDER BY createTime DESC LIMIT :limit OFFSET :offset")
    suspend fun getAllNoteWithBook(limit: Int, offset: Int): List<RelNoteWithBook>

    @Transaction
    @Query("SELECT * FROM note WHERE isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getRelNotes(): List<RelNoteWithBook>

    @Transaction
    @Query("SELECT * FROM note WHERE id = :id")
    suspend fun getNoteWithBook(id: String): RelNoteWithBook?

    @Transaction
    @Query("SELECT * FROM note WHERE book_uid IN (:bookIds) AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getNotesByBooks(bookIds: List<String>): List<RelNoteWithBook>

    @Transaction
    @Query("SELECT * FROM note WHERE id IN (:ids) AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getNotesByIds(ids: List<String>): List<RelNoteWithBook>

    /**
     * GROUP BY note.id returns a note once even when it carries several of the tags; a flagged
     * link or a flagged note leaves it out.
     */
    @Transaction
    @Query("SELECT note.* FROM note INNER JOIN note_tag ON note_tag.note_id = note.id WHERE note_tag.tag_id IN (:tagIds) AND note_tag.isDeleted = 0 AND note.isDeleted = 0 GROUP BY note.id ORDER BY note.createTime DESC")
    suspend fun getNotesByTagUids(tagIds: List<String>): List<RelNoteWithBook>

    /**
     * Matches the keyword as a substring of note or of thought; a % or _ inside the keyword acts
     * as a LIKE wildcard.
     */
    @Transaction
    @Query("SELECT * FROM note WHERE isDeleted = 0 AND (note LIKE '%' || :keyword || '%' OR thought LIKE '%' || :keyword || '%') ORDER BY createTime DESC")
    suspend fun searchNotes(keyword: String): List<RelNoteWithBook>

    @Query("UPDATE note SET isDeleted = 1, updateTime = :updateTime WHERE id IN (:ids)")
    suspend fun softDeleteNotesByIds(ids: List<String>, updateTime: Long)

    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :updateTime WHERE note_id IN (:noteIds)")
    suspend fun softDeleteNoteTagsByNoteIds(noteIds: List<String>, updateTime: Long)

    @Query("UPDATE note SET isFavorite = :value, updateTime = :updateTime WHERE id IN (:ids)")
    suspend fun markNotesFavorite(ids: List<String>, value: Boolean, updateTime: Long)

    /**
     * The parameters run updateTime, then chapterUid, then id; named arguments keep a caller from
     * mixing them up.
     */
    @Query("UPDATE note SET chapter_uid = :chapterUid, updateTime = :updateTime WHERE id = :id")
    suspend fun setChapterUid(updateTime: Long, chapterUid: String, id: String)

    /**
     * Moves the notes to bookId and clears chapter_uid, since chapters belong to a book through
     * book_uid.
     */
    @Query("UPDATE note SET book_uid = :bookId, chapter_uid = NULL, updateTime = :updateTime WHERE id IN (:ids)")
    suspend fun transNotes(ids: List<String>, bookId: String, updateTime: Long)
}
