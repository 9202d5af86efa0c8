/*
 * Bundles several unrelated zero-argument actions into one function object. invoke picks a branch
 * by caseIndex and casts the three captured values to the types that branch expects, so a
 * mismatched capture throws ClassCastException. The branches do the following: schedule a summary
 * widget refresh, rebuild a list of r0.c_2 items from a composition writer, handle one XML element
 * during reading, decrement a shared atomic counter under a version check, or, for any other
 * index, open a period picker for the chart's current mode. Branch 1 returns an r0.a_2; every
 * other branch returns Unit.
 */
package com.valdelor.book.pkg.widget.summary

import android.content.Context
import androidx.compose.runtime.y2_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.glance.GlanceId
import bj.c1_2
import chart.MonthPickListener
import app.chart.summary.YearSelectHandler
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.app.AppOptionsSheetFragment
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportDispatcher
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import app.util3.n0_2
import io.github.mivemex.dav4kmp.a0_2
import io.github.mivemex.dav4kmp.m_2
import io.github.mivemex.dav4kmp.t_2
import java.util.Date
import javax.xml.namespace.QName
import kotlin.jvm.internal.Ref
import kotlinx.datetime.LocalDate
import app.time2.toEpochMillis
import to.u_2

/**
 * Runs one of several captured actions, selected by [caseIndex].
 */
class SummaryWidgetCallback(
    val capturedA: Any?,
    val caseIndex: Int,
    val capturedB: Any?,
    val capturedC: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Schedules a data refresh for the widget
            0 -> {
                val context = capturedA as Context
                val glanceId = capturedB as GlanceId
                // capturedC must be a BaseSummaryWidget; its widgetType is passed on, so the
                // worker is enqueued with the same type that provideGlance uses.
                val widget: BaseGlanceAppWidget = capturedC as BaseSummaryWidget
                val type = widget.widgetType
                SummaryWidgetWorker.enqueue(context, glanceId, type)
                Unit
            }

            1 -> {
                val anchor = capturedA as androidx.compose.runtime.b_2?
                val writer = capturedB as y2_2
                val source = capturedC as n0_2
                // writer.a is called only when an anchor was captured, with writer.c(anchor) minus
                // writer.t; after that, h1.n_2.k is called with writer and writer.t.
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }
                val list = h1.n_2.k(writer, null, writer.t, null)
                // integer is the c field of the last element of list, or null when list is empty;
                // it is passed to source.c and decides whether the reorder below happens.
                val integer = (list.lastOrNull() as r0.c_2?)?.c
                var list1 = source.c(integer)
                // Carry the value of the new list's head over to the selected existing item
                if (integer != null && !list1.isEmpty()) {
                    val item = list1.first() as r0.c_2
                    val rest = list1.drop(1)
                    // Example: list1 = [X, Y, Z] and integer = 7 gives [Y, Z, r0.c_2(X.a, X.b,
                    // 7)]. When integer is null or list1 is empty, list1 stays as returned, and it
                    // is always placed ahead of the writer's items.
                    list1 = rest + listOf(r0.c_2(item.a, item.b, integer))
                }
                r0.a_2(list1 + list)
            }

            2 -> {
                val reader: u_2 = capturedA as nl.adaptivity.xmlutil.core.b_2
                val result = capturedB as ArrayList<Any?>
                val ref = capturedC as Ref.ObjectRef<Any?>
                val name: QName = reader.name
                // Only these two element names are acted on; any other element leaves result and
                // ref untouched.
                if (name == io.github.mivemex.dav4kmp.f_2.g) {
                    val members = ArrayList<Any?>()
                    // The element's content is read through a0_2.e with a WeChatImportDispatcher
                    // that fills members, and those members are appended to result afterwards.
                    a0_2.e(a0_2.a, reader, null, WeChatImportDispatcher(5, reader, members), 14)
                    result.addAll(members)
                } else if (name == t_2.k) {
                    val value: c1_2 = try {
                        val text = a0_2.c(reader)
                        io.github.mivemex.dav4kmp.v_2.a(text).b
                    } catch (e: IllegalStateException) {
                        m_2.f
                    }
                    ref.element = value
                }
                Unit
            }

            3 -> {
                val permit = capturedA as n0.c_2.a_2
                val owner = capturedB as n0.c_2
                val token = capturedC as Ref.IntRef
                permit.a()
                val counter = owner.c
                val expected = token.element
                // Decrement only while the version bits still match the captured token
                var current: Int
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                Unit
            }

            else -> {
                val viewModel = capturedA as ChartViewModel
                val fragmentManager = capturedB as FragmentManager
                val activity = capturedC as FragmentActivity
                // Each chart mode gets its own picker; modes other than YEAR, WEEK and MONTH do
                // nothing.
                val mode = viewModel.chartMode.value
                val startYear = viewModel.startYear()
                val currentYear = ChartViewModel.currentYear()
                when (mode) {
                    ChartMode.YEAR -> {
                        val selectedYear = viewModel.selectedYear.value
                        val items = ArrayList<String>()
                        for (year in startYear..currentYear) {
                            items.add("$year\u5e74")
                        }
                        // The options run from startYear to currentYear inclusive, each with a
                        // fixed suffix. index is -1 when selectedYear falls outside that range,
                        // and the list is empty when startYear is after currentYear.
                        val index = items.indexOf("$selectedYear\u5e74")
                        val handler = YearSelectHandler(viewModel)
                        val fragment = AppOptionsSheetFragment()
                        fragment.options = items
                        fragment.selectedIndex = index
                        fragment.onSelected = handler
                        fragment.w(fragmentManager, "AppOptionsSheetFragment")
                    }

                    ChartMode.WEEK -> {
                        val picker = k9.a_2(activity)
                        picker.k = false
                        picker.r = false
                        val startDate = Date(LocalDate(startYear, 1, 1).toEpochMillis())
                        val now = Date(System.currentTimeMillis())
                        // l gets the earlier and m the later of January 1 of startYear and now, so
                        // the range stays ordered even when startYear lies in the future.
                        picker.l = if (startDate.time > now.time) now else startDate
                        picker.m = if (startDate.time <= now.time) now else startDate
                        if (picker.r) {
                            picker.e()
                        }
                        picker.n = Date(viewModel.selectedWeek.value.toEpochMillis())
                        if (picker.r) {
                            picker.e()
                        }
                        picker.setOnSingleDatePickListener(MonthPickListener(viewModel))
                        picker.show()
                    }

                    ChartMode.MONTH -> {
                        val currentMonth = viewModel.currentMonth()
                        val selectedMonth = viewModel.selectedMonth.value
                        val selected = DateEntity.target(selectedMonth.year, selectedMonth.month, 1)
                        val start = DateEntity.target(startYear, 1, 1)
                        val end = DateEntity.target(currentYear, currentMonth, 1)
                        val listener = MonthPickListener(viewModel)
                        // The range runs from January of startYear to currentMonth of currentYear,
                        // and every date, including the selected one, is pinned to day 1.
                        AppDateSheetFragment.show(1, fragmentManager, selected, start, end, listener)
                    }

                    else -> {}
                }
                Unit
            }
        }
    }
}
