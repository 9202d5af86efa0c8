/*
 * Lists a book's chapters in a linear RecyclerView whose only item type is Chapter. After the view
 * is created, it asks the chapter view model to load chapters for the bookId taken from the book
 * detail view model, and it hands that view model's chapters to collectOnStarted.
 */
package com.valdelor.book.pkg.ui.book.chapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.*
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentBookChapterBinding
import com.valdelor.book.pkg.domain.book.Chapter
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BookChapterFragment : BaseAppFragment<FragmentBookChapterBinding>() {
    // ViewModel
    private val chapterViewModel by activityViewModel<BookChapterViewModel>()
    private val bookDetailViewModel by activityViewModel<BookDetailViewModel>()

    override fun initView(view: View) {
        // 适配器
        binding.rvChapters.run {
            linear()
            divider {
            }
            setup {
                // chapter
                addType<Chapter>(R.layout.item_book_chapter)
                onBind {
                }
            }
        }

    }

    override fun afterViewCreated() {
        chapterViewModel.loadChapters(bookDetailViewModel.bookId)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // LiveData
        owner.collectOnStarted(chapterViewModel.chapters) {

        }
    }

}
