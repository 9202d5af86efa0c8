package com.valdelor.book.app.ui.book.info

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel

/**
 * Ties the book info page's model to the page's lifecycle: each time the page comes back (from
 * the chapter edit page, say) the stored book's chapters are read again.
 */
class BookInfoLifecycleObserver(private val viewModel: BookInfoViewModel) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.updateChaptersFromDb()
    }
}
