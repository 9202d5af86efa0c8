/*
 * Drives the statistics chart screen: it turns a chosen time window into bar charts, tag and
 * status breakdowns, book lists, totals and a reading heat map, all published as StateFlows for
 * the UI. The window comes from chartMode plus the year, monthRange or weekStart that mode uses.
 * The currentTime flow combines these, and its collector calls refresh() on every change.
 * refresh() derives one start and end time, cancels the loads still running from the previous call
 * and launches seven independent loads on Dispatchers.Default, each writing its own states. Some
 * derived flows (readStatusValues, bookTagInfo, noteTagInfo) then recombine those states with tag
 * or book lists, and collectors rebuild the header values whenever the bar lists change.
 */
package com.valdelor.panda.shared.viewmodel.main.chart

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.chart.summary.YearSelectHandler
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.app.AppOptionsSheetFragment
import com.valdelor.panda.shared.viewmodel.report.ReadRecordAggregates
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.chart.ChartMonth
import com.valdelor.panda.shared.domain.chart.ChartUseCase
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.chart.getMinYear2
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.heatmap.HeatSquare
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import app.time2.endOfDay
import app.time2.lastDayOfMonth
import app.time2.noonEpochMillis
import app.time2.startOfMondayWeek
import app.time2.startOfSundayWeek
import app.time2.toEpochMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class ChartViewModel(
    private val readRecordRepository: ReadRecordUseCase,
    private val chartRepository: ChartUseCase,
    private val tagRepository: TagUseCase,
    bookUseCase: BookUseCase,
    private val noteRepository: NoteUseCase,
    private val statusRepository: ReadStatusUseCase
) : BaseBookTagViewModel() {
    
    /**
     * Last month of the TOTAL window's end, read by getEndTime; kept equal to maxMonthOfYear() by
     * the yearState collector in init and by initYearInfo.
     */
    private var maxMonth = 12
    
    // 图表设置
    private val startYearState = MutableStateFlow(currentYear())
    /**
     * Selected chart granularity; every load reads its current value when it runs, so a mode
     * change needs a new refresh() to keep bars and window consistent.
     */
    private val chartModeState = MutableStateFlow(ChartMode.TOTAL)
    val chartMode: StateFlow<ChartMode> = chartModeState
    
    /**
     * Public and mutable, so outside code such as the year picker's handler can set it; any change
     * reaches refresh() through currentTime.
     */
    val yearState = MutableStateFlow(currentYear())
    val year: StateFlow<Int> = yearState
    
    /**
     * Declared after year because maxMonthOfYear() reads year.value while the object is still
     * being constructed; starts on the current month of the current year.
     */
    private val monthRangeState = MutableStateFlow(ChartMonth(currentYear(), maxMonthOfYear()))
    val monthRange: StateFlow<ChartMonth> = monthRangeState
    
    /**
     * Always holds a date that startOfMondayWeek produced, either here, in initYearInfo, in the
     * week picker or by stepping seven days from one.
     */
    private val weekStartState = MutableStateFlow(
        TimeUtils.currentDate().startOfMondayWeek()
    )
    val weekStart: StateFlow<LocalDate> = weekStartState.asStateFlow()
    
    /**
     * Header value for the reading-time bars: the whole-window total by default, or one bar after
     * updateSelectedBarValue picks it.
     */
    private val barValueState = MutableStateFlow(ChartValue("", 0f))
    val barValue = barValueState.asStateFlow()
    
    private val labelState = MutableStateFlow("全部")
    val labelFlow = labelState.asStateFlow()
    
    /**
     * Reading-duration bars from refreshReadTime, one entry per year, month, day or weekday
     * depending on the mode.
     */
    private val barListState = MutableStateFlow<List<ChartValue>>(emptyList())
    val barList: StateFlow<List<ChartValue>> = barListState.asStateFlow()
    
    private val hourlyCountsState = MutableStateFlow<List<ChartValue>>(emptyList())
    val hourlyCounts: StateFlow<List<ChartValue>> = hourlyCountsState.asStateFlow()
    
    private val selectedValueState = MutableStateFlow(ChartValue("", 0f))
    val selectedValue: StateFlow<ChartValue> = selectedValueState.asStateFlow()
    
    /**
     * Note-count bars from refreshNoteCount, shaped like barList; selectedValue summarises them.
     */
    private val barValuesState = MutableStateFlow<List<ChartValue>>(emptyList())
    val barValues: StateFlow<List<ChartValue>> = barValuesState.asStateFlow()
    
    private val titleState = MutableStateFlow("")
    val titleFlow: StateFlow<String> = titleState.asStateFlow()
    
    // 组合图表条件，得出当前的起始时间
    val currentTime: Flow<Long> =
        combine(
            chartMode, year, monthRange, weekStartState
        ) { chartMode, year, monthRange, weekStart ->
            if (chartMode == ChartMode.WEEK) {
                // A week window starts on its Monday, so the week's own date is used instead of a
                // first-of-month.
                weekStart.noonEpochMillis()
            } else {
                val yearNum: Int = when (chartMode) {
                    ChartMode.TOTAL -> startYear()
                    ChartMode.YEAR -> year
                    ChartMode.MONTH -> monthRange.year
                    ChartMode.WEEK -> startYear()
                }
                val monthNum: Int = when (chartMode) {
                    ChartMode.MONTH -> monthRange.month
                    else -> 1
                }
                // Example: MONTH with monthRange 2023/5 gives LocalDate(2023, 5,
                // 1).noonEpochMillis(); YEAR 2022 gives 1 January 2022 at noon.
                LocalDate(yearNum, monthNum, 1).noonEpochMillis()
            }
        }

    // 标签与书籍关系缓存
    private val tagBookCounts = MutableStateFlow<Map<String, List<BookTagRel>>>(hashMapOf())
    /**
     * Note-tag relations of the current window grouped by tagId, filled by
     * refreshTagWithNoteCount; noteTagInfo reads the list sizes.
     */
    private val tagNoteCounts = MutableStateFlow<Map<String, List<NoteTagRel>>>(hashMapOf())
    
    private val heatMapInfosState = MutableStateFlow<List<HeatMapInfo>>(emptyList())
    val heatMapInfos = heatMapInfosState.asStateFlow()
    
    /**
     * One ON or OFF square per day from today back to the first recorded day, newest first.
     */
    private val heatSquaresState = MutableStateFlow<List<HeatSquare>>(emptyList())
    
    // 阅读状态数据
    private val readStatusesState = MutableStateFlow<List<ReadStatus>>(emptyList())

    /** 阅读状态分布：区间内没有状态的书记为“添加”，其余每种状态一项 */
    val readStatusValues: StateFlow<List<ChartValue>> =
        combine(readStatusesState, bookRepository.books) { statuses, books ->
            val statusBookIds = statuses.map { it.bookUid }.toSet()
            // Counts books with no status at all in the window. Example: books A–E and statuses A
            // READING, A FINISHED, B FINISHED give 3 for ADD (C, D, E).
            val addCount = books.count { it.id !in statusBookIds }
            val values = mutableListOf<ChartValue>()
            if (addCount != 0) values.add(ChartValue(ReadStatus.Status.ADD.title, addCount.toFloat()))
            // Counts status records, not books, so the example above yields READING 1 and FINISHED
            // 2; a zero ADD count is left out rather than shown as an empty slice.
            statuses.groupingBy { it.status }.eachCount().forEach { (status, count) ->
                values.add(ChartValue(status.title, count.toFloat()))
            }
            values
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** 书籍标签分布：只列区间内有书的标签 */
    val bookTagInfo: StateFlow<List<ChartValue>> =
        combine(appTagViewModel.bookTags, tagBookCounts) { tags, rels ->
            tags.mapNotNull { tag ->
                rels[tag.id]?.size?.takeIf { it > 0 }?.let { ChartValue(tag.name, it.toFloat(), tag.id) }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** 书简标签分布：只列区间内有书简的标签 */
    val noteTagInfo: StateFlow<List<ChartValue>> =
        combine(appTagViewModel.noteTags, tagNoteCounts) { tags, rels ->
            tags.mapNotNull { tag ->
                rels[tag.id]?.size?.takeIf { it > 0 }?.let { ChartValue(tag.name, it.toFloat(), tag.id) }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    
    private val bookListState = MutableStateFlow<List<Book>>(emptyList())
    val bookList = bookListState.asStateFlow()
    
    /**
     * Recomputed on each read, so the range follows the loaded start year.
     */
    val yearLabels : List<String> get() =
        (startYear()..currentYear()).map { "${it}年" }
    
    private val weekListState = MutableStateFlow<List<HeatMapInfo>>(emptyList())
    val weekList = weekListState.asStateFlow()
    
    /**
     * Built once, from the value maxMonth has at first read; later changes to maxMonth don't
     * change this list.
     */
    val monthLabels : List<String> by lazy {
        (1..maxMonth).map { "${it}月" }
    }
    
    private val monthListState = MutableStateFlow<List<HeatMapInfo>>(emptyList())
    val monthList = monthListState.asStateFlow()
    
    /**
     * Recomputed on each read, so the seven day numbers belong to the week weekStart holds now.
     */
    val weekLabels : List<String> get() =
        (0 until 7).map { weekStart.value.plus(it, DateTimeUnit.DAY).dayOfMonth.toString() }
    
    /**
     * Despite the name it only backs the price-row toggle; no load sets it.
     */
    private val isLoadingState = MutableStateFlow(false)
    private val bookCountState = MutableStateFlow(0)
    private val priceSumState = MutableStateFlow(0)
    private val finishedCountState = MutableStateFlow(0)
    private val finishedPriceState = MutableStateFlow(0)
    private val totalReadSumState = MutableStateFlow(0)
    private val wordCountState = MutableStateFlow(0)
    
    val isLoadingFlow = isLoadingState.asStateFlow()
    val bookCountFlow = bookCountState.asStateFlow()
    val priceSumFlow = priceSumState.asStateFlow()
    val finishedCountFlow = finishedCountState.asStateFlow()
    val finishedPriceFlow = finishedPriceState.asStateFlow()
    val totalReadSumFlow = totalReadSumState.asStateFlow()
    val wordCountFlow = wordCountState.asStateFlow()

    /** Shows or hides the price row of the stats card, which reads it as isLoadingFlow. */
    fun togglePriceExpanded() = isLoadingState.update { !it }
    
    // 按小时统计阅读记录的分布，用于24小时图表
    private suspend fun refresh24HourReadingPreference() {
        // Both hour and heat-map loads scan every record up to now and ignore the chosen window.
        val start = 0L
        val end = TimeUtils.currentTimeMillis()
        val records = readRecordRepository.getReadRecordsByTimeRange(start, end)
        val hourly = IntArray(24)
        
        // Only records whose fuzzyDate is 0 and whose end is after start are counted; each one
        // adds 1 to every clock hour it touches, so the chart counts sessions per hour, not
        // minutes.
        records.forEach { r ->
            if (r.fuzzyDate == 0L && r.endTime > r.startTime) {
                val startLdt = TimeUtils.toLocalDateTime(r.startTime)
                val startHour = startLdt.hour
                // Taking the last millisecond before the end keeps a session ending exactly at
                // 10:00 out of hour 10.
                val endHour = TimeUtils.toLocalDateTime(r.endTime - 1).hour
                
                val startDate = TimeUtils.toLocalDateTime(r.startTime)
                val endDate = TimeUtils.toLocalDateTime(r.endTime - 1)
                
                // Same-day example: 9:10–9:50 adds 1 to hour 9 only. Different-day example:
                // 22:30–01:15 adds hours 22, 23, 0 and 1; days between the two dates are not
                // counted.
                if (startDate.date == endDate.date) {
                    if (startHour <= endHour) {
                        for (h in startHour..endHour) hourly[h]++
                    }
                } else {
                    // 跨日：起始到23时 + 0时到结束小时
                    for (h in startHour..23) hourly[h]++
                    for (h in 0..endHour) hourly[h]++
                }
            }
        }
        
        // 转为 ChartValue 列表 (0..23)
        val list = (0..23).map { h -> ChartValue(h.toString(), hourly[h].toFloat()) }
        // Always 24 entries labelled "0" to "23", zero where nothing was read.
        hourlyCountsState.update { list }
    }
    
    // 刷新热力图数据
    private suspend fun refreshAllReadTime() {
        val end = TimeUtils.currentTimeMillis()
        val today = TimeUtils.currentDate().noonEpochMillis()
        
        val records = readRecordRepository.getReadRecordsByTimeRange(0L, end)
        val durationByDate = ReadRecordAggregates.dailyDurations(records)
        
        // The first key of the dailyDurations map is taken as the earliest day; with no records
        // the range collapses to today alone.
        val firstRecordDate = durationByDate.keys.firstOrNull()
        val firstDate = firstRecordDate?.let { it.noonEpochMillis() } ?: today
        
        val squares = mutableListOf<HeatSquare>()
        // Walks backwards in whole-day steps of 86400000 ms, so squares run newest first; with
        // today and a first date three days earlier it yields four squares.
        val info = mutableListOf<HeatMapInfo>()
        
        // 从今天按天倒推到最早有记录的日期
        for (currentDate in today downTo firstDate step 86400000L) {
            val localDateTime = TimeUtils.toLocalDateTime(currentDate)
            val localDate = localDateTime.date
            val duration = durationByDate[localDate] ?: 0L
            // A day counts as read only when its summed duration is non-zero; info keeps just
            // those days, while squares keep every day.
            val dayHasRecord = duration != 0L
            squares.add(if (dayHasRecord) HeatSquare.ON else HeatSquare.OFF)
            if (dayHasRecord) {
                info.add(HeatMapInfo(localDate, duration.toInt()))
            }
        }
        
        heatSquaresState.update { squares }
        heatMapInfosState.update { info }
    }

    /**
     * Fills barValues with note counts of the window, bucketed by year (TOTAL), month (YEAR), day
     * of month (MONTH) or day of week (WEEK), then resets the selected header.
     */
    private suspend fun refreshNoteCount(startTime: Long, endTime: Long) {
        val notes = noteRepository.getNoteByTimeRange(startTime, endTime)
        
        when (chartModeState.value) {
            ChartMode.TOTAL -> {
                // 总体视图 - 按年统计
                val notesByYear = notes.groupBy { TimeUtils.toLocalDateTime(it.createTime).year }
                    .mapValues { it.value.size.toLong() }
                barValuesState.update { 
                    ChartValueBuilder.createRangeValues(startYear(), currentYear(), notesByYear)
                }
            }
            ChartMode.YEAR -> {
                // 年视图 - 按月统计
                val notesByMonth = notes.groupBy { TimeUtils.toLocalDateTime(it.createTime).month }
                    .mapValues { it.value.size.toLong() }
                barValuesState.update { 
                    ChartValueBuilder.createYearValues(notesByMonth)
                }
            }
            ChartMode.MONTH -> {
                // 月视图 - 按日统计
                val notesByDay = notes.groupBy { 
                    TimeUtils.toLocalDateTime(it.createTime).date 
                }.mapValues { it.value.size.toLong() }
                barValuesState.update {
                    ChartValueBuilder.createMonthValues(monthRange.value.year, monthRange.value.month, notesByDay)
                }
            }
            
            ChartMode.WEEK -> {
                // 周视图 - 按日统计
                val notesByDay = notes.groupBy { 
                    TimeUtils.toLocalDateTime(it.createTime).date 
                }.mapValues { it.value.size.toLong() }
                barValuesState.update {
                    ChartValueBuilder.createWeekValues(weekStart.value, notesByDay)
                }
            }
        }
        // Resets the header to the whole-window sum of the new bars.
        updateSelectedValue(-1)
    }
    
    // 刷新阅读状态数据
    private suspend fun refreshReadStatus(startTime: Long, endTime: Long) {
        // 获取指定时间范围内的阅读状态记录
        val statuses = statusRepository.getReadStatusesByTimeRange(startTime, endTime)
        
        // Stored before the book lookup so readStatusValues can update straight away.
        readStatusesState.update { statuses }
        
        // 统计已完成的阅读项目数量
        val finishedStatuses = statuses.filter { it.status == ReadStatus.Status.FINISHED }
        
        // 获取已完成的书籍信息并计算价格总额
        val finishedBookUids = finishedStatuses.map { it.bookUid }.distinct()
        // The book ids are de-duplicated, so price and word count count each finished book once,
        // while finishedCount counts status records: a book finished twice adds 2 to the count but
        // its price once.
        val allBooks = bookRepository.getBooksByIds(finishedBookUids)
        
        bookStatusState.update { allBooks }
        // Number of FINISHED status records in the window.
        finishedCountState.update { finishedStatuses.size }
        wordCountState.update { allBooks.sumOf { it.wordCount } }
        finishedPriceState.update {
            allBooks.sumOf { it.price }
        }
        
        // Both sorted lists are derived from bookStatusState right after it was set, one by word
        // count comparator and one by price comparator.
        sortedFinishedState.update {
            val comparator = BookWordCountComparator()
            bookStatusState.value.sortedWith(comparator)
        }
        
        sortedRowsState.update {
            val comparator = BookPriceComparator()
            bookStatusState.value.sortedWith(comparator)
        }
    }
    
    private val bookRecordsState = MutableStateFlow<List<Book>>(emptyList())
    val bookRecordsFlow = bookRecordsState.asStateFlow()
    
    private val bookStatusState = MutableStateFlow<List<Book>>(emptyList())
    val bookStatusFlow = bookStatusState.asStateFlow()
    
    private val bookDurationsState = MutableStateFlow<List<BookWithReadDuration>>(emptyList())
    val bookDurationsFlow = bookDurationsState.asStateFlow()
    
    private val sortedFinishedState = MutableStateFlow<List<Book>>(emptyList())
    val sortedFinishedFlow = sortedFinishedState.asStateFlow()
    
    private val readTimeRowsState = MutableStateFlow<List<Book>>(emptyList())
    val readTimeRowsFlow = readTimeRowsState.asStateFlow()
    
    private val sortedRowsState = MutableStateFlow<List<Book>>(emptyList())
    val sortedRowsFlow = sortedRowsState.asStateFlow()
    
    // 刷新阅读时间
    private suspend fun refreshReadTime(startTime: Long, endTime: Long) {
        // Loads reading records of the window, then fills the book totals, the mode's duration
        // bars, the header total and the per-book duration list.
        val records = readRecordRepository.getReadRecordsByTimeRange(startTime, endTime)
        // 获取书籍信息并计算价格总额
        val bookUids = records.map { it.bookUid }.distinct()
        val allBooks = bookRepository.getBooksByIds(bookUids)

        bookRecordsState.update { allBooks }
        // Counts distinct books that getBooksByIds returns for the records' book ids.
        bookCountState.update { allBooks.size }
        priceSumState.update { allBooks.sumOf { it.price } }
        
        when(chartModeState.value) {
            ChartMode.TOTAL -> {
                val recordsByYear = ReadRecordAggregates.yearlyDurations(records)
                barListState.update { 
                    ChartValueBuilder.createRangeValues(startYear(), currentYear(), recordsByYear)
                }
            }
            ChartMode.YEAR -> {
                val recordsByMonth = ReadRecordAggregates.monthlyDurations(records)
                barListState.update { 
                    ChartValueBuilder.createYearValues(recordsByMonth) 
                }
            }
            ChartMode.MONTH -> {
                val recordsByDay = ReadRecordAggregates.dailyDurations(records)
                barListState.update {
                    ChartValueBuilder.createMonthValues(monthRange.value.year, monthRange.value.month, recordsByDay)
                }
            }
            ChartMode.WEEK -> {
                val recordsByDay = ReadRecordAggregates.dailyDurations(records)
                barListState.update {
                    ChartValueBuilder.createWeekValues(weekStart.value, recordsByDay)
                }
            }
        }
        // Each bar is truncated to Int before summing, e.g. bars 1.5 and 2.7 give 3, not 4.
        val totalDuration = barListState.value.sumOf { it.y.toInt() }
        this.totalReadSumState.update { totalDuration }
        ContentChecks.validateContent("refreshReadTime: ${barListState.value}")
        // Resets the reading header to the new whole-window total.
        updateSelectedBarValue(-1)
        
        // 按书籍聚合阅读时间和阅读次数
        val durationByBook = mutableMapOf<String, Long>()
        val countByBook = mutableMapOf<String, Int>()
        
        // One pass sums duration and counts sessions per book id; a book with three records gets
        // readCount 3.
        for (record in records) {
            val bookUid = record.bookUid
            durationByBook[bookUid] = (durationByBook[bookUid] ?: 0L) + record.duration
            countByBook[bookUid] = (countByBook[bookUid] ?: 0) + 1
        }
        
        // 获取书籍并构造 BookWithReadDuration 列表
        val allBookDurations = durationByBook.keys.toList()
        // Records whose book isn't returned by the lookup drop out of the per-book list.
        val books = bookRepository.getBooksByIds(allBookDurations)
        val bookDurations = books.map { book ->
            val totalDuration = durationByBook[book.id] ?: 0L
            val readCount = countByBook[book.id] ?: 0
            BookWithReadDuration(book, totalDuration, readCount)
        }
        
        // Ordered by BookReadDurationComparator before publishing.
        val sortedBookDurations = bookDurations.sortedWith(BookReadDurationComparator())
        bookDurationsState.update { sortedBookDurations }
        
        readTimeRowsState.update {
            val comparator = BookPriceComparatorAlt()
            bookRecordsState.value.sortedWith(comparator)
        }
    }
    
    // 刷新标签与书籍关系
    private suspend fun refreshTagWithBookCount(startTime: Long, endTime: Long) {
        // Groups the window's book-tag relations by tagId; bookTagInfo then shows one value per
        // tag with its relation count.
        val relations = tagRepository.getAllBookTagRelsByTimeRange(startTime, endTime)
        val grouped = relations.groupBy { it.tagId }
        tagBookCounts.update { grouped }
    }
    
    // 刷新标签与笔记关系
    private suspend fun refreshTagWithNoteCount(startTime: Long, endTime: Long) {
        val relations = tagRepository.getAllNoteTagRelsByTimeRange(startTime, endTime)
        val grouped = relations.groupBy { it.tagId }
        tagNoteCounts.update { grouped }
    }
    
    // 获取当前年份
    private fun currentYear(): Int = TimeUtils.currentDate().year
    
    // 格式化日期范围
    private fun formatDateRange(start: LocalDate): String {
        // The end date is startOfSundayWeek of the start; when the two fall in different years
        // both years are written, otherwise the year appears once before the range.
        val end = start.startOfSundayWeek()
        
        return if (start.year == end.year) {
            "${start.year}年 ${start.monthNumber}月${start.dayOfMonth}日至${end.monthNumber}月${end.dayOfMonth}日"
        } else {
            "${start.year}年${start.monthNumber}月${start.dayOfMonth}日至${end.year}年${end.monthNumber}月${end.dayOfMonth}日"
        }
    }
    
    // 更新选中值
    fun updateSelectedValue(
        selectedIndex: Int
    ) {
        // With -1 the header shows the window's title and the sum of all note bars; with an index
        // it shows that bar's title and value.
        var newTitle = ""
        when (selectedIndex) {
            -1 -> {
                newTitle = when (chartMode.value) {
                    ChartMode.TOTAL -> {
                        "全部"
                    }
                    ChartMode.YEAR -> {
                        "${year.value}年"
                    }
                    ChartMode.MONTH -> {
                        "${monthRange.value.year}年${monthRange.value.month}月"
                    }
                    ChartMode.WEEK -> {
                        formatDateRange(weekStart.value)
                    }
                }
                // Bars are summed as truncated Ints, the same way as the reading total.
                val value = barValues.value.sumOf { it.y.toInt() }.toFloat()
                selectedValueState.update { ChartValue( newTitle, value) }
            }
            else -> {
                // An index outside the bars leaves the previous header value untouched.
                val selectedValue = barValues.value.getOrNull(selectedIndex)
                selectedValueState.update {
                    if (selectedValue != null) {
                        newTitle = when (chartMode.value){
                            ChartMode.TOTAL -> {
                                "${selectedValue.label}年"
                            }
                            ChartMode.YEAR -> {
                                "${year.value}年${selectedValue.label}月"
                            }
                            // The day is taken from the index, so bar 0 is day 1: index 4 in March
                            // 2024 gives "2024年3月5日".
                            ChartMode.MONTH -> {
                                "${monthRange.value.year}年${monthRange.value.month}月${selectedIndex + 1}日"
                            }
                            ChartMode.WEEK -> {
                                // 周视图使用日期作为标签
                                selectedValue.label
                            }
                        }
                        ChartValue(newTitle, selectedValue.y)
                    } else {
                        // Keeps the current value when the index has no bar.
                        it
                    }
                }
            }
        }
    }
    
    // 更新柱值
    fun updateSelectedBarValue(
        selectedIndex : Int
    ) {
        // Same rules as updateSelectedValue but for the reading-duration bars; only the -1 case
        // also rewrites titleFlow and labelFlow.
        var newTitle = ""
        when (selectedIndex) {
            -1 -> {
                newTitle = when (chartMode.value) {
                    ChartMode.TOTAL -> {
                        "全部"
                    }

                    ChartMode.YEAR -> {
                        "${year.value}年"
                    }

                    ChartMode.MONTH -> {
                        "${monthRange.value.year}年${monthRange.value.month}月"
                    }

                    ChartMode.WEEK -> {
                        formatDateRange(weekStart.value)
                    }
                }
                val value = barList.value.sumOf { it.y.toInt() }.toFloat()
                barValueState.update { ChartValue( newTitle, value) }
                // Title and label follow only the whole-window case; picking a single bar changes
                // barValue alone.
                titleState.update { newTitle }
                labelState.update { newTitle }
            }
            else -> {
                val selectedValue = barList.value.getOrNull(selectedIndex)
                barValueState.update {
                    if (selectedValue != null) {
                         newTitle =  when (chartMode.value){
                            ChartMode.TOTAL -> {
                                "${selectedValue.label}年"
                            }
                            ChartMode.YEAR -> {
                                "${year.value}年${selectedValue.label}月"
                            }
                            ChartMode.MONTH -> {
                                "${monthRange.value.year}年${monthRange.value.month}月${selectedIndex + 1}日"
                            }
                            ChartMode.WEEK -> {
                                // 周视图使用日期作为标签
                                selectedValue.label
                            }
                        }
                        ChartValue(newTitle, selectedValue.y)
                    } else {
                        // Keeps the current header value when the index has no bar.
                        barValue.value
                    }
                }
            }
        }
    }

    // 初始化默认参数
    fun initYearInfo() {
        // Recomputes maxMonth and snaps weekStart to this week's Monday before the start year is
        // loaded.
        maxMonth = maxMonthOfYear()
        weekStartState.update { TimeUtils.currentDate().startOfMondayWeek() }
        viewModelScope.launch(Dispatchers.Default) {
            // The earliest year of any book, note or record starts the TOTAL range; 0 (nothing
            // dated yet) keeps the current year.
            chartRepository.getMinYear2().takeIf { it != 0 }?.let { startYearState.value = it }
            // Refreshes after the start year is known, so the TOTAL window and its year bars use
            // it.
            refresh()
        }
    }

    /**
     * First day of the current window, or null in TOTAL mode, which has no single start.
     */
    fun currentStartDate(): LocalDate? {
        return when (chartMode.value) {
            ChartMode.TOTAL -> null
            ChartMode.YEAR -> LocalDate(year.value, 1, 1)
            ChartMode.MONTH -> LocalDate(monthRange.value.year, monthRange.value.month, 1)
            ChartMode.WEEK -> weekStart.value
        }
    }

    /**
     * Example: with year holding the current year in August this returns 8; any other year gives
     * 12.
     */
    fun maxMonthOfYear(): Int {
        val result = if (year.value == currentYear()) {
            TimeUtils.currentDate().monthNumber
        } else {
           12
        }
        return result
    }

    // 根据当前图表模式返回对应的起始时间
    private fun getStartTime(): Long {
        // Start of the window as noon of its first day; TOTAL starts on 1 January of startYear().
        return when (chartMode.value) {
            ChartMode.TOTAL -> {
                LocalDate(startYear(), 1, 1).noonEpochMillis()
            }
            ChartMode.YEAR -> {
                LocalDate(year.value, 1, 1).noonEpochMillis()
            }
            ChartMode.MONTH -> {
                LocalDate(monthRange.value.year, monthRange.value.month, 1).noonEpochMillis()
            }
            ChartMode.WEEK -> {
                weekStart.value.noonEpochMillis()
            }
        }
    }

    // 根据当前图表模式返回对应的结束时间
    private fun getEndTime(): Long {
        // End of the window as epoch millis. TOTAL ends on the last day of month maxMonth of the
        // current year; YEAR and MONTH end on the last day of their December or month.
        val ny = currentYear()
        val endTime = when (chartMode.value) {
            // maxMonth follows the selected year, so while year holds a past year the TOTAL window
            // runs to 31 December of the current year.
            ChartMode.TOTAL -> toEpochMillis(lastDayOfMonth(LocalDate(ny, maxMonth, 1)).endOfDay())
            ChartMode.YEAR -> toEpochMillis(lastDayOfMonth(LocalDate(year.value, 12, 1)).endOfDay())
            ChartMode.MONTH -> toEpochMillis(lastDayOfMonth(LocalDate(monthRange.value.year, monthRange.value.month, 1)).endOfDay())
            ChartMode.WEEK -> {
                val end = weekStart.value.startOfSundayWeek()
                ContentChecks.validateContent("getEndTime startTime: ${weekStart.value}weekEnd: $end")
                // A week ends at 23:59 of the date startOfSundayWeek returns for the week's
                // Monday.
                toEpochMillis(end.atTime(23, 59))
            }
        }
        return endTime
    }

    /**
     * 标题栏的时间：年份用选项表，月份用年月滚轮，周用日期滚轮（选中日所在的周）
     */
    fun editTime(fragmentManager: FragmentManager, activity: FragmentActivity) {
        // Opens the picker for the current mode; TOTAL has none. Pickers only write the selection
        // state, and refresh() follows through currentTime.
        val startYear = startYear()
        val currentYear = currentYear()
        val today = TimeUtils.currentDate()
        when (chartMode.value) {
            ChartMode.TOTAL -> {}
            ChartMode.YEAR -> {
                val items = (startYear..currentYear).map { "${it}年" }
                val fragment = AppOptionsSheetFragment()
                fragment.options = items
                // Preselects the row matching the shown year; year labels use the same "年" format
                // as the options.
                fragment.defaultPosition = items.indexOf("${year.value}年")
                fragment.onSelected = YearSelectHandler(this)
                fragment.show(fragmentManager, "AppOptionsSheetFragment")
            }
            ChartMode.MONTH -> {
                val selected = monthRange.value
                // Month picker ranges from January of startYear() to the current month, starting
                // on the shown month.
                AppDateSheetFragment.show(
                    DateMode.YEAR_MONTH,
                    fragmentManager,
                    DateEntity.target(selected.year, selected.month, 1),
                    DateEntity.target(startYear, 1, 1),
                    DateEntity.target(currentYear, today.monthNumber, 1),
                ) { y, m, _ -> monthRangeState.value = ChartMonth(y, m) }
            }
            ChartMode.WEEK -> {
                val selected = weekStart.value
                // Any day can be picked; it is converted to its week's Monday before being stored.
                AppDateSheetFragment.show(
                    DateMode.YEAR_MONTH_DAY,
                    fragmentManager,
                    DateEntity.target(selected.year, selected.monthNumber, selected.dayOfMonth),
                    DateEntity.target(startYear, 1, 1),
                    DateEntity.target(today.year, today.monthNumber, today.dayOfMonth),
                ) { y, m, d -> weekStartState.value = LocalDate(y, m, d).startOfMondayWeek() }
            }
        }
    }

    /** 标题栏的左箭头：上一年、上一月或上一周，不早于起始年份 */
    fun bookStart() {
        // Example MONTH: 2023/1 with startYear 2023 stays put; with startYear 2022 it moves to
        // 2022/12.
        when (chartMode.value) {
            ChartMode.TOTAL -> {}
            ChartMode.YEAR -> if (year.value > startYear()) yearState.update { it - 1 }
            ChartMode.MONTH -> {
                val month = monthRange.value
                // January rolls back to December of the previous year.
                if (month.month > 1) monthRangeState.update { ChartMonth(month.year, month.month - 1) }
                else if (month.year > startYear()) monthRangeState.update { ChartMonth(month.year - 1, 12) }
            }
            ChartMode.WEEK -> {
                val previous = weekStart.value.minus(7, DateTimeUnit.DAY)
                // Week example: from 2023-01-02 with startYear 2023 the previous week starts
                // 2022-12-26, year 2022, so nothing changes.
                if (previous.year >= startYear()) weekStartState.update { previous }
            }
        }
    }

    /** 标题栏的右箭头：下一年、下一月或下一周，不晚于当前 */
    fun bookEnd() {
        // Example MONTH: today 2024-05-15 lets 2024/4 move to 2024/5, but 2024/5 stays because
        // 2024-06-01 is after today.
        val today = TimeUtils.currentDate()
        when (chartMode.value) {
            ChartMode.TOTAL -> {}
            ChartMode.YEAR -> if (year.value < currentYear()) yearState.update { it + 1 }
            ChartMode.MONTH -> {
                val month = monthRange.value
                val next = if (month.month < 12) ChartMonth(month.year, month.month + 1) else ChartMonth(month.year + 1, 1)
                // December rolls into January of the next year before the comparison.
                if (LocalDate(next.year, next.month, 1) <= today) monthRangeState.update { next }
            }
            ChartMode.WEEK -> {
                val next = weekStart.value.plus(7, DateTimeUnit.DAY)
                // A week may be entered only when its Monday is not after today.
                if (next <= today) weekStartState.update { next }
            }
        }
    }

    /** Switches the chart to [mode] (the tab's mode switch); a new mode reloads the figures of its window. */
    fun selectMode(mode: ChartMode) {
        // Reselecting the current mode does nothing. A new mode also changes currentTime, whose
        // collector refreshes again; the cancel step in refresh() keeps the later run's loads.
        if (chartModeState.value == mode) return
        chartModeState.value = mode
        refresh()
    }

    /**
     * The earliest year shown; current year until initYearInfo loads a non-zero minimum year.
     */
    fun startYear() : Int {
        return startYearState.value
    }

    fun refresh() {
        // Start and end are computed once here, so all loads of one refresh share the same window.
        val startTime = getStartTime()
        val endTime = getEndTime()
        ContentChecks.validateContent("refresh startTime: ${TimeUtils.formatDateTimeShort(startTime)} $startTime endTime: ${TimeUtils.formatDateTimeShort(endTime)} $endTime")
        val to = Dispatchers.Default
        // The loads of an earlier refresh are cancelled, so they can't overwrite newer data.
        synchronized(refreshJobs) {
        // Runs under the list's lock because refresh() is called both from collectors and from
        // coroutines on Dispatchers.Default.
        refreshJobs.forEach { it.cancel() }
        refreshJobs.clear()
        // Each load is its own coroutine, so one failing or slow load doesn't hold up the others'
        // states.
        refreshJobs += viewModelScope.launch(to) {
            refresh24HourReadingPreference()
        }
        refreshJobs += viewModelScope.launch(to) {
            refreshTagWithNoteCount(startTime, endTime)
        }
        refreshJobs += viewModelScope.launch(to) {
            refreshTagWithBookCount(startTime, endTime)
        }
        refreshJobs += viewModelScope.launch(to) { refreshNoteCount(startTime, endTime) }
        refreshJobs += viewModelScope.launch(to) { refreshReadStatus(startTime, endTime) }
        refreshJobs += viewModelScope.launch(to) { refreshReadTime(startTime, endTime) }
        // Seven jobs in all; the hourly and heat-map loads don't use the window.
        refreshJobs += viewModelScope.launch(to) { refreshAllReadTime() }
        }
    }

    /**
     * Jobs of the latest refresh() call, cancelled and cleared by the next call.
     */
    private val refreshJobs = mutableListOf<Job>()

    /**
     * Initializers and init blocks run in textual order, so refreshJobs and all states exist
     * before these coroutines start.
     */
    init {
        launchInScope {
            initYearInfo()
        }
        launchInScope {
            // Every emission of the combined window, including the first one, triggers a full
            // refresh.
            currentTime.collect { refresh() }
        }
        launchInScope {
            // Keeps maxMonth, and so the TOTAL end time, matched to the selected year.
            yearState.collect { maxMonth = maxMonthOfYear() }
        }
        launchInScope {
            // StateFlow skips equal lists, so the header is reset only when the bars actually
            // change.
            barList.collect { updateSelectedBarValue(-1) }
        }
        launchInScope {
            barValues.collect { updateSelectedValue(-1) }
        }
    }
}
