package com.valdelor.panda.shared.viewmodel.main.memory

import com.valdelor.panda.shared.domain.chapter.Chapter

suspend fun MemoryViewModel.refreshRecords1(): Unit {
    var records: List<com.valdelor.panda.shared.domain.reading.ReadRecord> =
        readingRepository.getAllRecordsWithBook()

    val filterState: com.valdelor.panda.shared.domain.note.NoteFilter =
        recordFilterStateIn.value

    // An empty book selection keeps every record; otherwise the record's bookUid must match a
    // selected book.
    records = records.filter { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
        (if (filterState.books.isEmpty()) true else filterState.books.any { it: com.valdelor.panda.shared.domain.book.Book -> it.id == rec.bookUid })
    }

    // Records with an empty remark are dropped.
    records = records.filter { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
        (rec.remark.length > 0)
    }

    // Both start and end chapter ids go into this one set, so each chapter is fetched once.
    val startIds: MutableSet<String> = mutableSetOf<String>()
    for (rec: com.valdelor.panda.shared.domain.reading.ReadRecord in records) {
        val startChapterId = rec.startChapterId
        if (startChapterId != null) startIds.add(startChapterId)
        val endChapterId = rec.endChapterId
        if (endChapterId != null) startIds.add(endChapterId)
    }

    // The repository call is skipped when no record names a chapter.
    val chapterMap: Map<String, Chapter> = (if (startIds.isEmpty())
        emptyMap<String, Chapter>()
    else
        chapterRepository.getChaptersByIds(startIds.toList()).associateBy { it.id })

    records = records.map { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
        rec
            .copy(
                startChapter = rec.startChapterId?.let { chapterMap.get(it) },
                endChapter = rec.endChapterId?.let { chapterMap.get(it) }
            )
    }

    val finalList: List<com.valdelor.panda.shared.domain.reading.ReadRecord> =
        pickUnshownItems<com.valdelor.panda.shared.domain.reading.ReadRecord>(
        records,
        "records",
        { r: com.valdelor.panda.shared.domain.reading.ReadRecord ->
            r.id
        }
    )

    _recordsState.value =
        finalList
}
