/*
 * Bottom sheet that lists the reviews of one book and reports a tapped review through
 * onReviewSelected. The view model is initialized with bookId once the view exists, and each list
 * it emits replaces the adapter models.
 */
package com.valdelor.book.pkg.ui.selector

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentBookReviewSelectorBinding
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.viewmodel.selector.BookReviewSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BookReviewSelectorFragment(private val bookId: String, internal val onReviewSelected: ((Review) -> Unit)?) :
    BaseAppBottomSheetFragment<FragmentBookReviewSelectorBinding>() {
    /**
     * The system recreates the sheet (a turn of the phone, a process restore) through this
     * constructor; the book id and callback are lost then, and onCreate closes it.
     */
    constructor() : this("", null)

    private val viewModel by viewModel<BookReviewSelectorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun afterViewCreated() {
        // This runs after the view is created, and with the no-argument constructor the id passed
        // here is empty.
        viewModel.init(bookId)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.rvBookReviews.apply {
            linear()
            setup {
                addType<Review>(R.layout.item_book_review_selector)
                onBind {
                    // getModel returns the Review bound to this row, and when the callback is null
                    // a click does nothing.
                    itemView.setOnClickListener { onReviewSelected?.invoke(getModel()) }
                }
            }
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // 监听评论列表
        collectOnStarted(viewModel.reviewsFlow) {
            // Each emission replaces the whole model list instead of merging into it.
            binding.rvBookReviews.models = it
        }
    }
}
