/*
 * Shows the books that carry one reading status, inside a book selector screen whose behaviour
 * comes from the base class. checkArguments reads the status from the saved-state bundle, and
 * initListeners hands it to the view model. The view model's statusBooks flow then fills the list
 * and the title, which includes a count. The getter overrides give the base class the views and
 * the view model it works with. onResume refreshes the related book data each time the screen
 * returns.
 */
package com.valdelor.book.pkg.ui.main.shelf.status

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel
import views.setInvisible
import views.setOnClickAction

@AndroidEntryPoint(BaseBookSelectorActivity::class)
class StatusBooksActivity : Hilt_StatusBooksActivity<ActivityStatusBooksBinding>() {

    companion object {

        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Resolved lazily through Koin; getSelectorViewModel and every call here read the same
     * instance through value.
     */
    private val shelfViewModel: Lazy<BookStatusViewModel> = viewModel()

    /**
     * Starts as ADD and keeps that value when no status argument can be read; it decides both what
     * selectStatus loads and the label in the title.
     */
    var status: ReadStatus.Status = ReadStatus.Status.ADD

    override fun checkArguments(savedInstanceState: Bundle?, persistentState: Bundle?)
            : Boolean {
        // Keeps the current status when the argument is missing or of another type
        val argStatus = savedInstanceState?.getSerializable("arg_status") as? ReadStatus.Status
            ?: return false
        status = argStatus
        return true
    }

    override fun initListeners() {
        // selectStatus gets whatever status holds at this moment, so a status assigned after this
        // call would not be loaded.
        shelfViewModel.value.selectStatus(status)
    }

    override fun initObserver() {
        super.initObserver()
        collectOnStarted(shelfViewModel.value.statusBooks) {
            binding.rvBooks.models = it
            // The title is the status label followed by the list size in parentheses, so three
            // books give label(3) and an empty list gives label(0).
            binding.tvTitle.text = "${status.toDisplayLabel()}(${it.size})"
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.ivBack.setOnClickAction { finish() }
        binding.tvMenu.setInvisible()
        // The back icon and the title take onBackgroundColor from the base class, so both match
        // the screen background.
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvTitle.setTextColor(onBackgroundColor)
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun getCmdView(): BookCmdView = binding.bookCmdView

    override fun getTopViews(): List<View> = listOf(binding.selectToolBar, binding.bookCmdView)

    override fun getBottomViews(): List<View> = listOf(binding.ivBack, binding.tvTitle)

    override fun getRecyclerView(): RecyclerView = binding.rvBooks

    override fun getToolbar(): SelectToolbar = binding.selectToolBar

    override fun getSelectorViewModel(): BookStatusViewModel = shelfViewModel.value

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on creation, so the related book data
        // is reloaded each time.
        shelfViewModel.value.bookRelViewModel.value.refresh()
    }
}
