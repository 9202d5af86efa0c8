// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv.layoutmanager): the grid layout manager
// of RecyclerView.setHoverGridLayout; it lays out items as GridLayoutManager does.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class HoverGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
