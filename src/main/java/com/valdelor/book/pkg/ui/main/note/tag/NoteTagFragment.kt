/*
 * Shows the note tags in a list that always begins with a "+ 添加" entry, and lets the user add,
 * rename and delete tags. Tags come from NoteTagViewModel: onResume asks it to load them, and
 * initViewObserver collects its tags flow, replacing the adapter models on each emission and
 * switching the empty holder. A click on the leading entry opens the add dialog, while a long
 * press on a tag opens a rename or delete menu whose actions call the view model in
 * lifecycleScope.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentNoteTagBinding
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.ralnevik.common.holderview.HolderViewHelper as EmptyHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoteTagFragment : Hilt_NoteTagFragment<FragmentNoteTagBinding>() {

    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    private val viewModel: NoteTagViewModel by viewModels()

    /**
     * Created on first use and then reused, so every add request shows the same dialog instance.
     */
    private val mAddTagDialog by lazy { AddTagDialog() }

    override fun isFullScreen() = false

    override fun initView(view: View) {
        // The holder is bound to the list here so that the later showRetry and restoreContent
        // calls in the observer switch this view.
        mEmptyHolder.bindHolderView(binding.rvTags)
        binding.rvTags.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(8, true)
            setMargin(16, 16, true)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<TagWithNoteInfo>(R.layout.rv_main_note_tag_type1)
            addType<Tag>(R.layout.rv_main_note_tag_type2)
            addType<String>(R.layout.rv_main_note_tag_type3)
            addType<CharSequence>(R.layout.rv_main_note_tag_type4)
            onClick(R.id.cl_container) {
                // The "+ 添加" entry is the only item that is not a tag
                if (getModel<Any>() !is TagWithNoteInfo) {
                    showAddTagDialog()
                }
            }
            onLongClick(R.id.cl_container) {
                // A long press on the add entry finds no TagWithNoteInfo, so it returns without
                // showing the menu.
                val info = getModelOrNull<TagWithNoteInfo>() ?: return@onLongClick
                showTagActions(info)
            }
        }
        val adapter = binding.rvTags.bindingAdapter
        (adapter.models as MutableList<Any?>).add(0, "+ 添加")
        adapter.notifyDataSetChanged()
    }

    private fun showAddTagDialog() {
        mAddTagDialog.show(childFragmentManager, null)
    }

    private fun showTagActions(info: TagWithNoteInfo) {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("重命名", "删除")) { _, which ->
                when (which) {
                    0 -> showRenameDialog(info)
                    1 -> lifecycleScope.launch {
                        // A TagWithNoteInfo whose tag is null is ignored.
                        info.tag?.let {
                            viewModel.deleteTag(it)
                        }
                    }
                }
            }
            .show()
    }

    private fun showRenameDialog(info: TagWithNoteInfo) {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString()
                // The text is read when OK is tapped, and the rename then runs in a coroutine tied
                // to this fragment's lifecycle.
                lifecycleScope.launch {
                    info.tag?.let {
                        viewModel.renameTag(it, name)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and the result arrives through the tags flow collected in
        // initViewObserver.
        viewModel.loadTags()
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Collects only while the fragment is at least STARTED.
        collectWithLifecycle(viewModel.tags, Lifecycle.State.STARTED) {
            // Each emission replaces the adapter's whole model list, keeping the add entry first.
            binding.rvTags.models = listOf<Any?>("+ 添加") + it
            // With no tags, the add entry is still in the models, and the retry action opens the
            // same add dialog.
            if (it.isEmpty()) {
                mEmptyHolder.showRetry("添加标签") {
                    showAddTagDialog()
                }
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }
}
