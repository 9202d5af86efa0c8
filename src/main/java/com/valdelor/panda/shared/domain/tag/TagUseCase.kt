/*
 * Wraps two DAOs behind suspend functions that run each query on Dispatchers.IO and turn database
 * entities into domain Tag and relation models through the mapper extension functions. Tag rows
 * are created, edited, soft-deleted and batch-updated through the tag DAO, while note, book and
 * list relation reads and book-tag inserts go through the relation DAO. The single-tag writes
 * return a model built from the entity just written rather than re-reading the row. No state is
 * kept beyond the two DAOs, so the calls need no particular order.
 */
package com.valdelor.panda.shared.domain.tag

import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.data.db.dao.TagDao2
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import entity.BookTag
import entity.TagEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toBookListRel
import mapper.toBookTagRel
import mapper.toNoteTagRel
import mapper.toTag
import mapper.toTagEntity

class TagUseCase(
    private val tagDao: TagDao2,
    private val tagRelDao: NoteTagDao,
) {

    suspend fun getTagsByType(type: TagType): List<Tag> {
        return withContext(Dispatchers.IO) {
            // The type is passed as its enum ordinal, so reordering TagType entries would change
            // which stored rows match.
            tagDao.queryTagsByOrdinal(type.ordinal).map { it.toTag() }
        }
    }

    suspend fun getTagsByBookId(bookId: String): List<Tag> {
        return withContext(Dispatchers.IO) {
            // Book tags are found by combining the BOOK ordinal with the book id.
            tagDao.queryTagsByType(TagType.BOOK.ordinal, bookId).map { it.toTag() }
        }
    }

    suspend fun getTagsByIds(tagIds: List<String>): List<Tag> {
        return withContext(Dispatchers.IO) {
            tagDao.queryTagsByIds(tagIds).map { it.toTag() }
        }
    }

    suspend fun addTag(name: String, type: TagType, position: Int, ): Tag {
        return withContext(Dispatchers.IO) {
            val now = TimeUtils.currentTimeMillis()
            // A new tag starts with equal create and update times taken from one clock read, an
            // empty remark and a syncTime of 0.
            TagEntity(
                name = name,
                tagType = type.ordinal,
                position = position,
                remark = "",
                id = IdUtils.genNextId(name, type),
                isDeleted = false,
                syncTime = 0L,
                createTime = now,
                updateTime = now,
            ).also {
                tagDao.insertTags(listOf(it))
            }.toTag()
        }
    }

    suspend fun editTag(tag: Tag): Tag {
        return withContext(Dispatchers.IO) {
            // The entity is built with toTagEntity(true), while updateTags passes false, so the
            // two update paths may produce different entities from the same Tag.
            tag.toTagEntity(true).also { tagDao.upsertTags(listOf(it)) }.toTag()
        }
    }

    // Soft delete: the row is kept, flagged as deleted and its update time refreshed.
    suspend fun deleteTag(tag: Tag): Tag {
        return withContext(Dispatchers.IO) {
            // The entity is built field by field, so createTime and syncTime carry over unchanged
            // from the given tag.
            TagEntity(
                id = tag.id,
                position = tag.position,
                tagType = tag.tagType.ordinal,
                isDeleted = true,
                createTime = tag.createTime,
                name = tag.name,
                updateTime = TimeUtils.currentTimeMillis(),
                remark = tag.remark,
                syncTime = tag.syncTime,
            ).also {
                tagDao.upsertTags(listOf(it))
            }.toTag()
        }
    }

    suspend fun getAllNoteTagRel(): List<NoteTagRel> {
        return withContext(Dispatchers.IO) {
            tagRelDao.getAllNoteTags().map { it.toNoteTagRel() }
        }
    }

    suspend fun getAllNoteTagRelsByTimeRange(startTime: Long, endTime: Long): List<NoteTagRel> {
        return withContext(Dispatchers.IO) {
            // Both bounds go straight to the DAO, which decides whether the range ends are
            // inclusive.
            tagRelDao.getNoteTagsByTimeRange(startTime, endTime).map { it.toNoteTagRel() }
        }
    }

    suspend fun getAllBookTagRels(): List<BookTagRel> {
        return withContext(Dispatchers.IO) {
            tagRelDao.getAllBookTags().map { it.toBookTagRel() }
        }
    }

    suspend fun getAllBookTagRelsByTimeRange(startTime: Long, endTime: Long): List<BookTagRel> {
        return withContext(Dispatchers.IO) {
            tagRelDao.getBookTagsByTimeRange(startTime, endTime).map { it.toBookTagRel() }
        }
    }

    suspend fun getAllListTagRels(): List<BookListRel> {
        return withContext(Dispatchers.IO) {
            tagRelDao.getAllListTags().map { it.toBookListRel() }
        }
    }

    suspend fun insertAllBookRelTag(data: List<BookTag>){
        withContext(Dispatchers.IO) {
            // BookTag entities are inserted as given, with no mapping step.
            tagRelDao.insertBookTags(data)
        }
    }

    suspend fun disconnectBookAndTag(bookId: String, tagId: String) =
        withContext(Dispatchers.IO) {
            // The unlink goes through the tag DAO, not the relation DAO, stamped with the current
            // time, and the function returns whatever deleteBookTag returns.
            tagDao.deleteBookTag(
                bookId,
                tagId,
                TimeUtils.currentTimeMillis(),
            )
        }

    suspend fun updateTags(tags: List<Tag>) {
        withContext(Dispatchers.IO) {
            // The whole list is upserted in one DAO call, so an empty list still makes the call.
            tagDao.upsertTags(tags.map { it.toTagEntity(false) })
        }
    }
}
