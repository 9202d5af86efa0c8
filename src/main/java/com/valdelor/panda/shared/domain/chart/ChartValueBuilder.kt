package com.valdelor.panda.shared.domain.chart

import app.time2.daysInMonth
import util.isIos
import com.valdelor.panda.shared.platform.AppPlatform
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.plus

/**
 * 图表数据构建工具类
 *
 * 提供 [ChartValue] 列表的构建方法。
 *
 * 如果某个键没有数据则用默认值 0 填充
 */
object ChartValueBuilder {

    private val WEEKDAY_LABELS = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * 创建周视图的图表数据（7 天）
     *
     * X 轴：["周一", "周二", "周三", "周四", "周五", "周六", "周日"]
     *
     * @param weekStart 周起始日期
     * @param data 日期到数值的映射（可以为空，某些日期没有数据用默认值 0）
     * @return 7 个点的 [ChartValue] 列表
     */
    fun createWeekValues(
        weekStart: LocalDate,
        data: Map<LocalDate, Long>
    ): ArrayList<ChartValue> {
        val ret = ArrayList<ChartValue>()

        // Always seven points; labels go by position, so they match only when weekStart is a
        // Monday, which is not checked.
        for (i in 0..6) {
            val date = weekStart.plus(i, DateTimeUnit.DAY)
            val label = WEEKDAY_LABELS[i]
            // Dates missing from data become 0; entries outside these seven days are ignored.
            val value = data[date]?.toFloat() ?: 0f
            ret.add(ChartValue(label, value))
        }

        return ret
    }

    /**
     * 创建月视图的图表数据（按日期，28-31 天）
     *
     * 为避免 X 轴标签过于密集，采用以下逻辑生成标签：
     * - 1号、5号、10号、15号、20号、25号、月末：显示实际日期
     * - 其他日期：显示 "-"
     *
     * @param year 年份
     * @param month 月份 (1-12)
     * @param data 日期到数值的映射（可以为空，某些日期没有数据用默认值 0）
     * @return 该月所有日期的 [ChartValue] 列表
     */
    fun createMonthValues(
        year: Int,
        month: Int,
        data: Map<LocalDate, Long>
    ): ArrayList<ChartValue> {
        // 获取该月的天数
        val daysInMonth = LocalDate(year, month, 1).daysInMonth()
        val ret = ArrayList<ChartValue>()

        for (day in 1..daysInMonth) {
            // day stays within daysInMonth, so this constructor cannot throw once the
            // first-of-month date was built.
            val date = LocalDate(year, month, day)

            // 决定显示的标签
            val label = if (AppPlatform.ANDROID.isIos()) {
                // 每天都显示日期
                day.toString()
            } else {
                when {
                    // Example: a 30-day month labels days 1, 5, 10, 15, 20, 25 and 30, and shows
                    // "-" for the other 23.
                    day == 1 || day == 5 || day == 10 || day == 15 || day == 20 || day == 25 || day == daysInMonth -> day.toString()
                    else -> "-"
                }
            }

            val value = data[date]?.toFloat() ?: 0f
            ret.add(ChartValue(label, value))
        }

        return ret
    }

    /**
     * 创建年视图的图表数据（按月，12 个点）
     *
     * 生成 12 个数据点，对应 1-12 月
     *
     * X 轴：["1", "2", "3", ..., "12"]
     *
     * @param data 月份到数值的映射（可以为空，某些月份没有数据用默认值 0）
     * @return 12 个点的 [ChartValue] 列表
     */
    fun createYearValues(
        data: Map<Month, Long>
    ): ArrayList<ChartValue> {
        val ret = ArrayList<ChartValue>()

        for (month in 1..12) {
            val label = month.toString()
            // Keys are Month values; months absent from data give 0, so there are always twelve
            // points.
            val value = data[Month(month)]?.toFloat() ?: 0f
            ret.add(ChartValue(label, value))
        }

        return ret
    }

    /**
     * 创建自定义范围的图表数据
     *
     * 为 startDate 到 endDate（含）之间的每个整数生成一个数据点
     *
     * X轴标签：该整数本身
     *
     * @param startDate 范围起点
     * @param endDate 范围终点
     * @param data 整数到数值的映射（可以为空，某些值没有数据用默认值 0）
     * @return 范围内所有连续值的 [ChartValue] 列表
     */
    fun createRangeValues(
        startDate: Int,
        endDate: Int,
        data: Map<Int, Long>
    ): ArrayList<ChartValue> {
        val ret = ArrayList<ChartValue>()

        // Inclusive range: 3..5 gives labels "3", "4", "5"; if startDate exceeds endDate the list
        // is empty.
        for (date in startDate..endDate) {
            val label = date.toString()
            val value = data[date]?.toFloat() ?: 0f
            ret.add(ChartValue(label, value))
        }

        return ret
    }
}
