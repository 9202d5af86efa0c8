/*
 * Wraps two Koin-injected DAOs behind suspend functions: tag rows go through TagDao2, and note,
 * book and list tag-link rows go through NoteTagDao. Each call is a single delegation wrapped in
 * runSuspend. The class keeps no state of its own beyond the two lazily injected DAOs. Those DAOs
 * are looked up from the Koin instance that getKoinInstance returns, so that instance must be
 * ready before any method here first runs.
 */
package com.valdelor.panda.shared.domain.tag

import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.data.db.dao.TagDao2
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import coroutine.runSuspend
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.AppUtilsKt

class TagUseCase : KoinComponent {
    /**
     * Resolved on first access through the getKoin override below, not when the class is
     * constructed.
     */
    private val tagDao: TagDao2 by inject()

    private val tagRelDao: NoteTagDao by inject()

    /**
     * 编辑标签
     */
    suspend fun editTag(tag: Tag) = runSuspend { tagDao.editTag(tag) }

    /**
     * 新增标签
     */
    suspend fun addTag(name: String, type: TagType, sortOrder: Int) = runSuspend { tagDao.addTag(name, type, sortOrder) }

    /**
     * 根据标签类型获取标签数据
     */
    suspend fun getTagsByType(type: TagType) = runSuspend { tagDao.getTagsByType(type.name) }

    /**
     * 根据标签 id获取标签数据
     */
    suspend fun getTagsByIds(ids: List<String>) = runSuspend { tagDao.getTagsByIds(ids) }

    suspend fun deleteTag(tag: Tag) = runSuspend { tagDao.deleteTag(tag) }

    /**
     * 断开书籍与其他标签
     */
    suspend fun disconnectBookAndTag(bookId: String, type: String) = runSuspend { tagRelDao.disconnectNoteAndTag(bookId, type) }

    /**
     * Reads book tags through the relation DAO rather than the tag DAO.
     */
    suspend fun getTagsByBookId(bookId: String) = runSuspend { tagRelDao.getTagsByBookId(bookId) }

    /**
     * 更新其他数据标签
     */
    suspend fun updateTags(list: ArrayList<NoteTagRel>) = runSuspend { tagRelDao.insertAll(list) }


    /**
     * Both time-range queries pass startTime and endTime to the DAO unchanged, so whether the
     * bounds are inclusive is decided there.
     */
    suspend fun getAllNoteTagRelsByTimeRange(
        startTime: Long,
        endTime: Long
    ) = runSuspend { tagRelDao.getAllNoteTagRelsByTimeRange(startTime, endTime) }

    /**
     * 获取某个时间范围内的记录信息
     */
    suspend fun getAllBookTagRelsByTimeRange(
        startTime: Long,
        endTime: Long
    ) = runSuspend { tagRelDao.getAllBookTagRelsByTimeRange(startTime, endTime) }


    /**
     * 获取所有关联信息记录
     */
    suspend fun getAllNoteTagRel() = runSuspend { tagRelDao.getAllNoteTagRel() }

    /**
     * 获取所有关联书籍信息记录
     */
    suspend fun getAllBookTagRels() = runSuspend { tagRelDao.getAllBookTagRels() }

    /**
     * 获取所有待办关联信息记录
     */
    suspend fun getAllListTagRels() = runSuspend { tagRelDao.getAllListTagRels() }

    /**
     * 添加书籍关联标签
     */
    suspend fun insertAllBookRelTag(list: ArrayList<BookTagRel>) = runSuspend { tagRelDao.insertAllBookTag(list) }

    /**
     * Overriding getKoin makes every inject call in this class resolve from this instance instead
     * of the default global context.
     */
    override fun getKoin(): Koin = AppUtilsKt.getKoinInstance()
}
