/*
 * Lists archived books and lets the selected ones be taken out of the archive. The list in rvBook
 * comes from the archivedViewModel.books flow, collected while the activity is at least started.
 * An empty list shows the injected empty holder, whose action opens ArchivedBookSelectActivity,
 * the same screen the add icon opens. The overridden properties hand the recycler view, toolbars,
 * command view and view model to the base class. onRemove asks for confirmation before clearing
 * the archived flag on the selected books.
 */
package com.valdelor.book.pkg.ui.archived

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binder.ViewBindingHolder
import bindings.createViewBinding
import com.blankj.utilcode.util.k_2
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityArchivedBookBinding
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.panda.shared.viewmodel.archived.ArchivedViewModel
import com.valdelor.panda.shared.viewmodel.base.BaseViewModel
import com.evdavex.mojito.entension.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import holder.EmptyHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import widget.showConfirmDialog
import widget.tint

@AndroidEntryPoint
class ArchivedBookActivity : Hilt_ArchivedBookActivity<ActivityArchivedBookBinding>() {
    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    private val binder: ViewBindingHolder<ActivityArchivedBookBinding> = createViewBinding(this) {
        ActivityArchivedBookBinding.inflate(layoutInflater)
    }
    private val archivedViewModel: ArchivedViewModel by viewModel()

    /**
     * The book list is reloaded from the view model when the back action is handled.
     */
    override fun onBackPressedAction() {
        archivedViewModel.loadBooks()
    }

    override val viewModel: BaseViewModel
        get() = archivedViewModel

    override val recyclerView: RecyclerView
        get() = binding.rvBook
    override val hideViews: List<View>
        get() = listOf(binding.selectToolBar, binding.bookCmdView)
    override val toolbarViews: List<View>
        get() = listOf(binding.toolbar)

    override val bookCmdView: BookCmdView
        get() = binding.bookCmdView
    override val selectToolbar: SelectToolbar
        get() = binding.selectToolBar

    override fun initObserver() {
        super.initObserver()
        collectWhenStarted(
            archivedViewModel.books,
            Lifecycle.State.STARTED
        ) {
            binding.rvBook.models = it
            // Each emission decides the empty state again: an empty list shows the holder with an
            // add action, and any books hide it.
            if (it.isEmpty()) {
                val color = textColor()
                mEmptyHolder.show(
                    "添加归档书籍",
                    color
                ) { addArchivedBook() }
            } else {
                mEmptyHolder.hide()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mEmptyHolder.attach(binding.rvBook)
        binding.bookCmdView.setRemoveVisible(true)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "归档"
        binding.tvTip.setTextColor(k_2.c(0.55f, textColor()))
        binding.ivAdd.setOnClickListener { addArchivedBook() }
        binding.ivBack.tint(textColor())
        binding.ivAdd.tint(textColor())
        binding.tvTitle.setTextColor(textColor())
    }

    override fun getToolbarView() = binding.clToolbar

    override fun onRemove() {
        // With nothing selected, no dialog appears.
        if (archivedViewModel.getSelectedBooks().isEmpty()) return
        // The removal runs in lifecycleScope only after the user confirms, so dismissing the
        // dialog changes nothing.
        showConfirmDialog(
            content = "确认要解除归档吗？",
            confirmText = "解除",
            onConfirm = { lifecycleScope.launch { removeArchivedBooks() } }
        )
    }

    private fun addArchivedBook() {
        startActivity(Intent(this, ArchivedBookSelectActivity::class.java))
    }

    // Takes the selected books out of the archive
    private suspend fun removeArchivedBooks() {
        // The selected books are passed with false, and the selection is cleared only after this
        // update returns.
        archivedViewModel.getBookRepository().updateArchived(archivedViewModel.getSelectedBooks(), false)
        archivedViewModel.clearSelection()
    }

}
