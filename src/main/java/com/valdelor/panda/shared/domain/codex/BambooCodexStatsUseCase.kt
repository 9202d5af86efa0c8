/*
 * Builds a stats snapshot from every reading record, read status and note timed between zero and
 * now. Reading minutes come from summed record durations, finished books from statuses marked
 * finished, and the notes count from the number of notes returned.
 */
package com.valdelor.panda.shared.domain.codex

import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent

class BambooCodexStatsUseCase(
    private val readRecordRepository: ReadRecordUseCase,
    private val readStatusRepository: ReadStatusUseCase,
    private val noteRepository: NoteUseCase,
) : KoinComponent {
    suspend fun loadStats(): BambooCodexStats = coroutineScope {
        // A single now value bounds all three queries, so they share the same upper limit.
        val now = TimeUtils.currentTimeMillis()
        val records = readRecordRepository.getReadRecordsByTimeRange(0L, now)
        val statuses = readStatusRepository.getReadStatusesByTimeRange(0L, now)
        val notes = noteRepository.getNoteByTimeRange(0L, now)
        // The summed duration is divided by 60 and the remainder dropped, so 150 plus 45 gives
        // 195, which becomes 3 minutes. The cap at Int.MAX_VALUE stops toInt from wrapping on a
        // very large total.
        val readingMinutes = records.sumOf { record -> record.duration }
            .div(60L)
            .coerceAtMost(Int.MAX_VALUE.toLong())
            .toInt()

        BambooCodexStats(
            readingMinutes = readingMinutes,
            finishedBooks = statuses.count { status -> status.status == ReadStatus.Status.FINISHED },
            notesCount = notes.size,
        )
    }
}
