/*
 * Shows one chart's book list as a shareable screen, with the list type taken from the launch
 * arguments. checkArguments parses the list type, and initViews then uses it three times: to pick
 * the RecyclerView layout, to pick the ChartViewModel flow that feeds it, and, in updateTitles, to
 * pick the heading. Each emission from the chosen flow replaces the list models and calls
 * applyShareConfig, which sets the panda image and its padding from one BooksShareConfig built at
 * setup. Toolbar icons and text are tinted with onBackgroundColor, and dividers use a faint
 * onSurfaceColor.
 */
package com.valdelor.book.pkg.ui.share.books

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityShareChartBooksBinding
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda
import com.valdelor.book.pkg.ui.main.note.NoteActionDispatcher
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.evdavex.mojito.entension.collectOnStarted
import views.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareChartBooksActivity : BaseAppActivity<ActivityShareChartBooksBinding>() {
    /**
     * Resolved through Koin's lazy viewModel delegate, so the first access creates or reuses the
     * instance tied to this activity.
     */
    val chartViewModel: ChartViewModel by viewModel()
    override fun getTitleBarView(): View = binding.toolbar
    /**
     * Every later method reads this, so it must be set by checkArguments before initViews runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mListType: ChartBookListType
    /**
     * Returns false when "text_content" is missing. It also returns false when the value names no
     * ChartBookListType constant: valueOf throws IllegalArgumentException, runCatching turns that
     * into null, and the elvis returns false.
     */
    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        arguments?.getString("text_content")?.let { s ->
            mListType = runCatching {
                ChartBookListType.valueOf(s)
            }.getOrNull() ?: return false
        } ?: return false

        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        with(binding) {
            ivBack.setOnClickAction { finish() }
            // setAlphaComponent with 0.05F leaves the colour at about 13 of 255 alpha, so the
            // divider is only a faint tint of onSurfaceColor.
            divider.setDividerColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05F))
            ivSave.setOnClickAction(NoteActionDispatcher(this@with, 14))
            ivShare.setOnClickAction(ActionLambda(26, this@with, this@ShareChartBooksActivity))
            tvToolbarTitle.setTextColor(onBackgroundColor)
            ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            ivConfig.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            ivShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            ivSave.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        }

        val config = BooksShareConfig()
        with(binding) {
            // Drop any decorations left from an earlier layout before adding new ones
            val decorations = ArrayList<RecyclerView.ItemDecoration>()
            // The decorations are copied out first because removing them while looping by index
            // would shift the later ones down and skip some.
            for (i in 0 until rvBooks.itemDecorationCount) {
                decorations.add(rvBooks.getItemDecorationAt(i))
            }
            for (decoration in decorations) {
                rvBooks.removeItemDecoration(decoration)
            }

            // Each branch returns a Pair of horizontal to vertical padding in dp, and the run
            // block below applies it to all four sides. READING gives 4 to 0, and the grid types
            // give 20 to 16.
            when (mListType) {
                ChartBookListType.READING -> {
                    // 竖向列表
                    rvBooks.linear().divider {
                        setDivider(1)
                        setColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05F))
                        setMargin(20, 20, true)
                    }.setup {
                        addType<Book>(R.layout.item_share_chart_book_a_1)
                        addType<BookWithReadDuration>(R.layout.item_share_chart_book_a_2)
                    }

                    4 to 0
                }

                ChartBookListType.READ,
                ChartBookListType.READ_DURATION,
                ChartBookListType.READ_WORD_COUNT,
                ChartBookListType.READING_PRICE,
                ChartBookListType.READ_PRICE -> {
                    // 网格卡片
                    val gridType = BooksShareConfig.Type.GRID_3
                    // gridType is GRID_3 here, so the grid has 3 spans with 8-unit dividers on all
                    // sides, set by the GRID orientation.
                    rvBooks.grid(if (gridType == BooksShareConfig.Type.GRID_3) 3 else 4).divider {
                        setDivider(if (gridType == BooksShareConfig.Type.GRID_3) 8 else 6, true)
                        orientation = DividerOrientation.GRID
                    }.setup {
                        addType<Book>(R.layout.item_share_chart_book_b)
                        // Both model classes bind to the same card layout, so plain books and
                        // books with read duration look alike in the grid.
                        addType<BookWithReadDuration>(R.layout.item_share_chart_book_b)
                    }

                    20 to 16
                }
            }.run {
                rvBooks.setPadding(SizeUtils.dp2px(first.toFloat()), SizeUtils.dp2px(second.toFloat()), SizeUtils.dp2px(first.toFloat()), SizeUtils.dp2px(second.toFloat()))
            }
        }

        // Each list type collects exactly one ChartViewModel flow. A new emission replaces the
        // whole model list, and the same config is applied again.
        when (mListType) {
            ChartBookListType.READ_DURATION -> {
                collectOnStarted(chartViewModel.bookDurationsFlow) { list ->
                    binding.rvBooks.models = list
                    applyShareConfig(config)
                }
            }

            ChartBookListType.READ_WORD_COUNT -> {
                collectOnStarted(chartViewModel.sortedFinishedFlow) { list ->
                    binding.rvBooks.models = list
                    applyShareConfig(config)
                }
            }

            ChartBookListType.READ -> {
                collectOnStarted(chartViewModel.bookStatusFlow) { list ->
                    binding.rvBooks.models = list
                    applyShareConfig(config)
                }
            }

            ChartBookListType.READING -> {
                collectOnStarted(chartViewModel.bookRecordsFlow) { list ->
                    binding.rvBooks.models = list
                    applyShareConfig(config)
                }
            }

            ChartBookListType.READING_PRICE -> {
                collectOnStarted(chartViewModel.readTimeRowsFlow) { rows ->
                    binding.rvBooks.models = rows
                    applyShareConfig(config)
                }
            }

            ChartBookListType.READ_PRICE -> {
                collectOnStarted(chartViewModel.sortedRowsFlow) { rows ->
                    binding.rvBooks.models = rows
                    applyShareConfig(config)
                }
            }
        }.let {}

        updateTitles()
    }

    /**
     * The when blocks have no else branch on the image type, so adding a ReportImageType constant
     * will not compile until it is handled here. For example, at density 2.0 the 24 dp top padding
     * becomes about 48 px.
     */
    fun applyShareConfig(config: BooksShareConfig) {
        with(binding) {
            val pandaImage = when (config.shareImageType) {
                ReportImageType.PANDA_1 -> R.drawable.ic_panda_read
                ReportImageType.PANDA_2 -> R.drawable.ic_panda_pink
                ReportImageType.BAMBOO -> R.drawable.ic_bamboo
            }

            // The bamboo image has no top padding; the others use 24 before dp2px.
            val pandaTopPadding = SizeUtils.dp2px(
                when (config.shareImageType) {
                    ReportImageType.BAMBOO -> 0f
                    else -> 24f
                }
            )

            // Likewise, end padding is 0 for bamboo and 10 for the others.
            val pandaEndPadding = SizeUtils.dp2px(
                when (config.shareImageType) {
                    ReportImageType.BAMBOO -> 0f
                    else -> 10f
                }
            )

            ivPanda.setImageResource(pandaImage)
            // Only the top and end sides get padding, so the image shifts down and away from the
            // end edge, except for BAMBOO, where both are 0.
            ivPanda.setPadding(0, pandaTopPadding, pandaEndPadding, 0)
        }
    }

    /**
     * Each labelFlow emission sets both titles again. The type title depends only on mListType,
     * and the label itself only fills the time title.
     */
    private fun updateTitles() {
        with(binding) {
            collectOnStarted(chartViewModel.labelFlow) {
                tvTitleType.setText(
                    when (mListType) {
                        ChartBookListType.READ_DURATION -> "阅读时长排行"
                        ChartBookListType.READ_WORD_COUNT -> "已读书籍字数排行"
                        ChartBookListType.READ_PRICE -> "已读书籍价格排行"
                        ChartBookListType.READING_PRICE -> "读过书籍价格排行"
                        ChartBookListType.READ -> "已读书籍"
                        ChartBookListType.READING -> "读过书籍"
                    }
                )

                tvTitleTime.setText(
                    if (it == "全部") "" else it
                )
            }
        }
    }

    companion object
}
