package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.ui.unit.Density
import calendar.CalendarState
import calendardata.MonthItem

// Case 0 of ActionLambda, moved here unchanged: no file of the tree constructs it, and its body reads the calendar
// library's internals (the heat-map calendar state's listState and monthsByIndex, its MonthItem pairs), where
// HeatMapCalendar.kt's monthTitle finds the visible month through the public layoutInfo. Dead library code, left
// out of the build (left-out.txt).
class ActionLambdaLibrary(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val calendarState = first as CalendarState
                val density = second as Density
                val layoutInfo = calendarState.listState.layoutInfo
                val cellSizePx = with(density) { cellSize.toPx() }

                // 将每个可见项与其对应的月份配对
                val monthItems = layoutInfo.visibleItemsInfo.map { item ->
                    MonthItem(item, calendarState.monthsByIndex[item.index])
                }
                when {
                    // With nothing visible there is no month, so null is returned. A single
                    // visible item is taken as is.
                    monthItems.isEmpty() -> null
                    monthItems.size == 1 -> monthItems.first().month.yearMonth

                    else -> {
                        val visibleItem = monthItems.first()
                        val itemSizePx = visibleItem.layoutItem.size

                        // 阈值为单元格尺寸的三倍，小于它的项视为虚拟行
                        val overscrollThreshold = cellSizePx * 3

                        // Example: cellSize 40dp at density 2.5 gives cellSizePx 100 and a
                        // threshold of 300, so an item 250px tall counts as in the zone.
                        val isInOverscrollZone = itemSizePx < overscrollThreshold

                        when {
                            // The second month wins only when the first item is short, starts
                            // before the viewport and sticks out by more than one cell. With
                            // viewportStartOffset 0, offset -150 and cellSizePx 100, 150 > 100
                            // picks monthItems[1]. At least two items exist here, so index 1 is
                            // valid.
                            isInOverscrollZone && visibleItem.layoutItem.offset < layoutInfo.viewportStartOffset
                                && layoutInfo.viewportStartOffset - visibleItem.layoutItem.offset > cellSizePx -> {
                                // 在虚拟行且超过正常起始偏移，取第二项
                                monthItems[1].month.yearMonth
                            }
                            else -> {
                                visibleItem.month.yearMonth
                            }
                        }
                    }
                }
            }
            else -> null
        }
}
