/*
 * Loads reading statistics for a chart screen and publishes them as StateFlows. The selected chart
 * mode (total, year, month or week) and its year, month or week decide a start and end time.
 * refresh() computes that window once, cancels the previous loads and starts six parallel loads on
 * Dispatchers.IO: reading time, note count, read status, book-tag and note-tag relations, plus a
 * heatmap that ignores the window. The pie-chart flows are built lazily by combining the book and
 * tag flows from the base view model with the relation and status flows that refresh fills.
 * initYearInfo is expected to run first, because until then the minimum year is the current year
 * and the total window starts there.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.PieEntry
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.chart.ChartUseCase
import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.valdelor.book.pkg.domain.reading.groupByDay
import com.valdelor.book.pkg.domain.reading.groupByMonth
import com.valdelor.book.pkg.domain.reading.groupByYear
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.book.pkg.domain.rel.NoteTagRel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.book.pkg.domain.status.groupByStatusToCount
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.helper.MonthlyChartBuilder
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.helper.toMillis
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import com.valdelor.book.pkg.ui.widget.heatmap.HistoryChart

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import com.valdelor.book.pkg.domain.note.groupByDay
import com.valdelor.book.pkg.domain.note.groupByMonth
import com.valdelor.book.pkg.domain.note.groupByYear
import com.valdelor.panda.shared.domain.chart.ChartMode

/**
 * Every use case is queried only inside coroutines launched on Dispatchers.IO, from refresh or
 * initYearInfo.
 */
@HiltViewModel
class ChartViewModel @Inject constructor(
    private val mReadRecordUseCase: ReadRecordUseCase,
    private val mChartUseCase: ChartUseCase,
    private val mTagUseCase: TagUseCase,
    private val mBookUseCase: BookUseCase,
    private val m1NoteUseCase: NoteUseCase,
    private val mReadStatusUseCase: ReadStatusUseCase,
) : BaseBookTagViewModel() {

    // 最近一次刷新的时间范围
    private var _lastStartTime = 0L
    private var _lastEndTime = 0L

    // 当前刷新启动的加载任务，新的刷新开始前取消
    private val refreshJobs = mutableListOf<Job>()

    /**
     * This is the end month of the TOTAL window. It stays 12 until initYearInfo sets it to
     * currentMaxMonth(), so the total range then ends with the current month rather than with
     * December.
     */
    private var renderMonthCount = 12

    // 状态流：最小年份
    private val _minYearFlow = MutableStateFlow(currentYear())
    /**
     * This holds the current year until initYearInfo replaces it with the earliest record year,
     * lowered so that it covers at least five years back.
     */
    val minYearFlow: StateFlow<Int> = _minYearFlow

    // 状态流：图表模式
    private val _modeFlow = MutableStateFlow(ChartMode.TOTAL)
    val modeFlow: StateFlow<ChartMode> = _modeFlow

    /**
     * This is the selected year in YEAR mode. currentMaxMonth() also reads it, so it must be
     * initialised before _yearMonthFlow below.
     */
    private val _yearFlow = MutableStateFlow(currentYear())
    val yearFlow: StateFlow<Int> = _yearFlow

    // 状态流：月维度选中年月
    private val _yearMonthFlow = MutableStateFlow(YearMonth(currentYear(), currentMaxMonth()))
    /**
     * Because _yearFlow is still the current year at construction, the initial month is the
     * current month.
     */
    val yearMonthFlow: StateFlow<YearMonth> = _yearMonthFlow

    // 周模式：选中周的起始日期（周一）
    private val mWeekStart = MutableStateFlow(java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY))
    /**
     * This starts as the Monday of the current Monday-to-Sunday week and is reset by initYearInfo
     * from TimeHelper.currentWeekStart().
     */
    val weekStartFlow: StateFlow<java.time.LocalDate> = mWeekStart.asStateFlow()

    // 阅读时长选中值
    private val _readTimeSelectedFlow = MutableStateFlow(ChartValue("", 0f))
    /**
     * The empty label and 0 are only placeholders until the first refreshReadTime calls
     * selectReadTimeValue(-1).
     */
    val readTimeSelectedFlow: StateFlow<ChartValue> = _readTimeSelectedFlow.asStateFlow()

    // 阅读时长数据列表
    private val _readTimeValuesFlow = MutableStateFlow<List<ChartValue>>(emptyList())
    val readTimeValuesFlow: StateFlow<List<ChartValue>> = _readTimeValuesFlow.asStateFlow()

    // 笔记数量选中值
    private val _noteSelectedFlow = MutableStateFlow(ChartValue("", 0f))
    val noteSelectedFlow: StateFlow<ChartValue> = _noteSelectedFlow.asStateFlow()

    // 笔记数量数据列表
    private val _noteCountValuesFlow = MutableStateFlow<List<ChartValue>>(emptyList())
    val noteCountValuesFlow: StateFlow<List<ChartValue>> = _noteCountValuesFlow.asStateFlow()

    // 当前图表标题
    val chartTitle: Flow<String> =
        combine(_modeFlow, _yearFlow, _yearMonthFlow, mWeekStart) { mode, year, yearMonth, weekStart ->
            when (mode) {
                // TOTAL mode has no title. The other modes format the selection the same way as
                // the -1 labels in the select functions.
                ChartMode.TOTAL -> ""
                ChartMode.YEAR -> "${year}年"
                ChartMode.MONTH -> "${yearMonth.year}年${yearMonth.month}月"
                ChartMode.WEEK -> formatWeekRange(weekStart)
            }
        }

    // 内部状态：标签与书籍、笔记的关联
    private val _tagBookRels = MutableStateFlow<Map<String, List<BookTagRel>>>(HashMap())
    /**
     * These hold relations keyed by tag id for the current window. An empty map makes the matching
     * pie flow emit an empty list.
     */
    private val _tagNoteRels = MutableStateFlow<Map<String, List<NoteTagRel>>>(HashMap())

    /** 热力图数据 */
    private val _heatmapSquares = MutableStateFlow<List<HistoryChart.Square>>(emptyList())
    /**
     * Index 0 is today and each later index is one day earlier.
     */
    val heatmapSquares: StateFlow<List<HistoryChart.Square>> = _heatmapSquares

    private val _pendingFlow = MutableStateFlow<Any?>(null)
    val pendingFlow: StateFlow<Any?> = _pendingFlow

    private val _anyFlow = MutableStateFlow<ChartState?>(null)
    val anyFlow: StateFlow<ChartState?> = _anyFlow

    // 内部状态：阅读状态列表
    private val _readStatusList = MutableStateFlow<List<ReadStatus>>(emptyList())

    /** 格式化周范围显示 */
    private fun formatWeekRange(weekStart: java.time.LocalDate): String {
        // When the week crosses into a new year, for example a week beginning in late December,
        // the second form repeats the year for the end date.
        val weekEnd = TimeHelper.toWeekEnd(weekStart)
        return if (weekStart.year == weekEnd.year) {
            "${weekStart.year}年 ${weekStart.monthValue}月${weekStart.dayOfMonth}日至${weekEnd.monthValue}月${weekEnd.dayOfMonth}日"
        } else {
            "${weekStart.year}年${weekStart.monthValue}月${weekStart.dayOfMonth}日至${weekEnd.year}年${weekEnd.monthValue}月${weekEnd.dayOfMonth}日"
        }
    }

    /** 切换图表模式 */
    fun selectMode(mode: ChartMode) {
        // An unchanged mode returns early and triggers no reload. setYear and setYearMonth have no
        // such check and always refresh.
        if (_modeFlow.value == mode) return
        _modeFlow.value = mode
        refresh()
    }

    /** 设置年 */
    fun setYear(year: Int) {
        _yearFlow.value = year
        refresh()
    }

    /** 设置年月（月模式） */
    fun setYearMonth(year: Int, month: Int) {
        _yearMonthFlow.value = YearMonth(year, month)
        refresh()
    }

    /** 设置周起始日期（周模式） */
    fun setWeekStart(weekStart: java.time.LocalDate) {
        if (mWeekStart.value == weekStart) return
        mWeekStart.value = weekStart
        refresh()
    }

    /**
     * 结束时间
     */
    private fun computeEndTime(): Long {
        // WEEK mode uses the week end directly, so the WEEK branches of the two when blocks below
        // exist only to keep them exhaustive.
        if (_modeFlow.value == ChartMode.WEEK) {
            return TimeHelper.toWeekEnd(mWeekStart.value).toMillis()
        }
        val maxYear = when (_modeFlow.value) {
            ChartMode.TOTAL -> currentYear()
            ChartMode.YEAR -> _yearFlow.value
            ChartMode.MONTH -> _yearMonthFlow.value.year
            ChartMode.WEEK -> currentYear()
        }
        val maxMonth = when (_modeFlow.value) {
            ChartMode.TOTAL -> renderMonthCount
            ChartMode.YEAR -> 12
            ChartMode.MONTH -> _yearMonthFlow.value.month
            ChartMode.WEEK -> renderMonthCount
        }
        // The end is the last second of the last day of maxMonth. For example, YEAR mode with year
        // Y becomes "Y-12-<daysInMonth(Y,12)> 23:59:59".
        val maxDay = TimeHelper.daysInMonth(maxYear, maxMonth)
        return TimeUtils.string2Millis(
            "$maxYear-$maxMonth-$maxDay 23:59:59",
            "yyyy-MM-dd hh:mm:ss"
        )
    }
    /**
     * 开始时间
     */
    private fun computeStartTime(): Long {
        if (_modeFlow.value == ChartMode.WEEK) {
            return mWeekStart.value.toMillis()
        }
        // The start is always the first day of a month. TOTAL starts at January of the minimum
        // year, YEAR at January of the selected year, and MONTH at the selected month.
        val minYear = when (_modeFlow.value) {
            ChartMode.TOTAL -> getMinYear()
            ChartMode.YEAR -> _yearFlow.value
            ChartMode.MONTH -> _yearMonthFlow.value.year
            ChartMode.WEEK -> getMinYear()
        }
        val minMonth = when (_modeFlow.value) {
            ChartMode.TOTAL -> 1
            ChartMode.YEAR -> 1
            ChartMode.MONTH -> _yearMonthFlow.value.month
            ChartMode.WEEK -> 1
        }
        return TimeUtils.string2Millis("${minYear}-$minMonth-01", "yyyy-MM-dd")
    }

    fun currentYear(): Int = TimeHelper.currentYear()
    /**
     * This returns the current month only while the selected year is the current year; any other
     * year gives 12.
     */
    fun currentMaxMonth(): Int = if (_yearFlow.value == currentYear()) TimeHelper.currentMonth() else 12

    /** 最小年份 */
    fun getMinYear(): Int = _minYearFlow.value

    // 书籍标签分布
    fun getBookTagInfo(): Flow<List<PieEntry>> = bookTagInfoLazy

    /**
     * The flow is built once on first access and returned by every getBookTagInfo call. Each tag's
     * slice is the number of relations in the window, so a tag with 3 relations gives PieEntry(3f,
     * name, 3). Tags with 0 are then removed.
     */
    private val bookTagInfoLazy: Flow<List<PieEntry>> by lazy {
        combine(
            getAppTagViewModel().tagsFlow(),
            _tagBookRels
        ) { tags, tagBookRelMap ->
            LogUtils.i("bookTagInfo combine tags=${tags.size} rels=${tagBookRelMap.size}")
            if (tagBookRelMap.isEmpty()) return@combine emptyList<PieEntry>()
            val targetTags = tags.toMutableList()
            val result = targetTags.map { tag ->
                val count = tagBookRelMap[tag.id]?.size ?: 0
                PieEntry(count.toFloat(), tag.name, count)
            }.toMutableList()
            result.removeAll { it.y == 0f }
            LogUtils.i("bookTagInfo combine targetTags=${targetTags.size} result: ${result.size}")
            result
        }
    }


    // readStatusValues
    fun getReadStatusValues(): Flow<List<PieEntry>> = readStatusValuesLazy

    /**
     * A book counts as "添加" (ADD) when no status in the window has its id as bookUid. With 10
     * books and statuses for 4 of them, that slice is 6. The books flow only triggers
     * recomputation, and its current value is read directly. Each status group from
     * groupByStatusToCount adds one slice after the ADD slice.
     */
    private val readStatusValuesLazy: Flow<List<PieEntry>> by lazy {
        combine(
            _readStatusList,
            getAppBookViewModel().booksFlow(),
        ) { statusList, _ ->
            val addedBookIds = statusList.map { it.bookUid }
            val notReadCount = getAppBookViewModel().booksFlow().value.filter { it.id !in addedBookIds } .size

            val newList = mutableListOf<PieEntry>()
            if (notReadCount != 0)
                newList.add(PieEntry(
                notReadCount.toFloat(),
                "添加",
                ReadStatus.Status.ADD))
            val progressList = statusList.groupByStatusToCount().map { (key, value) ->
                newList.add(PieEntry(value.toFloat(), key.title, key))
            }
            newList
        }
    }



    // 笔记标签分布
    fun getNoteTagInfo(): Flow<List<PieEntry>> = noteTagInfoLazy

    /**
     * These are the same counting and zero-removal rules as bookTagInfoLazy, but over
     * targetTagsFlow and note relations.
     */
    private val noteTagInfoLazy: Flow<List<PieEntry>> by lazy {
        combine(
            getAppTagViewModel().targetTagsFlow(),
            _tagNoteRels
        ) { tags, noteTagRels ->
            if (noteTagRels.isEmpty()) return@combine emptyList<PieEntry>()
            tags.toMutableList().map { tag ->
                val count = noteTagRels[tag.id]?.size ?: 0
                PieEntry(count.toFloat(), tag.name, count)
            }.toMutableList().apply {
                removeAll { it.y == 0f }
            }
        }
    }

    /**
     * 初始化最小年份
     */
    fun initYearInfo() {
        // This reads _yearFlow at call time, so calling it while another year is selected sets the
        // total end month to 12.
        renderMonthCount = currentMaxMonth()
        mWeekStart.value = TimeHelper.currentWeekStart()
        viewModelScope.launch(Dispatchers.IO) {
            val currentYear = currentYear()
            val minYear = mChartUseCase.getMinYear()
            // 0 或 1970 表示没有记录，此时按当前年份计算
            val realMinYear = if (minYear == 0 || minYear == 1970) currentYear else minYear
            // 至少覆盖最近 5 年
            val newMinYear = if (currentYear - 5 < realMinYear) currentYear - 5 else realMinYear
            // With current year C, an earliest record in C-2 gives C-5, and an earliest record in
            // C-8 stays C-8. A result of 0 or 1970 is treated as C before this step. refresh runs
            // only after this value is set, so the TOTAL window uses it.
            _minYearFlow.value = newMinYear
            refresh()
        }
    }

    /**
     * The window is computed once so that all loads share the same bounds. refresh is called both
     * from the setters and from the IO coroutine in initYearInfo, so the job list is guarded by
     * synchronized(refreshJobs). Cancelling the old jobs keeps an older load from overwriting
     * newer results, but only if it has not already passed its last suspension point.
     */
    fun refresh() {
        val startTime = computeStartTime()
        val endTime = computeEndTime()
        _lastStartTime = startTime
        _lastEndTime = endTime
        LogUtils.i("refresh ", "startTime: ${TimeHelper.millis2String(startTime)} $startTime", "endTime: ${TimeHelper.millis2String(endTime)} $endTime")
        // 不同数据不阻塞另一个执行
        synchronized(refreshJobs) {
        refreshJobs.forEach { it.cancel() }
        refreshJobs.clear()
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            // The heatmap does not take the window and always covers everything up to now.
            refreshHeatmap()
        }
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            refreshReadTime(startTime, endTime) }
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            refreshNoteCount(startTime, endTime) }
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            refreshReadStatus(startTime, endTime)
        }
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            refreshTagBookCount(startTime, endTime) }
        refreshJobs += viewModelScope.launch(Dispatchers.IO) {
            refreshTagNoteCount(startTime, endTime) }
        }
    }

    /** 阅读热力图(0~当前时间)，从今天往前排到最早有记录的一天 */
    private suspend fun refreshHeatmap(){
        val now = TimeHelper.nowMillis()
        val startTime = TimeHelper.startOfDay(now)
        val records = mReadRecordUseCase.getReadRecordsByTimeRange(0, now)
        val timeMap = records.groupByDay()
        val minDay = timeMap.keys.minOrNull() ?: startTime
        val squares = mutableListOf<HistoryChart.Square>()
        // The loop walks back from the start of today in whole days down to the earliest day key.
        // An earliest record three days back gives 4 squares. With no records, minDay is today and
        // there is one OFF square. A day key that is not a whole number of days from today's start
        // is never matched.
        for (curDay in startTime downTo minDay step 86400000L) {
            squares.add(if ((timeMap[curDay] ?: 0L) != 0L) HistoryChart.Square.ON else HistoryChart.Square.OFF)
        }
        _heatmapSquares.value = squares
    }
    /** 笔记分析(startTime~endTime) */
    private suspend fun refreshNoteCount(startTime: Long, endTime: Long) {
        // 获取时间范围内的笔记
        val noteRecords = m1NoteUseCase.getNoteByTimeRange(startTime, endTime)
        // The mode is read after the query returns, so the builder matches the mode current at
        // that moment, not the mode used for the window.
        _noteCountValuesFlow.value = when (_modeFlow.value) {
            ChartMode.TOTAL -> MonthlyChartBuilder.buildYearlyValues(_minYearFlow.value, currentYear(), noteRecords.groupByYear())
            ChartMode.YEAR -> MonthlyChartBuilder.buildMonthlyValues(_yearFlow.value, noteRecords.groupByMonth())
            ChartMode.MONTH -> MonthlyChartBuilder.buildDailyValues(_yearMonthFlow.value.year, _yearMonthFlow.value.month, noteRecords.groupByDay())
            ChartMode.WEEK -> MonthlyChartBuilder.buildWeeklyValues(mWeekStart.value, noteRecords.groupByDay())
        }
        // This resets the selection to the whole-period total after each new data set.
        selectNoteValue(-1)

    }

    /**
     * An index of -1 selects the whole period, labelled by mode and valued at the sum of all y. An
     * index outside the list keeps the previous selection. In MONTH mode, index 4 gives a label
     * ending "5日", which relies on the daily values starting at day 1.
     */
    fun selectNoteValue(index: Int) {
        if (index == -1) {
            _noteSelectedFlow.value = ChartValue(
                when (_modeFlow.value) {
                    ChartMode.TOTAL -> "全部"
                    ChartMode.YEAR -> "${_yearFlow.value}年"
                    ChartMode.MONTH -> "${_yearMonthFlow.value.year}年${_yearMonthFlow.value.month}月"
                    ChartMode.WEEK -> formatWeekRange(mWeekStart.value)
                },
                noteCountValuesFlow.value.fold(0f) { sum, value -> sum + value.y }
            )
        } else {
            _noteSelectedFlow.value = noteCountValuesFlow.value.getOrNull(index)
                ?.let {
                    ChartValue(
                when (_modeFlow.value) {
                    ChartMode.TOTAL -> "${it.label}年"
                        ChartMode.YEAR -> {
                            "${_yearFlow.value}年${it.label}月"
                        }

                        ChartMode.MONTH -> {
                        "${_yearMonthFlow.value.year}年${_yearMonthFlow.value.month}月${index + 1}日"
                    }
                    // The week label comes from the value itself rather than being rebuilt here.
                    ChartMode.WEEK -> it.label
                }, it.y) } ?: noteSelectedFlow.value
        }
    }
    /** 阅读状态分布图(startTime~endTime) */
    private suspend fun refreshReadStatus(startTime: Long, endTime: Long){
        // 获取已读取阅读状态
        val readStatus = mReadStatusUseCase.getReadStatusByTimeRange(startTime, endTime)
        // Publishing this list recomputes the read-status pie through readStatusValuesLazy.
        _readStatusList.value = readStatus
    }

    /** 阅读时长相关(startTime~endTime) */
    private suspend fun refreshReadTime(startTime: Long, endTime: Long) {
        // 获取阅读总时长
        val records = mReadRecordUseCase.getReadRecordsByTimeRange(startTime, endTime)
        // This uses the same per-mode builder choice as refreshNoteCount, but applies it to
        // reading records.
        _readTimeValuesFlow.value = when (_modeFlow.value) {
            ChartMode.TOTAL -> MonthlyChartBuilder.buildYearlyValues(_minYearFlow.value, currentYear(), records.groupByYear())
            ChartMode.YEAR -> MonthlyChartBuilder.buildMonthlyValues(_yearFlow.value, records.groupByMonth())
            ChartMode.MONTH -> MonthlyChartBuilder.buildDailyValues(_yearMonthFlow.value.year, _yearMonthFlow.value.month, records.groupByDay())
            ChartMode.WEEK -> MonthlyChartBuilder.buildWeeklyValues(mWeekStart.value, records.groupByDay())
        }
        selectReadTimeValue(-1)
    }

    /**
     * This mirrors selectNoteValue for reading time. With values 30, 0 and 45, index -1 selects a
     * total of 75.
     */
    fun selectReadTimeValue(index: Int) {
        if (index == -1) {
            _readTimeSelectedFlow.value = ChartValue(
                when (_modeFlow.value) {
                    ChartMode.TOTAL -> "全部"
                    ChartMode.YEAR -> "${_yearFlow.value}年"
                    ChartMode.MONTH -> "${_yearMonthFlow.value.year}年${_yearMonthFlow.value.month}月"
                    ChartMode.WEEK -> formatWeekRange(mWeekStart.value)
                },
                readTimeValuesFlow.value.fold(0f) { sum, value -> sum + value.y }
            )
        } else {
            _readTimeSelectedFlow.value = readTimeValuesFlow.value.getOrNull(index)
                ?.let {
                    ChartValue(
                when (_modeFlow.value) {
                    ChartMode.TOTAL -> "${it.label}年"
                        ChartMode.YEAR -> {
                            "${_yearFlow.value}年${it.label}月"
                        }

                        ChartMode.MONTH -> {
                        // index 为当月第几天（从 0 开始）
                        "${_yearMonthFlow.value.year}年${_yearMonthFlow.value.month}月${index + 1}日"
                    }
                    ChartMode.WEEK -> it.label
                    },
                    it.y) } ?: readTimeSelectedFlow.value
        }
    }

    /** 标签分析(startTime~endTime) */
    private suspend fun refreshTagBookCount(startTime: Long, endTime: Long){
        val tagBooks = mTagUseCase.getAllBookTagRelsByTimeRange(startTime, endTime)
        // Tags missing from this map count as 0 in bookTagInfoLazy and are dropped from the pie.
        _tagBookRels.value = tagBooks.groupBy { it.tagId }
    }

    /**
     * This fills _tagNoteRels for noteTagInfoLazy, grouped by tag id in the same way.
     */
    private suspend fun refreshTagNoteCount(startTime: Long, endTime: Long) {
        val noteRels = mTagUseCase.getAllNoteTagRelsByTimeRange(startTime, endTime)
        _tagNoteRels.value = noteRels.groupBy { it.tagId }
    }

}
