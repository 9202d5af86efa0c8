/*
 * Shows the user's widget configurations in a RecyclerView list. Every resume asks the view model
 * to load, and initObserver collects the view model's state while the screen is started, puts the
 * list into the adapter and switches an injected empty-state helper, which is attached to the same
 * RecyclerView. The toolbar's navigation icon closes the screen.
 */
package com.valdelor.book.pkg.widget.config

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityWidgetListBinding
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.empty.EmptyStateHelper
import javax.inject.Inject
import com.valdelor.book.pkg.ui.account.vip.DebugMenuClickListener

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class WidgetListActivity : Hilt_WidgetListActivity<ActivityWidgetListBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of viewModel must happen on the
     * main thread, as it does from onResume.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WidgetListViewModel::class.java]
    }

    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    override fun getTitleBarView(): View = binding.toolbar

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val rv = binding.rvWidgets
        mEmptyHolder.attach(rv)
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            // A tap anywhere else on the bar opens the widget preview (debug builds only).
            setOnClickListener(DebugMenuClickListener(3))
        }
        rv.linear()
        // Leaves a 16dp gap between rows, converted to pixels for the divider.
        rv.dividerSpace(SizeUtils.dp2px(16f), DividerOrientation.HORIZONTAL)
        rv.setup {
            addType<WidgetConfig>(R.layout.item_widget_config)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once at creation, so the list is reloaded each time the screen
        // comes back to the foreground.
        viewModel.init()
    }

    override fun initObserver() {
        collectOnStarted(viewModel.state) { widgets: List<WidgetConfig> ->
            binding.rvWidgets.models = widgets
            // An empty list shows the hint "please go to the home screen and add a widget first"
            // in place of the rows.
            if (widgets.isEmpty()) {
                mEmptyHolder.showEmpty(backgroundColor2, "请先前往桌面添加小组件")
            } else {
                // A non-empty list goes through refresh instead, so the empty view does not stay
                // over the rows.
                mEmptyHolder.refresh()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
