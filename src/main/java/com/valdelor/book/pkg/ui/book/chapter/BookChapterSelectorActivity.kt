/*
 * Shows a book's chapters in a searchable list and returns the chosen one to the caller under the
 * "chapter" extra. checkArguments stores the "book_id" extra on the view model, and initData then
 * asks the view model to load chapters. initObserver copies each emitted chapter list into the
 * RecyclerView. Typing in the search view asks the view model to filter. Tapping a row sets
 * RESULT_OK with the chapter and finishes, while the search view's back action finishes with
 * RESULT_CANCELED.
 */
package com.valdelor.book.pkg.ui.book.chapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityBookSelectorBinding
import com.valdelor.book.pkg.databinding.CellChapterSelectorBinding
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.evdavex.mojito.entension.dp
import androidx.core.view.isVisible
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.valdelor.book.pkg.widget.common.SearchView
import dagger.hilt.android.AndroidEntryPoint
import theme.ThemeColors

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class BookChapterSelectorActivity :
    Hilt_BookChapterSelectorActivity<ActivityBookSelectorBinding>() {
    /**
     * Activity-scoped view model; it holds the book id, the loaded chapters and the filtered list.
     */
    private val viewModel by viewModels<BookChapterSelectorViewModel>()

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the whole model list, so filtered results appear here rather than
        // being edited in place.
        repeatOnLifecycle(viewModel.chapters) {
            mBinding.rvBooks.models = it
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.tvComplete.setupButton()
        mBinding.searchView.apply {
            SearchView.setSearchHint(this, "搜索章节名称")
            // Back closes the screen without any chapter, so the caller gets RESULT_CANCELED and
            // no intent data.
            setOnBack {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            setOnTextChanged {
                // Called on every text change.
                viewModel.filterChapters(it)
            }
        }
        // Vertical list whose dividers are inset 16dp on both sides and tinted from
        // onBackgroundColor, so they follow the theme.
        mBinding.rvBooks.linear().divider {
            setDivider()
            setMargin(16.dp, 16.dp)
            setColor(ThemeColors.dividerColor(onBackgroundColor))
        }.setup {
            // Each model class maps to a layout id, and itemViewType equals that id, which the
            // when branches below switch on.
            addType<ChapterLevel1>(R.layout.cell_chapter_selector_level1)
            addType<Chapter>(R.layout.cell_chapter_selector)

            // Both row kinds put a Chapter under the same key: a level-1 row passes its wrapped
            // chapter, a plain row passes itself. finish runs after either branch.
            onClick(R.id.card) {
                when (itemViewType) {
                    R.layout.cell_chapter_selector_level1 -> {
                        val item = getModel<ChapterLevel1>()
                        val resultIntent = Intent()
                        resultIntent.putExtra("chapter", item.chapter)
                        setResult(Activity.RESULT_OK, resultIntent)
                    }

                    R.layout.cell_chapter_selector -> {
                        val item = getModel<Chapter>()
                        val resultIntent = Intent()
                        resultIntent.putExtra("chapter", item)
                        setResult(Activity.RESULT_OK, resultIntent)
                    }
                }

                finish()
            }
            onBind {
                when (itemViewType) {
                    R.layout.cell_chapter_selector_level1 -> {
                        val item = getModel<ChapterLevel1>()
                        val bind = getBinding<CellChapterSelectorBinding>()
                        bind.ivExpand.run {
                            // The expand arrow shows only when the group has sub-chapters; a null
                            // or empty sublist hides it.
                            isVisible = !item.itemSublist.isNullOrEmpty()
                        }
                        bind.ivExpand.setColorFilter(onBackgroundColor)
                        // Down arrow means expanded, right arrow means collapsed.
                        if (item.itemExpand)
                            bind.ivExpand.setImageResource(R.drawable.ic_arrow_down)
                        else
                            bind.ivExpand.setImageResource(R.drawable.ic_arrow_right)
                        bind.ivExpand.setOnClickListener {
                            // Tapping the arrow toggles this group through the adapter; tapping
                            // elsewhere on the card selects the chapter instead.
                            this@onBind.expandOrCollapse(true)
                        }

                        bind.tvContent.text = item.chapter.title
                    }

                    R.layout.cell_chapter_selector -> {
                        val item = getModel<Chapter>()
                        val bind = getBinding<CellChapterSelectorBinding>()
                        bind.ivExpand.setColorFilter(onBackgroundColor)
                        // Both branches set the left padding because row views are recycled. Level
                        // 1 is flush at 0dp and other levels are indented 16dp, so a reused view
                        // never keeps the previous row's indent.
                        bind.ivExpand.isVisible = item.level == 1
                        // Despite its name, this holds the current top padding, which is kept
                        // unchanged.
                        val density = bind.tvContent.paddingTop
                        if (item.level == 1) {
                            bind.tvContent.setPadding(
                                0.dp, density, bind.tvContent.paddingRight,
                                bind.tvContent.paddingBottom
                            )
                        } else {
                            bind.tvContent.setPadding(
                                16.dp, density, bind.tvContent.paddingRight,
                                bind.tvContent.paddingBottom
                            )
                        }

                        bind.tvContent.text = item.title
                    }
                }
            }
        }
    }

    /**
     * Gives outside callers direct access to this screen's search view.
     */
    fun getSearchView(): SearchView {
        return mBinding.searchView
    }

    override fun checkArguments(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A null bundle or a missing extra leaves bookId as an empty string.
        viewModel.bookId = bundle?.getString("book_id", "") ?: ""
        return super.checkArguments(bundle, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        viewModel.loadChapters()
    }

    /**
     * Empty companion, declared with no members.
     */
    companion object
}
