/*
 * Shows the books of one author on a selection screen built on a base selector activity, which is
 * given this screen's toolbar, command bar, list and the view groups it places above and below.
 * The author name arrives in the launch bundle and is kept in author, which stays empty until
 * checkArguments runs. initData asks the view model to load that author's books. initObserver then
 * puts each emitted list into the recycler and the title.
 */
package com.valdelor.book.pkg.ui.shelf.author

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityStatusBooksBinding
import com.valdelor.book.pkg.ui.share.books.author.ShareAuthorBooksActivity
import app.ui.shelf.navigateToShare
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisibilityByFlag as showIf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity::class)
class AuthorBooksActivity : Hilt_AuthorBooksActivity<ActivityStatusBooksBinding>() {
    companion object Launcher {
        fun start(author: String) {
            val bundle = Bundle()
            // The key must match the one checkArguments reads back with getString.
            bundle.putSerializable("arg_author", author)
            ActivityUtils.startActivity(bundle, AuthorBooksActivity::class.java)
        }
    }
    /**
     * The view model is created lazily on first access and belongs to this activity.
     */
    private val viewModelLazy = viewModels<AuthorSelectorViewModel>()
    private val authorViewModel: AuthorSelectorViewModel
        get() = viewModelLazy.value
    override fun getSelectorViewModel(): AuthorSelectorViewModel
        = authorViewModel

    override fun getTitleBarView(): ConstraintLayout
        = binding.toolbar

    override fun getCmdView(): BookCmdView
        = binding.bookCmdView

    val isSelectionEnabled: Boolean
        get() = false

    override fun getTopViews(): List<View>
        = listOf(binding.selectToolBar, binding.bookCmdView)

    private var author: String = ""
    // The "other authors" group has no share menu and shows each book's author instead of its name
    private val isOtherAuthor get() = author == "其他作者"
    /**
     * For the other-authors group the share menu view is left out of the bottom group.
     */
    override fun getBottomViews(): List<View>
        = if (isOtherAuthor) listOf(binding.ivBack, binding.tvTitle)
        else listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    override fun getRecyclerView(): RecyclerView
        = binding.rvBooks
    override fun getToolbar(): SelectToolbar
        = binding.selectToolBar

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the whole list; three books for an author named Ann give the
        // title "Ann(3)".
        collectOnLifecycle(authorViewModel.books) {
            binding.rvBooks.models = it
            binding.tvTitle.text = "$author(${it.size})"
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.ivBack.onClick { finish() }
        // The menu is hidden and gets no click listener for the other-authors group, so no share
        // action exists there.
        binding.tvMenu.showIf(!isOtherAuthor)
        binding.tvMenu.setImageResource(R.drawable.ic_share)
        if (!isOtherAuthor) {
            binding.tvMenu.setOnClickListener {
                navigateToShare(author)
            }
        }

    }

    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        // Without the author argument this returns false before the base check runs.
        val authorArg = arguments?.getString("arg_author") ?: return false
        author = authorArg
        return super.checkArguments(arguments, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Loads the books for the author read in checkArguments.
        authorViewModel.selectAuthor(author)
    }
}
