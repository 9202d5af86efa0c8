// Stand-in for CardStackView (com.yuyakaido.android.cardstackview, yuyakaido/CardStackView), which
// no registry serves: a RecyclerView whose CardStackLayoutManager stacks the items as cards; a
// dragged top card is swiped away or put back on release, swipe() and rewind() animate the same.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private val cardManager: CardStackLayoutManager? get() = layoutManager as? CardStackLayoutManager

    /** Swipes the top card away as the manager's SwipeAnimationSetting says. */
    fun swipe() {
        cardManager?.let { smoothScrollToPosition(it.topPosition + 1) }
    }

    /** Brings the last swiped card back on top. */
    fun rewind() {
        cardManager?.let { smoothScrollToPosition(it.topPosition - 1) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            cardManager?.onRelease()
        }
        return handled
    }

    /** A released card settles through the manager, not through a fling. */
    override fun fling(velocityX: Int, velocityY: Int): Boolean = false
}
