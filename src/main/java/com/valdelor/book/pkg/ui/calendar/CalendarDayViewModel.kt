/*
 * Loads one day's reading records and publishes the day, that day's total reading time and a
 * per-book breakdown as state flows. loadDay sets the selected day, then queries records from that
 * day's timestamp to the next day's and logs them. It groups the records by bookUid, sums their
 * durations, and matches each group to a book in AppBookViewModel's current list. The resulting
 * groups are published longest-read first. On any exception the total and the groups are reset
 * instead.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.reading.BookReadRecordGroup
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.valdelor.book.pkg.helper.toTimestamp
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarDayViewModel @Inject constructor(
    private val mReadRecordUseCase: ReadRecordUseCase,
    private val mAppBookViewModel: AppBookViewModel,
) : BaseViewModel() {
    /**
     * Starts at today and is overwritten first thing in each loadDay call, before the query runs.
     */
    private val selectedDay = MutableStateFlow(LocalDate.now())
    val dayFlow: StateFlow<LocalDate> = selectedDay.asStateFlow()

    private val totalDuration = MutableStateFlow(0L)
    val totalDurationFlow: StateFlow<Long> = totalDuration.asStateFlow()

    /**
     * Null means no load has finished yet; a finished or failed load always leaves a list here,
     * possibly empty.
     */
    private val bookGroups = MutableStateFlow<List<BookReadRecordGroup>?>(null)
    val bookGroupsFlow: StateFlow<List<BookReadRecordGroup>?> = bookGroups

    fun loadDay(day: LocalDate) {
        viewModelScope.launch {
            try {
                this@CalendarDayViewModel.selectedDay.value = day
                val startTime = day.toTimestamp()
                // The end bound is the next day's timestamp, so the query window is exactly one
                // calendar day as toTimestamp computes it.
                val endTime = day.plusDays(1).toTimestamp()
                val records = mReadRecordUseCase.getReadRecordsByTimeRange(startTime, endTime)
                LogUtils.i(
                    "day: $day startTime: $startTime endTime: $endTime ${
                        (endTime - startTime).toDuration(DurationUnit.MILLISECONDS)
                    }\n${
                        records.joinToString("\n") {
                            "${it.book?.name}: ${it.duration}"
                        }
                    }"
                )
                val groups: MutableMap<String, MutableList<ReadRecord>> = mutableMapOf()
                // 按bookId分组bookId相同的为一组
                records.forEach {
                    // The first record with a given bookUid creates that book's list; later
                    // records are appended in query order.
                    groups.computeIfAbsent(it.bookUid) { mutableListOf() }.add(it)
                }

                // 计算总阅读时长
                totalDuration.value = records.sumOf { it.duration }

                // 计算最大阅读时长
                val maxReadDuration = groups.values.maxOfOrNull { it.sumOf { it.duration } } ?: 0L

                // 创建bookId到book的映射
                val bookMap = mAppBookViewModel.books.value.associateBy { it.id }

                // 构建BookReadRecordGroup列表
                val groupList = groups.entries.mapNotNull { (bookId, group) ->
                    // 通过group中第一条记录的bookUid从映射中查找书籍
                    bookMap[group.firstOrNull()?.bookUid]?.let { book ->
                        BookReadRecordGroup(book, group, maxReadDuration)
                    }
                }
                // Lists of zero or one group are published without sorting.
                if (groupList.size > 1) {
                    bookGroups.value = groupList.sortedByDescending { it.readDuration() }
                } else {
                    bookGroups.value = groupList
                }
            } catch (e: Exception) {
                // Failures are logged, and the duration and groups are cleared so no other
                // day's values stay on show.
                totalDuration.value = 0L
                bookGroups.value = emptyList()
                ErrorLogger.log(e)
            }
        }
    }
}
