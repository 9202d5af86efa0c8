/*
 * Turns raw MotionEvents from a chart view into Interaction callbacks and horizontal scrolling.
 * Presses, moves, hover and release events go to onInteraction, drags past the touch slop are
 * passed as distances to the b0_2 scroll handler, and lifting the finger or cancelling starts a
 * fling on the shared OverScroller. A VelocityTracker is obtained on demand, fed by down and drag
 * events, and recycled on up or cancel, so each gesture gets a fresh tracker. accumulatedDistance
 * adds up movement across MOVE events and is reset only on up or cancel. onUpdate runs after most
 * handled events so the caller can redraw.
 */
package ui.gesture

import android.graphics.RectF
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_HOVER_ENTER
import android.view.MotionEvent.ACTION_HOVER_EXIT
import android.view.MotionEvent.ACTION_HOVER_MOVE
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.VelocityTracker
import android.widget.OverScroller
import com.patrykandpatrick.vico.views.cartesian.b0_2
import com.patrykandpatrick.vico.views.cartesian.marker.Interaction
import com.patrykandpatrick.vico.views.cartesian.w_2
import com.patrykandpatrick.vico.views.common.Point

class ChartTouchHandler(
    private val scroller: OverScroller,
    density: Float,
    private val onInteraction: (Interaction) -> Unit,
    private val onUpdate: () -> Unit,
) {
    /**
     * With density 2 this gives a slop of 16 px and a value of 800 for maxFlingVelocity.
     */
    val touchSlop = 8 * density
    val maxFlingVelocity = (density * 400).toInt()
    var lastX = 0f
    private var currentX = 0f
    private var accumulatedDistance = 0f
    /**
     * Starts one slop to the left of zero and is put back there once a drag scrolls; ACTION_DOWN
     * overwrites it with the press position.
     */
    var downX = -touchSlop
    private var lastPointerCount = 0
    var isDragging = false
    val bounds = RectF()
    private var velocityHolder = VelocityHolder()
    fun onTouchEvent(event: MotionEvent, scrollHandler: b0_2): Boolean {
        // True for multi-touch or right after a finger lifts; going from 2 pointers to 1 sets it,
        // so that move is reported as a release instead of scrolling.
        val pointerCountChanged = event.pointerCount > 1 || lastPointerCount > event.pointerCount
        lastPointerCount = event.pointerCount

        when (event.action and MotionEvent.ACTION_MASK) {
            ACTION_DOWN -> {
                // Stops any running fling so the new press starts from a settled scroll position.
                scroller.abortAnimation()
                downX = event.x
                onInteraction.invoke(
                    Interaction.Press(
                        Point(event.x, event.y)
                    )
                )
                lastX = downX
                currentX = lastX
                velocityHolder.tracker ?: VelocityTracker.obtain().also { velocityHolder.tracker = it }
                velocityHolder.tracker!!.addMovement(event)
                onUpdate()
                return true
            }

            ACTION_MOVE -> {
                if (isDragging) {
                    currentX = event.x
                    // Total horizontal travel since the last up or cancel, in absolute pixels, so
                    // back-and-forth motion also counts towards the slop.
                    accumulatedDistance += kotlin.math.abs(lastX - currentX)
                    val shouldStartDrag = accumulatedDistance > touchSlop
                    if (shouldStartDrag && !pointerCountChanged) {
                        velocityHolder.tracker ?: VelocityTracker.obtain().also { velocityHolder.tracker = it }
                        velocityHolder.tracker!!.addMovement(event)
                        val diff = lastX - currentX
                        // A Move interaction is reported only when scrollHandler.a returns 0 for
                        // this distance; diff is positive when the finger moves left, e.g. lastX
                        // 100 and x 90 give 10.
                        if (scrollHandler.a(w_2(diff)) == 0f) onInteraction.invoke(Interaction.Move(Point(event.x, event.y)))
                        onUpdate()
                        downX = -touchSlop
                    } else if (pointerCountChanged) {
                        onInteraction.invoke(Interaction.Release(Point(event.x, event.y)))
                    }
                    // False only after the slop is passed and the move has a nonzero diff whose
                    // o/p condition fails: a diff of 10 needs o < p, a diff of -10 needs o > 0.
                    val shouldRequestDisallowInterceptTouchEvent = shouldStartDrag.let {
                        val diff = lastX - currentX
                        !it || diff > 0f && scrollHandler.o < scrollHandler.p || diff == 0f || (diff < 0f && scrollHandler.o > 0f)
                    }
                    // Remembers this position so the next move measures only its own delta.
                    lastX = event.x
                    return shouldRequestDisallowInterceptTouchEvent
                } else {
                    // Outside drag mode the move is only reported as Move or Release, with no
                    // scrolling, and the method then ends by returning false.
                    if (pointerCountChanged) {
                        onInteraction.invoke(Interaction.Release(Point(event.x, event.y)))
                    } else {
                        onInteraction.invoke(Interaction.Move(Point(event.x, event.y)))
                    }
                    onUpdate()
                }
            }

            ACTION_HOVER_ENTER -> {
                onInteraction.invoke(Interaction.Enter(Point(event.x, event.y)))
                onUpdate()
                return true
            }

            ACTION_HOVER_MOVE -> {
                onInteraction.invoke(Interaction.Enter(Point(event.x, event.y)))
                onUpdate()
                return true
            }

            ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                accumulatedDistance = 0f
                onInteraction.invoke(Interaction.Release(Point(event.x, event.y)))

                // Obtains a tracker if none exists, such as on a cancel with no prior down, so the
                // velocity read below always has one.
                velocityHolder.tracker ?: VelocityTracker.obtain().also { velocityHolder.tracker = it }
                velocityHolder.tracker!!.computeCurrentVelocity(maxFlingVelocity)
                val currentScroll = scrollHandler.o.toInt()

                val scrollableRange = scrollHandler.p.toInt()
                // Flings from the current o value with the tracked velocity negated and x kept
                // between 0 and p; a rightward swipe of 300 becomes -300, moving the scroll
                // towards 0.
                scroller.fling(
                    currentScroll, 0,
                    -velocityHolder.tracker!!.xVelocity.toInt(), 0,
                    0, scrollableRange,
                    Int.MIN_VALUE, Int.MAX_VALUE
                )
                onUpdate()
                // Recycled once the fling has started so the next ACTION_DOWN obtains a fresh
                // tracker.
                velocityHolder.tracker?.recycle()
                velocityHolder.tracker = null
                return true
            }

            ACTION_HOVER_EXIT -> {
                // Exit also carries whether the pointer was still inside bounds, which the caller
                // must keep up to date.
                onInteraction.invoke(
                    Interaction.Exit(
                        Point(event.x, event.y),
                        bounds.contains(event.x, event.y)
                    )
                )

                onUpdate()
                return true
            }

            else -> return false
        }
        return false
    }
}
