/*
 * Runs one of several deferred jobs picked by a, casting b, c and d differently in each case. The
 * jobs are: starting a floating text action mode, ending a view transition, two fragment helper
 * calls, animating a chart's scroll to a clamped offset, loading emoji font metadata on an
 * executor, and reporting a finished work run to listeners. Each case reads only its own three
 * arguments.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.graphics.Rect
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import chartmath.ScrollMath
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageTracker
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import concurrency.ResultFuture
import emoji.ExecutorLoaderCallback
import emoji.FontProviderLookup
import emoji.FontRequestLoader
import emoji.LoaderCallback
import emoji.MetadataLoader
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import workruntime.SortedLookupBuilder
import workruntime.WorkProcessor
import workutil.WorkSpecs

class h_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val menuHandler = b as i_2
                val populator = c as f_2
                val session = d as g_2
                val mode = menuHandler.a.startActionMode(
                    q_2(populator),
                    ActionMode.TYPE_FLOATING,
                )
                // The mode is stored even when it is null. A null mode means no floating toolbar
                // was started, so the session is closed instead of being left open.
                menuHandler.h = mode
                if (mode == null) {
                    session.close()
                }
            }
            1 -> {
                val container = b as ViewGroup
                val view = c as View
                val effect = d as androidx.fragment.app.d_2
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            2 -> {
                val from = b as androidx.fragment.app.c2_2
                val to = c as androidx.fragment.app.c2_2
                val config = d as androidx.fragment.app.l_2
                androidx.fragment.app.o1_2.a(
                    from.c,
                    to.c,
                    config.o,
                    config.n,
                )
            }
            3 -> {
                val controller = b as androidx.fragment.app.v1_2
                val view = c as View
                val rect = d as Rect
                androidx.fragment.app.v1_2.j(view, rect)
            }
            4 -> {
                val cartesianChartView = b as CartesianChartView
                val chartOld = c as com.patrykandpatrick.vico.views.cartesian.data.h_2
                val chartNew = d as com.patrykandpatrick.vico.views.cartesian.data.h_2
                val handler = cartesianChartView.scrollHandler
                // The animation runs only when handler.d.g returns true for the new and old
                // models, and only when the range provider, item placer and measuring context are
                // all set.
                if (handler.d.g(chartNew, chartOld)) {
                    val rangeProvider = handler.i
                    val itemPlacer = handler.j
                    val measuringContext = handler.k
                    if (rangeProvider != null && itemPlacer != null && measuringContext != null) {
                        val maxLabelSpace = ScrollMath.measureViewLayerOffset(handler.c, rangeProvider, itemPlacer, measuringContext, handler.p, handler.o)
                        val duration = handler.f
                        val easing = handler.e
                        val currentOffset = handler.o
                        val minScroll = -handler.o
                        val maxScroll = handler.p - handler.o
                        // The offset is clamped into the span between -o and p - o, with the
                        // bounds ordered so the range is never reversed. With o = 30 and p = 100
                        // the span is -30..70, so 120 becomes 70 and -50 becomes -30.
                        val targetOffset = maxLabelSpace.coerceIn(if (maxScroll > minScroll) minScroll..maxScroll else maxScroll..minScroll)
                        val animator = handler.n
                        // The shared animator is stopped and stripped of listeners first, so
                        // listeners from earlier runs do not react to this run. New listeners are
                        // added after the interpolator and duration are set.
                        animator.cancel()
                        animator.removeAllUpdateListeners()
                        animator.removeAllListeners()
                        animator.interpolator = easing
                        animator.duration = duration
                        animator.addListener(androidx.appcompat.widget.c_2(handler, 6))
                        animator.addUpdateListener(
                            com.patrykandpatrick.vico.views.cartesian.a0_2(handler, currentOffset, targetOffset),
                        )
                        animator.start()
                    }
                }
            }
            5 -> {
                val tracker = b as AppUsageTracker
                val loaderCallback = c as LoaderCallback
                val availablePackages = d as ThreadPoolExecutor
                try {
                    // A missing provider throws into the catch below, and so does any failing cast
                    // or lookup.
                    val resultProvider = FontProviderLookup.find(tracker.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val internalProvider = resultProvider.b as MetadataLoader as FontRequestLoader
                    synchronized(internalProvider.lock) {
                        internalProvider.executor = availablePackages
                    }
                    (resultProvider.b as MetadataLoader).load(ExecutorLoaderCallback(loaderCallback, availablePackages))
                } catch (error: Throwable) {
                    // On any failure the callback is told about it and the executor is shut down,
                    // so the executor accepts no further tasks.
                    loaderCallback.onFailed(error)
                    availablePackages.shutdown()
                }
            }
            else -> {
                val processor = b as WorkProcessor
                val scheduledFuture: Future<*> = c as ResultFuture<*>
                val pendingWork = d as SortedLookupBuilder
                val shouldRetry: Boolean = try {
                    // get blocks this thread until the result is ready. An interruption or a
                    // failed computation is treated as a request to reschedule.
                    scheduledFuture.get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                synchronized(processor.lock) {
                    val workId = WorkSpecs.generationId(pendingWork.workSpec)
                    val workSpecId = workId.workSpecId
                    // This is an identity check: the entry is removed only while it is still this
                    // exact builder, so a newer worker registered under the same id stays.
                    if (processor.getWorker(workSpecId) === pendingWork) {
                        processor.removeWorker(workSpecId)
                    }
                    val message = WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + shouldRetry
                    androidx.work.q_2.d().a(WorkProcessor.LOG_TAG, message)
                    // Listeners are notified while processor.lock is still held, each with the
                    // generation id and the reschedule flag.
                    val iterator = processor.listeners.iterator()
                    while (iterator.hasNext()) {
                        val delegate = iterator.next()
                        delegate.onExecuted(workId, shouldRetry)
                    }
                }
            }
        }
    }
}
