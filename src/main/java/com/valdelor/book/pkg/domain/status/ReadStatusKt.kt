package com.valdelor.book.pkg.domain.status

import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.panda.shared.domain.status.ReadStatus.Status
import com.valdelor.book.pkg.helper.TimeHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.valdelor.panda.shared.domain.status.ReadStatus

/**
 * RESTARTED, NEXT_TIME and ADD fall to the else branch and get the same emoji as FINISHED.
 */
fun Status.emoji() = StringUtils.getString(
    when (this) {
        Status.WANT -> R.string.emoji_book_shelf
        Status.READING -> R.string.emoji_book_reading
        Status.FINISHED -> R.string.emoji_book_read
        Status.ABORTED -> R.string.emoji_delete
        else -> R.string.emoji_book_read
    }
)

/**
 * ADD and NEXT_TIME fall to the else branch and get the shelf emoji with the 添加 label.
 */
fun Status.emojiTitle(): String = when (this) {
    Status.WANT -> "${StringUtils.getString(R.string.emoji_book_shelf)} 想读"
    Status.READING -> "${StringUtils.getString(R.string.emoji_book_reading)} 在读"
    Status.FINISHED -> "${StringUtils.getString(R.string.emoji_book_read)} 已读"
    Status.ABORTED -> "${StringUtils.getString(R.string.emoji_delete)} 弃读"
    Status.RESTARTED -> "${StringUtils.getString(R.string.emoji_book_reading)} 复读"
    else -> "${StringUtils.getString(R.string.emoji_book_shelf)} 添加"
}

val Status.isWant: Boolean
    get() = this == Status.WANT

/**
 * There is no else branch, so adding a Status constant stops this from compiling until it gets a
 * label.
 */
fun Status.continueReadText(): String = when (this) {
    Status.WANT -> "开始阅读"
    Status.READING -> "继续阅读"
    Status.FINISHED -> "再次阅读"
    Status.ABORTED -> "开始阅读"
    Status.RESTARTED -> "继续阅读"
    Status.ADD -> "开始阅读"
    Status.NEXT_TIME -> "开始阅读"
}

/**
 * 按书籍分组
 */
fun List<ReadStatus>.groupByBook(): Map<String, List<ReadStatus>> = groupBy { it.bookUid }

/**
 * 按状态分组并统计
 */
fun List<ReadStatus>.groupByStatusToCount(): Map<Status, Int> = groupingBy { it.status }.eachCount()

/**
 * 按状态分组为列表
 */
fun List<ReadStatus>.groupByStatusToList(): Map<Status, List<ReadStatus>> = groupBy { it.status }

/**
 * 按日期分组
 */
fun List<ReadStatus>.groupByDay(): Map<Long, Long> = groupingBy {
    // Truncates createTime to midnight in the default time zone, so records from the same calendar
    // day share one key; counts are widened from Int to Long.
    Calendar.getInstance().run {
        timeInMillis = it.createTime
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}.eachCount().mapValues { it.value.toLong() }

/**
 * 按月分组
 */
fun List<ReadStatus>.groupByMonth(): Map<String, Long> = groupingBy {
    val date = Date(it.createTime)
    // A new formatter is built for each element; keys follow the yyyy-MM pattern in the default
    // locale and time zone.
    val formatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    formatter.format(date)
}.eachCount().mapValues { it.value.toLong() }

/**
 * 按年分组
 */
fun List<ReadStatus>.groupByYear(): Map<Int, Long> = groupingBy {
    Calendar.getInstance().run {
        timeInMillis = it.createTime
        get(Calendar.YEAR)
    }
}.eachCount().mapValues { it.value.toLong() }

fun ReadStatusTable.toDomain(): ReadStatus = ReadStatus(
    id = id,
    bookUid = bookUid,
    status = status.toReadStatus,
    time = time,
    number = number,
    remark = remark,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
    isDeleted = isDeleted
)

/**
 * Copies every field except updateTime, which is stamped with TimeHelper.instance.now().
 */
fun ReadStatus.toUpdate(): ReadStatusTable = ReadStatusTable(
    id = id,
    bookUid = bookUid,
    status = status.type,
    time = time,
    number = number,
    remark = remark,
    createTime = createTime,
    updateTime = TimeHelper.instance.now(),
    syncTime = syncTime,
    isDeleted = isDeleted
)

private val Int.toReadStatus: ReadStatus.Status
    get() = ReadStatus.Status.values().first {
        it.type == this
    }
