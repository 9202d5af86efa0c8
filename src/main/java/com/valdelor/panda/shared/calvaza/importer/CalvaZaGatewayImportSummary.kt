/*
 * Holds the counters of one finished import run and turns them into a user-facing message.
 * describe picks the sentence for the run's mode, showing only the counters that mode reports. It
 * then appends the failure count when any book failed.
 */
package com.valdelor.panda.shared.calvaza.importer

data class CalvaZaGatewayImportSummary(
    val mode: CalvaZaGatewayImportMode,
    val selectedBooks: Int,
    val addedBooks: Int,
    val updatedBooks: Int,
    val skippedExistingBooks: Int = 0,
    val addedChapters: Int,
    val addedNotes: Int,
    val addedReviews: Int,
    val updatedProgressBooks: Int = 0,
    val addedReadRecords: Int = 0,
    val addedReadStatuses: Int,
    val failures: List<CalvaZaGatewayImportFailure>,
) {
    /**
     * Each mode reports its own counters, so ShelfSync leaves out notes and reviews even when they
     * are nonzero.
     */
    fun describe(): String {
        val base = when (mode) {
            CalvaZaGatewayImportMode.ShelfSync -> {
                "书架同步完成：新增 ${addedBooks} 本，更新 ${updatedBooks} 本，章节 ${addedChapters} 条，状态 ${addedReadStatuses} 条"
            }

            CalvaZaGatewayImportMode.NoteImport -> {
                "笔记导入完成：新增 ${addedBooks} 本，更新 ${updatedBooks} 本，笔记 ${addedNotes} 条，书评 ${addedReviews} 条，状态 ${addedReadStatuses} 条"
            }

            CalvaZaGatewayImportMode.BookInfoSync -> {
                "书籍信息同步完成：更新 ${updatedBooks} 本"
            }

            CalvaZaGatewayImportMode.ProgressSync -> {
                "阅读进度同步完成：更新 ${updatedProgressBooks} 本"
            }

            // This line reports the count from addedReadRecords.
            CalvaZaGatewayImportMode.ReadDurationSync -> {
                "阅读时长同步完成：新增阅读记录 ${addedReadRecords} 条"
            }
        }
        // Failures are counted per book: two failures append "，失败 2 本" to the base text.
        return if (failures.isEmpty()) base else "$base，失败 ${failures.size} 本"
    }
}
