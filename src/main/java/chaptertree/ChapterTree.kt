package chaptertree

import chapter.ChapterLevel1
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * Groups a book's chapters, taken in list order (the DAO returns them by position), into
 * families: each level-1 chapter with the chapters of other levels that follow it up to the next
 * level-1 chapter. Chapters before the first level-1 chapter have no family and are dropped.
 */
fun List<Chapter>.buildChapterTree(): List<ChapterLevel1> {
    val families = mutableListOf<ChapterLevel1>()
    for (chapter in this) {
        if (chapter.level == 1) {
            families.add(ChapterLevel1(chapter = chapter, children = mutableListOf()))
        } else {
            val family = families.lastOrNull() ?: continue
            family.children = family.children + chapter
        }
    }
    return families
}
