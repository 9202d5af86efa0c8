/*
 * Shows tags with their books as a three-column grid. Each cell is either an "add" cell or a tag
 * cell. The add cell opens an input dialog that creates a book-list tag. A tag cell shows up to
 * four covers and a name that opens a rename dialog, and its cover area starts BookListActivity
 * for that tag. The view model is started in afterViewCreated, its tagBooks flow is collected into
 * the list, and onResume asks it to refresh tag relations.
 */
package com.valdelor.book.pkg.ui.shelf.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellBookTagBinding
import com.valdelor.book.pkg.databinding.FragmentBookTagBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagWithBook
import com.valdelor.book.pkg.core.extension.showInputDialog
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleIf
import com.evdavex.mojito.entension.setVisibilityByFlagInvisible as visibleOrInvisible
import com.valdelor.book.pkg.ui.main.shelf.list.BookListActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class BookListFragment: Hilt_BookListFragment<FragmentBookTagBinding>() {
    private val viewModel : BookListViewModel by viewModels()

    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.observeTagBooks()
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        super.initViewObserver(lifecycleOwner)
        // Each emission replaces the whole model list, so every visible cell is bound again
        // through onBind below.
        collectOnLifecycle(viewModel.tagBooks) {
            mBinding.rvTags.models = it
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Three columns, with 16-unit grid dividers drawn in colour 0.
        mBinding.rvTags.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16, true)
            setColor(0)
        }.setup {
            addType<TagWithBook>(R.layout.cell_book_tag)
            onBind {
                // A missing model or binding skips the bind and leaves the cell as it was.
                val item = getModelOrNull<TagWithBook>() ?: return@onBind
                val binding = getBindingOrNull<CellBookTagBinding>() ?: return@onBind
                // The add cell hides the name. Other cells make the add icon invisible rather than
                // gone, so it still takes up its space.
                binding.tvName.visibleIf(!item.isAdd)
                binding.ivAdd.visibleOrInvisible(item.isAdd)
                if(item.isAdd){
                    // The "add" cell shows no covers and opens the create dialog
                    binding.ivBook1.gone()
                    binding.ivBook2.gone()
                    binding.ivBook3.gone()
                    binding.ivBook4.gone()
                    binding.tvName.text = "创建书单"
                    // Cells are recycled, so a cell that earlier showed a tag would keep its
                    // rename listener unless it is cleared here.
                    binding.tvName.setOnClickListener(null)
                    binding.clBooks.onClick {
                        mActivity?.showInputDialog(
                            title = "创建书单",
                            defaultText = "",
                            hintText = "请输入书单名称"
                        ){
                            // The entered name becomes a new tag of type BOOK_LIST.
                            viewModel.addTag(it, TagType.BOOK_LIST)
                        }
                    }
                }else {
                    // With two books, ivBook1 and ivBook2 show covers, while ivBook3 and ivBook4
                    // are hidden.
                    bindBookCover(binding.ivBook1, item.books, 0)
                    bindBookCover(binding.ivBook2, item.books, 1)
                    bindBookCover(binding.ivBook3, item.books, 2)
                    bindBookCover(binding.ivBook4, item.books, 3)
                    binding.tvName.text = item.tag.name
                    binding.tvName.onClick {
                        mActivity?.showInputDialog(
                            title = "编辑书单",
                            defaultText = item.tag.name,
                            hintText = "请输入书单名称"
                        ){
                            // The rename runs in a coroutine on the fragment's lifecycleScope,
                            // which is cancelled when the fragment is destroyed.
                            lifecycleScope.launch {
                                viewModel.renameTag(item.tag, it)
                            }
                        }
                    }
                    binding.clBooks.onClick {
                        BookListActivity.start(requireContext(), item.tag.id)
                    }
                }
            }
        }
    }

    fun bindBookCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.visibleIf(books.size > index)
        // Clearing the image first stops a recycled view from showing an earlier cover. Example:
        // index 3 with three books gives 3 > 3 false, so the view is hidden and nothing loads.
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadBookCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, including on return from BookListActivity.
        viewModel.refreshTagRels()
    }
}
