/*
 * Routes one long click by kind: kind 0 casts owner to RandomReviewNoteAdapter and data to
 * SelectableNoteInfo, hands the note to the adapter's listener and always consumes the click,
 * while any other kind treats owner as f_2 and data as h_2. An owner or data that doesn't match
 * the kind throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.lxj.easyadapter.f_2
import com.lxj.easyadapter.h_2

class ItemLongClickListener(
    val owner: RecyclerView.Adapter<*>,
    val data: Any,
    val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return when (kind) {
            0 -> {
                val adapter = owner as RandomReviewNoteAdapter
                val selectableNote = data as SelectableNoteInfo
                adapter.listener?.invoke(selectableNote)
                true
            }

            else -> {
                val adapter = owner as f_2<*>
                val viewHolder = data as h_2
                // The item listener gets the adapter position less the header count; with no
                // listener set, the long click stays unconsumed
                if (adapter.e != null) {
                    val position = viewHolder.adapterPosition - adapter.b.size
                    // A null view throws here through the !!, but only when a listener is set.
                    return adapter.e!!.b(view!!, viewHolder, position)
                }
                false
            }
        }
    }
}
