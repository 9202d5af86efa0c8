/*
 * Applies a user's pick, or draws a list row, for the share-timeline screen, depending on kind.
 * Kind 0 and any kind other than 1 take an AppOption from an options sheet, change the activity's
 * order or timeRange only when it differs, then update the matching header text and call
 * refreshTimeline. Kind 1 takes a BindingViewHolder, binds its view through the generated binding
 * class and styles either a reading-record or a reading-status card from activity.palette.
 */
package com.valdelor.book.pkg.ui.share.book

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookStatusReadBinding
import com.valdelor.book.pkg.databinding.CellBookStatusRecordBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.isWant
import com.valdelor.panda.shared.domain.status.isWantOrNextTime
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.domain.types.ProgressType
import com.evdavex.mojito.entension.setVisibilityByFlag
import app.ui.color.ShapeDrawables
import app.util3.unitSuffix as getUnitSuffix
import app.util3.isNoTime
import app.util3.isPercentOrPage as usesPageOrPercent
import java.lang.reflect.InvocationTargetException
import coil3.network.formatRecordLabel

/**
 * 时间线列表项的绑定以及选项回调
 */
class TimelineBinder(private val activity: ShareBookTimelineActivity, private val kind: Int) :
    (Any?) -> Unit {
    /**
     * kind 0 expects an AppOption sort choice and kind 1 a BindingViewHolder list item. Any other kind treats v
     * as an AppOption time-range choice. A value of the wrong type makes the cast throw.
     */
    override fun invoke(v: Any?) {
        val activity = activity
        when (kind) {
            // Only the two known sort options act, and each one acts only when the order really
            // changes. This avoids a reload when the user picks the order that is already active.
            0 -> {
                v as AppOption
                // 排序选项
                when (v.titleRes) {
                    R.string.order_now_to_past -> {
                        if (activity.order != AppOrder.ORDER_BY_TIME_DESC) {
                            // The order is stored before the label update and the reload, because
                            // both of those read activity.order.
                            activity.order = AppOrder.ORDER_BY_TIME_DESC
                            activity.updateOrderText()
                            activity.refreshTimeline()
                        }
                    }

                    R.string.order_past_to_now -> {
                        if (activity.order != AppOrder.ORDER_BY_TIME_ASC) {
                            activity.order = AppOrder.ORDER_BY_TIME_ASC
                            activity.updateOrderText()
                            activity.refreshTimeline()
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                v as BindingViewHolder
                // itemViewType holds the row's layout id, which selects the binding class; rows
                // with other layouts are left as they are.
                when (v.itemViewType) {
                    // A model that is not a ReadRecord ends invoke without touching the view.
                    R.layout.cell_book_status_record -> {
                        // 处理阅读记录
                        val record = v.getModelOrNull<Any>() as? ReadRecord
                            ?: return
                        // 复用已缓存的 binding，否则通过反射调用 bind 创建
                        val cachedBinding = v.viewBinding
                        // The reflective bind runs only when v.viewBinding is empty, and its result is
                        // cached on v.viewBinding for later calls. If bind throws InvocationTargetException,
                        // v.viewBinding stays null, nothing is drawn and the next call retries. A cached
                        // binding of the other cell type casts to null, and the row is left
                        // unstyled.
                        val binding = if (cachedBinding == null) {
                            try {
                                // The generated static bind(View) is called with null as its
                                // receiver because it is static. A result of another type becomes
                                // null through as?, and that null is what gets stored.
                                val bound = CellBookStatusRecordBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, v.itemView) as? CellBookStatusRecordBinding
                                v.viewBinding = bound
                                bound
                            } catch (e: InvocationTargetException) {
                                null
                            }
                        } else {
                            cachedBinding as? CellBookStatusRecordBinding
                        }
                        // All styling happens inside this apply block, so a null binding skips the
                        // whole row.
                        binding?.apply {
                            val palette = activity.palette
                            tvEmoji.background = ShapeDrawables.createCornerDrawable(
                                radius = 16f,
                                backgroundColor = palette.headerCardColor,
                            )
                            divider.setDividerColor(palette.dividerColor)
                            // 给阅读记录卡片添加背景
                            tvBookReadRecord.background = ShapeDrawables.createCornerDrawable(
                                radius = 10f,
                                backgroundColor = palette.headerCardColor
                            )
                            // Elevation is given in dp and converted to pixels by the activity.
                            tvBookReadRecord.elevation = activity.dpToPx(2f)

                            // 处理进度类型
                            val type = record.progressType
                                ?: record.book?.progressType
                                ?: ProgressType.NONE

                            // The type used below is resolved from the record's own progressType,
                            // then its book's, and finally NONE. The time label adds a fixed
                            // suffix through formatRecordLabel.
                            tvTime.text = formatRecordLabel(record, " 阅读")
                            tvTime.setTextColor(palette.secondaryTextColor)
                            tvBookReadRecord.setTextColor(palette.primaryTextColor)

                            // 无时间进度
                            if (type.isNoTime()) {
                                // Types with no time get a short card: the end progress with its
                                // unit, then the remark. The duration and speed block below is
                                // skipped.
                                SpanUtils.with(tvBookReadRecord).apply {
                                    val progressColor = palette.secondaryTextColor
                                    val bonusColor = palette.accentColor
                                    // With SpanUtils, each setter styles the segment appended just
                                    // before it. This label therefore gets the secondary colour,
                                    // and the values after it get the accent colour.
                                    append("阅读至: ")
                                    setForegroundColor(progressColor)
                                    // An empty end string drops both the number and the unit
                                    // suffix, leaving only the label.
                                    var end = record.getProgressEnd(type)
                                    if (end.isNotEmpty()) {
                                        append("$end ")
                                        setForegroundColor(bonusColor)
                                        append(type.getUnitSuffix())
                                        setForegroundColor(bonusColor)
                                    }
                                    val remark = record.remark
                                    if (remark.isNotEmpty()) {
                                        append("\n")
                                        append("批注: ")
                                        setForegroundColor(progressColor)
                                        append(remark)
                                        setForegroundColor(palette.primaryTextColor)
                                    }
                                }.create()
                                // create() has already set the text, and return@apply leaves only
                                // the apply block, not invoke.
                                return@apply
                            }
                            // Time-based card: the duration first, then progress on a new line,
                            // then the remark.
                            SpanUtils.with(tvBookReadRecord).apply {
                                val progressColor = palette.secondaryTextColor
                                append("时长: ")
                                setForegroundColor(progressColor)
                                // 文本时长
                                val textDuration =
                                    TimeHelper.formatFullDuration(record.duration)
                                // The formatted duration is trimmed so that no stray spaces follow
                                // the label.
                                append(textDuration.trim())
                                setForegroundColor(palette.accentColor)
                                // The same label goes before the start value on the page and
                                // percent path, and before the end value on every other path.
                                val startOrEndLabel = record.formatProgressType(type)
                                // Page and percent types show a start~end range plus a reading
                                // rate. The rate appears only when the end string is present.
                                if (type.usesPageOrPercent()) {
                                    // 显示阅读进度
                                    val start = record.getProgressStart(type)
                                    if (start.isNotEmpty()) {
                                        append("\n")
                                        append(startOrEndLabel)
                                        setForegroundColor(progressColor)
                                        append(start)
                                    }
                                    var end = record.formatProgressEnd(type)
                                    if (end.isNotEmpty()) {
                                        append("~")
                                        setForegroundColor(progressColor)
                                        append(end)
                                        // diff is computed from the raw numeric progress fields,
                                        // not from the formatted strings shown above.
                                        val diff = record.endProgress - record.startProgress
                                        // A zero duration or a zero or backward progress skips the
                                        // rate, which also avoids dividing by zero.
                                        if (diff > 0 && record.duration > 0) {
                                            // Multiplying by 1.0 forces floating-point division.
                                            // For example, diff 30 with duration 1800 gives 60 *
                                            // 30 / 1800 = 1.0.
                                            val speed = 60 * (diff * 1.0 / record.duration)
                                            append("（共")
                                            setForegroundColor(progressColor)
                                            // An identity check against PAGE: pages show the rate
                                            // with one decimal, and every other type (percent)
                                            // uses two.
                                            if (type === ProgressType.PAGE) {
                                                append(diff.toString())
                                                // This setBold applies to the diff number just
                                                // appended, which highlights the page count.
                                                setBold()
                                                setForegroundColor(progressColor)
                                                append("页，")
                                                setForegroundColor(progressColor)
                                                append(
                                                    String.format("%.1f", speed)
                                                )
                                                setForegroundColor(progressColor)
                                                setBold()
                                                append("页")
                                                setForegroundColor(progressColor)
                                            } else {
                                                // Example for percent: diff 12 with duration 600
                                                // renders as "（共12%，1.20%/分钟）".
                                                append(diff.toString())
                                                setForegroundColor(progressColor)
                                                setBold()
                                                append("%")
                                                setForegroundColor(progressColor)
                                                append("，")
                                                setForegroundColor(progressColor)
                                                append(
                                                    String.format("%.2f", speed)
                                                )
                                                setForegroundColor(progressColor)
                                                setBold()
                                                append("%")
                                                setForegroundColor(progressColor)
                                            }
                                            append("/分钟）")
                                            setForegroundColor(progressColor)
                                        }
                                    }
                                } else {
                                    // Other types have no start value, so only the end value is
                                    // shown after the label.
                                    val end = record.getProgressEnd(type)
                                    if (end.isNotEmpty()) {
                                        append("\n")
                                        append(startOrEndLabel)
                                        setForegroundColor(progressColor)
                                        append(end)
                                    }
                                }
                                // The remark is appended on every path and coloured with the
                                // primary text colour so it stands apart from the labels.
                                val remark = record.remark
                                if (remark.isNotEmpty()) {
                                    append("\n")
                                    append("批注: ")
                                    setForegroundColor(progressColor)
                                    append(remark)
                                    setForegroundColor(palette.primaryTextColor)
                                }
                            }.create()
                        }
                    }

                    // Status row: the model must be a ReadStatus, or invoke returns.
                    R.layout.cell_book_status_read -> {
                        // 处理阅读状态
                        val readStatus = v.getModelOrNull<Any>() as? ReadStatus
                            ?: return
                        // 复用已缓存的 binding，否则通过反射调用 bind 创建
                        val cachedBinding = v.viewBinding
                        // Uses the same bind-once-and-cache scheme as the record row, with the
                        // status binding class.
                        val binding = if (cachedBinding == null) {
                            try {
                                val bound = CellBookStatusReadBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, v.itemView) as? CellBookStatusReadBinding
                                v.viewBinding = bound
                                bound
                            } catch (e: InvocationTargetException) {
                                null
                            }
                        } else {
                            cachedBinding as? CellBookStatusReadBinding
                        }
                        binding?.apply {
                            val palette = activity.palette
                            tvEmoji.background = ShapeDrawables.createCornerDrawable(
                                radius = 16f,
                                backgroundColor = palette.headerCardColor,
                            )

                            val colorSecondary = palette.secondaryTextColor
                            val dividerColor = palette.dividerColor

                            // This when has no else branch, so it covers every status, and a new
                            // status needs its own colour here. RESTARTED and READING share one
                            // colour.
                            val numberColor = when (readStatus.status) {
                                ReadStatus.Status.ADD -> 0xff8854d0.toInt() // 紫色
                                ReadStatus.Status.ABORTED -> 0xff778ca3.toInt() // 灰色
                                ReadStatus.Status.FINISHED -> 0xff26a69a.toInt() // 青色
                                ReadStatus.Status.NEXT_TIME -> 0xffffa502.toInt() // 橙色
                                ReadStatus.Status.RESTARTED, ReadStatus.Status.READING -> 0xff20bf6b.toInt() // 绿色
                                ReadStatus.Status.WANT -> 0xff4b7bec.toInt() // 蓝色
                            }

                            tvEmoji.setTextColor(numberColor)
                            tvEmoji.elevation = activity.dpToPx(2f)
                            vDividerVertical.setDividerColor(dividerColor)
                            // The badge shows the status number in the colour chosen above.
                            tvEmoji.text = readStatus.number.toString()

                            // The status time is formatted as a full date and time, unlike the
                            // record label.
                            tvTime.text = TimeHelper.formatDateTime(readStatus.timeline)
                            tvTime.setTextColor(colorSecondary)

                            // 给阅读状态卡片添加背景
                            clStatusContainer.background = ShapeDrawables.createCornerDrawable(
                                radius = 10f,
                                backgroundColor = palette.headerCardColor
                            )
                            clStatusContainer.elevation = activity.dpToPx(2f)

                            tvBookStatus.setTextColor(palette.primaryTextColor)
                            // 处理状态卡片样式
                            divider.setDividerColor(dividerColor)
                            tvHope.setTextColor(colorSecondary)
                            // 处理读物状态
                            tvBookStatus.text = readStatus.status.toDisplayLabel()

                            // The divider and the hope line are shown only for want and next-time
                            // statuses. The text below is set even when they are hidden.
                            divider.setVisibilityByFlag(readStatus.status.isWantOrNextTime())
                            tvHope.setVisibilityByFlag(readStatus.status.isWantOrNextTime())
                            // An empty remark falls back to a label: the want label for want
                            // statuses and the next-time reason label for all others.
                            tvHope.text = readStatus.remark.ifEmpty {
                                when (readStatus.status.isWant()) {
                                    true -> "阅读期望"
                                    else -> "下次原因"
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // 选择时间范围后重新统计数据
                v as AppOption
                // The range is matched by title against the option built in TimelineAction. The
                // first match wins, so duplicate titles would always pick the earlier range.
                val selection = activity.timeRanges.find {
                    it.title == v.title
                }
                // Data-class equality compares startTime, title and subtitle. An unknown title or
                // the current range causes no state change and no reload.
                if (selection != null && activity.timeRange != selection) {
                    // The range is stored before the label update and the reload so that both use
                    // the new range.
                    activity.timeRange = selection
                    activity.updateTimeRangeText()
                    activity.refreshTimeline()
                }
            }
        }

    }

}
