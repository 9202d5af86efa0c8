/*
 * Shows a year of reading as one row per month of book covers, followed by a single footer row.
 * Month rows reuse the cover ImageViews already in their container and add new ones only when a
 * month has more books than before. Any surplus views are hidden, so a container keeps as many
 * views as the largest month it has shown. Colors and footer text are optional and are applied at
 * bind time.
 */
package reading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData

class YearReadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The outer index is the row position and picks the month label, so index 0 is JAN and index
     * 12 or higher shows ???.
     */
    var monthBooks: List<List<CalendarRecordData>> = emptyList()

    var footerText = ""
    /**
     * When null, setTextColor is not called and the label keeps the color its layout gives it.
     */
    var monthTextColor: Int? = null
    var footerTextColor: Int? = null

    /**
     * One extra row for the footer, so an empty monthBooks still shows the footer.
     */
    override fun getItemCount() = monthBooks.size + 1

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the footer and type 0 a month row; with 3 months, positions 0 to 2 give 0 and
        // position 3 gives 1.
        return  if (position >= monthBooks.size) { 1 } else { 0 }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val id = if (viewType == 1) R.layout.item_year_reading_list_footer else R.layout.item_year_reading_list_month
        val view = LayoutInflater.from(parent.context).inflate(id, parent, false)
        return YearReadingHolder(this, view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as YearReadingHolder
        val fixViewType = holder.viewType
        if (position < monthBooks.size) {
            val books = monthBooks[position]
            val tvMonthName = holder.tvMonthName
            if (fixViewType == 0) {
                // A view without the book container is not a month row, so nothing is bound.
                val llPlaceholder = holder.llPlaceholder ?: return
                tvMonthName?.text = MONTH_NAMES.getOrElse(position) { return@getOrElse "???" }
                monthTextColor?.let {
                    tvMonthName?.setTextColor(it)
                }
                var i = 0
                for (book in books) {
                    val ivCover: ImageView

                    // getChildAt returns null past the last child, which is when a new cover view
                    // must be created.
                    val last = llPlaceholder.getChildAt(i)
                    if (last == null) {
                        ivCover = ImageView(holder.itemView.context).apply {
                            layoutParams = LinearLayout.LayoutParams(CELL_WIDTH, CELL_HEIGHT).apply {
                                // Only covers after the first get a start margin, which spaces
                                // them CELL_MARGIN apart.
                                if (i > 0) {
                                    marginStart = CELL_MARGIN
                                }
                            }
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        llPlaceholder.addView(ivCover)
                    } else {
                        ivCover = last as ImageView
                        // A reused view may have been hidden by an earlier bind that had more
                        // books.
                        ivCover.visibility = View.VISIBLE
                    }

                    ivCover.loadCover(book.cover, 2)

                    i++
                }
                // Hide cover views left over from a month with more books
                while (i < llPlaceholder.childCount) {
                    llPlaceholder.getChildAt(i).visibility = View.GONE
                    i++
                }
            }
        } else if (fixViewType == 1) {
            holder.tvFooter?.text = footerText
            footerTextColor?.let {
                holder.tvFooter?.setTextColor(it)
            }
        }
    }

    companion object {
        val MONTH_NAMES = arrayOf(
            "JAN", "FEB", "MAR", "APR", "MAY", "JUNE",
            "JULY", "AUG", "SEP", "OCT", "NOV", "DEC"
        )
        /**
         * Cover size and gap are converted from dp to pixels once, when the companion is
         * initialized.
         */
        val CELL_WIDTH = SizeUtils.dp2px(60f)
        val CELL_HEIGHT = SizeUtils.dp2px(85f)
        val CELL_MARGIN = SizeUtils.dp2px(6f)

        val LABEL_WIDTH = SizeUtils.dp2px(40f)

        val FOOTER_PADDING = SizeUtils.dp2px(16f)
        val FOOTER_SIZE = SizeUtils.dp2px(16f)
    }
}

/**
 * A row of [YearReadingAdapter]: a month row (its label and the container the covers are added
 * to) or the footer row. The views the other row type lacks stay null.
 */
class YearReadingHolder(
    val adapter: YearReadingAdapter,
    view: View,
    val viewType: Int,
) : RecyclerView.ViewHolder(view) {
    val tvMonthName: TextView? = view.findViewById(R.id.tvMonthAbbr)
    val llPlaceholder: LinearLayout? = view.findViewById(R.id.llBooks)
    val tvFooter: TextView? = view.findViewById(R.id.tvFooter)
}
