// Stand-in for BRV's HoverLinearLayoutManager (com.drake.brv.layoutmanager): the linear layout
// manager of RecyclerView.setHoverLinearLayout; it lays out items as LinearLayoutManager does.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class HoverLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
