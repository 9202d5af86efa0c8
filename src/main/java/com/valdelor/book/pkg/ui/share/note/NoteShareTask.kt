/*
 * A Runnable that applies one of two layout steps to views, selected by kind. Both steps read
 * measured view sizes, so they only give useful results once the views have been laid out. Kind 0
 * sets a cover ImageView's height from the image's aspect ratio. Every other kind fills a
 * year-calendar cell with book covers, either one full-size cover or a diagonal stack. In kind 0
 * the third value is never read.
 */
package com.valdelor.book.pkg.ui.share.note

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarAdapter
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarViewHolder
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.viewmodel.calendar.DayBookRecordData

/**
 * Posted work; [kind] selects what [run] does with the four captured values.
 */
class NoteShareTask(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val ivCover = first as ImageView
        val rlCoverWrapper = second as LinearLayout
        val image = fourth as NoteImage
        // When the ImageView has not been measured yet (width 0), the wrapper's width is used
        // instead.
        val coverWidth = (ivCover.width.let { if (it > 0) it else null } ?: rlCoverWrapper.width)
        val layoutParams = ivCover.layoutParams
        // A 600×900 image gives 1.5, so a 400 px width becomes 600 px. When either dimension is
        // missing, the ratio falls back to 0.66.
        val ratio = if (image.width > 0 && image.height > 0) image.height.toFloat() / image.width else 0.66f
        // Never shorter than SizeUtils.dp2px(96f).
        val coverHeight = maxOf((coverWidth * ratio).toInt(), SizeUtils.dp2px(96f))
        layoutParams.height = coverHeight
        // Reassigning layoutParams triggers requestLayout; changing height alone would not re-lay
        // the view out.
        ivCover.layoutParams = layoutParams }
            else -> { val container = first as FrameLayout
        val adapter = second as YearCalendarAdapter
        val books = third as List<DayBookRecordData>
        val holder = fourth as YearCalendarViewHolder
        val totalWidth = container.width
        val totalHeight = container.height
        // An unmeasured container gets no views, so nothing is added at zero size.
        if (totalWidth <= 0 || totalHeight <= 0) return
        if (adapter.displayMode == YearCalendarAdapter.DisplayMode.SINGLE) {
            // An empty list adds nothing and leaves the click listener unset.
            val firstBook = books.firstOrNull()
            if (firstBook != null) {
                val simpleImg = ImageView(holder.itemView.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = FrameLayout.LayoutParams(totalWidth, totalHeight)
                }
                simpleImg.loadBookCover(firstBook.cover, (2 * adapter.scale).toInt())
                container.addView(simpleImg)
                container.setOnClickListener { adapter.onBookClick?.invoke(firstBook) }
            }
        } else {
            val offsetPx = (SizeUtils.dp2px(2f) * adapter.scale).toInt()
            val count = books.size
            val lastIndex = count - 1
            // With a 6 px offset and 3 books, the cells are 12 px narrower than the container, so
            // the last shifted cover still ends at its right edge.
            val actualCellWidth = totalWidth - lastIndex * offsetPx
            val imageHeight = (actualCellWidth * 1.43).toInt()
            // Stack covers from the last book down, each shifted by its distance from the end
            for (index in books.size - 1 downTo 0) {
                val book = books[index]
                // The last book sits at offset 0, and books[0] sits furthest down and right, at
                // lastIndex × offsetPx.
                val offset = (lastIndex - index) * offsetPx
                val itemImg = ImageView(holder.itemView.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = FrameLayout.LayoutParams(actualCellWidth, imageHeight).apply {
                        leftMargin = offset
                        topMargin = offset
                    }
                }
                itemImg.loadBookCover(book.cover, (adapter.scale * 2f).toInt())
                // Elevation rises toward index 0, so books[0] is drawn on top of the stack.
                itemImg.elevation = (count - index).toFloat()
                container.addView(itemImg)
                // Each pass replaces the container's listener, so only the last one set, for
                // books[0], survives.
                container.setOnClickListener { adapter.onBookClick?.invoke(book) }
            }
        } }
        }
    }
}
