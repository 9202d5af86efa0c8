/*
 * Builds and displays one styled text for a ReadRecord, choosing the layout from the record's
 * progress type or, when that is null, from the given default. Where isNoTime holds, it shows only
 * the reached progress. Otherwise it shows the duration, then either a progress range with a total
 * and a speed for percent or page types, or just the end progress for other types. Labels use the
 * onSurfaceVariant color and values use onSurface, and a remark line is appended in either case.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import app.util3.isNoTime
import app.util3.isPercentOrPage
import app.util3.unitSuffix

/**
 * Text of a reading record: the reached progress, or the duration with the progress range and
 * reading speed, followed by the remark when there is one.
 */
class ReadRecordText(
    val record: ReadRecord,
    val defaultProgressType: ProgressType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The record's own progress type wins, and defaultProgressType is used only when it is
        // null.
        val progressType = record.progressType ?: defaultProgressType
        val textStyle = MaterialTheme.typography.bodyMedium
        val normalBody = MaterialTheme.colorScheme.onSurfaceVariant
        val boldBody = MaterialTheme.colorScheme.onSurface
        val body = buildAnnotatedString {
            if (progressType.isNoTime()) {
                withStyle(SpanStyle(color = normalBody)) {
                    append("阅读至: ")
                }
                val progressEnd = record.getProgressEnd(progressType)
                // An empty end progress drops both the value and its unit suffix, so only the
                // label is shown.
                if (progressEnd.isNotEmpty()) {
                    withStyle(SpanStyle(color = boldBody)) {
                        append("$progressEnd ")
                    }
                    withStyle(SpanStyle(color = boldBody)) {
                        append(progressType.unitSuffix())
                    }
                }
                // The remark goes on its own line and has no span of its own, so it takes the
                // color passed to Text.
                if (record.remark.isNotEmpty()) {
                    append("\n")
                    withStyle(SpanStyle(color = normalBody)) {
                        append("批注: ")
                    }
                    append(record.remark)
                }
            } else {
                withStyle(SpanStyle(color = normalBody)) {
                    append("时长: ")
                }
                withStyle(SpanStyle(color = boldBody)) {
                    // The formatted duration is trimmed so that no leading or trailing blanks sit
                    // between the label and whatever follows.
                    append(TimeHelper.formatDuration(record.duration).trim())
                }
                val progressLabel = record.formatProgressType(progressType)
                if (progressType.isPercentOrPage()) {
                    val start = record.getProgressStart(progressType)
                    // The range line starts only when a start value exists. An end value without a
                    // start is appended straight after the duration, with no line break.
                    if (start.isNotEmpty()) {
                        append("\n")
                        withStyle(SpanStyle(color = normalBody)) {
                            append(progressLabel)
                        }
                        append(start)
                    }
                    val end = record.formatProgressEnd(progressType)
                    if (end.isNotEmpty()) {
                        withStyle(SpanStyle(color = normalBody)) {
                            append("~")
                        }
                        append(end)
                        // Total and speed come from the raw start and end progress, not from the
                        // formatted strings shown above. For example, start 10, end 40 and
                        // duration 1800 give a total of 30 and a speed of 30 / 1800 * 60 = 1.0.
                        val total = record.endProgress - record.startProgress
                        // A zero or negative difference, or a zero duration, shows no total or speed.
                        if (total > 0 && record.duration > 0) {
                            // progress per minute
                            val speed = total.toDouble() * 1.0F.toDouble() / record.duration.toDouble() * 60.0.toDouble()
                            withStyle(SpanStyle(color = normalBody)) {
                                append("（共")
                            }
                            // Pages print the speed with one decimal, as in （共30页，1.0页/分钟）. Other
                            // types print two decimals with percent signs, so a total of 15 over a
                            // duration of 900 yields （共15%，1.00%/分钟）.
                            if (progressType == ProgressType.PAGE) {
                                withStyle(SpanStyle(color = normalBody, fontWeight = FontWeight.Bold)) {
                                    append(total.toString())
                                }
                                withStyle(SpanStyle(color = normalBody)) {
                                    append("页，")
                                }
                                withStyle(SpanStyle(color = normalBody, fontWeight = FontWeight.Bold)) {
                                    // String.format uses the default locale, so the decimal
                                    // separator can differ between devices.
                                    append(String.format("%.1f", speed))
                                }
                                withStyle(SpanStyle(color = normalBody)) {
                                    append("页")
                                }
                            } else {
                                withStyle(SpanStyle(color = normalBody, fontWeight = FontWeight.Bold)) {
                                    append(total.toString())
                                }
                                withStyle(SpanStyle(color = normalBody)) {
                                    append("%")
                                }
                                withStyle(SpanStyle(color = normalBody)) {
                                    append("，")
                                }
                                withStyle(SpanStyle(color = normalBody, fontWeight = FontWeight.Bold)) {
                                    append(String.format("%.2f", speed))
                                }
                                withStyle(SpanStyle(color = normalBody)) {
                                    append("%")
                                }
                            }
                            withStyle(SpanStyle(color = normalBody)) {
                                append("/分钟）")
                            }
                        }
                    }
                } else {
                    LogUtils.d("[record]" + record.toString())
                    // Types that are neither no-time nor percent or page show only the end
                    // progress, on a new line after the label, with no total or speed.
                    val end = record.getProgressEnd(progressType)
                    if (end.isNotEmpty()) {
                        append("\n")
                        withStyle(SpanStyle(color = normalBody)) {
                            append(progressLabel)
                        }
                        append(end)
                    }
                }
                if (record.remark.isNotEmpty()) {
                    append("\n")
                    withStyle(SpanStyle(color = normalBody)) {
                        append("批注: ")
                    }
                    append(record.remark)
                }
            }
        }
        // The 12 dp padding and 20 sp line height apply to the whole block, whichever branch built
        // it.
        Text(
            text = body,
            modifier = Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = 20.sp,
            style = textStyle,
        )
    }
}
