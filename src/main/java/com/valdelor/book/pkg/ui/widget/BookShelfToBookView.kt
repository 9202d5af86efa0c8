/*
 * A lighter variant that uses the same intro layout and binding as BookIntroView. setBook fills in
 * only the name and author and sets the continue-reading click to open ReadingTimerActivity with
 * the book id under "book_id".
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ViewBookIntroBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import net.lucode.hackware.magicindicator.MagicIndicator

class BookShelfToBookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_book_intro, this).let {
        ViewBookIntroBinding.bind(it)
    }

    fun getTabs(): MagicIndicator = binding.tabs

    /**
     * The cover, the add-note button and the status label stay as the layout defines them. Calling
     * again replaces the click listener with one bound to the new book.
     */
    fun setBook(book: Book) {
        binding.apply {
            tvName.text = book.name
            tvReadTime.text = book.author
            vContinueRead.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("book_id", book.id)
                }
                ActivityUtils.startActivity(bundle, ReadingTimerActivity::class.java)
            }
        }
    }

}
