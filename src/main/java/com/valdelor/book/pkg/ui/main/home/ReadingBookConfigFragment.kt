/*
 * Bottom sheet for arranging the books pinned to the home shelf. Books come from the books flow of
 * an activity-scoped HomeViewModel and are wrapped as OrderReadingBook rows in a draggable list.
 * The add button opens a book selector, and its result goes back to the same view model through
 * addBooks. The list and the add button's visibility are rebuilt on each emission.
 */
package com.valdelor.book.pkg.ui.main.home

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentReadingBookConfigBinding
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import launcher.registerFragmentSelectLauncher
import helper.launchBookSelector
import app.ui.color.ShapeDrawables
import app.ui.color.ColorHelper.brandColor
import com.evdavex.mojito.entension.setVisibilityByFlag
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class ReadingBookConfigFragment : Hilt_ReadingBookConfigFragment<FragmentReadingBookConfigBinding>() {

    /**
     * Taken from the host activity, so the sheet shares one instance with anything else scoped to
     * that activity; the lazy delegate defers the lookup until first use.
     */
    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getActivityViewModel()
    }

    private val selectBookLauncher = registerFragmentSelectLauncher { result ->
        // The picked book ids join the home shelf, and the second lambda supplies the success
        // toast text.
            viewModel.postUiEffect(
                { viewModel -> viewModel.addBooks(result) },
                { context -> getString(R.string.toast_pin_books_success) }
            )
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.tvTip.setTextColor(ColorUtils.setAlphaComponent(brandColor, 0.55f))
        // Rows use one layout, while drag handling and binding go to helper classes that receive
        // this fragment.
        binding.rvMovePositions.linear().setup {
            addType<OrderReadingBook>(R.layout.cell_reading_book_position)
            itemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper(ReadingBookDragHandler(this@ReadingBookConfigFragment, 0))
            onBind(ReadingBookConfigCallback(this@ReadingBookConfigFragment, 1))
        }

        binding.btnAdd.setOnClickListener {
            launchBookSelector(selectBookLauncher, requireActivity())
        }

        binding.btnAdd.apply {
            setTextColor(onPrimaryColor)
            background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Entries flagged isAdd are skipped, so only real books become rows; the add button stays
        // visible while fewer than 8 rows exist, so 7 rows show it and 8 hide it.
        collectOnStarted(viewModel.books) {
            val list = mutableListOf<OrderReadingBook>()
            it.forEach { book ->
                if (!book.isAdd) list.add(OrderReadingBook(book))
            }
            binding.rvMovePositions.models = list
            binding.btnAdd.setVisibilityByFlag(list.size < 8)
        }
    }

    companion object {
        /**
         * Shows the sheet over the given activity, which must be a FragmentActivity.
         */
        fun show(activity: Activity) {
            ReadingBookConfigOpener(activity, 0).invoke()
        }
    }
}
