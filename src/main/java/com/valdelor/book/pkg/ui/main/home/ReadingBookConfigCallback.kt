/*
 * Serves as a callback for ReadingBookConfigFragment whose behavior depends on `it`. With 0 it
 * receives a list of chosen books and adds their ids through the fragment's view model, and any
 * other value binds one row of the position list. Binding reads the OrderReadingBook model and
 * CellReadingBookPositionBinding from the view holder and tints the row with the fragment's
 * surface colors. It then fills in the cover, name and author and attaches a remove click
 * listener.
 */
package com.valdelor.book.pkg.ui.main.home

import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellReadingBookPositionBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.ui.book.status.BookStatusMultiClickListener
import com.valdelor.panda.shared.domain.book.ReadingBook

import app.ui.color.ShapeDrawables
import app.ui.color.ColorHelper.onAlpha as setAlpha

class ReadingBookConfigCallback(
    private val arg: ReadingBookConfigFragment,
    private val it: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (it) {
            0 -> {
                (p1 as List<ReadingBook>).let { books ->
                    arg.viewModel.addBooks(books.map { it.id })
                }
            }

            else -> {
                (p1 as BindingAdapter.BindingViewHolder).run {
                    // Rows whose model or binding is of another type are left untouched.
                    getModelOrNull<OrderReadingBook>()?.let { model ->
                        getBindingOrNull<CellReadingBookPositionBinding>()?.run {
                            card.run {
                                background = ShapeDrawables.createCornerDrawable(12f, arg.surfaceColor)
                            }
                            // If the reading book has no book, only the card background is set,
                            // and the texts and listener stay as they were.
                            model.book.book?.run {
                                tvBookName.run {
                                    setTextColor(arg.onSurfaceColor)
                                }
                                tvAuthor.run {
                                    // The author text uses the on-surface color at 55% alpha, and
                                    // the remove chip's background uses it at 15%.
                                    setTextColor(arg.onSurfaceColor.setAlpha(alpha = 0.55f))
                                }
                                tvRemove.run {
                                    setTextColor(arg.onSurfaceColor)
                                    background = ShapeDrawables.createCornerDrawable(
                                        25f,
                                        arg.onSurfaceColor.setAlpha(0.15f)
                                    )
                                }
                                ivCover.loadCover(cover)
                                tvBookName.text = name
                                tvAuthor.text = author
                                tvRemove.setOnClickListener(
                                    BookStatusMultiClickListener(
                                        2,
                                        arg,
                                        this
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
