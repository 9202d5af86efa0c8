package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable

/**
 * 分组和其内部的书籍的关联关系
 */
data class GroupWithBooks(
    @Embedded val group: GroupTable,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = GroupBookTable::class,
            parentColumn = "group_uid",
            entityColumn = "book_uid"
        )
    )
    val books: List<BookTable>
)
