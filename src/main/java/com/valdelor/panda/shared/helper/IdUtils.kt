package com.valdelor.panda.shared.helper

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.tag.TagType
import java.util.UUID

/**
 * 书籍和章节ID生成工具类
 */
object IdUtils {
    /**
     * 确保书籍ID有正确的源前缀
     */
    fun withSourcePrefix(id: String, source: BookSource): String {
        // The check is a startsWith on the keyword followed by the underscore.
        return if (!id.startsWith("${source.keyword}_")) {
            "${source.keyword}_$id"
        } else {
            id
        }
    }

    /**
     * Example: keyword "abc", bookId "42", id "7" gives "abc_42_7".
     */
    fun chapterIdWithBook(id: String, bookId: String, source: BookSource): String {
        return if (bookId.startsWith("${source.keyword}_")) {
            "${bookId}_$id"
        } else {
            "${withSourcePrefix(bookId, source)}_$id"
        }
    }

    fun chapterIdWithSource(id: String, bookId: String, source: BookSource): String {
        val formattedBookId = withSourcePrefix(bookId, source)

        // Idempotent: ids already carrying the prefixed book id are returned unchanged.
        return if (id.startsWith(formattedBookId)) {
            id
        } else {
            "${formattedBookId}_$id"
        }
    }

    fun randomId(): String {
        // Yields 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * A new tag id: 32 hex characters drawn from the tag's type and name and the current time,
     * so two tags added with the same name still get different ids.
     */
    fun genNextId(name: String, type: TagType): String {
        val seed = "${type.name}_${name}_${System.nanoTime()}_${randomId()}"
        return UUID.nameUUIDFromBytes(seed.toByteArray()).toString().replace("-", "")
    }

}
