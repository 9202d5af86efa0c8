/*
 * Lets rows be dragged to new positions when their holder is a BindingViewHolder whose model is
 * ItemDrag, using the directions that item declares. Each move swaps the models in the adapter's
 * list, tells the adapter, then calls the onItemMove hook. During a swipe gesture, a child view
 * tagged "swipe" is moved instead of the whole row, and clearView resets that offset.
 */
package swipe

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.item.ItemDrag

open class SwipeCallback : ItemTouchHelper.Callback() {

    @JvmField
    var pendingPosition: Int? = null

    @JvmField
    var source: BindingViewHolder? = null

    @JvmField
    var target: BindingViewHolder? = null

    @JvmField
    var flags = 0

    final override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Holders that are not BindingViewHolder, or whose item is not ItemDrag, get
        // no flags and cannot be moved.
        val item = (viewHolder as? BindingViewHolder)?.getModelOrNull<Any>()
        // 只使用 Item 声明的拖拽方向, 不开启侧滑
        val dragFlags = when (item) {
            is ItemDrag -> item.itemOrientationDrag
            else -> 0
        }
        // This equals makeMovementFlags(dragFlags, 0): the drag directions sit in bits 16 to 23
        // and in the idle byte, and the swipe byte stays zero. For example, UP or DOWN is 3,
        // giving 3 shl 16 or 3 = 196611.
        return dragFlags shl 16 or dragFlags
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
        // The dragged row swaps places with the row it is held over, in the models and on screen,
        // and then onItemMove reads the new order.
        val adapter = (viewHolder as? BindingViewHolder)?.adapter ?: return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Adapter positions count header rows but the model list does not, so with one header a
        // move from 3 to 4 swaps list indices 2 and 3.
        java.util.Collections.swap(adapter.mutable, from - adapter.headerCount, to - adapter.headerCount)
        adapter.notifyItemMoved(from, to)
        // The target must also be a BindingViewHolder, or this cast throws.
        onItemMove(viewHolder, target as BindingViewHolder)
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit

    /**
     * A threshold of 1f means the row must travel its full width before it counts as swiped.
     */
    final override fun getSwipeThreshold(viewHolder: ViewHolder): Float = 1f

    final override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // With a tagged child, only that child takes dX and the row stays put; without one, the
        // default translation of the whole row applies.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val swipeView: View? = viewHolder.itemView.findViewWithTag("swipe")
            if (swipeView != null) {
                // 如果存在, 我们只滑动这个存在的 View
                swipeView.translationX = dX
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Runs after each swap, when the model list already has the new order; subclasses override it
     * to act on that order.
     */
    open fun onItemMove(source: BindingViewHolder, target: BindingViewHolder) = Unit

    final override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        // The base call clears only the row itself, so the tagged child's offset is reset here, or
        // it would stay on a reused row.
        super.clearView(recyclerView, viewHolder)

        // 重置 swipeView 的位移
        viewHolder.itemView.findViewWithTag<View>("swipe")?.translationX = 0f
    }
}
