/*
 * Shows the reading records of the book held by the activity-scoped BookDetailViewModel in a
 * linear list, with a tappable label showing the current time order. Each resume passes that book
 * id to BookRecordViewModel, whose records and order flows are collected in initViewObserver to
 * refill the list and relabel the filter text.
 */
package com.valdelor.book.pkg.ui.book.record

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentBookReadRecordBinding
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookRecordFragment : Hilt_BookRecordFragment<FragmentBookReadRecordBinding>() {
    /**
     * Both view models come from activityViewModel, so they are shared with the hosting activity
     * and with any of its fragments that ask for the same types.
     */
    val viewModel by activityViewModel<BookRecordViewModel>()
    internal val bookViewModel by activityViewModel<BookDetailViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the record view model is pointed at the detail view model's
        // current book each time the fragment comes back.
        viewModel.setBookId(bookViewModel.bookId)
    }

    override fun initView(view: View) {

        binding.tvFilter.setOnClickListener {
            RecordMenuAction(this, 0).invoke()
        }

        binding.rvNotes.linear().setup {
            // ReadRecord is the only registered model type, so a list model of another type has no
            // layout here.
            addType<ReadRecord>(R.layout.item_read_record)
        }


        binding.tvFilter.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvCheckReadSpeed.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))

        binding.tvCheckReadSpeed.setOnClickListener { RecordMenuAction(this, 1).invoke() }

    }


    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        collectOnStarted(viewModel.recordsReadOnly) { records ->
            binding.rvNotes.models = records
        }


        collectOnStarted(viewModel.orderFlowReadOnly) { order ->
            binding.tvFilter.text = when (order) {
                AppOrder.ORDER_BY_TIME_ASC -> getString(R.string.order_past_to_now)
                AppOrder.ORDER_BY_TIME_DESC -> getString(R.string.order_now_to_past)
            }
        }


    }

    fun useCustomBackground(): Boolean = false


}
