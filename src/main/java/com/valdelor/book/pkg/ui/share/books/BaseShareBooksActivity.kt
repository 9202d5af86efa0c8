/*
 * Shows the user's selected books in a list or grid so they can be saved or shared as an image,
 * with the layout driven by a share config held in the view model. The view model feeds three
 * flows to `initObserver`: the title text, the selected books, and the config. Each config
 * emission rebuilds the list through `initBooks`. The settings sheet opened from `ivConfig` hands
 * its edited config back to `viewModel.setConfig`, which returns here through `configState`.
 * `initViews` also calls `initBooks` with the current value, so a layout exists before any
 * emission arrives.
 */
package com.valdelor.book.pkg.ui.share.books

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityShareBooksBinding
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.ui.main.note.NoteActionDispatcher
import com.valdelor.book.pkg.ui.main.shelf.category.ShelfDispatchFunction
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.viewmodel.share.BaseShareViewModel
import com.evdavex.mojito.entension.collectOnStarted
import views.setOnClickAction

abstract class BaseShareBooksActivity<VB : ViewBinding> : BaseAppActivity<ActivityShareBooksBinding>() {

    abstract val viewModel: BaseShareViewModel

    override fun initObserver() {
        collectOnStarted(viewModel.textState) {
            binding.tvTitle.setText(it)
        }
        // Each emission replaces the list's models on whichever adapter `initBooks` last
        // installed.
        collectOnStarted(viewModel.selectedBooksState) {
            binding.rvBooks.models = it
        }
        collectOnStarted(viewModel.configState) {
            initBooks(it)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.ivBack.setOnClickAction(NoteActionDispatcher(this, 11))
        // The 5% alpha on `onSurfaceColor` matches the divider tint used in the linear layout of
        // `initBooks`.
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
        binding.ivSave.setOnClickAction(NoteActionDispatcher(binding, 12))
        binding.ivShare.setOnClickAction(ActionLambda(25, binding, this))
        binding.ivConfig.setOnClickListener {
            // The sheet gets the current config. Its confirm callback only updates the view model,
            // and the `configState` collector then reapplies the layout.
            val f = ShareBooksConfigFragment((viewModel.configState.value)) {
                viewModel.setConfig(it)
            }
            f.show(supportFragmentManager, "config")
        }

        binding.tvToolbarTitle.setTextColor(onBackgroundColor)
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivConfig.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivSave.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        // Builds the list layout from the current config right away instead of waiting for the
        // observer.
        initBooks(viewModel.configState.value)
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        // Keeps the navigation bar the same colour as the surface.
        immersionBar.navigationBarColor(ColorUtils.int2ArgbString(surfaceColor))
    }

    /**
     * Removes every existing decoration before adding a new one, so repeated calls don't stack
     * dividers. The decorations are first copied into a list, so removing them doesn't shift the
     * indices still being read.
     */
    fun initBooks(config: BooksShareConfig) {
        (0 until binding.rvBooks.itemDecorationCount).map { binding.rvBooks.getItemDecorationAt(it) }.forEach { decor ->
            binding.rvBooks.removeItemDecoration(decor)
        }
        // `paddings` is a pair of horizontal and vertical dp values. LINEAR gives 4 and 0. Grids
        // give 20 and 16, which become dp2px(20) on the left and right and dp2px(16) on the top
        // and bottom.
        val paddings = if (config.type == BooksShareConfig.Type.LINEAR) {
            binding.rvBooks.linear()
            binding.rvBooks.addItemDecoration(
                DefaultDecoration(binding.rvBooks.context).apply {
                    size = 1
                    setColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
                    setMargin(20, 20, true)
                }
            )
            binding.rvBooks.setup(ShelfDispatchFunction(this, 9)::invoke)
            4 to 0
        } else {
            // GRID_3 gets 3 columns and an 8 divider. Any other non-LINEAR type gets 4 columns and
            // a 6 divider.
            val count = if (config.type == BooksShareConfig.Type.GRID_3) {
                3
            } else {
                4
            }
            binding.rvBooks.grid(count)
            binding.rvBooks.addItemDecoration(
                DefaultDecoration(binding.rvBooks.context).apply {
                    setDivider(if (config.type == BooksShareConfig.Type.GRID_3) 8 else 6, true)
                    orientation = DividerOrientation.GRID
                }
            )
            binding.rvBooks.setup(ShelfDispatchFunction(config, 10)::invoke)
            20 to 16
        }
        binding.rvBooks.setPadding(SizeUtils.dp2px(paddings.first.toFloat()), SizeUtils.dp2px(paddings.second.toFloat()), SizeUtils.dp2px(paddings.first.toFloat()), SizeUtils.dp2px(paddings.second.toFloat()))
        // `setup` has just installed a new adapter, so the current books are assigned again and a
        // full refresh is requested.
        binding.rvBooks.models = viewModel.selectedBooksState.value
        binding.rvBooks.bindingAdapter.notifyDataSetChanged()

        // This `when` covers all three ReportImageType values with no else branch, so adding a
        // value will fail to compile until it is handled here.
        val pandaIcon = when(config.shareImageType) {
            ReportImageType.PANDA_2 -> R.drawable.ic_panda_pink
            ReportImageType.PANDA_1 -> R.drawable.ic_panda_read
            ReportImageType.BAMBOO -> R.drawable.ic_bamboo
        }
        // BAMBOO gets no icon padding and a fixed light background. The other styles get 24dp of
        // top padding, 10dp of right padding and the surface colour.
        val pandaTop = when(config.shareImageType) {
            ReportImageType.BAMBOO -> SizeUtils.dp2px(0f)
            else -> SizeUtils.dp2px(24f)
        }
        val pandaRight = when(config.shareImageType) {
                ReportImageType.BAMBOO -> SizeUtils.dp2px(0f)
                else -> SizeUtils.dp2px(10f)
            }
        val bgColor = when(config.shareImageType) {
                ReportImageType.BAMBOO -> Color.parseColor("#F4FBE9")
                else -> surfaceColor
            }
        binding.ivPanda.setImageResource(pandaIcon)
        binding.ivPanda.setPadding(0, pandaTop, pandaRight, 0)
        binding.clContainer.setBackgroundColor(bgColor)
    }
}
