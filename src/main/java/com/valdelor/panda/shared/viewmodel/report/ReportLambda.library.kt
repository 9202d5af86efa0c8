/*
 * Each case of invoke casts p1 to the type it expects and builds one value from it, so an argument
 * of the wrong type for a kind throws ClassCastException. Several cases only read p1: they read an
 * id, a width or a parent graph, or they test a type. Others build a new object, such as a web
 * view state, a month range state or a view model.
 */
package com.valdelor.panda.shared.viewmodel.report

import navigation.Destination
import android.os.Bundle
import androidx.compose.runtime.MutableState
import calendar.MonthRangeState
import com.valdelor.book.pkg.ui.main.note.NoteLambda
import com.kizitonwose.calendar.compose.VisibleItemState
import com.multiplatform.webview.web.z_2
import com.patrykandpatrick.vico.views.cartesian.data.p_2
import com.patrykandpatrick.vico.views.common.m_2
import entries.Entry
import entries.EntryFormat
import entries.EntryStyle
import factory.InitializerScope
import geometry.PackedSize
import logging.Logger
import model.SegmentMarker
import model.SpanRange
import sequences.ValueSequence
import viewmodels.HandleViewModel
import java.time.DayOfWeek
import java.time.YearMonth
import kotlin.Pair

/**
 * The cases of ReportLambda that no file of the tree constructs and whose bodies name library
 * internals (web view state, Vico models, navigation destinations, calendar state, compiler
 * entries), moved here unchanged. Left out of the build.
 */
class ReportLambdaLibrary(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 15 and 16 share one case. Any kind without a case of its own, such as 0 or 7, falls to
     * the else branch and formats p1 as a SpanRange: start 2 and end 5 give "[2, 5)".
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> com.multiplatform.webview.web.q_2()
        6 -> (p1 as Map<String, Any?>).let { params ->
            Logger.instance.log(NoteLambda(params, 21))
            // A missing or null scrollOffset defaults to (0, 0). A value that is not a Pair fails
            // the cast.
            val pair = params["scrollOffset"] as Pair<*, *>? ?: (0 to 0)
            val bundle = params["bundle"] as Bundle?
            val state = run {
                // The pagetitle and lastloaded parameters are written into the state's mutable
                // values. h is replaced only when a bundle was passed, so a null bundle leaves it
                // as constructed.
                val s = z_2(com.multiplatform.webview.web.l_2.a_2.a)
                (s.d as MutableState<String?>).value = params["pagetitle"] as String?
                (s.a as MutableState<String?>).value = params["lastloaded"] as String?
                if (bundle != null) { s.h = bundle }
                s
            }
            if (pair.first == 0) { pair.second == 0 }
            state
        }
        // Folds the c() values pairwise with l_2.a. An empty list yields 1.0, because reduceOrNull
        // returns null for it.
        8 -> (p1 as com.patrykandpatrick.vico.compose.cartesian.data.d_2).a
                    .map { (it as com.patrykandpatrick.vico.compose.cartesian.data.q_2).c() }
                    .reduceOrNull { acc, v -> com.patrykandpatrick.vico.compose.common.l_2.a(acc, v) } ?: 1.0
        // The same fold as the case above over the views types, using m_2.b. An empty list also
        // gives 1.0.
        10 -> (p1 as com.patrykandpatrick.vico.views.cartesian.data.h_2).a
                    .map { (it as p_2).c() }
                    .reduceOrNull { acc, v -> m_2.b(acc, v) } ?: 1.0
        13 -> PackedSize.width((p1 as PackedSize).packed) / 50
        14 -> HandleViewModel(androidx.lifecycle.v0_2.a(p1 as InitializerScope))
        // Yields the parent graph only when this destination is that graph's start destination. It
        // yields null otherwise, and also when there is no parent.
        15, 16 -> (p1 as Destination).let { it.parent?.takeIf { graph -> graph.graphImpl.startDestinationId == it.impl.id } }
        17 -> (p1 as Destination).impl.id
        19 -> (p1 as Entry).let { EntryFormat.format(EntryStyle.DEFAULT, it.value) }
        // The list must hold at least six items in this order: three YearMonths, a DayOfWeek, then
        // the two Ints for VisibleItemState. A shorter list throws IndexOutOfBoundsException.
        25 -> (p1 as List<Any?>).let {
            MonthRangeState(
                it[0] as YearMonth,
                it[1] as YearMonth,
                it[2] as YearMonth,
                it[3] as DayOfWeek,
                VisibleItemState(it[4] as Int, it[5] as Int)
            )
        }
        26 -> (p1 as ValueSequence).iterator()
        // True for any value that is not a SegmentMarker, null included.
        28 -> p1 !is SegmentMarker
        else -> (p1 as SpanRange).let { "[${it.start}, ${it.end})" }
    }
}
