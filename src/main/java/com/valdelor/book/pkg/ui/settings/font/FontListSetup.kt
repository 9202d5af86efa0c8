/*
 * Sets up the font list adapter: FontInfo models use the cell_font_info layout, and each row is
 * bound through FontCellBinder.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R

class FontListSetup(
    private val activity: FontListActivity
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<FontInfo>(R.layout.cell_font_info)
        // cellType 1 selects the row-binding branch. A value of 0 would treat each holder as a
        // list of files.
        p1.onBind(FontCellBinder(activity = activity, cellType = 1))
    }

}
