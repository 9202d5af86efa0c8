/*
 * Exposes book-to-collection relation operations as suspend functions, each running one NoteTagDao
 * call through withIoContext. Results and inputs are converted between BookListRel and DAO row
 * types by mapper extensions. The DAO is resolved from Koin once, on first use, and shared by
 * every call.
 */
package com.valdelor.panda.shared.domain.list

import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.helper.TimeUtils
import entity.BookList
import org.koin.core.component.KoinComponent
import mapper.toBookListRel
import mapper.toBookListSnapshot
import concurrent.withIoContext

/** 收藏夹关系业务，维护收藏夹与书的关联。 */
class BookListUseCase : KoinComponent {
    /**
     * Synchronized lazy, so concurrent first calls resolve the DAO from Koin only once.
     */
    private val daoLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<NoteTagDao>()
    }

    private fun getDao(): NoteTagDao = daoLazy

    /** 关联书与收藏夹 */
    suspend fun addRels(data: ArrayList<BookList>) = withIoContext {
        getDao().addRels(data)
    }

    /** 按收藏夹 id 查询关联的书 */
    suspend fun getBookListRelsByTagId(tagId: String): List<BookListRel> = withIoContext {
        getDao().getNotesRelByTagId(tagId).map { it.toBookListRel() }
    }

    /** 按标签 id 标记关联删除 */
    suspend fun markBookListDeleted(tagId: String) = withIoContext {
        // The timestamp is read once per call and passed with the tag id to the DAO.
        val now = TimeUtils.currentTimeMillis()
        getDao().markNoteListDeleted(tagId, now)
    }

    /** 删除书与收藏夹的关联 */
    suspend fun removeBooksFromBookList(bookIds: List<String>, tagId: String) = withIoContext {
        getDao().removeNotesFromList(bookIds, tagId)
    }

    /** 更新单条书与收藏夹的关联 */
    suspend fun updateBookListRel(rel: BookListRel) = withIoContext {
        // The single update passes true to toBookListSnapshot while updateRels passes false, so a
        // one-item batch is not equivalent to this call.
        getDao().updateRels(listOf(rel.toBookListSnapshot(true)))
    }

    /** 批量更新书与收藏夹关联 */
    suspend fun updateRels(rels: ArrayList<BookListRel>) = withIoContext {
        getDao().updateRels(rels.map { it.toBookListSnapshot(false) })
    }
}
