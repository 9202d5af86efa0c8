/*
 * Shows the notes under one tag, for the book whose id arrives in the intent. The view model's
 * notes and tag streams fill the list and the title. Tapping the title renames the tag. The menu
 * button deletes the tag and closes the screen. Unlinking removes the selected notes from the tag
 * after the user confirms.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.models
import com.valdelor.book.pkg.databinding.ActivityTagNoteBinding
import com.valdelor.panda.shared.viewmodel.base.BaseViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteViewModel2
import com.evdavex.mojito.entension.observe
import dialog.showConfirmDialog
import dialog.showInputDialog
import extensions.clickWith
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TagNoteActivity : Hilt_TagNoteActivity<ActivityTagNoteBinding>() {

    val viewModel: NoteViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        // The provider is scoped to this activity, so the same NoteViewModel2 instance survives
        // configuration changes.
        ViewModelProvider(this)[NoteViewModel2::class.java]
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null.
        viewModel.setBookId(intent.getStringExtra("book_id") ?: "")
    }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override val noteCmdView get() = binding.noteCmdView
    override val notesRecycler get() = binding.rvNotes
    override val selectToolbar get() = binding.selectToolBar
    override val toolbar: View get() = binding.toolbar
    override val titleViews: List<View> get() = listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    override val selectViews: List<View> get() = listOf(binding.selectToolBar, binding.noteCmdView)

    override fun initObserver() {
        super.initObserver()

        observe(viewModel.notes) { notes ->
            binding.rvNotes.models = notes
        }

        observe(viewModel.tag) { tag ->
            if (tag != null)
                binding.tvTitle.text = "#${tag.name}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.noteCmdView.setRemoveVisible(true)
        binding.noteCmdView.setMergeNotesVisible(false)
        binding.ivBack.clickWith { finish() }
        binding.tvTitle.clickWith { editTag() }
        binding.tvMenu.clickWith {
            // The deletion runs on the IO dispatcher. If no tag has loaded yet, the coroutine
            // returns and the screen stays open.
            lifecycleScope.launch(Dispatchers.IO) {
                val tag = viewModel.tag.value ?: return@launch
                viewModel.deleteTag(tag)
                // The tag is gone, so this screen has nothing left to show
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
        // All three title views use the same tint so they match the toolbar.
        binding.tvMenu.imageTintList = ColorStateList.valueOf(toolbarTintColor)
        binding.tvTitle.setTextColor(toolbarTintColor)
        binding.ivBack.imageTintList = ColorStateList.valueOf(toolbarTintColor)
    }

    override fun showUnlinkDialog() {
        // When nothing is selected, no dialog appears at all.
        if (viewModel.selectedNotes().isEmpty()) return
        showConfirmDialog(message = "确认要解除书简与标签的关联吗？", confirmText = "解除") {
            viewModel.removeSelectedNotesFromTag()
        }
    }

    fun editTag() {
        val tag = viewModel.tag.value ?: return
        showInputDialog(this, "编辑标签", tag.name, "请输入标签名称") { name ->
            lifecycleScope.launch {
                viewModel.renameTag(tag, name)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after creation.
        viewModel.refresh()
    }

    companion object

}
