/*
 * Shows a book card whose cover, name and info text each open the book's detail screen, and whose
 * continue-read control starts a reading timer for that book. setBook fills the card and sets
 * every listener from one Book, or hides the whole view when given null. setReadStatus only passes
 * a status on to the continue-read control. The layout is inflated once at construction, so the
 * binding is ready before either method is called.
 */
package com.valdelor.book.pkg.ui.widget.reading

import theme.ThemeColors
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ViewBookContinueReadBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.basicInfo
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible
import androidx.constraintlayout.widget.ConstraintLayout

class BookContinueReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var mBinding: ViewBookContinueReadBinding

    init {
        // Inflating with this view as the root attaches the layout's children directly to this
        // ConstraintLayout; bind then finds the views in that tree.
        mBinding = ViewBookContinueReadBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_book_continue_read, this)
        )
    }


    fun setBook(book: Book?) {
        // A null book only hides the view; the previous cover, texts and listeners stay in place.
        if (book == null) {
            gone()
            return
        }
        visible()
        mBinding.ivBook.loadBookCover(book.cover)
        mBinding.tvName.text = book.name
        mBinding.tvReadTime.text = book.basicInfo()
        mBinding.tvReadTime.setTextColor(ThemeColors.resolve(ThemeColors.primary()))
        // Listeners are set again on every call, so each one captures the id of the most recent
        // book passed in.
        mBinding.ivBook.setOnClickListener {
            BookActivity.start(book.id)
        }
        mBinding.tvName.setOnClickListener {
            BookActivity.start(book.id)
        }
        mBinding.tvReadTime.setOnClickListener {
            BookActivity.start(book.id)
        }
        mBinding.vContinueRead.setOnClickListener {
            // The book id reaches ReadingTimerActivity as the string extra "book_id".
            ActivityUtils.startActivity(Bundle().apply {
                putString("book_id", book.id)
            }, ReadingTimerActivity::class.java)
        }
    }

    fun setReadStatus(status: ReadStatus.Status) {
        mBinding.vContinueRead.setStatus(status)
    }

}
