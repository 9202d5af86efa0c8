/*
 * Runs TagRelDao calls for book-list relation rows on Dispatchers.IO and converts between table
 * rows and BookListRel via the mapper functions. Deletion passes the current time from TimeHelper
 * to the DAO mark methods instead of removing rows.
 */
package com.valdelor.book.pkg.domain.list

import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toUpdate
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//对于list表 只会修改和创建不会删除数据表的数据
// 即数据表中存在的数据不会被删除
class BookListUseCase @Inject constructor(
    private val mDao: TagRelDao
) {
    /**
     * Covers every row of the tag, where the two-argument overload below narrows the mark to one
     * tag and book pair.
     */
    suspend fun markBookListDeleted(tagId:String) = withContext(Dispatchers.IO){
        val now = TimeHelper.now()
        mDao.markBookListDeletedByTagId(tagId,now)
    }
    suspend fun markBookListDeleted(tagId:String,bookId:String) = withContext(Dispatchers.IO){
        val now = TimeHelper.now()
        mDao.markBookListDeletedByTagAndBook(tagId,bookId,now)
    }
    suspend fun addRels(data: List<BookListTable>) = withContext(Dispatchers.IO){
        mDao.insertBookList(data)
    }
    public suspend fun getBookListRelsByTagId(tagId:String): List<BookListRel> = withContext(Dispatchers.IO){
        mDao.getAllBookListRelsByTagId(tagId).map { it.toDomain() }
    }
    public suspend fun updateBookListRel(rel: BookListRel) = withContext(Dispatchers.IO){
        // Wraps the single relation in a one-element list to reuse the batch DAO update, using
        // toUpdate's default argument.
        mDao.updateBookListRel(listOf(rel.toUpdate()))
    }
    public suspend fun updateRels(rels:List<BookListRel>) = withContext(Dispatchers.IO){
        // Passes false to toUpdate explicitly, unlike the single-relation update above.
        val list = rels.map { it.toUpdate(false) }
        mDao.updateBookListRel(list)
    }
}
