/*
 * Shows the books that have one reading status, which arrives in the launch bundle, on top of the
 * base selector activity. start stores the status under ARG_STATUS, checkArguments reads it back
 * into the status field, and initData passes that field to the view model's selectStatus. The view
 * model's books flow then drives both the list and the title count, and each onResume asks the
 * related view model to refresh.
 */
package com.valdelor.book.pkg.ui.shelf.status

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel as StatusBookViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.emojiTitle
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import views.setOnClickAction as setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class StatusBooksActivity : Hilt_StatusBooksActivity<ActivityStatusBooksBinding>() {

    companion object {
        const val ARG_STATUS = "arg_status"

        fun start(status: ReadStatus.Status) {
            ActivityUtils.startActivity(Bundle().apply {
                // The status is stored as a Serializable, so checkArguments must read it with
                // getSerializable and check its type.
                putSerializable(ARG_STATUS, status)
            }, StatusBooksActivity::class.java)
        }
    }

    private val statusBookViewModel: StatusBookViewModel by viewModels()

    /**
     * Holds ADD only until checkArguments replaces it; initData passes whatever is stored here to
     * selectStatus.
     */
    private var status: ReadStatus.Status = ReadStatus.Status.ADD

    override fun getSelectorViewModel(): StatusBookViewModel =
        statusBookViewModel

    override fun getCmdView(): BookCmdView =
        mBinding.bookCmdView

    override fun getTopViews(): List<View> =
        listOf(mBinding.selectToolBar, mBinding.bookCmdView)

    override fun getBottomViews(): List<View> =
        listOf(mBinding.ivBack, mBinding.tvTitle)

    override fun getRecyclerView(): RecyclerView =
        mBinding.rvBooks

    override fun getToolbar(): SelectToolbar =
        mBinding.selectToolBar

    override fun getTitleBarView(): ConstraintLayout =
        mBinding.toolbar

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the whole model list of the recycler view and rewrites the title,
        // so the two stay in step.
        repeatOnLifecycle(statusBookViewModel.books) {
            mBinding.rvBooks.models = it
            // With three books the title is the status's emojiTitle followed by "(3)".
            mBinding.tvTitle.text = status.emojiTitle() + "(${it.size})"
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.ivBack.setOnClick {
            finish()
        }
        mBinding.tvMenu.isClickable = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        statusBookViewModel.bookRelViewModel.value.refresh()
    }

    // Without a valid status argument the screen cannot be shown.
    override fun checkArguments(args: Bundle?, savedInstanceState: Bundle?): Boolean {
        val arg = args?.getSerializable(ARG_STATUS)
        // A missing bundle or a value of another type returns false before the base class check
        // runs, and status keeps its old value.
        status = if (arg is ReadStatus.Status) {
            arg
        } else {
            return false
        }
        return super.checkArguments(args, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        statusBookViewModel.selectStatus(status)
    }
}
