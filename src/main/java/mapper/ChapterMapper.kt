package mapper

import app.data.table.ChapterTable
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * Maps a stored chapter row to the domain Chapter, field for field; notes start empty.
 */
fun ChapterTable.toChapter(): Chapter = Chapter(
    id = id,
    bookUid = bookUid,
    level = level,
    title = title,
    position = position,
    wordCount = wordCount,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)

/**
 * The row is stored under the given bookId, whatever book the chapter names.
 */
fun Chapter.toChapterEntity(bookId: String): ChapterTable = ChapterTable(
    bookUid = bookId,
    level = level,
    title = title,
    position = position,
    wordCount = wordCount,
    id = id,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
