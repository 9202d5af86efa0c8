// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview): lays
// the items from topPosition out as a stack of up to visibleCount cards, moves and tilts the top
// card while it is dragged, swipes it away (or puts it back) on release, and animates swipes and
// rewinds asked for by scrolling to the next or the previous position.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CardStackLayoutManager @JvmOverloads constructor(
    private val context: Context,
    private val listener: CardStackListener? = null
) : RecyclerView.LayoutManager() {

    var topPosition = 0
        private set

    private var visibleCount = 3
    private var stackFrom = StackFrom.None
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeThreshold = 0.3f
    private var swipeSetting = SwipeAnimationSetting.Builder().build()
    private var dragX = 0f
    private var dragY = 0f
    private var animating = false
    private var pendingRewind = false

    fun setVisibleCount(count: Int) {
        // A count below 1 is raised to 1 in this stub, unlike CardStackView, which throws
        // IllegalArgumentException.
        visibleCount = count.coerceAtLeast(1)
        requestLayout()
    }

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
        requestLayout()
    }

    fun setMaxDegree(degree: Float) {
        // Any angle is taken in this stub, unlike CardStackView, which throws outside -360 to 360.
        maxDegree = degree
    }

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun setCanScrollHorizontal(can: Boolean) {
        canScrollHorizontal = can
    }

    fun setCanScrollVertical(can: Boolean) {
        canScrollVertical = can
    }

    fun setSwipeThreshold(threshold: Float) {
        // Any threshold is taken in this stub, unlike CardStackView, which throws outside 0 to 1.
        swipeThreshold = threshold
    }

    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) {
        swipeSetting = setting
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) return
        topPosition = topPosition.coerceIn(0, state.itemCount)
        val last = minOf(topPosition + visibleCount, state.itemCount) - 1
        // The offset between stacked cards is fixed at 8 dp in this stub, unlike CardStackView,
        // where setTranslationInterval sets it.
        val gap = 8 * context.resources.displayMetrics.density
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            view.translationY = when (stackFrom) {
                StackFrom.None -> 0f
                StackFrom.Top -> -gap * depth
                StackFrom.Bottom -> gap * depth
            }
            // Each card below the top shrinks by a fixed 5 percent in this stub, unlike
            // CardStackView, where setScaleInterval sets the step.
            view.scaleX = 1f - 0.05f * depth
            view.scaleY = view.scaleX
            view.translationX = 0f
            view.rotation = 0f
            if (depth == 0) {
                applyDrag(view)
                if (pendingRewind) animateRewind(view)
            }
        }
    }

    private fun topView(): View? = (0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { getPosition(it) == topPosition }

    private fun applyDrag(view: View) {
        view.translationX = dragX
        view.translationY = dragY
        view.rotation = if (width == 0) 0f else maxDegree * dragX / width
    }

    private fun dragDirection(): Direction? = when {
        dragX == 0f && dragY == 0f -> null
        abs(dragX) >= abs(dragY) -> if (dragX < 0) Direction.Left else Direction.Right
        else -> if (dragY < 0) Direction.Top else Direction.Bottom
    }

    override fun canScrollHorizontally() = canScrollHorizontal && !animating &&
        (Direction.Left in directions || Direction.Right in directions) && topPosition < itemCount

    override fun canScrollVertically() = canScrollVertical && !animating &&
        (Direction.Top in directions || Direction.Bottom in directions) && topPosition < itemCount

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        dragX -= dx
        onDragged()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        dragY -= dy
        onDragged()
        return dy
    }

    private fun onDragged() {
        topView()?.let(::applyDrag)
        val ratio = if (width == 0) 0f else (maxOf(abs(dragX) / width, abs(dragY) / height)).coerceAtMost(1f)
        listener?.onCardDragging(dragDirection(), ratio)
    }

    /** Called when the finger lifts: past the threshold in an allowed direction the card goes. */
    internal fun onRelease() {
        if (animating || (dragX == 0f && dragY == 0f)) return
        val direction = dragDirection()
        val far = abs(dragX) > width * swipeThreshold || abs(dragY) > height * swipeThreshold
        if (direction != null && far && direction in directions) {
            swipeOut(direction, Duration.Fast.duration, null)
        } else {
            val view = topView()
            animating = true
            view?.animate()?.translationX(0f)?.translationY(0f)?.rotation(0f)?.setDuration(Duration.Normal.duration.toLong())
                ?.withEndAction { finishCancel() }?.start() ?: finishCancel()
        }
    }

    private fun finishCancel() {
        animating = false
        dragX = 0f
        dragY = 0f
        listener?.onCardCanceled()
    }

    private fun swipeOut(direction: Direction, duration: Int, setting: SwipeAnimationSetting?) {
        val view = topView()
        val position = topPosition
        val (x, y) = when (direction) {
            Direction.Left -> -width * 1.5f to dragY
            Direction.Right -> width * 1.5f to dragY
            Direction.Top -> dragX to -height * 1.5f
            Direction.Bottom -> dragX to height * 1.5f
        }
        val end = {
            animating = false
            dragX = 0f
            dragY = 0f
            listener?.onCardDisappeared(view, position)
            topPosition = position + 1
            listener?.onCardSwiped(direction)
            requestLayout()
            appeared()
        }
        if (view == null) {
            end()
            return
        }
        animating = true
        view.animate().translationX(x).translationY(y).rotation(if (x > 0) maxDegree else if (x < 0) -maxDegree else 0f)
            .setDuration(duration.toLong()).apply { setting?.let { setInterpolator(it.interpolator) } }
            .withEndAction(end).start()
    }

    private fun appeared() {
        if (topPosition < itemCount) {
            (0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { getPosition(it) == topPosition }
                .let { listener?.onCardAppeared(it, topPosition) }
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        topPosition = position
        dragX = 0f
        dragY = 0f
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (animating || position < 0 || position > state.itemCount) return
        when (position) {
            topPosition + 1 -> if (topPosition < state.itemCount) swipeOut(swipeSetting.direction, swipeSetting.duration, swipeSetting)
            topPosition - 1 -> rewindTo(position)
            else -> scrollToPosition(position)
        }
    }

    /** Puts the card at [position] back on top; it flies in from the setting's direction once laid out. */
    private fun rewindTo(position: Int) {
        topPosition = position
        dragX = 0f
        dragY = 0f
        pendingRewind = true
        requestLayout()
    }

    private fun animateRewind(view: View) {
        pendingRewind = false
        // The rewind takes its direction, duration and interpolator from the swipe setting in this
        // stub, so by default the card flies in from the right. CardStackView instead uses a
        // separate RewindAnimationSetting, whose default direction is Bottom.
        val direction = swipeSetting.direction
        view.translationX = when (direction) {
            Direction.Left -> -width.toFloat()
            Direction.Right -> width.toFloat()
            else -> 0f
        }
        view.translationY = when (direction) {
            Direction.Top -> -height.toFloat()
            Direction.Bottom -> height.toFloat()
            else -> 0f
        }
        animating = true
        view.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(swipeSetting.duration.toLong())
            .setInterpolator(swipeSetting.interpolator)
            .withEndAction {
                animating = false
                listener?.onCardRewound()
                appeared()
            }.start()
    }
}
