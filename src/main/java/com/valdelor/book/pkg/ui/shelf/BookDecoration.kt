/*
 * Adds the same spacing value around each item of a RecyclerView that must use a
 * GridLayoutManager. Vertical grids get spacing on the left, right and bottom of each item, and
 * horizontal grids get it on the top and bottom.
 */
package com.valdelor.book.pkg.ui.shelf

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookDecoration : RecyclerView.ItemDecoration() {
    @JvmField
    var spacing = 0

    /**
     * Throws for any other layout manager, and also when none is set yet, so the grid must be
     * attached before offsets are requested.
     */
    fun getGridLayoutManager(parent: RecyclerView): GridLayoutManager {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return layoutManager
        }
        throw IllegalStateException("The layoutManager must be GridLayoutManager")
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = getGridLayoutManager(parent)
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            outRect.left = spacing
            outRect.right = spacing
            outRect.bottom = spacing
        } else {
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
