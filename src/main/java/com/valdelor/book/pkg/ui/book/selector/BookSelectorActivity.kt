/*
 * Lets the user pick books from a list and returns their ids to the caller as a string array under
 * the "book" extra. The launch arguments choose single or multi mode, whether already-selected
 * books are hidden, and the preselected ids. checkArguments stores them, and initListeners passes
 * them to the view model, so it must run after checkArguments. The view model's books flow drives
 * the list and the empty state, and search text goes to filterBooks. In multi mode, tapping a card
 * toggles its check and the complete button returns every checked book; in single mode, a tap
 * returns that one id at once.
 */
package com.valdelor.book.pkg.ui.book.selector

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityBookSelectorBinding
import com.valdelor.book.pkg.databinding.CellBookSelectorBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.empty.EmptyStateHelper
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.ColorUtils
import com.evdavex.mojito.entension.onClick as onFastClick
import com.evdavex.mojito.entension.setVisibilityByFlag
import javax.inject.Inject

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class BookSelectorActivity : Hilt_BookSelectorActivity<ActivityBookSelectorBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    /**
     * Created on first use and scoped to this activity; the NONE mode does no locking, so first
     * access must come from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BookSelectorViewModel::class.java]
    }

    /**
     * These three fields keep their defaults (false, false, null) when there are no arguments or a
     * key is missing.
     */
    private var multiSelect = false
    private var hideSelected = false
    private var selectedBooks: ArrayList<String>? = null

    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        arguments?.run {
            multiSelect = getBoolean("book_selector_multi", false)
            hideSelected = getBoolean("book_selected_hide_selected", false)
            selectedBooks = getStringArrayList("book_selected_books")
        }
        // Always true, so missing arguments never stop the screen; the defaults apply instead.
        return true
    }

    override fun initListeners() {
        viewModel.init(selectedBooks, multiSelect, hideSelected)
    }

    override fun initData() {
        // Each emission replaces the whole list; an empty list shows the retry state, and a
        // non-empty one calls refresh on the holder instead.
        collectOnStarted(viewModel.books) {
            binding.rvBooks.models = it
            if (it.isEmpty()) {
                mEmptyHolder.showRetry("什么也没有~", onBackgroundColor, null)
            } else {
                mEmptyHolder.refresh()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val recyclerView = binding.rvBooks
        // Attached to the list before any data is collected, so the first empty emission has a
        // view to cover.
        mEmptyHolder.attach(recyclerView)
        binding.searchView.apply {
            SearchView.setSearchHint(this, "搜索书籍名称或作者")
            setOnBack { finish() }
            // Each text change re-filters, and the filtered result comes back through the books
            // flow in initData.
            setOnTextChanged { viewModel.filterBooks(it) }
        }
        binding.rvBooks.linear().setup {
            addType<SelectableBook>(R.layout.cell_book_selector)
            onFastClick(R.id.card) {
                // A click on a row that has no SelectableBook model is ignored.
                val model = getModelOrNull<SelectableBook>() ?: return@onFastClick
                if (multiSelect) {
                    // The model flag and the view model are updated together, and the checkbox is
                    // set directly instead of rebinding the row; with three books checked, the
                    // button reads "完成(3)".
                    model.isChecked = !model.isChecked
                    viewModel.selectBook(model.book.id, model.isChecked)
                    getBindingOrNull<CellBookSelectorBinding>()?.checkbox?.isChecked = model.isChecked
                    if (multiSelect) {
                        binding.tvComplete.text = "完成(${viewModel.getCheckedBooks().size})"
                    }
                } else {
                    // In single mode, the result is a one-element array holding the tapped book's
                    // id.
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putStringArray("book", arrayOf(model.book.id))
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            onBind {
                // Colors and content are set on every bind because recycled rows keep their
                // previous state.
                val model = getModelOrNull<SelectableBook>() ?: return@onBind
                getBindingOrNull<CellBookSelectorBinding>()?.apply {
                    root.background = ShapeDrawables.createCornerDrawable(
                        12f,
                        surfaceColor
                    )
                    tvBookName.setTextColor(onSurfaceColor)
                    tvAuthor.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
                    checkbox.buttonTintList = ColorStateList.valueOf(primaryColor)
                    ivCover.loadCover(model.book.cover)
                    tvBookName.text = model.book.name
                    tvAuthor.text = model.book.author
                    checkbox.isChecked = model.isChecked
                    checkbox.setVisibilityByFlag(multiSelect)
                }
            }
        }
        binding.tvComplete.apply {
            setTextColor(onPrimaryColor)
            background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
            setVisibilityByFlag(multiSelect)
            onFastClick {
                val intent = Intent()
                val bundle = Bundle()
                // Holds the ids of all books the view model reports as checked; the array is empty
                // if none are checked.
                bundle.putStringArray(
                    "book",
                    viewModel.getCheckedBooks().map { it.id }.toTypedArray()
                )
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The search view takes the place of the title bar.
     */
    override fun getTitleBarView(): View = binding.searchView
}
