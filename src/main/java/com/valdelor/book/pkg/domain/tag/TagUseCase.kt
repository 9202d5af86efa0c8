/*
 * Wraps the tag and tag-relation DAOs in suspend calls that run on the IO dispatcher. Inputs are
 * turned into table rows on the way in, and rows are mapped back to domain types on the way out.
 * Tag writes go through TagDao.insertAll or updateAll, and relation writes go through TagRelDao.
 * Nothing here deletes rows: deleteTag writes through updateAll, and disconnectBookAndTag flags
 * the link as deleted. getTagsByBookId is the only streaming read, and it re-emits a success
 * result each time the DAO flow emits.
 */
package com.valdelor.book.pkg.domain.tag

import com.valdelor.book.pkg.base.Resource
import com.valdelor.book.pkg.core.extension.useCaseFlow
import com.valdelor.book.pkg.data.db.dao.TagDao
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toDeleteTag
import com.valdelor.book.pkg.data.db.mapper.toUpdateTag
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.book.pkg.domain.rel.NoteTagRel
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.Tag

class TagUseCase @Inject constructor(
    private val mTagDao: TagDao,
    private val mTagRelDao: TagRelDao,
) {
    suspend fun addTag(
        name: String, type: TagType, position: Int
    ): Tag = withContext(Dispatchers.IO) {
        // One timestamp is reused so createTime and updateTime of a new tag are identical.
        val now = TimeHelper.now()
        // The id comes from IdGenerator using name and type, and the type is stored by its
        // ordinal.
        val table = TagTable(
            name = name,
            tagType = type.ordinal,
            position = position,
            remark = "",
            id = IdGenerator.generateTagId(name, type),
            isDeleted = false,
            syncTime = 0,
            createTime = now,
            updateTime = now
        )
        mTagDao.insertAll(listOf(table))
        // The result is mapped from the row built in memory, not read back after the insert.
        table.toDomain()
    }

    suspend fun deleteTag(tag: Tag): Tag = withContext(Dispatchers.IO) {
        // The deleted form is written with updateAll, so the row stays in the table, and the
        // caller gets that updated row mapped back.
        val deleteTag = tag.toDeleteTag()
        mTagDao.updateAll(listOf(deleteTag))
        deleteTag.toDomain()
    }

    suspend fun insertAllBookRelTag(
        data: List<BookTagTable>
    ): Unit = withContext(Dispatchers.IO) {
        mTagRelDao.insertBookTags(data)
    }

    suspend fun insertAllNoteRelTag(
        data: List<NoteTagTable>
    ): Unit = withContext(Dispatchers.IO) {
        mTagRelDao.insertNoteTags(data)
    }

    suspend fun updateTags(
        tags: List<Tag>
    ): Unit = withContext(Dispatchers.IO) {
        // Passes false to toUpdateTag, whereas editTag relies on its default argument. An empty
        // list leads to an update of no rows.
        mTagDao.updateAll(tags.map { it.toUpdateTag(false) })
    }

    suspend fun disconnectBookAndTag(
        bookId: String,
        tagId: String,
    ): Int = withContext(Dispatchers.IO) {
        // The Int from the DAO is returned unchanged, and the delete time is taken at call time.
        mTagDao.markBookTagDeleted(
            isDeleted = true,
            bookId = bookId,
            tagId = tagId,
            deleteDatetime = TimeHelper.now()
        )
    }

    suspend fun editTag(tag: Tag) = withContext(Dispatchers.IO) {
        val editTag = tag.toUpdateTag()
        mTagDao.updateAll(listOf(editTag))
        editTag.toDomain()
    }

    suspend fun getAllNoteTagRelsByTimeRange(
        startTime: Long,
        endTime: Long
    ): List<NoteTagRel> = withContext(Dispatchers.IO) {
        // Both bounds are passed straight to the DAO, which decides whether they are inclusive.
        mTagRelDao.getAllNoteTagRelsByTimeRange(
            startTime, endTime
        ).map { it.toDomain() }
    }

    suspend fun getAllBookTagRelsByTimeRange(
        startTime: Long,
        endTime: Long
    ): List<BookTagRel> = withContext(Dispatchers.IO) {
        mTagRelDao.getAllBookTagRelsByTimeRange(
            startTime, endTime
        ).map { it.toDomain() }
    }

    suspend fun getAllNoteTagRel(): List<NoteTagRel> = withContext(Dispatchers.IO) {
        mTagRelDao.getAllNoteTagRels().map { it.toDomain() }
    }

    suspend fun getAllBookTagRels(): List<BookTagRel> = withContext(Dispatchers.IO) {
        mTagRelDao.getAllBookTagRels().map { it.toDomain() }
    }

    suspend fun getAllListTagRels(): List<BookListRel> = withContext(Dispatchers.IO) {
        mTagRelDao.getAllBookListRels().map { it.toDomain() }
    }

    suspend fun getTagsByIds(
        tagIds: List<String>
    ): List<Tag> = withContext(Dispatchers.IO) {
        mTagDao.getTagsByIds(tagIds).map { it.toDomain() }
    }

    suspend fun getTagsByType(
        type: TagType
    ): List<Tag> = withContext(Dispatchers.IO) {
        // Matches on the ordinal, as addTag stores it, so reordering TagType entries changes which
        // stored tags match.
        mTagDao.getTagsByType(type.ordinal).map { it.toDomain() }
    }

    fun getTagsByBookId(bookId: String): Flow<Resource<List<Tag>>> = channelFlow {
        // collectLatest cancels an unfinished send when a newer list arrives. Only Success is
        // emitted here, before useCaseFlow is applied.
        mTagDao.getTagsWithBookId(bookId).collectLatest { tags ->
            send(
                Resource.Success(
                    tags.map {
                        it.toDomain()
                    }
                )
            )
        }
    }.useCaseFlow()
}
