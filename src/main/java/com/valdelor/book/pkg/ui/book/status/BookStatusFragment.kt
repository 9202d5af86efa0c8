package com.valdelor.book.pkg.ui.book.status

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentBookReviewBinding
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import highlight.contentWithHighlight
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.color.ColorHelper

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookStatusFragment : Hilt_BookStatusFragment<FragmentBookReviewBinding>() {

    /**
     * Both view models are scoped to the activity, so this page shares their state with the other
     * pages of the same book screen.
     */
    internal val detailViewModel by activityViewModel<BookDetailStatusViewModel>()

    internal val bookViewModel by activityViewModel<BookDetailViewModel>()

    /**
     * Each run of this lambda points the status view model at the book currently held by
     * bookViewModel.
     */
    internal val contentDelegate = contentWithHighlight {
        detailViewModel.setBookId(bookViewModel.bookId)
    }

    override fun initView(view: View) {
        val textColor = onBackgroundColor
        ColorHelper.brandColor
        binding.tvFilter.setTextColor(ColorUtils.setAlphaComponent(textColor, 0.45f))
        binding.tvFilter.setOnClickListener {
            showFilterMenu(it)
        }
        
        binding.rvNotes.apply {
            linear()
            setup {
                BookStatusAdapterSetup(this@BookStatusFragment, 0)(this, it)
            }
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(detailViewModel.reviewsReadOnly) {
            binding.rvNotes.models = it
        }
        collectOnStarted(detailViewModel.orderFlowReadOnly) {
            // The label follows the order flow, so it also changes when sorting is started from
            // outside this fragment.
            when (it) {
                AppOrder.ORDER_BY_TIME_ASC ->
                    binding.tvFilter.text = getString(R.string.order_past_to_now)

                AppOrder.ORDER_BY_TIME_DESC ->
                    binding.tvFilter.text = getString(R.string.order_now_to_past)
            }
        }
    }

    override fun shouldApplyImmersion(): Boolean = false

    /**
     * The id is copied again on every resume, not only once, because the status view model is
     * shared at activity scope and may have been pointed at another book meanwhile.
     */
    override fun onResume() {
        super.onResume()
        detailViewModel.setBookId(bookViewModel.bookId)
    }

}
