package helper

import app.data.table.ChapterTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.data.entity.wechat.WeChatChapterInfos
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * The chapters of the first book in the response as chapter rows of bookId (or, when bookId is
 * null, of the response's WeChat book id with its source prefix), placed by chapterIdx; a level of
 * 0 counts as level 1. One timestamp serves the whole batch.
 */
fun WeChatChapterInfos.toBookChapters(bookId: String?): List<ChapterTable> {
    val dataZero = data.firstOrNull() ?: return emptyList()
    val bookUid = bookId ?: IdUtils.withSourcePrefix(dataZero.bookId, BookSource.WE_CHAT)
    val now = TimeUtils.currentTimeMillis()
    return dataZero.chapters.map {
        ChapterTable(
            bookUid = bookUid,
            level = if (it.level == 0) 1 else it.level,
            title = it.title,
            position = it.chapterIdx,
            wordCount = it.wordCount,
            id = IdUtils.chapterIdWithBook(it.chapterIdx.toString(), bookUid, BookSource.WE_CHAT),
            isDeleted = false,
            createTime = now,
            updateTime = now,
            syncTime = 0L,
        )
    }
}
