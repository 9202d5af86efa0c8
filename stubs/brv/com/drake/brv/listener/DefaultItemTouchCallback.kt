// Stand-in for BRV's DefaultItemTouchCallback (com.drake.brv.listener): drags the items whose model
// is ItemDrag in the directions it gives, swapping the adapter's models as the item moves.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModelOrNull<ItemDrag>()
        // Swipe flags are always 0 in this stub, so no item can be swiped and onSwiped is never
        // reached, unlike BRV, which takes swipe directions from models that implement ItemSwipe.
        return makeMovementFlags(model?.itemOrientationDrag ?: 0, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (viewHolder !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        if (target.getModelOrNull<ItemDrag>() == null) return false
        val from = viewHolder.modelPosition
        val to = target.modelPosition
        val models = adapter.mutable
        if (from !in models.indices || to !in models.indices) return false
        Collections.swap(models, from, to)
        adapter.notifyItemMoved(viewHolder.layoutPosition, target.layoutPosition)
        onDrag(viewHolder, target)
        return true
    }

    /** Called after each swap of source and target while an item is dragged. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        source.adapter.rv?.invalidateItemDecorations()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val holder = viewHolder as? BindingAdapter.BindingViewHolder ?: return
        val position = holder.modelPosition
        val models = holder.adapter.mutable
        if (position in models.indices) {
            models.removeAt(position)
            holder.adapter.notifyItemRemoved(holder.layoutPosition)
        }
    }
}
