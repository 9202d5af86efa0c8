/*
 * Sets up the list adapter for the chart books share screen by registering which model type uses
 * which cell layout and attaching a row binder. Kind 0 uses the plain book row. Any other kind
 * picks the layout from the activity's chart list type and passes the same kind on to the binder.
 */
package com.valdelor.book.pkg.ui.share.books

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration

class ShareChartBooksSetup(val activity: ShareChartBooksActivity, val kind: Int): (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when(kind) {
      0 -> {
        p1 as BindingAdapter
        p2 as RecyclerView
        p1.addType<Book>(R.layout.cell_liner_book_list)
        // The binder gets the same kind, 0 here, so binding matches the registered layout.
        p1.onBind(ShareBookCellBinder(activity, 0))
      }
      else -> {
        p1 as BindingAdapter
        p2 as RecyclerView
        // Each chart list type uses its own cell layout
        when (activity.mListType) {
          // Only this case registers BookWithReadDuration, so its rows must hold that type; a
          // plain Book would have no layout.
          ChartBookListType.READ_DURATION -> p1.addType<BookWithReadDuration>(R.layout.cell_share_book_duration)
          ChartBookListType.READ_WORD_COUNT -> p1.addType<Book>(R.layout.cell_share_book_word_count)
          // Both price list types share one price layout.
          ChartBookListType.READING_PRICE, ChartBookListType.READ_PRICE -> p1.addType<Book>(R.layout.cell_share_book_price)
          else -> p1.addType<Book>(R.layout.cell_book_cover)
        }
        // Binder kind 1 pairs with every layout chosen above.
        p1.onBind(ShareBookCellBinder(activity, 1))
      }
    }
  }
}
