package com.valdelor.panda.shared.domain.chapter

/**
 * A chapter's reading state as ChapterDao.markChapterAsFinished stores it: TBD until the chapter
 * is marked finished.
 */
enum class FinishedStatus(val value: Int) {
    TBD(0),
    Finished(1),
}
