/*
 * Presents a bottom sheet where the reader picks which books a report covers and whether the
 * report lists books at all. initView wraps each passed Book in a SelectableBook held in
 * configViewModel.state, wires the finish button and the visibility switch, and sets up the list.
 * initViewObserver then keeps the switch and the list's visibility in step with the
 * AppConfigViewModel settings, and fills the list from configViewModel.modelsFlow. Flipping the
 * switch goes through setReportShowBookList, which writes and saves the setting and tells the
 * report view model whether anything changed.
 */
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
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import android.content.Context
import com.evdavex.mojito.entension.collectOnStarted
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setVisibilityByFlag

class ReportConfigFragment(
    val books: List<Book>,
    val viewModel: BaseReportViewModel
) : BaseAppBottomSheetFragment<FragmentReportConfigBinding>() {

    /**
     * Scoped to this fragment, apart from the viewModel passed in through the constructor.
     */
    val configViewModel: ReportViewModel by viewModels()

    /** The app settings, also read by ReportConfigClickListener. */
    val deferredHolder: Lazy<AppConfigViewModel> = inject()
    private val settingsViewModel by deferredHolder

    override fun initView(view: View) {
        super.initView(view)
        LogUtils.d("ReportConfigFragment: ${books.size}")

        // Books whose id is in selectedItems start out unselected
        configViewModel.state.value = books.map { book ->
            SelectableBook(book, book.id !in configViewModel.selectedItems)
        }

        binding.btnFinish.setOnClickListener(ReportConfigClickListener(this, 0))

        binding.itemBookVisibility.setOnClickListener {
            // Stores the opposite of the switch's checked state as read here; the call writes and
            // saves only when that value differs from the stored setting.
            val modified = configViewModel.setReportShowBookList(
                requireContext(),
                !binding.itemBookVisibility.isChecked
            )
            // Each click overwrites the flag, so it reflects only the latest click.
            viewModel.configModified = modified
        }

        binding.rvBooks.linear()

        binding.rvBooks.addItemDecoration(DefaultDecoration(binding.rvBooks.context).also {
            it.setDivider(12, true)
        })

        binding.rvBooks.setup {
            addType<SelectableBook>(R.layout.item_book_select)
        }

        binding.btnFinish.setTextColor(getOnPrimaryColor())
        binding.btnFinish.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
    }

    fun onSettingsClick() {
        dismiss()
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // Collected while the fragment is at least started, so the switch and the list's
        // visibility follow each settings change.
        collectOnStarted(settingsViewModel.secondarySettingsFlow) { settings ->
            binding.itemBookVisibility.setChecked(settings.reportShowBooks)
            binding.rvBooks.setVisibilityByFlag(settings.reportShowBooks)
        }

        collectOnStarted(configViewModel.modelsFlow) { models ->
            binding.rvBooks.models = models
        }
    }
}

/**
 * The books the report hides: those whose ids are in selectedItems.
 */
val ReportViewModel.hiddenBookIds: Set<String>
    get() = selectedItems.toSet()

/**
 * Stores whether the report lists its books. Returns true only when the stored setting changed.
 */
fun ReportViewModel.setReportShowBookList(context: Context, show: Boolean): Boolean {
    val settings = GlobalContext.get().get<AppConfigViewModel>()
    val current = settings.secondarySettingsState.value
    // Example: stored true and show true returns false with no write or save.
    if (current.reportShowBooks == show) {
        return false
    }
    settings.secondarySettingsState.value = current.copy(reportShowBooks = show)
    settings.saveSecondarySettings()
    return true
}
