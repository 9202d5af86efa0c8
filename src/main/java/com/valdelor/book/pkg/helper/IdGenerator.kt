package com.valdelor.book.pkg.helper

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.IdUtils

/**
 * ID 生成工具
 *
 * Ids of imported data carry the source's keyword and the source's own id, so importing the same
 * book, chapter or note again gives the same id; ids of data made in the app are random.
 */
object IdGenerator {

    /**
     * 随机ID; the callers name it generate, generateId, newId and nextId.
     */
    fun generate(): String = IdUtils.randomId()

    fun generateId(): String = generate()

    fun newId(): String = generate()

    fun nextId(): String = generate()

    /**
     * 书籍ID: the source's book id with the source prefix, e.g. "wechat_123".
     */
    fun bookId(id: String, source: BookSource): String = IdUtils.withSourcePrefix(id, source)

    fun generate(id: String, source: BookSource): String = bookId(id, source)

    fun generateId(id: String, source: BookSource): String = bookId(id, source)

    fun generateBookId(id: String, source: BookSource): String = bookId(id, source)

    /**
     * 章节ID: the prefixed book id followed by the chapter's own id.
     */
    fun chapterId(id: String, bookId: String, source: BookSource): String =
        IdUtils.chapterIdWithSource(id, bookId, source)

    fun generateChapterId(id: String, bookId: String, source: BookSource): String =
        chapterId(id, bookId, source)

    /**
     * ID of a note, review or chapter that belongs to a book: the prefixed book id followed by
     * the item's own id.
     */
    fun generate(id: String, bookId: String, source: BookSource): String =
        IdUtils.chapterIdWithBook(id, bookId, source)

    fun generateId(id: String, bookId: String, source: BookSource): String = generate(id, bookId, source)

    fun noteId(id: String, bookId: String, source: BookSource): String = generate(id, bookId, source)

    /**
     * 标签ID: from the tag's type and name alone, so the same tag added twice keeps one row.
     */
    fun generateTagId(name: String, type: TagType): String = "tag_${type.ordinal}_$name"

    /**
     * 阅读状态ID: one status of a book at one moment.
     */
    fun readStatusId(timestamp: Long, statusOption: Long, bookId: String): String =
        "${bookId}_${statusOption}_$timestamp"

    /**
     * 阅读记录ID: one day's reading of a book, from the day and the time read.
     */
    fun readRecordId(readDate: Long, readTime: Long, bookId: String): String =
        "${bookId}_${readDate}_$readTime"
}
