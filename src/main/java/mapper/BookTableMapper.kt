package mapper

import app.data.table.BookTable
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * progressType is stored as the ProgressType ordinal and the intro column holds the summary, as in
 * the book table's other mappers.
 */
fun BookTable.toBook(): Book = Book(
    id = id,
    rawId = rawId,
    name = name,
    cover = cover,
    author = author,
    authorIntro = authorIntro,
    summary = intro,
    translator = translator,
    publisher = publisher,
    pubDate = pubDate,
    isbn = isbn,
    wordCount = wordCount,
    position = position,
    progressType = ProgressType.values()[progressType],
    totalProgress = totalProgress,
    currentProgress = currentProgress,
    startChapter = startChapter,
    endChapter = endChapter,
    primaryColor = primaryColor,
    isArchived = isArchived,
    price = price,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
    readSource = readSource,
)

/**
 * The columns that Book does not carry (chapterResourceType, autoAddChapterIndex) start at 0.
 */
fun Book.toBookTable(): BookTable = BookTable(
    rawId = rawId,
    name = name,
    cover = cover,
    author = author,
    authorIntro = authorIntro,
    intro = summary,
    translator = translator,
    publisher = publisher,
    pubDate = pubDate,
    isbn = isbn,
    wordCount = wordCount,
    position = position,
    progressType = progressType.ordinal,
    totalProgress = totalProgress,
    currentProgress = currentProgress,
    startChapter = startChapter,
    endChapter = endChapter,
    isArchived = isArchived,
    primaryColor = primaryColor,
    price = price,
    readSource = readSource,
    chapterResourceType = 0,
    autoAddChapterIndex = 0,
    id = id,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
