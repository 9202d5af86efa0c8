/*
 * Serves a BRV list of reading records. Kind 0 fills one cell: it fetches or creates the view
 * binding, styles it with the fragment's theme colours and builds a spanned summary whose layout
 * depends on the record's progress type. A tap on the cell offers edit and share, which are
 * forwarded to `BookRecordActions` kind 0. Any other kind takes a chosen sort option and asks the
 * fragment's view model to reorder the records. The fragment supplies colours, both view models
 * and the fragment manager used for sharing.
 */
package com.valdelor.book.pkg.ui.book.record

import android.view.View
import app.ui.color.ShapeDrawables
import app.util3.isNoTime
import app.util3.isPercentOrPage
import app.util3.unitSuffix
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.SpanUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookStatusRecordBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import java.lang.reflect.InvocationTargetException

// kind 0 binds a read-record cell (onBind block); any other kind handles the chosen sort option
class ReadRecordCellBinder(
    val fragment: BookRecordFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val holder = arg as com.drake.brv.BindingAdapter.BindingViewHolder
                // Cells whose model is missing or is not a `ReadRecord` are left untouched.
                val record = holder.getModelOrNull<Any>() as? ReadRecord ?: return
                // Reuses the cached binding, or binds the item view reflectively on first use
                val binding = if (holder.viewBinding == null) {
                    // When bind throws, the binding stays null, the whole cell setup below is
                    // skipped, and holder.viewBinding stays null, so the next bind tries again.
                    try {
                        (CellBookStatusRecordBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? CellBookStatusRecordBinding).also { holder.viewBinding = it }
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    holder.viewBinding as? CellBookStatusRecordBinding
                }

                // All styling, text and the click listener sit inside this block, so a null
                // binding leaves the cell exactly as it was recycled.
                binding?.apply {
                    tvEmoji.background = ShapeDrawables.createSurfaceDrawable(16f)
                    divider.dividerColor = com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.05f)
                    tvBookReadRecord.background = ShapeDrawables.createCornerDrawable(10f, fragment.surfaceColor)

                    // A record's own progress type overrides the book-wide one. That type decides
                    // the whole summary layout below and which editor opens later.
                    val type = record.progressType ?: fragment.bookViewModel.progressType

                    // The time line comes from the shared label formatter, with the reading suffix
                    // appended.
                    tvTime.text = coil3.network.formatRecordLabel(record, " 阅读")

                        tvTime.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.onBackgroundColor, 0.55f))
                        tvBookReadRecord.setTextColor(fragment.onSurfaceColor)

                        // In the spans below, d is the colour of the text just appended and m makes it bold
                        if (type.isNoTime()) {
                            // Labels use the surface text colour at 45% alpha, while values use it
                            // at full strength.
                            val labelColor = com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.onSurfaceColor, 0.45f)
                            SpanUtils.with(tvBookReadRecord).apply {
                                append("阅读至: ")
                                setForegroundColor(labelColor)
                                // When the end position is empty, neither the value nor its unit
                                // is added, and only the label remains.
                                val endProgress = record.getProgressEnd(type)
                                if (endProgress.isNotEmpty()) {
                                    append(endProgress + " ")
                                    setForegroundColor(fragment.onSurfaceColor)
                                    append(type.unitSuffix())
                                    setForegroundColor(fragment.onSurfaceColor)
                                }
                                // The remark gets its own line, and only when it is non-empty. The
                                // timed branch repeats the same rule at its end.
                                if (record.remark.isNotEmpty()) {
                                    append("\n")
                                    append("批注: ")
                                    setForegroundColor(labelColor)
                                    append(record.remark)
                                }
                            }.create()

                        } else {
                            val labelColor = com.blankj.utilcode.util.ColorUtils.setAlphaComponent(fragment.onSurfaceColor, 0.45f)
                            SpanUtils.with(tvBookReadRecord).apply {
                                append("时长: ")
                                setForegroundColor(labelColor)
                                // The formatted duration is trimmed so stray padding does not
                                // reach the span.
                                append(TimeHelper.formatFullDuration(record.duration).trim().toString())
                                setForegroundColor(fragment.onSurfaceColor)
                                val progressTypeLabel = record.formatProgressType(type)
                                // Percent and page types show a start and end range plus a total
                                // and rate. Other timed types show only the end position.
                                if (type.isPercentOrPage()) {
                                    val startProgress = record.getProgressStart(type)
                                    if (startProgress.isNotEmpty()) {
                                        append("\n")
                                        append(progressTypeLabel)
                                        setForegroundColor(labelColor)
                                        append(startProgress)
                                    }
                                    // The end part and the total are added only when the formatted
                                    // end is non-empty, independently of whether a start was
                                    // shown.
                                    val displayEnd = record.formatProgressEnd(type)
                                    if (displayEnd.isNotEmpty()) {
                                        append("~")
                                        setForegroundColor(labelColor)
                                        append(displayEnd)
                                        // The total uses the raw progress numbers, not the
                                        // formatted strings, and is skipped when end is not past
                                        // start or the duration is 0.
                                        val count = record.endProgress - record.startProgress
                                        if (count > 0 && record.duration > 0) {
                                            // The rate is the count divided by the duration, times
                                            // 60. For example, pages 40 to 70 give a count of 30,
                                            // and with a duration of 1800 this is 30 / 1800 × 60 =
                                            // 1.0.
                                            val avgCPM = (count) * 1.0 / record.duration * 60
                                            append("（共")
                                            setForegroundColor(labelColor)
                                            when (type) {
                                                // Page records show the count and the rate with one
                                                // decimal, followed by the page unit.
                                                ProgressType.PAGE -> {
                                                    append(count.toString())
                                                    setBold()
                                                    setForegroundColor(labelColor)
                                                    append("页，")
                                                    setForegroundColor(labelColor)
                                                    // `String.format` without a locale uses the device
                                                    // default, so the decimal separator can differ by
                                                    // locale.
                                                    append(String.format("%.1f", avgCPM))
                                                    setForegroundColor(labelColor)
                                                    setBold()
                                                    append("页")
                                                    setForegroundColor(labelColor)
                                                }

                                                else -> {
                                                    // Non-page types in this branch print the count with
                                                    // a % sign and the rate with two decimals. For
                                                    // example, 12% to 20% is a count of 8, and with a
                                                    // duration of 3600 this prints 0.13.
                                                    append(count.toString())
                                                    setForegroundColor(labelColor)
                                                    setBold()
                                                    append("%")
                                                    setForegroundColor(labelColor)
                                                    append("，")
                                                    append(String.format("%.2f", avgCPM))
                                                    setForegroundColor(labelColor)
                                                    setBold()
                                                    append("%")
                                                    setForegroundColor(labelColor)
                                                }
                                            }
                                            append("/分钟）")
                                            setForegroundColor(labelColor)
                                        }
                                    }
                                } else {
                                    // Logs the whole record for timed types that show only an end
                                    // position.
                                    com.blankj.utilcode.util.LogUtils.d("[record]${record}")
                                    val endProgress = record.getProgressEnd(type)
                                    if (endProgress.isNotEmpty()) {
                                        append("\n")
                                        append(progressTypeLabel)
                                        setForegroundColor(labelColor)
                                        append(endProgress)
                                    }
                                }
                                if (record.remark.isNotEmpty()) {
                                    append("\n")
                                    append("批注: ")
                                    setForegroundColor(labelColor)
                                    append(record.remark)
                                }
                            }.create()
                        }

                    // The listener is replaced on every bind, so it always captures the record and
                    // type currently shown in this cell.
                    root.setOnClickListener { view ->
                        val options = listOf(
                            AppOption(R.string.edit, "编辑记录"),
                            AppOption(R.string.share, "分享记录"),
                        )
                        MaterialDialog(view.context).show {
                            // The dialog rows are built from `options` in order, so the tapped
                            // index maps straight back to the matching `AppOption`.
                            listItems(items = options.map { view.context.getString(it.titleRes) }) { _, index, _ ->
                                BookRecordActions(type, 0, record, fragment).invoke(options[index])
                            }
                        }
                    }
                }
            }

            else -> {
                // Only the newest-first and oldest-first options trigger a re-sort, and any other
                // option is ignored.
                val option = arg as AppOption
                when (option.titleRes) {
                    R.string.order_now_to_past -> fragment.viewModel.sortRecords(AppOrder.ORDER_BY_TIME_DESC)
                    R.string.order_past_to_now -> fragment.viewModel.sortRecords(AppOrder.ORDER_BY_TIME_ASC)
                }
            }
        }
    }
}
