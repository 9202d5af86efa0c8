/*
 * Shows book tags as a three-column grid, where each cell previews up to four covers of that tag's
 * books, plus a cell flagged isAdd that opens a name-input dialog for creating a tag. The list
 * comes from the tags flow of the activity-scoped BookTagViewModel. It is collected while the
 * fragment is started and assigned as the adapter's models. The fragment calls the view model to
 * reorder after drags, to add or rename tags from dialogs, and to refresh tag relations on each
 * resume. Tapping a tag's covers opens TagBookActivity with that tag's id.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import app.core.showInputDialog
import com.valdelor.book.pkg.databinding.CellBookTagBinding
import com.valdelor.book.pkg.databinding.FragmentBookTagBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagWithBook
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.evdavex.mojito.entension.gone
import views.setOnClickAction as setOnClick
import com.evdavex.mojito.entension.visibleOrGone
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible as visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class BookTagFragment : Hilt_BookTagFragment<FragmentBookTagBinding>() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance and its state.
     */
    private val viewModel: BookTagViewModel by activityViewModels()

    override fun initView(view: View) {
        super.initView(view)
        
        mBinding.rvTags.grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
                // Transparent dividers act only as even spacing between grid cells.
                setColor(Color.TRANSPARENT)
            }
            .setup {
                addType<TagWithBook> { R.layout.cell_book_tag }
                itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                        super.onDrag(source, target)
                        // No positions are passed, so the view model must work out the new order
                        // itself once the base callback has handled the drag.
                        viewModel.reorderBookTags()
                    }
                })
                onBind {
                    // Both getters can return null, so binding stops early instead of failing when
                    // the model or binding type does not match.
                    val item = getModelOrNull<TagWithBook>() ?: return@onBind

                    val b = getBindingOrNull<CellBookTagBinding>() ?: return@onBind

                    b.tvName.visibleOrGone(!item.isAdd)
                    // The add icon becomes invisible rather than gone on tag cells, so it keeps
                    // its layout space while the name shows.
                    b.ivAdd.visibleOrInvisible(item.isAdd)

                    if(item.isAdd) {
                        // Placeholder cell that opens the add-tag dialog
                        b.ivBook1.gone()
                        b.ivBook2.gone()
                        b.ivBook3.gone()
                        b.ivBook4.gone()
                        b.tvName.text = "添加"
                        // Holders are recycled, so a rename listener left from an earlier tag cell
                        // would otherwise fire on the add cell.
                        b.tvName.setOnClickListener(null)
                        b.clBooks.setOnClick {
                            mActivity?.let { activity ->
                                showInputDialog(
                                    activity,
                                    "添加标签",
                                    "",
                                    "请输入标签名称"
                                ) { name -> viewModel.addTag(name, TagType.BOOK) }
                            }
                        }
                    } else {
                        // Each slot shows a cover only if the tag has that many books; with two
                        // books, ivBook1 and ivBook2 show and the other two are gone.
                        showBookCover(b.ivBook1, item.books, 0)
                        showBookCover(b.ivBook2, item.books, 1)
                        showBookCover(b.ivBook3, item.books, 2)
                        showBookCover(b.ivBook4, item.books, 3)
                        b.tvName.text = item.tag.name
                        b.tvName.setOnClick {
                            mActivity?.let { activity ->
                                showInputDialog(
                                    activity,
                                    "编辑标签",
                                    item.tag.name,
                                    "请输入标签名称"
                                ) { name ->
                                    lifecycleScope.launch {
                                        // It runs in the fragment's lifecycleScope, so the rename
                                        // coroutine is cancelled if the fragment is destroyed
                                        // first.
                                        viewModel.renameTag(item.tag, name)
                                    }
                                }
                            }
                        }
                        b.clBooks.setOnClick {
                            TagBookActivity.launch(item.tag.id)
                        }
                    }
                }
            }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        collectOnLifecycle(viewModel.tags) { list ->
            LogUtils.i("collectOnLifecycle tagsWithBooks: ${list.size}")

            // The fragment never inserts the add cell itself, so the emitted list must already
            // contain it.
            mBinding.rvTags.models = list
        }
    }

    fun showBookCover(
        imageView: ImageView,
        books: List<Book>,
        index: Int
    ) {
        imageView.visibleOrGone(books.size > index)

        // Clearing the image first stops a recycled view from showing an earlier cover while the
        // new one loads.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh also runs when the user returns from TagBookActivity, which is opened by
        // tapping a tag's covers.
        viewModel.refreshTagRels()
    }
}
