package com.valdelor.book.pkg.ui.share.note

import androidx.work.impl.WorkDatabase
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import com.patrykandpatrick.vico.views.cartesian.data.m_2
import i5.t_2

// Cases 1 and 2 of NoteShareTask, moved here unchanged: no file of the tree constructs NoteShareTask with them,
// and their bodies copy library internals (vico's CartesianChartView model and range update, WorkManager's
// constraint-tracking update of work specs). Dead library code, left out of the build (left-out.txt).
class NoteShareTaskLibrary(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> { val chartView = first as CartesianChartView
        val model = second as com.patrykandpatrick.vico.views.cartesian.data.h_2
        val bounds = third as gh.h_2
        val range = fourth as m_2
        // The model is set before bounds and range are assigned; the redraw is requested last.
        chartView.f(model, false)
        val inputs = chartView.u
        inputs.g = bounds
        inputs.j = range
        chartView.postInvalidateOnAnimation() }
            2 -> { val workSpecsWithConstraints = first as List<t_2>
        val state = second as o5.j_2
        val cancelAll = third as androidx.work.c_2
        val workDatabase = fourth as WorkDatabase
        for (workSpec in workSpecsWithConstraints) {
            // Every spec is updated with state.a before the list is handed on.
            workSpec.c(state.a)
        }
        i5.v_2.b(cancelAll, workDatabase, workSpecsWithConstraints) }
        }
    }
}
