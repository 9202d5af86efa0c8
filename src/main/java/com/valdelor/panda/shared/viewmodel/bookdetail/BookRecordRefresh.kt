/*
 * Rebuilds the book-record screen state in one suspend pass: it loads the book and its records,
 * publishes the sorted record list and total duration, then derives a progress chart and a summary
 * of days, durations and speeds. Chapter-type books also get each record's end chapter resolved
 * from the chapter repository. The chart is ordered by progress percent, while the statistics loop
 * walks the records in timeline order. An empty record list clears selectedChapter and skips the
 * statistics.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import helper.toDefaultPrecisionString
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

/** 重新加载阅读记录并刷新ViewModel状态 */
@OptIn(ExperimentalTime::class)
internal suspend fun BookRecordViewModel.refreshRecords() {
  // With no book for bookId nothing is refreshed, and every flow keeps its previous value.
  val book = findBook(bookId) ?: return
  val records =
      readingRepository.getRecordsByBookId(bookId).onEach { it.book = book }.toMutableList()

  // Summed before sorting, so the chosen order does not change the total.
  val totalDurationMs = records.sumOf { it.duration }
  totalDuration.value = totalDurationMs

  when (orderFlow.value) {
    AppOrder.ORDER_BY_TIME_ASC -> records.sortBy { it.timeline }
    AppOrder.ORDER_BY_TIME_DESC -> records.sortByDescending { it.timeline }
  }

  val progressSummaries: List<Progress>
  // Non-chapter books chart each record's endProgress directly, with no chapter data.
  if (book.progressType != ProgressType.CHAPTER) {
    progressSummaries =
        records.map { r ->
          Progress(
              progressType = book.progressType,
              totalProgress = book.totalProgress,
              currentProgress = r.endProgress,
              startChapter = 0,
              endChapter = 0,
              chapters = emptyList(),
              startReadTime = r.timeline)
        }
    recordsFlow.value = ArrayList(records.map { it.copy(book = book) })
  } else {
    val chapters = chapterRepository.getBookChapter(bookId)
    val chapterMap = chapters.associateBy { it.id }
    // The endChapterId lookup comes first. When that id is null, empty or missing from the map,
    // the chapter whose position equals endProgress is used, so endProgress 12 matches the chapter
    // at position 12. Otherwise endChapter becomes null.
    recordsFlow.value =
        records.mapTo(ArrayList()) { r ->
          val chapter =
              (if (!r.endChapterId.isNullOrEmpty()) {
                chapterMap[r.endChapterId]
              } else {
                null
              }) ?: chapterMap.values.find { it.position == r.endProgress }
          r.copy(endChapter = chapter, book = book)
        }

    val currentRecords = recordsFlow.value
    progressSummaries =
        currentRecords.map { r ->
          val currentProgress =
              when (book.progressType) {
                ProgressType.CHAPTER -> {
                  r.endProgress
                }

                else -> {
                  chapters.find { it.id == r.endChapterId }?.position ?: 0
                }
              }

          Progress(
              progressType = book.progressType,
              totalProgress = book.totalProgress,
              currentProgress = currentProgress,
              startChapter = book.startChapter,
              endChapter = book.endChapter,
              chapters = chapters,
              startReadTime = r.timeline)
        }
  }

  // Sorting by percent makes progressY rise along x indices 0, 1, 2 and so on, instead of
  // following reading time. The markers use the same order, so each one stays aligned with its
  // point.
  val sortedProgresses = progressSummaries.sortedBy { it.currentProgressPercent }

  latestRecord.value =
      ReadRecordProgressSummary(
          progressX = sortedProgresses.indices.toList(),
          progressY = sortedProgresses.map { it.currentProgressPercent * 100 },
          markers =
              sortedProgresses.map {
                TimeUtils.formatDateTime(it.startReadTime) + " ${it.currentProgress}"
              })

  // Besides clearing the summary, this return protects records.last() below, which would throw on
  // an empty list.
  if (records.isEmpty()) {
    selectedChapter.value = null
    return
  }
  val speedUnit =
      if (book.progressType == ProgressType.PAGE) {
        "页/分钟"
      } else {
        "%/分钟"
      }

  val labels = mutableListOf<String>()
  val xData = mutableListOf<String>()
  val recordCount = records.size
  // The extremes start from a real record, so the min/max comparisons need no sentinel values.
  var maxDuration = records.last().duration
  var minDuration = maxDuration
  var totalDuration = 0L
  var maxSpeed = records.last().getFloatSpeed(book.progressType, 2)
  var minSpeed = maxSpeed
  // 用本地时区日期去重
  val recordDates = mutableSetOf<LocalDate>()
  val speedForAverage = mutableListOf<Float>()
  // 按日期聚合时长
  val durationByDate = linkedMapOf<LocalDate, Long>()

  // ORDER_BY_TIME_ASC keeps the list as it is, and any other order reverses it. After a descending
  // sort, labels and durationByDate are therefore filled oldest first.
  val orderedRecords = if (orderFlow.value == AppOrder.ORDER_BY_TIME_ASC) records else records.reversed()
  for (date in orderedRecords) {
    totalDuration += date.duration
    maxDuration = maxOf(date.duration, maxDuration)
    minDuration = minOf(date.duration, minDuration)
    val sp = date.getFloatSpeed(book.progressType, 2)
    maxSpeed = maxOf(sp, maxSpeed)
    minSpeed = minOf(sp, minSpeed)
    // A startTime of 0 falls back to fuzzyDate. The resulting day in the system time zone is
    // counted once in recordDates.
    val ld =
        Instant.fromEpochMilliseconds(if (date.startTime == 0L) date.fuzzyDate else date.startTime)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date
    recordDates.add(ld)
    speedForAverage.add(sp)
    val st = if (date.startTime == 0L) date.fuzzyDate else date.startTime
    val speedLabel = "${TimeUtils.formatDateTime(st)} ${sp}$speedUnit"
    labels.add(speedLabel)
    val xDateKey = TimeUtils.toLocalDateTime(st).date
    // Durations on the same day add up, so 600000 ms and 300000 ms give 900000 ms. linkedMapOf
    // keeps the days in the order they were first seen.
    durationByDate[xDateKey] = durationByDate.getOrElse(xDateKey) { 0L } + date.duration
    ContentChecks.log(
        "[label]$speedLabel [startProgress]${date.startProgress} [endProgress]${date.endProgress}" +
            "  [totalProgress]${date.endProgress - date.startProgress} [duration]${date.duration}")
  }

  // Both averages divide by recordCount, which is at least 1 here. For example, 900000 ms over 2
  // records gives 450000.
  val average = totalDuration * 1.0f / recordCount
  val avgSpeed = speedForAverage.sum() / recordCount

  // Each day becomes a year-month-day key followed by its formatted total, and these entries line
  // up with the durations list.
  val dayData: List<String> = durationByDate.map { (date, duration) ->
    val key = date.format(LocalDate.Format {
      year(); char('-'); monthNumber(); char('-'); dayOfMonth()
    })
    "$key ${TimeUtils.formatDuration(duration)}"
  }
  xData.addAll(dayData)

  val summary =
      ReadRecordSummary(
          bookCover = book.cover,
          bookName = book.name,
          basicInfo = com.patrykandpatrick.vico.views.common.bookInfoLine(book).toString(),
          progressType = book.progressType,
          readTotalDay = "${recordDates.size}天",
          readTotalDuration = TimeUtils.formatDuration(totalDuration).toString(),
          readTotalCount = "${recordCount}次",
          readMaxDuration = TimeUtils.formatDuration(maxDuration).toString(),
          readMinDuration = TimeUtils.formatDuration(minDuration).toString(),
          readAverageDuration = TimeUtils.formatDuration(average.toLong()).toString(),
          readMaxSpeed = "${maxSpeed}$speedUnit",
          readMinSpeed = "${minSpeed}$speedUnit",
          readAverageSpeed = "${avgSpeed.toDefaultPrecisionString(1)}$speedUnit",
          speedUnit = speedUnit,
          averageSpeed = avgSpeed.toDouble(),
          speeds = speedForAverage,
          markers = labels,
          durations = durationByDate.values.toList(),
          durationMarkers = xData)
  // The finished summary is published through selectedChapter.
  selectedChapter.value = summary
}
