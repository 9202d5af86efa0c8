/*
 * Supplies composable content through one Function4 whose kind picks among a swipe-review page, a
 * calendar month header and a record widget row. The values first and second are data captured at
 * construction, while each call passes the item or month in p2, the Composer in p3 and change
 * flags in p4; p1 is never read. The review branch keeps two remembered values per item, the card
 * color and an action runner, read in a fixed order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.callbacks

import android.content.Context
import androidx.compose.runtime.Composer
import app.calendar2.DayClickHandler
import app.lambda.ComposableLambdas
import com.valdelor.book.pkg.ui.chart.widget.chart.monthTitle
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.book.pkg.widget.record.glance.RecordRowContent
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.LocalDate

/**
 * 按 kind 分发的 Compose 内容 lambda：随机回顾的分页内容、热力图日历的月份内容、
 * 以及记录小组件列表中的单个条目。
 */
class ComposeLambdaInvoker(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as RandomReviewUiState
                val actions = second as ReviewActions
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // 根据当前滚动位置确定正在渲染哪个 item
                val note = state.swipeNotes.getOrNull(index)
                // An index past the end of swipeNotes gives null and an empty group with its own
                // key; the two keys differ, so switching between empty and filled replaces the
                // group.
                if (note == null) {
                    composer.startReplaceGroup(1093615060)
                } else {
                    composer.startReplaceGroup(1093615061)
                    val defaultColor = note.book.primaryColor
                    val indexChanged =
                        ((changed and 0x70) xor 0x30) > 32 && composer.changed(index) || (changed and 0x30) == 32
                    // The non-short-circuit or makes changed(state.colors) and, next,
                    // changed(defaultColor) run on every pass, so the composer's comparisons keep
                    // the same order.
                    val colorsChanged = composer.changed(state.colors) or indexChanged
                    val colorInvalid = composer.changed(defaultColor) or colorsChanged
                    // 颜色根据位置缓存
                    var color = composer.rememberedValue()
                    if (colorInvalid || color === Composer.Empty) {
                        // Colors cycle by index: with five colors, index 7 picks colors[2]; with
                        // none, size is lifted to 1, getOrNull(0) returns null and primaryColor is
                        // used.
                        color = state.colors.getOrNull(index % state.colors.size.coerceAtLeast(1)) ?: note.book.primaryColor
                        composer.updateRememberedValue(color)
                    }
                    val colorValue = (color as Number).toInt()
                    val runnerInvalid = composer.changed(actions) or composer.changedInstance(note)
                    // 每个 note 有独立的 ReviewActionRunner（缓存 note 引用）
                    var actionRunner = composer.rememberedValue()
                    if (runnerInvalid || actionRunner === Composer.Empty) {
                        actionRunner = ReviewActionRunner(0, actions, note)
                        composer.updateRememberedValue(actionRunner)
                    }
                    noteContent(
                        note,
                        colorValue,
                        state.config,
                        actions.onCardClick,
                        actionRunner as () -> Unit,
                        composer,
                        0,
                    )
                }
                // Closes whichever of the two replace groups was started above.
                composer.endReplaceGroup()
                return Unit
            }

            1 -> {
                val today = first as LocalDate?
                val onDayClick = second as DayClickHandler
                val month = p2 as CalendarMonth
                val composer = p3 as Composer
                var changed = p4 as Int
                // If the caller supplied no month-change bits, they are set here: 32 when
                // composer.changed reports a new month, otherwise 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(month)) 32 else 16
                }
                // today must be non-null or !! throws. For example, flags 0 with a new month
                // become 32, and (32 shr 3) and 0xe passes 4 to monthTitle; a skip keeps the
                // previous output.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    monthTitle(
                        month,
                        today!!,
                        onDayClick,
                        composer,
                        (changed shr 3) and 0xe,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Only first, second and p3 are read; RecordRowContent is wrapped by
                // rememberLambda under a fixed key and passed on with the composer.
                val context = first as Context
                val config = second as RecordWidgetEntry
                val composer = p3 as Composer
                androidx.glance.layout.g_2.c(
                    null,
                    0,
                    0,
                    ComposableLambdas.rememberLambda(-1976191428, RecordRowContent(context, config, 0), composer),
                    composer,
                    3072,
                    7,
                )
                return Unit
            }
        }
    }
}
