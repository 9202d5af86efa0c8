/*
 * Room access to tags and their book links: reads skip rows flagged isDeleted and sort by
 * position, and unlinking a tag only flags its book_tag row.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import entity.TagEntity

/**
 * Tags of the tag table (tagType is the TagType ordinal), in their position order.
 */
@Dao
interface TagDao2 {

    @Query("SELECT * FROM tag WHERE tagType = :type AND isDeleted = 0 ORDER BY position ASC")
    suspend fun queryTagsByOrdinal(type: Int): List<TagEntity>

    /**
     * Sorted by the link's position in book_tag, not the tag's own; both the tag and the link must
     * be unflagged.
     */
    @Query("SELECT tag.* FROM tag INNER JOIN book_tag ON book_tag.tag_id = tag.id WHERE tag.tagType = :type AND book_tag.book_id = :bookId AND tag.isDeleted = 0 AND book_tag.isDeleted = 0 ORDER BY book_tag.position ASC")
    suspend fun queryTagsByType(type: Int, bookId: String): List<TagEntity>

    @Query("SELECT * FROM tag WHERE id IN (:tagIds) AND isDeleted = 0 ORDER BY position ASC")
    suspend fun queryTagsByIds(tagIds: List<String>): List<TagEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<TagEntity>)

    /**
     * Where insertTags replaces whole rows, this updates existing rows in place.
     */
    @Upsert
    suspend fun upsertTags(tags: List<TagEntity>)

    /**
     * Returns how many links were flagged, or 0 when none matched.
     */
    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :updateTime WHERE book_id = :bookId AND tag_id = :tagId")
    suspend fun deleteBookTag(bookId: String, tagId: String, updateTime: Long): Int
}
