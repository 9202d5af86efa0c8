/*
 * A bottom sheet that offers actions for one book in the reading list: open its details, share it,
 * remove it, or move it to another position picked from a grid. The book id comes in through the
 * arguments bundle, which newInstance writes and initArgs reads, and every action uses it. The
 * activity-scoped HomeViewModel carries out moves and removals. Its readingBooksState fills in the
 * title, the current-position text and the grid of positions to choose from.
 */
package com.valdelor.book.pkg.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellReadingBookPositionBinding
import com.valdelor.book.pkg.databinding.FragmentReadingBookConfigBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import theme.ShapeBuilder
import theme.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ReadingBookConfigFragment :
    Hilt_ReadingBookConfigFragment<FragmentReadingBookConfigBinding>() {

    /**
     * activityViewModels hands back the hosting activity's instance, so the changes made here
     * reach any other screen that observes the same HomeViewModel.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Stays empty when the argument is missing, so no reading book matches in the observer and the
     * title is never set.
     */
    private var bookId:String = ""

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bookId = bundle?.getString("bookId") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.rvMovePositions.run {
            // Eight columns with scrolling turned off, so every position cell is laid out at once
            // inside the sheet.
            grid(8, scrollEnabled = false)
                .divider(8.dp, DividerOrientation.GRID)
                .setup {
                    addType<Int>(R.layout.cell_reading_book_position)
                    onBind {
                        // Each model is the Int position of one reading book, supplied by the
                        // observer below.
                        val position = getModel<Int>()
                        val viewBinding: CellReadingBookPositionBinding? = getBindingOrNull()
                        // getBindingOrNull may return null, and in that case the cell is left
                        // unbound.
                        if (viewBinding != null) {
                            viewBinding.tvPosition.text = position.toString()
                            viewBinding.tvPosition.background = ShapeBuilder.createShape(ThemeColors.getCellColor(), 4F)
                            viewBinding.tvPosition.setOnClickListener {
                                //更改位置
                                viewModel.changeBookPosition(bookId, position)
                            }
                        }
                    }
                }
        }
        mBinding.run {
            itemDetail.setOnClickListener {
                //查看图书信息
                BookActivity.start(bookId)
                // Allowing state loss lets the sheet close even when the click arrives after the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
            itemShare.setOnClickListener {
                //展示分享界面
                ShareBookActivity.start(bookId)
                dismissAllowingStateLoss()
            }
            itemRemove.setOnClickListener {
                //移除正在阅读的图书
                viewModel.removeBook(bookId)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        // Runs for each emission of readingBooksState, so the header and grid refresh after a move
        // or a removal.
        repeatOnLifecycle(viewModel.readingBooksState){
            val bookBean = it.firstOrNull { it.id == bookId }
            bookBean?.let {
                mBinding.tvBookName.text = it.book?.name.toString()
                SpanUtils.with(mBinding.tvMoveTitle)
                    .append("当前位置: ").setForegroundColor(ThemeColors.getColorOnCellColor(ThemeColors.getBackgroundColor()))
                    .append(it.position.toString()).e()
                    .setForegroundColor(ThemeColors.getBackgroundColor())
                    .d()
            }
            //绑定position数据
            val positions = it.map {
                it.position
            }.toMutableList()
            // Entries equal to -1 are dropped, so books at positions [0, -1, 3] give cells 0 and
            // 3.
            positions.removeAll { it == -1 }
            mBinding.rvMovePositions.models = positions
        }
    }

    companion object {
        fun newInstance(bookId: String): ReadingBookConfigFragment =
            ReadingBookConfigFragment().apply {
                arguments = Bundle().apply {
                    putString("bookId", bookId)
                }
            }

        fun showBookConfig(fragmentManager: FragmentManager, bookId: String): ReadingBookConfigFragment {
            return newInstance(bookId).apply {
                // The tag names this sheet in the fragment manager.
                show(fragmentManager, "ReadingBookConfigFragment")
            }
        }
    }
}
