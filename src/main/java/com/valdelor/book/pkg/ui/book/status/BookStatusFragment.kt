/*
 * Shows a book's status reviews in a RecyclerView built with BRV, under a sort label that opens a
 * two-option sheet. It uses two activity-scoped view models: detailViewModel holds the review list
 * and the current order, and bookViewModel supplies the book id. Every resume and every result
 * from the review editor points detailViewModel at bookViewModel.bookId. The observers then push
 * each new review list into the adapter and each order into the label text.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
import com.valdelor.book.pkg.widget.options.AppOption
import helpers.showOptionsSheet
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.color.ColorHelper

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookStatusFragment : Hilt_BookStatusFragment<FragmentBookReviewBinding>() {

    internal val detailViewModel by activityViewModel<BookDetailStatusViewModel>()

    internal val bookViewModel by activityViewModel<BookDetailViewModel>()

    /**
     * The review editor's launcher (StatusLambda kind 1). Each result points the status view model
     * at the book currently held by bookViewModel, then hands the returned text and rating to
     * BookStatusAdapterSetup's submit branch.
     */
    internal val contentDelegate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        detailViewModel.setBookId(bookViewModel.bookId)
        // The book id is set before this check, so a result with no data still refreshes the
        // status model. Only a result with data submits a review: missing text becomes an empty
        // string and a missing rating becomes 0f.
        val data = result.data ?: return@registerForActivityResult
        BookStatusAdapterSetup(this, 1)(data.getStringExtra("review") ?: "", data.getFloatExtra("review_star", 0f))
    }

    override fun initView(view: View) {
        val textColor = onBackgroundColor
        ColorHelper.brandColor
        // The label is drawn at 45% alpha of the base class's onBackgroundColor.
        binding.tvFilter.setTextColor(ColorUtils.setAlphaComponent(textColor, 0.45f))
        binding.tvFilter.setOnClickListener {
            showFilterMenu(it)
        }
        
        binding.rvNotes.apply {
            linear()
            setup {
                // BRV calls this with the new adapter as receiver and the RecyclerView as
                // argument, and BookStatusAdapterSetup kind 0 configures that adapter.
                BookStatusAdapterSetup(this@BookStatusFragment, 0)(this, it)
            }
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(detailViewModel.reviewsReadOnly) {
            // Assigning models replaces the adapter's whole list with the latest emission.
            binding.rvNotes.models = it
        }
        collectOnStarted(detailViewModel.orderFlowReadOnly) {
            // Only these two orders set the label text; any other value leaves the previous text
            // in place.
            when (it) {
                AppOrder.ORDER_BY_TIME_ASC ->
                    binding.tvFilter.text = getString(R.string.order_past_to_now)

                AppOrder.ORDER_BY_TIME_DESC ->
                    binding.tvFilter.text = getString(R.string.order_now_to_past)
            }
        }
    }

    override fun shouldApplyImmersion(): Boolean = false

    /** The two time orders; the picked one goes to BookStatusBindingHandler's kind 0. */
    private fun showFilterMenu(view: View) {
        val options = listOf(
            AppOption(R.string.order_now_to_past, background = R.drawable.bg_setting_item_top),
            AppOption(R.string.order_past_to_now, background = R.drawable.bg_setting_item_bottom),
        )
        // If baseActivity is null, for example when the fragment is detached, no sheet is shown.
        baseActivity?.showOptionsSheet(options, BookStatusBindingHandler(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Re-pointing on every resume reloads the reviews for whatever book bookViewModel holds
        // when the page comes back into view.
        detailViewModel.setBookId(bookViewModel.bookId)
    }

}
