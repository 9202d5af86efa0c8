/*
 * Builds one group per calendar date from all stored reading records for the calendar month view.
 * loadRecords fetches every record with its book and groups them by date. Within each date it
 * keeps one record per book, then sorts the dates in ascending order. The result is published to
 * groupsFlow and yearMonth is reset to the current month. findGroupByDay reads the last published
 * list, so it returns null before the first load finishes and for dates without records.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.reading.BookReadRecordGroup
import com.valdelor.book.pkg.domain.reading.ReadRecordGroup
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.valdelor.book.pkg.domain.reading.groupByDate
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val mReadRecordUseCase: ReadRecordUseCase,
) : BaseViewModel() {
    private val allGroups = MutableStateFlow<List<ReadRecordGroup>>(emptyList())
    val groupsFlow: StateFlow<List<ReadRecordGroup>> = allGroups
    /**
     * A plain property rather than a flow; each completed loadRecords resets it to the current
     * month.
     */
    var yearMonth: YearMonth = YearMonth.now()

    private val selectedDay = MutableStateFlow(LocalDate.now())
    private val selectedDayFlow: StateFlow<LocalDate> = selectedDay

    private val bookGroups = MutableStateFlow<List<BookReadRecordGroup>?>(null)
    private val bookGroupsFlow: StateFlow<List<BookReadRecordGroup>?> = bookGroups

    /**
     * Linear search over the loaded groups; returns the first group whose date equals day.
     */
    fun findGroupByDay(day: LocalDate): ReadRecordGroup? {
        return allGroups.value.find { it.day == day }
    }

    fun loadRecords() {
        viewModelScope.launch {
            val allRecords = mReadRecordUseCase.getAllRecordsWithBook()
            val groups = allRecords.groupByDate().map {
                ReadRecordGroup(
                    day = it.key,
                    records = it.value
                        .groupBy { record -> record.bookUid }
                        .entries.map { record -> record.value.first() }
                )
            }.toList().let {
                // Sorts by date, oldest first; lists of zero or one group are returned as is.
                if (it.size > 1) {
                    it.sortedBy { it.day }
                } else {
                    it
                }
            }
            allGroups.value = groups
            yearMonth = YearMonth.now()
        }
    }
}
