/*
 * Runs one of several unrelated UI and WorkManager tasks as a Runnable. The calendar kinds forward
 * to the views' own a method. Other kinds restyle an input field, fill a 256 by 256 gradient
 * bitmap, report an overlay permission result, or detach a hosted view. Kind 5 runs the
 * constraint-tracking start sequence for a delegated worker and hands a kind 6 instance, which
 * cancels the constraint job, to h.a. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package calendar.listener

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.ViewGroup
import androidx.work.impl.constraints.g_2
import androidx.work.impl.constraints.h_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.o_2
import androidx.work.q_2
import app.color.toAlphaByte
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.YearCalendarView
import com.lxj.xpopup.impl.InputConfirmPopupView
import kotlinx.coroutines.CompletableJob
import logging.FloatLogger
import net.jaltavia.color.chooser.element.SvView
import overlay.OverlayPermissionUtils
import overlay.PermissionFragment
import viewhost.ViewHost
import workconstraints.ConstraintTrackingLog
import workexec.DirectExecutor
import workfutures.FutureCancellation
import workruntime.WorkManagerCore
import worktasks.WorkTaskExecutor

//kind 决定 target 的类型以及要执行的操作
class CallbackRunnable(val target: Any, val kind: Int): Runnable {
    /**
     * view is only an alias for target and is the value every branch casts.
     */
    val view get() = target
    override fun run() {
        when(kind) {
            0 -> CalendarView.a(target as CalendarView)

            1 -> WeekCalendarView.a(target as WeekCalendarView)

            2 -> YearCalendarView.a(target as YearCalendarView)

            3 ->  {
                val popupView = view as InputConfirmPopupView
                // Both drawables are sized from the measured width, so a field with width 0 is
                // left unstyled.
                if(popupView.G.measuredWidth > 0) {
                    val normalDrawable: BitmapDrawable = com.lxj.xpopup.util.g_2.b(
                        popupView.context, popupView.G.measuredWidth, Color.parseColor("#888888"))
                    val focusDrawable: BitmapDrawable = com.lxj.xpopup.util.g_2.b(
                        popupView.context, popupView.G.measuredWidth, of.ThemeColors.primaryColor)
                    val stateDrawable = StateListDrawable()
                    // Focused is added before the empty state set because StateListDrawable uses
                    // the first matching entry, and an empty set matches every state.
                    stateDrawable.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
                    stateDrawable.addState(intArrayOf(), normalDrawable)
                    popupView.G.setBackgroundDrawable(stateDrawable)
                }
            }

            4 -> {
                val svView = view as SvView
                // Row-major pixel buffer: pixel (x, y) lives at index y*256+x.
                val pixels = IntArray(256 * 256)
                for (y in 0..255) {
                    for (x in 0..255) {
                        val c = y * 256 + x
                        val xx = x / 255F
                        val yy = (255 - y) / 255F
                        // k becomes the alpha and b the shared red, green and blue value, both in
                        // 0..1. At top-left (x=0, y=0): xx=0, yy=1, so k=1 and b=1. At top-right
                        // (x=255, y=0): k=0, so the division is skipped and b stays 0. On the
                        // bottom row yy=0, which gives k=1 and b=0.
                        val k = 1 - xx * yy
                        var b = 0F
                        if (k != 0F) {
                            val w = 1 - xx
                            b = (w * yy / k).coerceIn(0F, 1F)
                        }
                        // Each converted value is masked to 8 bits before shifting into ARGB
                        // order: k goes to bits 24 to 31, and b goes to the red, green and blue
                        // bytes.
                        pixels[c] = (255 and k.toAlphaByte() shl 24) or
                                (255 and b.toAlphaByte() shl 16) or
                                (255 and b.toAlphaByte() shl 8) or
                                (255 and b.toAlphaByte())
                    }
                }
                svView.c = Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888)
                // postInvalidate lets the redraw be requested from a thread other than the UI
                // thread.
                svView.postInvalidate()
            }

            5 -> {
                val constraintWorker = view as ConstraintTrackingWorker
                // If h.a is already a FutureCancellation, nothing else runs, not even the
                // constraint check.
                if (constraintWorker.h.a is FutureCancellation) {
                    return //如果被取消了， 什么都不需要做
                }
                val workerClassName: String? = constraintWorker.b.b.b(
                    "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = q_2.d()
                // Each early exit below completes h through j with o_2.a_2() and returns without
                // starting any delegate.
                if (workerClassName.isNullOrEmpty()) {
                    logger.b(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    constraintWorker.h.j(o_2.a_2())
                    return
                }
                // i keeps the delegate built from the class name; the same field is started later
                // with c().
                constraintWorker.i = constraintWorker.b.f.a(
                    constraintWorker.a,
                    workerClassName,
                    constraintWorker.e
                )
                if (constraintWorker.i == null) {
                    logger.a(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    constraintWorker.h.j(o_2.a_2())
                    return
                }
                val workManager = WorkManagerCore.getInstance(constraintWorker.a)
                val workSpecDao = workManager.workDatabase.workSpecDao()
                // The work spec is looked up by the string form of b.a; a missing spec also ends
                // with o_2.a_2().
                val spec = workSpecDao.getWorkSpec(constraintWorker.b.a.toString())
                if (spec == null) {
                    constraintWorker.h.j(o_2.a_2())
                    return
                }
                val trackers = workManager.trackers
                val constraints =  g_2(trackers)
                val constraintJob = h_2.a(
                    constraints, spec,
                    (workManager.workTaskExecutor as WorkTaskExecutor).taskCoroutineDispatcher,
                    constraintWorker
                )
                // Registered before the constraint check and before the delegate starts; the kind
                // 6 instance cancels constraintJob.
                constraintWorker.h.a(CallbackRunnable(constraintJob, 6), DirectExecutor())
                // The delegate starts only when constraints.a(spec) holds for the spec. Otherwise
                // h is completed with o_2.b_2(), the value that both log messages call a retry.
                if (constraints.a(spec)) {
                    logger.a(ConstraintTrackingLog.TAG, "Constraints met for delegate $workerClassName")

                    try {
                        val startWorkFuture = constraintWorker.i!!.c()
                        // The listener receives the worker and the delegate's future and runs on
                        // b.d.
                        startWorkFuture.addListener(
                            androidx.activity.n_2(16, constraintWorker, startWorkFuture),
                            constraintWorker.b.d
                        )
                    } catch (throwable: Throwable) {
                        val TAG = ConstraintTrackingLog.TAG
                        val description = "Delegated worker ${workerClassName} threw exception in startWork."
                        if (logger.a <= 3) {
                            Log.d(TAG, description, throwable)
                        }
                        // After a throw, the choice between o_2.b_2() and o_2.a_2() is made while
                        // holding f, and depends on g at that moment.
                        synchronized(constraintWorker.f) {
                            if (constraintWorker.g) {
                                logger.a(TAG, "Constraints were unmet, Retrying.")
                                constraintWorker.h.j(o_2.b_2())
                            } else {
                                constraintWorker.h.j(o_2.a_2())
                            }
                        }
                    }
                } else {
                    // 未满足约束，重试
                    logger.a(
                        ConstraintTrackingLog.TAG,
                        "Constraints not met for delegate $workerClassName. Requesting retry."
                    )
                    constraintWorker.h.j(o_2.b_2())
                }
            }
            6 -> {
                 ((view) as CompletableJob).cancel(null)
            }
            7 ->{
                val fragment = view as PermissionFragment
                // With no attached activity nothing is reported, and the static callback stays
                // set.
                fragment.activity?.let { act ->
                    val isGranted = OverlayPermissionUtils.hasPermission(act)
                    FloatLogger.e("PermissionFragment onActivityResult: $isGranted")
                    PermissionFragment.callback?.onPermissionResult(isGranted)
                    // Cleared after one call so the result is delivered once and the static field
                    // stops holding the callback.
                    PermissionFragment.callback = null
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state has been saved.
                    fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }

            else ->  {
                val viewHost = view as ViewHost
                val hostedView = viewHost.view
                val parent = hostedView.parent
                // A hosted view with no ViewGroup parent is left as is, so running this twice is
                // harmless.
                if (parent is ViewGroup) {
                    parent.removeView(hostedView)
                }
            }
        }
    }
}
