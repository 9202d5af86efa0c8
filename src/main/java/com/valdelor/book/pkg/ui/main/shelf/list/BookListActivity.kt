/*
 * Shows the books filed under one tag as a checkable list, with the tag's name and remark as a
 * header. checkArguments stores the id in bookId, and every reload goes through
 * mViewModel.loadTag(bookId): once from initListeners, and again whenever any of the three result
 * launchers returns. initObserver pushes the view model's books flow into the RecyclerView and its
 * tag flow into the header, swapping in an empty state that opens the book selector. The getter
 * overrides hand the selection toolbar, command bar and list to the base selector activity, and
 * onDismiss asks for confirmation before unlinking checked books.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityBookListBinding
import com.valdelor.book.pkg.helper.ExportHelper
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import dialog.showConfirmDialog
import app.empty.EmptyStateHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import app.core.createInputConfirmPopup
import launcher.registerActivityResultLauncher
import launcher.registerResultLauncher
import helper.launchBookSelector
import shadow.ShadowHelper
import style.ShadowStyle
import views.setOnClickAction

/**
 * Hilt generates Hilt_BookListActivity as a subclass of BaseBookSelectorActivity and injects
 * mEmptyHolder through it, so the field is set before initViews runs.
 */
@AndroidEntryPoint(BaseBookSelectorActivity::class)
class BookListActivity : Hilt_BookListActivity<ActivityBookListBinding>(),
    KoinComponent {

    companion object {

        /** Opens the book list of [tagId]; checkArguments reads it back from "book_id". */
        fun start(context: Context, tagId: String) {
            context.startActivity(Intent(context, BookListActivity::class.java).putExtra("book_id", tagId))
        }

        /**
         * 选中书籍时使用的阴影
         */
        fun getBookShadow(selected: Boolean): ShadowStyle? {
            if (selected) {
                // Black at 0.3 alpha, about 77 of 255, over a 16f value; a null result means an
                // unselected book gets no shadow.
                return ShadowHelper.create(16f, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(Color.BLACK, 0.3f))
            }
            return null
        }

        /** The foreground of a checked book cell: the selected shadow's colour over 16dp corners; none when unchecked. */
        fun selectedForeground(isChecked: Boolean) = if (isChecked) {
            // Uses the same 16f value and 0.3 black as getBookShadow, so a checked cell's overlay
            // matches its shadow.
            app.ui.color.ShapeDrawables.createCornerDrawable(16f, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(Color.BLACK, 0.3f))
        } else {
            null
        }
    }

    @Inject
    lateinit var mEmptyHolder: EmptyStateHelper

    /**
     * Resolved through Koin rather than Hilt; getSelectorViewModel returns this same instance to
     * the base selector.
     */
    val mViewModel: BookListDetailViewModel by viewModel()

    /** The page's view model, as the list's cell listeners and menu actions reach it. */
    fun getBookListViewModel(): BookListDetailViewModel = mViewModel

    /**
     * Each launcher reloads the tag when its screen returns, reading bookId at callback time, so
     * the list reflects changes made on that screen.
     */
    val toolbarHelper = registerResultLauncher(this) {
        mViewModel.loadTag(bookId)
    }

    /**
     * This is the launcher the empty state passes to launchBookSelector, so books added from an
     * empty list trigger a reload.
     */
    val selectHelper = registerActivityResultLauncher(this) {
        mViewModel.loadTag(bookId)
    }

    val bookAdapterHelper = registerActivityResultLauncher(this) {
        mViewModel.loadTag(bookId)
    }

    /**
     * Stays empty until checkArguments copies a stored id into it.
     */
    var bookId = ""

    /**
     * Yields true only when savedInstanceState holds a "book_id" string; a null bundle or a
     * missing key yields false.
     */
    override fun checkArguments(
        savedInstanceState: Bundle?,
        extra: Bundle?
    ): Boolean = savedInstanceState?.getString("book_id")?.let {
        bookId = it
        true
    } ?: false

    /**
     * 获取本页相关书籍标签
     */
    override fun initListeners() {
        mViewModel.loadTag(bookId)
    }

    /**
     * 监听书籍列表与书单信息
     */
    override fun initObserver() {
        super.initObserver()
        // Assigning models replaces the whole adapter data on each emission, and each emission
        // also decides between the retry view and the list.
        collectOnStarted(mViewModel.books) { books ->
            binding.rvBooks.models = books
            if (books.isEmpty()) {
                mEmptyHolder.showRetry("添加书籍", onBackgroundColor) { launchBookSelector(selectHelper, this@BookListActivity, true) }
            } else {
                mEmptyHolder.refresh()
            }
        }

        // A null tag leaves the header as it was.
        collectOnStarted(mViewModel.selectedTagState) { tag ->
            tag?.let {
                // A tag named "Sci-fi" becomes the emoji string, a space, then "Sci-fi".
                binding.tvTitle.text = getString(R.string.emoji_book_shelf) + " " + tag.name
                // An empty remark shows a prompt inviting the user to describe the list.
                binding.tvRecommend.text = tag.remark.ifEmpty { "点击介绍一下这个书单~" }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Binds the empty state to rvBooks; the books collector in initObserver then toggles it.
        mEmptyHolder.attach(binding.rvBooks)
        binding.bookCmdView.setRemoveVisible(true)
        binding.ivBack.setOnClickAction {
            onBackPressed()
        }
        binding.tvRecommend.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvRecommend.setOnClickListener { editBookList() }
        binding.tvMenu.setOnClickListener {
            showBookListMenu(it) { menu ->
                when (menu) {
                    // The path callback starts a coroutine on lifecycleScope for shareFile, so
                    // sharing is cancelled if the activity is destroyed first.
                    BookListMenu.EXPORT_BOOKS -> mViewModel.exportBooks(ExportHelper::getExportMDPath) { exportPath ->
                        lifecycleScope.launch {
                            ShareHelper.shareFile(exportPath, "导出书单")
                        }
                    }
                    BookListMenu.EXPORT_NOTES -> mViewModel.exportNotes(ExportHelper::getExportMDPath) { exportPath ->
                        lifecycleScope.launch {
                            ShareHelper.shareFile(exportPath, "导出书单")
                        }
                    }
                    // 删除书单后回到主线程关闭页面
                    BookListMenu.DELETE -> lifecycleScope.launch(Dispatchers.IO) {
                        // With no tag loaded, nothing is deleted and the page stays open; deletion
                        // runs on IO, and finish is then switched back to Main.
                        mViewModel.selectedTagState.value?.let { tag ->
                            mViewModel.deleteTag(tag)
                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
        binding.tvTitle.setOnClickAction {
            editBookList()
        }

        // Header icons and text follow onBackgroundColor, and the remark is dimmed to 0.55 alpha.
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvMenu.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvTitle.setTextColor(onBackgroundColor)
        binding.tvRecommend.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun getCmdView(): BookCmdView {
        return binding.bookCmdView
    }

    /**
     * The selection toolbar and command bar form the top group, and the back button, title and
     * menu form the bottom group; the base class decides how each group is used.
     */
    override fun getTopViews(): List<View> {
        return listOf(binding.selectToolBar, binding.bookCmdView)
    }

    override fun getBottomViews(): List<View> {
        return listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvBooks
    }

    override fun getToolbar(): SelectToolbar {
        return binding.selectToolBar
    }

    override fun getSelectorViewModel(): BaseBookSelectorViewModel = mViewModel

    override fun setupBookList() {
        // Lays rows out vertically with a 12 divider setting between them.
        binding.rvBooks.linear().divider {
            setDivider(12, true)
        }.setup {
            // Every row renders a SelectableBook; onChecked passes the adapter position and new
            // state to the view model, which keeps its checked state in step with the list.
            addType<SelectableBook>(R.layout.item_book_list_book)
        }.onChecked { position, checked, _ ->
            mViewModel.setChecked(position, checked)
        }
    }

    /**
     * 编辑书单名称
     */
    fun editBookList() {
        // Does nothing until a tag has loaded; the popup is prefilled with the current name, and
        // the rename runs on lifecycleScope.
        mViewModel.selectedTagState.value?.also { tag ->
            val name = tag.name
            createInputConfirmPopup("编辑书单", name, "请输入书单名称", { newName: String ->
                lifecycleScope.launch {
                    mViewModel.renameTag(tag, newName)
                }
            })
        }
    }

    override fun onDismiss() {
        // With no checked books there is nothing to unlink, so no dialog appears; confirming the
        // dialog calls onDelete.
        if (mViewModel.getCheckedBookIds().isEmpty()) return
        showConfirmDialog(
            message = "确认要解除书籍与书单的关联吗？",
            buttonTitle = "解除",
            buttonCallback = { _, _ ->
                onDelete()
            }
        )
    }

}
