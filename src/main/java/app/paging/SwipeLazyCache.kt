package app.paging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/**
 * State of a swipeable card stack: which card of [pageCount] is on top, and the cards swiped away
 * before it. The index may reach pageCount once the last card is swiped off.
 */
class SwipeLazyCache(val pageCount: () -> Int) {
    private val index = mutableIntStateOf(0)
    private val swiped = mutableStateListOf<Int>()

    /** Indices of the cards swiped away so far, oldest first. */
    val items: List<Int> get() = swiped

    /** Measured size of the card area. */
    val sizeState: MutableState<IntSize> = mutableStateOf(IntSize.Zero)

    fun currentIndex(): Int = index.intValue

    /** Swipes the top card away; past the last card the stack is empty. */
    fun next() {
        val current = index.intValue
        if (current < pageCount()) {
            swiped.add(current)
            index.intValue = current + 1
        }
    }

    fun previous() {
        if (index.intValue > 0) {
            swiped.remove(index.intValue - 1)
            index.intValue -= 1
        }
    }

    /** Brings back the card swiped away last. */
    fun goBack() {
        if (swiped.isNotEmpty()) {
            index.intValue = swiped.removeAt(swiped.size - 1)
        }
    }

    /** Starts over at the first of size cards; an empty stack has nothing to start over. */
    fun reset(size: Int) {
        if (size > 0) refresh()
    }

    fun refresh() {
        swiped.clear()
        index.intValue = 0
    }
}
