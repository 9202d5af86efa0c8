/*
 * Shows the books under one tag and lets the user manage that tag and those books. The tag id
 * comes in through launch() and is read back in checkArguments. initData then uses it to select
 * the tag on TagBookViewModel. Two flows from that view model drive the screen: the book list
 * fills the recycler view or an empty "add books" holder, and the selected tag sets the title.
 * Batch actions from the command bar act on the checked books, and most of them end by calling
 * toggleSelecting. The top-right menu edits, shares or deletes the tag and adds books to it.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel as TagBookViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityTagBookBinding
import dialog.showConfirmDialog
import app.core.showInputDialog
import com.valdelor.book.pkg.extension.listenSelectBooks
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.book.pkg.ui.app.AppTagViewModel
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.main.shelf.tag.ShareTagAction
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.holderview.HolderViewHelper
import com.ralnevik.common.ui.showAppOptionDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class TagBookActivity: Hilt_TagBookActivity<ActivityTagBookBinding>() {

    override fun getTitleBarView(): ConstraintLayout {
        return mBinding.toolbar
    }

    @Inject
    lateinit var appTagViewModel: AppTagViewModel

    /**
     * getSelectorViewModel returns this same instance, so the base selector logic and this screen
     * share one books list and one checked state.
     */
    private val tagViewModel by viewModels<TagBookViewModel>()

    @JvmName("tagViewModelOf") fun getTagViewModel() = tagViewModel

    override fun getSelectorViewModel() = tagViewModel

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    /**
     * Takes a snapshot of the current list and deletes only the checked entries. The toast and the
     * exit from selection mode run only after deleteBooks returns.
     */
    override fun onDelete() {
        val books = getTagViewModel().books.value
        val ids = books.filter { it.isChecked }.map { it.book.id }
        lifecycleScope.launch {
            getTagViewModel().deleteBooks(ids)
            showToast("删除成功")
            getTagViewModel().toggleSelecting()
        }
    }

    /**
     * Logs the names of the picked books and hands only their ids to addBooks.
     */
    private val selectBookLauncher = listenSelectBooks {
        LogUtils.i("selected books: ${it.map { it.name }}")
        getTagViewModel().addBooks(it.map { it.id })
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the whole adapter model list. An empty list swaps in a retry
        // holder whose button opens the book selector.
        repeatOnLifecycle(getTagViewModel().books) { state ->
            mBinding.rvBooks.models = state
            if (state.isEmpty()) {
                mEmptyHolder.showRetry("添加书籍") {
                    selectBookLauncher.startBookSelector(this@TagBookActivity, true)
                }
            } else {
                mEmptyHolder.restoreContent()
            }
        }

        // A null tag is skipped, so the title keeps its previous text until a tag arrives.
        repeatOnLifecycle(getTagViewModel().selectedTagAlias) { tag ->
            if (tag == null) return@repeatOnLifecycle
            mBinding.tvTitle.text = getString(R.string.emoji_tag) + tag.name
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Binding the holder to the recycler view lets showRetry and restoreContent swap between
        // it and the list.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)
        mBinding.bookCmdView.setListener(this)
        mBinding.bookCmdView.setRemoveVisible(true)
        mBinding.ivBack.onClick {
            finish()
        }
        mBinding.tvMenu.setOnClickListener {
            showMenu()
        }
        mBinding.tvTitle.onClick {
            editTag()
        }
    }

    override fun getCmdView() = mBinding.bookCmdView

    fun getSelectable() = true

    /**
     * Gives the base class two groups: the selection toolbar and command bar here, and the normal
     * title controls in getBottomViews.
     */
    override fun getTopViews(): List<android.view.View> = listOf(mBinding.selectToolBar, mBinding.bookCmdView)

    override fun getBottomViews(): List<android.view.View> = listOf(mBinding.ivBack, mBinding.tvTitle, mBinding.tvMenu)

    override fun getRecyclerView() = mBinding.rvBooks

    override fun getToolbar(): SelectToolbar  = mBinding.selectToolBar

    /**
     * With nothing checked, it returns without a dialog. After confirmation, the books are removed
     * from the tag and selection mode ends.
     */
    override fun onDismiss() {
        val ids = getTagViewModel().getCheckedBookIds()
        if (ids.isEmpty()) return
        showConfirmDialog(message = "确认要解除书籍与书签的关联吗？", confirmText = "解除") {
            getTagViewModel().removeSelectedBooksFromTag()
            getTagViewModel().toggleSelecting()
        }
    }

    /**
     * onEdit, onAdd and onMove each pass the checked ids to an attach fragment, and its callback
     * ends selection mode.
     */
    override fun onEdit() {
        AttachTagFragment.show(supportFragmentManager, getTagViewModel().getCheckedBookIds()) {
            getTagViewModel().toggleSelecting()
        }
    }

    override fun onAdd() {
        AttachBookListFragment.show(supportFragmentManager, getTagViewModel().getCheckedBookIds()) {
            getTagViewModel().toggleSelecting()
        }
    }

    override fun onMove() {
        AttachStatusFragment.show(supportFragmentManager, getTagViewModel().getCheckedBookIds()) {
            getTagViewModel().toggleSelecting()
        }
    }

    /**
     * Holds the id stored under ARG_BOOK_ID. launch() puts its tagId there.
     */
    private var bookId: String = ""
    override fun checkArguments(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing bundle or key returns false through the elvis, and super.checkArguments is
        // never reached.
        bookId = bundle?.getString(ARG_BOOK_ID)?: return false
        return super.checkArguments(bundle, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Relies on checkArguments having stored bookId first. If it had not, the field would
        // still be its empty default.
        getTagViewModel().selectTag(bookId)
    }

    fun editTag() {
        // Returns with no dialog when no tag is selected yet. The entered name is passed to
        // renameTag in a lifecycle-bound coroutine.
        val tag = getTagViewModel().selectedTagAlias.value ?: return
        showInputDialog(this, title = "编辑标签", content = tag.name, hint = "请输入标签名称") { new ->
            lifecycleScope.launch {
                getTagViewModel().renameTag(tag, new)
            }
        }
    }

    private fun showMenu() {
        val background = R.drawable.bg_setting_item_all
        showAppOptionDialog(listOf(
            AppOption(R.string.edit, background = background, bottomMargin = 16),
            AppOption(R.string.add_book, background = background, bottomMargin = 16),
            AppOption(R.string.share, background = background, bottomMargin = 16),
            AppOption(R.string.delete, subtitle = getString(R.string.delete_book_tag_desc), background = background)
        )) { option ->
            when (option.titleRes) {
                R.string.edit -> {
                    editTag()
                }
                R.string.add_book -> {
                    // Hands the selector the ids of the books already listed, read from the
                    // current value of the flow.
                    selectBookLauncher.startBookSelector(this, true, getTagViewModel().books.value.map { it.book.id }, true)
                }
                R.string.share -> {
                    ShareTagAction(bookId)()
                }
                R.string.delete -> {
                    // The tag is read when the user confirms, not when the menu opened. The
                    // activity finishes only after deleteTag returns.
                    showConfirmDialog(title = "删除标签", message = getString(R.string.delete_book_tag_desc) + "。确定要删除该标签吗？") {
                        lifecycleScope.launch {
                            val tag = getTagViewModel().selectedTagAlias.value ?: return@launch
                            getTagViewModel().deleteTag(tag)
                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_BOOK_ID = "book_id"
        /**
         * Stores tagId under ARG_BOOK_ID and starts the activity through ActivityUtils, so callers
         * need no Context.
         */
        fun launch(tagId: String) {
            val bundle = Bundle().apply {
                putString(ARG_BOOK_ID, tagId)
            }
            ActivityUtils.startActivity(bundle, TagBookActivity::class.java)
        }
    }
}
