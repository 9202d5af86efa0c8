/*
 * Maps reading-book rows to and from their domain model field by field; on write, a null isDeleted
 * is stored as true.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.domain.book.ReadingBook

fun ReadingBookTable.toDomain() = ReadingBook(position, id, isDeleted, createTime, updateTime, syncTime)

fun ReadingBook.toTable() = ReadingBookTable(position, id, isDeleted!=false, createTime, updateTime, syncTime)
