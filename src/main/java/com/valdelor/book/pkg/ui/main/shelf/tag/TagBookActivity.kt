/*
 * Shows the books linked to one tag, loaded through TagBooksViewModel with the "book_id" string
 * read from the intent. readArgs stores that string, and loadData passes it to the view model. The
 * collectors in initObserver then push the book list into rvBooks and the tag name into the title.
 * The title and the popup menu rename or delete the tag. The base-class hooks expose the toolbar,
 * select and command views, and each attach or remove action refreshes the view model when it
 * finishes.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityTagBookBinding
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.viewmodel.base.BaseBooksViewModel
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.evdavex.mojito.entension.collectToState
import dagger.hilt.android.AndroidEntryPoint
import delegate.viewBinding
import dialog.showConfirmDialog
import dialog.showInputDialog
import empty.EmptyHolder
import ext.onClick
import ext.toast
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 标签图书 */
@AndroidEntryPoint
class TagBookActivity : BaseAttachActivity<ActivityTagBookBinding>() {

    /**
     * Injected by Hilt and bound to rvBooks in initView. The books collector shows it with an
     * add-books action when the list is empty and hides it otherwise.
     */
    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    /**
     * Stays empty until readArgs succeeds, then is the only argument loadData gives to load.
     */
    private var bookId: String = ""

    /**
     * Created on first access; ViewModelProvider(this) returns the same instance for this activity
     * across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TagBooksViewModel::class.java]
    }
    private val binding by viewBinding(ActivityTagBookBinding::inflate)

    fun getTagViewModel() = viewModel

    override fun readArgs(intentExtras: Bundle?, savedState: Bundle?): Boolean {
        // The elvis return gives false when the extras are null or the key is missing, so bookId
        // is only assigned a real value.
        bookId = intentExtras?.getString("book_id") ?: return false
        return true
    }

    override fun loadData() {
        getTagViewModel().load(bookId)
    }

    override fun initObserver() {
        super.initObserver()
        // Each new list replaces the adapter models. An empty list brings up the empty holder,
        // whose button opens the same attach sheet as the command view.
        collectToState(getTagViewModel().books) { books ->
            getViewBinding().rvBooks.models = books
            if (books.isEmpty()) {
                mEmptyHolder.showEmpty("添加书籍", getThemeColor()) {
                    showAttachBooks()
                }
            } else {
                mEmptyHolder.hide()
            }
        }
        collectToState(getTagViewModel().tag) {
            // A null tag is ignored, so the title keeps its previous text until a tag arrives.
            if (it != null) {
                getViewBinding().tvTitle.text = getString(R.string.emoji_tag) + it.name
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mEmptyHolder.attach(getViewBinding().rvBooks)

        // The activity itself receives the command view's actions, with the remove command shown
        // on this page.
        getViewBinding().bookCmdView.setListener(this)
        getViewBinding().bookCmdView.setRemoveVisible(true)
        getViewBinding().ivBack.onClick {
            finish()
        }
        getViewBinding().tvMenu.setOnClickListener { showMenu(it) }
        getViewBinding().tvTitle.onClick {
            editTag()
        }

        getViewBinding().tvTitle.setTextColor(getThemeColor())
        getViewBinding().ivBack.imageTintList = ColorStateList.valueOf(getThemeColor())
        getViewBinding().tvMenu.imageTintList = ColorStateList.valueOf(getThemeColor())
    }

    // Menu of the current tag; deleting the tag closes the page
    private fun showMenu(anchor: View) {
        PopupMenu(this, anchor).apply {
            menu.add("编辑标签").setOnMenuItemClickListener {
                editTag()
                true
            }
            menu.add("删除").setOnMenuItemClickListener {
                // If the tag has not loaded yet, nothing is deleted and the page stays open.
                // Otherwise finish runs on the main thread after deleteTag returns.
                lifecycleScope.launch {
                    val tag = getTagViewModel().tag.value ?: return@launch
                    getTagViewModel().deleteTag(tag)
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
                true
            }
            show()
        }
    }

    fun editTag() {
        // Does nothing while the tag is unloaded. The dialog starts with the current name, and any
        // tag update the view model publishes reaches the title through the tag collector.
        val tag = getTagViewModel().tag.value ?: return
        showInputDialog(this,
            "编辑标签",
            tag.name,
            "请输入标签名称") { name ->
            lifecycleScope.launch {
                getTagViewModel().renameTag(tag, name)
            }
        }
    }

    override fun getBookCmdView(): BookCmdView = getViewBinding().bookCmdView

    override fun confirmRemove() {
        val books = getTagViewModel().getSelectedBookIds()
        // With nothing selected, no dialog is shown at all.
        if (books.isEmpty()) return

        showConfirmDialog(
            content = "确认要解除书籍与书签的关联吗？",
            positiveButtonStr = "解除") {
            onDelete()
        }
    }

    override fun getTopViews(): List<View> = listOf(getViewBinding().ivBack, getViewBinding().tvTitle, getViewBinding().tvMenu)

    override fun getToolbar(): View = getViewBinding().toolbar

    override fun getRecyclerView(): RecyclerView = getViewBinding().rvBooks

    override fun getSelectViews(): List<View> = listOf(getViewBinding().selectToolBar, getViewBinding().bookCmdView)

    override fun enableSelect(): Boolean = true

    override fun getSelectToolbar(): SelectToolbar = getViewBinding().selectToolBar

    override fun showAttachBooks() {
        // Each attach sheet gets the selected ids, and its completion callback refreshes the list.
        AttachBookListFragment.show(supportFragmentManager,
            getTagViewModel().getSelectedBookIds()) { getTagViewModel().refresh() }
    }

    override fun showAttachTag() {
        AttachTagFragment.show(supportFragmentManager,
            getTagViewModel().getSelectedBookIds()) { getTagViewModel().refresh() }
    }

    override fun showAttachStatus() {
        AttachStatusFragment.show(supportFragmentManager,
            getTagViewModel().getSelectedBookIds()) { getTagViewModel().refresh() }
    }

    override fun onDelete() {
        // The ids come from a snapshot of the checked rows. For example, five rows with two
        // checked send two ids to removeBooks.
        val books = getTagViewModel().books.value.filter { it.isChecked }.map { it.book.id }
        lifecycleScope.launch {
            getTagViewModel().removeBooks(books)
            // The toast and refresh run only after removeBooks returns, so the reloaded list no
            // longer contains the removed books.
            toast("删除成功")
            getTagViewModel().refresh()
        }
    }

    /**
     * Hands the base class the same TagBooksViewModel instance, so selection state is shared
     * between them.
     */
    override fun getBaseViewModel(): BaseBooksViewModel = getTagViewModel()

    companion object
}
