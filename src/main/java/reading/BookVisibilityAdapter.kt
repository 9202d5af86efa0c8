/*
 * Lists the books of a day record, one row per book with its name and cover, and marks which ones
 * are hidden. Callers set books, selectedIds and listener. A row counts as hidden when its book id
 * is in selectedIds, and tapping the row passes that id to listener, which decides what to toggle.
 */
package reading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookVisibilityBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.ui.report.BookFilterToggler
import com.valdelor.panda.shared.viewmodel.calendar.DayBookRecordData

class BookVisibilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var books = emptyList<DayBookRecordData>()
    /**
     * Ids of the books that are drawn as hidden.
     */
    var selectedIds = emptySet<String>()
    var listener: BookFilterToggler? = null

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CellBookVisibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookVisibilityHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BookVisibilityHolder
        val item = books[position]
        with (holder.binding) {
            tvBookName.text = item.bookName
            ivCover.loadCover(item.cover)

            val adapter = holder.adapter
            // selectedIds is read when the row binds, so a change shows only after a rebind, while
            // listener is looked up only when the row is tapped.
            val invisible = adapter.selectedIds.contains(item.bookId)
            ivVisibility.setImageResource(if(invisible) R.drawable.ic_invisible else R.drawable.ic_visible)
            clContainer.alpha = if(invisible) 0.5F else 1F
            root.setOnClickListener {
                adapter.listener?.invoke(item.bookId)
            }
        }
    }
}

/**
 * One row of [BookVisibilityAdapter]; the adapter is kept so a bound row reads its current
 * selectedIds and listener.
 */
class BookVisibilityHolder(
    val adapter: BookVisibilityAdapter,
    val binding: CellBookVisibilityBinding,
) : RecyclerView.ViewHolder(binding.root)
