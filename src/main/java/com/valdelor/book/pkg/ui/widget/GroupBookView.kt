/*
 * Tile for a book group. It shows up to four covers in separate image views or, for ADD, an add
 * icon instead. setBooks fills the slots in order and hides any slot past the end of the list.
 * setGroupType clears every image and switches between the covers group and the add icon. Because
 * setGroupType blanks the images, calling it after setBooks removes covers already set.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ViewGroupBookBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.extension.book.loadCover
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.gone as hide
import com.evdavex.mojito.entension.setVisibilityByFlag as showIf
import com.evdavex.mojito.entension.visible as show

class GroupBookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    enum class GroupType {
        NONE, ADD
    }

    /**
     * Inside apply, background is this view's own background, so the whole tile gets the surface
     * drawable created with 12f.
     */
    private val binding =
        LayoutInflater.from(context).inflate(R.layout.view_group_book, this).let {
            ViewGroupBookBinding.bind(it)
        }.apply {
            background = ShapeDrawables.createSurfaceDrawable(12f)
        }

    fun clearBookImages() {
        binding.ivBook1.setImageResource(0)
        binding.ivBook2.setImageResource(0)
        binding.ivBook3.setImageResource(0)
        binding.ivBook4.setImageResource(0)
    }

    /**
     * Slot i is shown only when the list holds more than i books. With two books, indices 0 and 1
     * load covers while 2 and 3 are hidden. The image is reset first so a slot never keeps an
     * earlier cover.
     */
    fun showBookCover(imageView: ImageView, books: List<Book>, i: Int) {
        imageView.showIf(books.count() > i)
        imageView.setImageResource(0)
        if (books.count() > i) {
            imageView.loadCover(books[i].cover)
        }
    }

    fun setBooks(books: List<Book>) {
        showBookCover(binding.ivBook1, books, 0)
        showBookCover(binding.ivBook2, books, 1)
        showBookCover(binding.ivBook3, books, 2)
        showBookCover(binding.ivBook4, books, 3)
    }

    fun setGroupType(type: GroupType) {
        clearBookImages()
        when (type) {
            GroupType.NONE -> {
                binding.groupBooks.show()
                binding.ivAdd.hide()
            }
            GroupType.ADD -> {
                binding.ivAdd.show()
                binding.groupBooks.hide()
            }
        }
    }
}
