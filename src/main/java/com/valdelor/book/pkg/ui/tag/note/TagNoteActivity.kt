/*
 * Shows the notes attached to one tag and lets the user rename or delete the tag, or unlink
 * selected notes from it. The tag id arrives as an intent extra and is handed to the view model in
 * preCreate. The notes and selectedTag flows then drive the list and the title. The view model
 * reloads the notes on every resume. The header, command and list views are exposed through
 * overridden properties that the inherited base class reads.
 */
package com.valdelor.book.pkg.ui.tag.note

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.valdelor.book.pkg.R
import dialog.showConfirmDialog
import app.core.showInputDialog
import com.valdelor.book.pkg.databinding.ActivityTagNoteBinding
import com.valdelor.book.pkg.ui.app.AppConfigViewModel
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.ui.showAppOptionDialog
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates Hilt_TagNoteActivity for this annotation. The argument names the class that
 * generated superclass extends.
 */
@AndroidEntryPoint(com.valdelor.book.pkg.ui.selector.BaseNoteSelectorActivity::class)
class TagNoteActivity : Hilt_TagNoteActivity<ActivityTagNoteBinding>() {
    /**
     * Hilt injects this field, while viewModel below comes from Koin's viewModel delegate, so two
     * containers supply this screen.
     */
    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    override val viewModel: TagNoteViewModel by viewModel()

    companion object {
        // ActivityUtils launches from the current top activity, so callers need no Context of
        // their own.
        fun start(tagId: String) {
            val extras = Bundle()
            // The tag id is passed under the "book_id" extra key
            extras.putString("book_id", tagId)
            ActivityUtils.startActivity(extras, TagNoteActivity::class.java)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Each emitted list replaces the adapter's models wholesale rather than being merged in.
        collectOnLifecycle(viewModel.notes) {
            binding.rvNotes.models = it
        }

        collectOnLifecycle(viewModel.selectedTag) {
            // A null tag leaves the previous title untouched. A tag named "work" shows as "#work".
            if (it != null) {
                binding.tvTitle.text = "#${it.name}"
            }
        }
    }

    override val topViews: List<View> get() {
        return listOf(binding.selectToolBar, binding.noteCmdView)
    }

    override val bottomViews: List<View> get() {
        return listOf(binding.ivBack, binding.tvTitle, binding.tvMenu)
    }

    override val cmdView: NoteCmdView get() {
        return binding.noteCmdView
    }

    override val recyclerView: RecyclerView get() = binding.rvNotes

    override val toolbar: SelectToolbar get() {
        return binding.selectToolBar
    }

    fun getToolbarLayout(): ConstraintLayout {
        return binding.toolbar
    }

    override fun showUnlinkDialog() {
        // With nothing checked the dialog never opens. On confirm, the selected notes are unlinked
        // and multi-select is toggled.
        if (viewModel.checkedNoteIds.isEmpty()) {
            return
        }
        showConfirmDialog(
            content = "确认要解除书简与标签的关联吗？",
            confirm = "解除",
            onConfirm = {
                viewModel.removeSelectedNotesFromTag()
                viewModel.toggleMultiSelect()
            }
        )
    }

    override fun initData() {
        super.initData()
        binding.ivBack.setOnClickListener { finish() }
        // On this screen the command bar offers removal from the tag but not merging.
        binding.noteCmdView.setRemoveVisible(true)
        binding.noteCmdView.setMergeNotesVisible(false)
        binding.tvTitle.setOnClickListener {
            editTag()
        }
        binding.tvMenu.setOnClickListener {
            val options = listOf(
                AppOption(
                    titleRes = R.string.edit, background = R.drawable.bg_setting_item_top
                ),
                AppOption(
                    titleRes = R.string.delete, subtitle = getString(R.string.delete_note_tag_desc), background = R.drawable.bg_setting_item_bottom
                ),
            )
            showAppOptionDialog(options) { option ->
                when (option.titleRes) {
                    R.string.edit -> editTag()

                    R.string.delete -> {
                        showConfirmDialog(
                            title = "删除标签",
                            content = getString(R.string.delete_note_tag_desc) + "。确定要删除该标签吗？",

                            onConfirm = {
                                lifecycleScope.launch {
                                    // If no tag is loaded yet, nothing is deleted and the screen
                                    // stays open.
                                    val tag = viewModel.selectedTag.value ?: return@launch
                                    viewModel.deleteTag(tag)
                                    // finish runs only after deleteTag returns, so the screen
                                    // closes once the deletion call has finished.
                                    withContext(Dispatchers.Main) {
                                        finish()
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    fun editTag() {
        // The tag is captured when the dialog opens, so the rename applies to that tag object even
        // if selectedTag changes meanwhile.
        val tag = viewModel.selectedTag.value ?: return
        showInputDialog(
            this, "编辑标签", tag.name, "请输入标签名称"
        ) {
            lifecycleScope.launch {
                viewModel.renameTag(tag, it)
            }
        }
    }

    override fun preCreate(savedInstanceState: Bundle?) {
        super.preCreate(savedInstanceState)
        // A missing extra becomes an empty id rather than null, since init takes a
        // non-null String.
        viewModel.init(intent.getStringExtra("book_id") ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up note changes made in other screens.
        viewModel.refreshNotes()
    }
}
