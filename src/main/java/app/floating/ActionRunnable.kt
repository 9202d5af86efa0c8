/*
 * Runs a deferred call on a target object, picking the call by an integer code, for code that
 * posts an instance to a handler queue, as EditTextTouchListener does with code 0. run casts
 * target to the type tied to that code and invokes it, so a target and code that don't match fail
 * with ClassCastException only when the task runs, not when it is built. Codes 0 to 28 each have
 * their own branch, and any other value falls through to the carousel branch. The instance holds
 * nothing but its two constructor values, and the work runs on whichever thread executes it.
 */
package app.floating

import android.animation.ValueAnimator
import android.content.Context
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.k_2
import androidx.activity.p_2
import androidx.compose.foundation.text.contextmenu.internal.i_2
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.platform.w1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import androidx.work.CoroutineWorker

import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.n0_2
import com.blankj.utilcode.util.w_2
import com.drake.brv.PageRefreshLayout
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.hjq.permissions.core.RequestPermissionDelegateImpl
import com.hjq.permissions.core.RequestPermissionDelegateImplByDangerous
import com.hjq.permissions.core.RequestPermissionDelegateImplBySpecial
import com.hjq.permissions.core.RequestPermissionLogicPresenter
import com.valdelor.book.pkg.databinding.FragmentAppRangeInputBinding
import com.valdelor.book.pkg.databinding.FragmentAppSliderBinding
import com.valdelor.book.pkg.ui.chart.widget.chart.ChartCallback
import com.valdelor.book.pkg.ui.common.AppNoLimitRangeInputFragment
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment
import com.valdelor.book.pkg.ui.common.AppRangeInputFragment
import com.scwang.smart.refresh.layout.constant.RefreshState

import h3.u_2

import o2.r_2

/** Runs one of several posted tasks on [target], selected by [action]. */
class ActionRunnable(val target: Any?, val action: Int) : Runnable {
    override fun run() {
        // Every branch except 26 casts target with a non-null as, so a null target throws
        // NullPointerException and a target of the wrong type throws ClassCastException.
        when (action) {
            0 -> {
                val editText = target as EditText
                // The service is read as nullable, so when the system returns none the keyboard
                // request is skipped; flags 0 asks for the keyboard with no extra options.
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(editText, 0)
            }
            1 -> {
                val executor = target as k_2
                val runnable = executor.b
                // b runs at most once per assignment: it is cleared right after it runs, and
                // nothing happens while it is null.
                if (runnable != null) {
                    runnable.run()
                    executor.b = null
                }
            }
            2 -> p_2.a(target as p_2)
            3 -> (target as i_2).h?.finish()
            4 -> RippleHostView.a(target as RippleHostView)
            5 -> {
                val accessibilityDelegate = target as a0_2
                // Each Trace section is closed in a finally block, so begin and end stay paired
                // even if the call throws; J is cleared only when both calls return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    accessibilityDelegate.d.u(true)
                }
                finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    accessibilityDelegate.n()
                }
                finally {
                    Trace.endSection()
                }
                accessibilityDelegate.J = false
            }
            6 -> {
                val owner = target as i0_2
                val registry = owner.f
                // ON_PAUSE is sent only when b is 0, and c records that it went out; ON_STOP also
                // needs a to be 0 and c set, so no stop is dispatched before a pause has been
                // recorded, and d then marks that the stop was sent.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            7 -> {
                val worker = target as CoroutineWorker
                if (worker.f.a is q5.b_2) {
                    worker.e.b(null)
                }
            }
            8 -> {
                val tracker = target as w1_2
                // c is cleared before the checks. When h(true) on the drag helper returns true,
                // the tracker is given b again; otherwise behavior.x gets b, but only when
                // behavior.h equals 2.
                tracker.c = false
                val behavior = tracker.e as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.h(true)) {
                    tracker.a(tracker.b)
                } else if (behavior.h == 2) {
                    behavior.x(tracker.b)
                }
            }
            9 -> {
                q6.i_2.b(target as java.io.ByteArrayInputStream)
            }
            10 -> {
                val drawable = target as LottieDrawable
                val semaphore = drawable.P
                val compositionLayer = drawable.r
                // q runs only while this task holds a permit of P; if the wait for the permit is
                // interrupted, the exception is swallowed and q is skipped for this run.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire()
                        compositionLayer.q(drawable.b.c())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            11 -> {
                (target as com.airbnb.lottie.a0_2).c()
            }
            12 -> {
                val layout = target as PageRefreshLayout
                // Loading starts only from the None state, so a post that arrives while the layout
                // is already refreshing or loading does nothing.
                if (layout.state == RefreshState.None) {
                    layout.t(RefreshState.Loading)
                }
            }
            13 -> {
                (target as io.ktor.client.plugins.api.c_2).p(true)
            }
            14 -> {
                (target as com.google.android.material.textfield.c_2).s(true)
            }
            15 -> {
                val delegate = target as com.google.android.material.textfield.h_2
                val popupShowing = delegate.h.isPopupShowing
                delegate.s(popupShowing)
                delegate.m = popupShowing
            }
            16 -> {
                (target as TextInputLayout).d.requestLayout()
            }
            17 -> {
                (target as RequestPermissionDelegateImpl).handlerPermissionCallback()
            }
            18 -> {
                (target as RequestPermissionDelegateImplByDangerous).handlerPermissionCallback()
            }
            19 -> {
                RequestPermissionDelegateImplBySpecial.a(target as RequestPermissionDelegateImplBySpecial)
            }
            20 -> {
                RequestPermissionLogicPresenter.c(target as RequestPermissionLogicPresenter)
            }
            21 -> {
                val fragment = target as AppNoLimitRangeInputFragment
                // binding!! throws NullPointerException if the fragment's binding is null when the
                // task runs; the same holds for the two branches below.
                val binder = fragment.binding!! as FragmentAppRangeInputBinding
                w_2.c(binder.etEnd)
            }
            22 -> {
                val fragment = target as AppNumProgressFragment
                val binder = fragment.binding!! as FragmentAppSliderBinding
                w_2.c(binder.etProgress)
            }
            23 -> {
                val fragment = target as AppRangeInputFragment
                val binder = fragment.binding!! as FragmentAppRangeInputBinding
                w_2.c(binder.etEnd)
            }
            24 -> {
                (target as ChartCallback).invoke()
            }
            25 -> {
                val view = target as LinearLayout
                // A third of the width less the gaps, but never below 64
                var targetHeight = (view.width - n0_2.a(12)) / 3
                val minHeight = n0_2.a(64)
                if (targetHeight < minHeight) {
                    targetHeight = minHeight
                }
                // The height goes back through the layoutParams setter, which requests a new
                // layout, and each child then gets the same height. If the gap value is 36 and the
                // minimum is 150, a 600-wide layout gets (600 - 36) / 3 = 188 for itself and every
                // child, while a 400-wide one gets 121, which is raised to 150.
                val layoutParams = view.layoutParams
                layoutParams.height = targetHeight
                view.layoutParams = layoutParams
                val count = view.childCount
                for (i in 0 until count) {
                    val child = view.getChildAt(i)
                    val childLayoutParams = view.getChildAt(i).layoutParams
                    childLayoutParams.height = targetHeight
                    child.layoutParams = childLayoutParams
                }
            }
            // The nullable cast lets a null target through, and then nothing runs.
            26 -> {
                (target as Runnable?)?.run()
            }
            27 -> {
                (target as ValueAnimator).cancel()
            }
            28 -> {
                // Loads the emoji font and hands the metadata, or the failure, to the callback
                val loader = target as u_2
                // The return inside synchronized leaves run entirely, since synchronized is
                // inline; when h is null, no font is loaded and b() is not called.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                // Any Throwable from here on, including the two RuntimeExceptions thrown below, is
                // caught at the end, passed to h.a under the lock and followed by b(). For
                // example, resultCode 1 throws "fetchFonts result is not OK. (1)", and that
                // exception is what reaches h.a.
                try {
                    val fontInfo = loader.c()
                    val resultCode = fontInfo.f
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val newEmojiMetadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        t4.a_2.a("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            o2.k_2.a.b(loader.a, arrayOf(fontInfo), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = r_2.e(loader.a, fontInfo.a)
                        // Both the buffer and the typeface must be present; if either is null, the
                        // run ends in the failure path.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            o5.i_2(typeface, h3.w_2.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is read again under the lock and skipped if it is null by now; b() runs
                    // afterwards whether or not a callback was there.
                    synchronized(loader.d) {
                        loader.h?.b(newEmojiMetadata)
                    }
                    loader.b()
                }
                catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(e)
                    }
                    loader.b()
                }
            }
            else -> {
                // Any action outside 0 to 28, negative values included, lands here and needs a
                // CarouselLayoutManager target.
                val lm = target as CarouselLayoutManager
                lm.F()
            }
        }
    }
}
