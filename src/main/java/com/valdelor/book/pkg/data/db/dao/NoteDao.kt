/*
 * Reads and writes note rows and their note_tag links. Most reads drop soft-deleted notes and list
 * the newest createTime first. The RelNoteWithBook variants run the same selections and map each
 * row into that type, so getNotesByBook and getNotesByBookId differ only in result type and
 * suspension. Deletion sets isDeleted and refreshes updateTime instead of removing rows.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valdelor.book.pkg.data.db.relation.RelNoteWithBook
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.helper.TimeHelper

@Dao
interface NoteDao {

    /**
     * There is no isDeleted filter, so a soft-deleted note is still found; the result is null when
     * the id is absent.
     */
    @Transaction
    @Query("select * from note where id = :id")
    fun getNoteById(id: String): NoteTable?

    @Transaction
    @Query("select * from note where id = :id")
    fun getNoteWithBook(id: String): RelNoteWithBook?

    @Transaction
    @Query("select * from note WHERE isDeleted = 0 order by createTime DESC")
    fun getAllNoteTable(): List<NoteTable>

    @Transaction
    @Query("select * from note WHERE isDeleted = 0 order by createTime DESC")
    fun getAllNoteWithBook(): List<RelNoteWithBook>

    @Transaction
    @Query("select * from note where book_uid in (:bookIds) and isDeleted = 0 order by createTime DESC")
    suspend fun getNotesByBook(bookIds: List<String>): List<NoteTable>

    /**
     * Both bounds are inclusive: with 1000 and 2000, notes created at exactly 1000 or 2000 are
     * included.
     */
    @Transaction
    @Query("select * from note where createTime >= :startTime and createTime <= :endTime and isDeleted = 0 order by createTime DESC")
    fun getNotesByTimeRange(startTime: Long, endTime: Long): List<NoteTable>

    /**
     * This is null when no live note exists; otherwise it is the earliest createTime.
     */
    @Query("select min(createTime) from note where isDeleted = 0")
    fun getMinYear(): Long?

    @Transaction
    @Query("select * from note where (note like '%' || :keyword || '%' or thought like '%' || :keyword || '%') and isDeleted = 0 order by createTime DESC")
    suspend fun searchNote(keyword: String): List<RelNoteWithBook>

    /**
     * A note matches if any listed tag links to it; the IN subquery returns each note once even
     * when several tags match.
     */
    @Transaction
    @Query("select * from note where id in (select note_id from note_tag where tag_id IN (:tagIds)) and isDeleted = 0 order by createTime DESC")
    fun getNotesByTagId(tagIds: List<String>): List<RelNoteWithBook>

    /**
     * This picks one live note through SQLite random() and returns null when there is none.
     */
    @Transaction
    @Query("select * from note where isDeleted = 0 order by random() limit 1")
    fun getRandomNoteWithBook(): RelNoteWithBook?

    @Transaction
    @Query("select * from note WHERE isDeleted = 0 AND isFavorite = 1 order by createTime DESC")
    fun getCollectedNoteWithBook(): List<RelNoteWithBook>

    @Transaction
    @Query("select count(*) from note where isDeleted = 0 and isFavorite = 1")
    fun getCollectedNoteCount(): Int

    /**
     * Soft-deleted notes are included.
     */
    @Transaction
    @Query("select id from note")
    fun getAllNoteIds(): List<String>

    @Transaction
    @Query("select * from note where book_uid IN (:bookIds) and isDeleted = 0 order by createTime DESC")
    fun getNotesByBookId(bookIds: List<String>): List<RelNoteWithBook>

    /**
     * REPLACE swaps out any note with the same id, and the batch runs in one transaction.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notes: List<NoteTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: NoteTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(note: NoteTable)

    @Transaction
    @Query("UPDATE note SET isDeleted = 1, updateTime = :now WHERE id IN (:noteIds)")
    fun markNotesDeleted(noteIds: List<String>, now: Long = TimeHelper.currentTime())

    /**
     * Room stores the Boolean as 1 or 0, which getCollectedNoteWithBook and getCollectedNoteCount
     * compare against 1.
     */
    @Transaction
    @Query("UPDATE note SET isFavorite = :isFavorite, updateTime = :now WHERE id IN (:noteIds)")
    fun markNotesFavorite(noteIds: List<String>, isFavorite: Boolean, now: Long = TimeHelper.currentTime())

    /**
     * Moves notes to another book and clears chapter_uid, since a chapter row belongs to one book
     * through its book_uid.
     */
    @Transaction
    @Query("UPDATE note SET book_uid = :book, updateTime = :now, chapter_uid = null WHERE id IN (:ids)")
    fun transNotes(ids: List<String>, book:String, now: Long = TimeHelper.currentTime())

    @Transaction
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE note_id IN (:noteIds)")
    fun markNoteTagDeleted(noteIds: List<String>, now: Long = TimeHelper.currentTime())
}
