/*
 * Gathers every book, read record, read status, note, review, BOOK tag and book-tag link, then
 * reduces them into one ReadingPersonaSnapshotRequest of counts, durations and weights. Deleted
 * and archived books are dropped first, and their ids gate notes, reviews and tag links. Read
 * records are kept only with a positive duration, and most reading metrics use just those whose
 * effective time falls in the last 365 days. Finished books merge three separate signals before
 * being counted.
 */
package com.valdelor.panda.shared.domain.readingpersona

import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.TimeUtils
import com.patrykandpatrick.vico.views.common.bookProgressFraction

internal suspend fun ReadingPersonaSnapshotUseCase.buildSnapshotRequest(): ReadingPersonaSnapshotRequest {
        val now = TimeUtils.currentTimeMillis()
        val books = bookUseCase.getAllBooks()
        val readRecords = reading.getAllReadRecords()
        val readStatuses = status.getAllReadStatus()
        val notes = note.getAllNotes()
        val reviews = review.getAllReviews()
        val tags = tag.getTagsByType(TagType.BOOK)
        val bookTagRels = tag.getAllBookTagRels()

        // The year is a fixed 365 days in milliseconds (31,536,000,000), so windowStart ignores
        // leap days; the second window is a fixed 90 days.
        val yearMs = 365L * 24 * 60 * 60 * 1000
        val windowStart = now - yearMs
        val quarterWindowStart = now - 90L * 24 * 60 * 60 * 1000
        val validBooks = books.filterNot { it.isDeleted || it.isArchived }
        val validBookIds = validBooks.map { it.id }.toSet()
        val bookById = validBooks.associateBy { it.id }
        val readRecordsInWindow = readRecords.filterNot { it.isDeleted }
            .filter { it.duration > 0L }
            .filter {
                // A record's time is its fuzzy date if set, else its start time, else its creation
                // time; the window bounds are inclusive at both ends.
                val effectiveTime = if (it.fuzzyDate > 0L) {
                    it.fuzzyDate
                } else if (it.startTime > 0L) {
                    it.startTime
                } else {
                    it.createTime
                }
                effectiveTime in windowStart..now
            }
        // Same filters without the window; this list feeds only the all-time reading total.
        val allReadRecords = readRecords
            .filterNot { it.isDeleted }
            .filter { it.duration > 0L }
        val recentReadBookIds = readRecordsInWindow.map { it.bookUid }.toSet()
        val recordsByBook = readRecordsInWindow.groupBy { it.bookUid }
        val readSecondsByBook = recordsByBook.mapValues { (_, records) ->
            records.sumOf { it.duration }
        }
        // Progress of at least 0.999 marks a book finished whenever it happened, while statuses
        // must be FINISHED inside the window and records must carry isFinished.
        val finishedBookIds = validBooks
            .filter { bookProgressFraction(it) >= 0.999f }
            .map { it.id }
        val finishedStatusBookIds = readStatuses
            .filterNot { it.isDeleted }
            .filter { it.status == ReadStatus.Status.FINISHED }
            .filter { it.time in windowStart..now }
            .map { it.bookUid }
        val finishedRecordBookIds = readRecordsInWindow
            .filter { it.isFinished }
            .map { it.bookUid }
        val completedBookIds = (finishedRecordBookIds + finishedStatusBookIds + finishedBookIds).toSet()

        val totalReadSeconds = readRecordsInWindow.sumOf { it.duration }
        val totalAllReadSeconds = allReadRecords.sumOf { it.duration }
        // Twenty-four buckets indexed by the local hour of day, 0 to 23.
        val readingTimeSlots = MutableList(24) { 0L }
        readRecordsInWindow.forEach { record ->
            val effectiveStartTimestamp = when {
                record.startTime > 0L -> record.startTime
                record.fuzzyDate > 0L -> record.fuzzyDate
                else -> return@forEach
            }
            val startHour = TimeUtils.toLocalDateTime(effectiveStartTimestamp).hour
            if (record.duration > 0L) {
                readingTimeSlots[startHour] = readingTimeSlots[startHour] + record.duration
            }
        }
        // Notes and reviews have no time limit, only the rule that their book is neither deleted
        // nor archived.
        val recentNotes = notes.filter { !it.note.isDeleted && it.note.bookUid in validBookIds }
        val recentReviews = reviews.filterNot { it.isDeleted }.filter { it.bookUid in validBookIds }

        val categories = listOf("LIT", "SOC", "KNO", "PRA", "LEI")
        // Each live link from a valid book to a live BOOK tag adds that book's in-window read
        // seconds to the tag's genre code, or 1.0 if the book has none; a book read 3600 seconds
        // with two tags adds 3600 to each tag's code.
        val categoryWeights = if (tags.isNotEmpty() && bookTagRels.isNotEmpty()) {
            val tagsMap = tags.filterNot { it.isDeleted }.associateBy { it.id }
            val weights = categories.associateWith { 0.0 }.toMutableMap()
            bookTagRels
                .filterNot { it.isDeleted }
                .filter { it.bookId in validBookIds }
                .forEach { rel ->
                val tag = tagsMap[rel.tagId] ?: return@forEach
                val readSeconds = readSecondsByBook[rel.bookId]?.toDouble()
                val weight = if (readSeconds != null && readSeconds > 0.0) readSeconds else 1.0
                val code = GenreClassifier.classify(tag.name)
                weights[code] = (weights[code] ?: 0.0) + weight
            }
            // Codes still at zero are dropped, so an empty map means no usable weighting.
            weights.filterValues { it > 0.0 }
        } else {
            emptyMap()
        }

        val duration30d = totalReadSeconds
        // Counts distinct local calendar days with reading, using the same time fallback as the
        // window filter.
        val recentActiveDays = readRecordsInWindow
            .map { record ->
                val effectiveDate = if (record.fuzzyDate > 0L) {
                    record.fuzzyDate
                } else if (record.startTime > 0L) {
                    record.startTime
                } else {
                    record.createTime
                }
                TimeUtils.toLocalDateTime(effectiveDate).date
            }
            .toSet()
            .size
        val booksRead30d = recentReadBookIds.size
        // Only completed books that also have an in-window read record count, so a book finished
        // but not read within the year is left out.
        val booksFinished30d = completedBookIds
            .intersect(recentReadBookIds)
            .size
        val ownedBooks = validBooks.size
        // Books with progress of at most 0.01 that no finish signal marks completed count as
        // unread.
        val wishlistBooks = validBooks.count { bookProgressFraction(it) <= 0.01f && it.id !in completedBookIds }
        // The added time falls back from createTime to updateTime to lastReadTime, then to 0.
        val recentlyAddedBooks = validBooks.count { book ->
            val addedAt = book.createTime.takeIf { it > 0L }
                ?: book.updateTime.takeIf { it > 0L }
                ?: (book.lastReadTime ?: 0L)
            addedAt >= quarterWindowStart
        }
        val noteBooks = recentNotes.map { it.note.bookUid }.toSet().size
        // A book counts as long with at least 300,000 words or at least 18,000 read seconds (300
        // minutes) inside the window.
        val longReadBooks = recentReadBookIds.count { bookId ->
            val wordCount = bookById[bookId]?.wordCount ?: 0
            if (wordCount >= 300000) {
                true
            } else {
                (readSecondsByBook[bookId] ?: 0L) >= 300L * 60L
            }
        }
        val notesTotal = recentNotes.size
        // Highlights are notes whose text is not blank.
        val notesHighlightMarkdown = recentNotes.count { it.note.note.isNotBlank() }
        // Notes with a non-blank thought are added to the review count.
        val reviewsAndThoughts = recentReviews.size + recentNotes.count { it.note.thought.isNotBlank() }

        // The status and tag availability flags look at every non-deleted item, not only those in
        // the window.
        return ReadingPersonaSnapshotRequest(
            totalReadingSeconds365 = duration30d,
            allTimeReadingSeconds = totalAllReadSeconds,
            readDays365 = recentActiveDays,
            readBooks365 = booksRead30d,
            finishedBooks365 = booksFinished30d,
            shelfBooks = ownedBooks,
            unreadShelfBooks = wishlistBooks,
            newShelfBooks90d = recentlyAddedBooks,
            notebookBooks = noteBooks,
            longBooks365 = longReadBooks,
            annotationCount = notesTotal,
            highlightCount = notesHighlightMarkdown,
            reviewCount = reviewsAndThoughts,
            hourlyReadingSeconds365 = readingTimeSlots,
            categoryWeights365 = categoryWeights,
            dataAvailability = ReadingPersonaDataAvailability(
                hasHourlyReading = readingTimeSlots.any { it > 0L },
                hasCategoryWeights = categoryWeights.isNotEmpty(),
                hasAnnotations = recentNotes.isNotEmpty(),
                hasReviews = recentReviews.isNotEmpty(),
                hasStatuses = readStatuses.any { !it.isDeleted },
                hasTags = tags.any { !it.isDeleted }
            )
        )
    }
