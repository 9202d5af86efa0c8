package com.valdelor.book.pkg.ui.book.status

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * The kinds of BookStatusMultiClickListener that no file of the tree constructs and whose bodies
 * copy library internals (kind 7: easyadapter's item click with its header count; kind 8: the
 * banner adapter's click), moved here unchanged, out of the build.
 */
class BookStatusMultiClickListenerLibraryCases(
    private val index: Int,
    private val target: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            7 -> {
                val adapter = target as com.lxj.easyadapter.f_2<*>
                val holder = item as com.lxj.easyadapter.h_2
                // With no listener set the click does nothing.
                if (adapter.e != null) {
                    // adapter position minus the header count
                    val position = holder.adapterPosition - adapter.b.size()
                    adapter.e!!.a(view, holder, position)
                }
            }

            8 -> BannerAdapter.b(target as BannerAdapter<*, *>, item as RecyclerView.ViewHolder, view)
        }
    }
}
