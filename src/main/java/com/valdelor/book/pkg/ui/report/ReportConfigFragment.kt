package com.valdelor.book.pkg.ui.report

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentReportConfigBinding
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setVisibilityByFlag

/**
 * Bottom sheet for report settings. Its only output to the parent is viewModel.configModified.
 */
class ReportConfigFragment(
    private val books: List<Book>,
    private val viewModel: BaseReportViewModel
) : BaseAppBottomSheetFragment<FragmentReportConfigBinding>() {

    private val configViewModel: ReportViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        LogUtils.d("ReportConfigFragment: ${books.size}")

        // Books whose id is in selectedItems start out unselected
        configViewModel.state.value = books.map { book ->
            SelectableBook(book, book.id !in configViewModel.selectedItems)
        }

        binding.btnFinish.setOnClickListener {
            // Finishing clears configModified before closing, whatever the toggle did earlier.
            viewModel.configModified = false
            dismiss()
        }

        binding.itemBookVisibility.setOnClickListener {
            val modified = configViewModel.setReportShowBookList(
                requireContext(),
                binding.itemBookVisibility.isChecked
            )
            // Each click overwrites the flag. A later click whose call returns false clears it
            // again.
            viewModel.configModified = modified
        }

        binding.rvBooks.linear()

        binding.rvBooks.addItemDecoration(DefaultDecoration(binding.rvBooks.context).also {
            // The true argument makes the 12 a dp value.
            it.setDivider(12, true)
        })

        binding.rvBooks.setup {
            addType<SelectableBook>(R.layout.item_book_select)
        }

        binding.btnFinish.setTextColor(primaryContentColor)
        binding.btnFinish.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // The toggle and the list's visibility follow the settings flow, so both stay in step with
        // the stored setting.
        collectOnStarted(settingsViewModel.secondarySettingsFlow) { settings ->
            binding.itemBookVisibility.isChecked = settings.reportShowBooks
            binding.rvBooks.setVisibilityByFlag(settings.reportShowBooks)
        }

        collectOnStarted(configViewModel.modelsFlow) { models ->
            binding.rvBooks.models = models
        }
    }
}
