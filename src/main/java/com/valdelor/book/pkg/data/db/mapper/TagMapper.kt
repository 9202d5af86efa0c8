/*
 * Converts tag rows and tag joins to domain models and writes tags back as rows, storing TagType
 * by its ordinal.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.relation.RelTagWithBookCount
import com.valdelor.book.pkg.data.db.relation.RelTagWithBooks
import com.valdelor.book.pkg.data.db.relation.RelTagWithNoteCount
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagWithBook
import com.valdelor.book.pkg.domain.tag.TagWithBookCount
import com.valdelor.book.pkg.domain.tag.TagWithNoteCount
import com.valdelor.book.pkg.helper.TimeHelper

//region 普通标签转换
/** 普通标签的数据库元素转变为模型类 */
fun TagTable.toDomain() = Tag(id, name, TagType.values()[tagType], position, remark, isDeleted, syncTime, createTime, updateTime)

fun RelTagWithNoteCount.toDomain() = TagWithNoteCount(tagId, tagName, noteCount)

fun RelTagWithBookCount.toDomain() = TagWithBookCount(this.tagId, tagName, bookCount)

/**
 * Drops joined books flagged as deleted before mapping, so a tag whose books are all deleted
 * yields an empty mutable list.
 */
fun RelTagWithBooks.toDomain() =
    TagWithBook(tag = tag.toDomain(), books = books.filter { !it.isDeleted }.map { it.toDomain() }.toMutableList())

fun Tag.toDeleteTag(): TagTable = TagTable(name, tagType.ordinal, position, remark, id, true, syncTime, createTime, TimeHelper.clock.now())

/**
 * newUpdaterTime = false keeps the existing updateTime; a null isDeleted is stored as true.
 */
fun Tag.toUpdateTag(newUpdaterTime: Boolean = true): TagTable =
    TagTable(name, tagType.ordinal, position, remark, id, isDeleted!=false, syncTime, createTime, if (newUpdaterTime) TimeHelper.clock.now() else updateTime)
//endregion
