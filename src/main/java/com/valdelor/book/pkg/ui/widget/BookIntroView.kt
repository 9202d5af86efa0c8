/*
 * Header widget for one book. It inflates the intro layout into itself. setBook fills in the
 * cover, title and author and sets up two click actions. setStatus passes a read status on to the
 * continue-reading control. Both click listeners capture the Book from the latest setBook call, so
 * each call replaces the previous handlers.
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
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import net.lucode.hackware.magicindicator.MagicIndicator

class BookIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * A non-null root makes inflate attach the layout's children to this view and return this
     * view, so bind works on this view itself.
     */
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_book_intro, this).let {
        ViewBookIntroBinding.bind(it)
    }

    fun getTabs(): MagicIndicator = binding.tabs

    fun setBook(book: Book) {
        binding.ivBook.loadBookCover(book.cover)
        binding.tvName.text = book.name
        // tvReadTime is given the author here, not a time.
        binding.tvReadTime.text = book.author
        binding.vContinueRead.setOnClickListener {
            val bundle = Bundle().apply {
                putString("book_id", book.id)
            }
            ActivityUtils.startActivity(bundle, ReadingTimerActivity::class.java)
        }
        binding.tvAddNote.setOnClickListener {
            NoteDetailActivity.startByBookId(book.id)
        }
    }

    fun setStatus(status: ReadStatus.Status) {
        binding.vContinueRead.setStatus(status)
    }

}
