/*
 * Builds group rows and group-to-book link rows, and maps group rows back to domain objects. Every
 * row it creates gets a new IdGenerator id, isDeleted false, syncTime 0L, and createTime equal to
 * updateTime. GroupWithBooks.toInfo combines toGroup with the book mapper to give a group together
 * with its books.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.data.db.relation.GroupWithBooks
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable
import com.valdelor.book.pkg.domain.group.Group
import com.valdelor.book.pkg.domain.group.GroupInfo
import com.valdelor.book.pkg.helper.IdGenerator

/**
 * The receiver string is used as the group uid, so "g1".addBookToGroup("b1") links book b1 into
 * group g1 at position 0 under a new link id.
 */
fun String.addBookToGroup(bookUid: String): GroupBookTable {
    val now = TimeUtils.getNowMills()
    return GroupBookTable(
        groupUid = this,
        bookUid = bookUid,
        position = 0,
        id = IdGenerator.newId(),
        isDeleted = false,
        createTime = now,
        updateTime = now,
        syncTime = 0L
    )
}

/**
 * The row's isDeleted and syncTime are not read; the Group always comes back with false and 0L.
 */
fun GroupTable.toGroup() = Group(
    id = id,
    name = name,
    position = position,
    isDeleted = false,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = 0L
)

// Always creates a fresh id and timestamps for the new row
fun Group.toAdd(): GroupTable {
    val now = TimeUtils.getNowMills()
    return GroupTable(
        id = IdGenerator.newId(),
        name = name,
        position = position,
        isDeleted = false,
        createTime = now,
        updateTime = now,
        syncTime = 0L
    )
}

fun GroupWithBooks.toInfo() = GroupInfo(
    group = group.toGroup(),
    books = books.map { it.toDomain() }.toMutableList()
)

/**
 * Keeps the existing id and createTime. updateTime is set to now, and syncTime to 0.
 */
fun Group.toUpdate(): GroupTable {
    val now = TimeUtils.getNowMills()
    return GroupTable(
        id = id,
        name = name,
        position = position,
        isDeleted = false,
        createTime = createTime,
        updateTime = now,
        syncTime = 0L
    )
}

/**
 * Here the receiver string becomes the new group's name, and the caller chooses its position.
 */
fun String.toAddGroup(position: Int): GroupTable {
    val now = TimeUtils.getNowMills()
    return GroupTable(
        id = IdGenerator.newId(),
        name = this,
        position = position,
        isDeleted = false,
        createTime = now,
        updateTime = now,
        syncTime = 0L
    )
}
