/*
 * Draws one item of a lazy list or grid in one of eight layouts, picked by a case number fixed at
 * construction. The three untyped constructor values are cast by each branch to the types its
 * layout needs, so a caseId that does not match its arguments fails with a ClassCastException on
 * first draw. The Int argument is the item's index into items (a list, or the months of a calendar
 * state). state carries the selection or sibling data, and callback carries the handler that each
 * row's click or action forwards to.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.valdelor.book.pkg.ui.book.status.ReviewItem
import com.valdelor.book.pkg.ui.common.ActionThunk
import com.valdelor.book.pkg.ui.main.home.HomeReadingBookCell as ReadingBookCell
import com.valdelor.book.pkg.ui.noteimport.wechat.ImportModeItem
import com.valdelor.book.pkg.ui.reading.appusage.recordCard
import com.valdelor.book.pkg.ui.settings.pages.MemoryTabOrderRow
import com.valdelor.book.pkg.ui.settings.pages.ReorderOrTypeArgumentAction
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeek
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

/** Item content shared by several lazy lists and grids; [caseId] selects which one is drawn. */
class VipListContent2(
    private val items: Any?,
    private val caseId: Int,
    private val state: Any?,
    private val callback: Any?,
) : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(p1: Any, p2: Int) {
        // Each branch reads its item by index, so the index must lie within the collection that
        // the same branch reads.
        when (caseId) {
            0 -> {
    val item = (items as List<VipProductItem>)[p2]
            // A null selection leaves every row unselected; otherwise rows are matched by id, not
            // by object identity.
            val selectedItem = state as VipProductItem?
            fun listener() {
                (callback as (VipProductItem) -> Unit).invoke(item)
            }

            VipItem(
                vip = item,
                selected = selectedItem != null && selectedItem.id == item.id,
                onClick = ::listener,
            )
}
            1 -> {
    val review = (items as List<Review>)[p2]
            val first = p2 == 0
            // Last-ness is measured against the list in state rather than items, so with a 4-entry
            // state list only index 3 is last.
            val last = p2 == (state as List<Review>).lastIndex
            // Tapping stores this review into the shared MutableState, which recomposes whatever
            // reads that state.
            fun listener() {
                (callback as MutableState<Review?>).value = review
            }

            ReviewItem(review, first, last, ::listener)
}
            2 -> {
    val item = (items as List<ReadingBook>)[p2]
            val onClose = state as () -> Unit
            val onNavigateToAddReading = callback as (ReadingBook) -> Unit
            ReadingBookCell(item, onClose, onNavigateToAddReading)
}
            3 -> {
    val supportType = (items as List<ClipboardSupportType>)[p2]
            // Selection is plain equality between the chip's type and the current value in state,
            // so a null state selects no chip.
            val selected = state == supportType
            fun listener() {
                (callback as (ClipboardSupportType) -> Unit).invoke(supportType)
            }

            FilterChip(
                selected,
                ::listener,
                { Text(supportType.name) },
            )
}
            4 -> {
    val item = (items as List<CalvaZaGatewayImportBook>)[p2]
            val mode = state as CalvaZaGatewayImportMode
            // The value ImportModeItem passes on click is forwarded unchanged, paired with this
            // row's book.
            fun listener(value: Any?) {
                (callback as (CalvaZaGatewayImportBook, Any?) -> Unit).invoke(item, value)
            }

            ImportModeItem(
                selectMode = mode,
                book = item,
                onClick = ::listener,
            )
}
            5 -> {
    val record = (items as ArrayList<ReadAppUsageRecord>)[p2]
            val needConfirm = (state as Set<String>).contains(record.id)
            // Keyed on callback and record, the delete thunk is rebuilt only when either changes,
            // not on every recomposition.
            val onDelete = remember(callback, record) { ActionThunk(9, callback!!, record) }
            recordCard(
                record = record,
                needConfirm = needConfirm,
                onDelete = onDelete,
            )
}
            6 -> {
    val tab = (items as List<MemoryTab>)[p2]
            val tabs = state as List<MemoryTab>
            // The up and down actions differ only in their last argument, and both are rebuilt
            // when the list, the position or the callback changes.
            val switchUp = remember(tabs, p2, callback) { ReorderOrTypeArgumentAction(tabs, p2, callback!!, 0) }
            val switchDown = remember(tabs, p2, callback) { ReorderOrTypeArgumentAction(tabs, p2, callback!!, 1) }
            MemoryTabOrderRow(
                tab = tab,
                isFirst = p2 == 0,
                isLast = p2 == tabs.lastIndex,
                onMoveUp = switchUp as () -> Unit,
                onMoveDown = switchDown as () -> Unit,
            )
}
            else -> {
    val month = (items as HeatMapCalendarState).months[p2]
            val headerContent = state as (@Composable ColumnScope.(CalendarMonth) -> Unit)?
            val dayContent = callback as @Composable ColumnScope.(CalendarDay, HeatMapWeek) -> Unit
            // IntrinsicSize.Max sizes the column to its tallest child's intrinsic height, so the
            // header and the week columns below it share one measured height.
            Column(
                Modifier.height(IntrinsicSize.Max),
            ) {
                // Without a header composable, the month draws only its week grid.
                if (headerContent != null) {
                    headerContent(month)
                }
                // One column per week, laid out side by side.
                Row {
                    val weeks = month.weekDays
                    // A month with 5 weeks of 7 days gives 5 side-by-side columns of 7 cells,
                    // calling dayContent 35 times, each time with a HeatMapWeek built from that
                    // week.
                    for (week in weeks) {
                        Column {
                            for (day in week) {
                                dayContent(
                                    day,
                                    HeatMapWeek( week, ),
                                )
                            }
                        }
                    }
                }
            }
}
        }
    }
}
