/*
 * Shows the books that share one star rating, using the book selector screen as its base. The
 * rating comes in through the launch extras, is read by checkArguments, and is passed to the view
 * model in initData, so it must be read before initData runs. Each onResume reloads the list, and
 * the collector in initObserver puts every new list into the RecyclerView and rebuilds the title
 * with its count. The remaining overrides give the base class the views it works with.
 */
package com.valdelor.book.pkg.ui.shelf.star

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class StarBooksActivity : Hilt_StarBooksActivity<ActivityStatusBooksBinding>() {
    /**
     * Kept as a Lazy so that starViewModel can delegate to it further down. It is declared first
     * because initializers run in order.
     */
    private val viewModelLazy: Lazy<BookStarViewModel> = viewModel()

    /**
     * Stays 0 when the launch extras carry no rating.
     */
    private var star: Float = 0F

    override fun getSelectorViewModel() = starViewModel

    override fun initObserver() {
        super.initObserver()
        repeatOnLifecycle(starViewModel.books) { list ->
            mBinding.rvBooks.models = list
            // The title is rebuilt from the latest list, so the count follows refreshes. For
            // example, with 3 books the title reads the starContent text followed by " (3)". "未评分"
            // is the label passed to starContent.
            mBinding.tvTitle.text = "${star.starContent("未评分")} (${list.size})"
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.ivBack.onClick {
            finish()
        }
        mBinding.tvMenu.gone()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list reloads each time.
        starViewModel.refresh()
    }

    override fun checkArguments(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        // Falls back to 0 when the extras are null or the key is missing.
        star = extras?.getFloat(ARG_STAR, 0F) ?: 0F
        return super.checkArguments(extras, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        starViewModel.setRating(star)
    }

    override fun getTitleBarView(): View {
        return mBinding.toolbar
    }

    override fun getTopViews(): List<View> {
        return listOf(mBinding.selectToolBar, mBinding.bookCmdView)
    }

    override fun getCmdView(): BookCmdView {
        return mBinding.bookCmdView
    }

    override fun getBottomViews(): List<View> {
        return listOf(mBinding.ivBack, mBinding.tvTitle)
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvBooks
    }

    override fun getToolbar(): SelectToolbar {
        return mBinding.selectToolBar
    }

    private val starViewModel: BookStarViewModel by viewModelLazy

    companion object Launcher {
        private const val ARG_STAR = "arg_star"

        /**
         * Stores the rating under ARG_STAR, which is the key that checkArguments reads back.
         */
        fun start(star: Float) {
            ActivityUtils.startActivity(Bundle().apply {
                putSerializable(ARG_STAR, star)
            }, StarBooksActivity::class.java)
        }
    }
}
