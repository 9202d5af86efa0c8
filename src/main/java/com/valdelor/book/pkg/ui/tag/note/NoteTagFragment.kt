/*
 * Shows the note tags as a list with a tappable add header followed by one card per tag, and uses
 * an activity-scoped view model for loading, adding, renaming and deleting tags. The view model's
 * tags stream is the only source of the rows: every emission replaces the list models and switches
 * between the list and an empty placeholder. Row taps open either the favorite notes screen or the
 * notes for one tag. The view model is refreshed on every resume.
 */
package com.valdelor.book.pkg.ui.tag.note

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import dialog.showConfirmDialog
import app.core.showInputDialog
import com.valdelor.book.pkg.databinding.CellNoteTagBinding
import com.valdelor.book.pkg.databinding.CellNoteTagHeaderBinding
import com.valdelor.book.pkg.databinding.FragmentNoteTagBinding
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagWithNoteInfo
import com.evdavex.mojito.entension.collectOnStarted as collectOnLifecycle
import com.evdavex.mojito.entension.onClick as setDebounceClick
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.holderview.HolderViewHelper
import com.ralnevik.common.ui.showAppOptionDialog
import com.evdavex.mojito.base.BaseVBFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import theme.ShapeFactory
import theme.bgAttr
import theme.resolve
import theme.textAttr

/**
 * The Hilt base class generated from this annotation injects mEmptyHolder before initView reads
 * it.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class NoteTagFragment : Hilt_NoteTagFragment<FragmentNoteTagBinding>() {

    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    /**
     * The view model is scoped to the host activity, so other screens in the same activity share
     * its tag state.
     */
    private val viewModel by activityViewModels<NoteTagViewModel>()

    override fun initView(view: View) {
        super.initView(view)
        // The placeholder is bound to the list before the observer can call showRetry or
        // restoreContent on it.
        mEmptyHolder.bindHolderView(binding.rvTags)
        binding.rvTags.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(8, true)
            setMargin(16, 16, true)
            // Color 0 is fully transparent, so the divider only adds 8 of spacing between cards,
            // with 16 of margin at each side.
            setColor(0)
        }.setup {
            addType<String>(R.layout.cell_note_tag_header)
            addType<TagWithNoteInfo>(R.layout.cell_note_tag)


            onBind {
                // The header's model is a String and each tag row's model is a TagWithNoteInfo, so
                // the layout id decides which binding and model type to read.
                if (itemViewType == R.layout.cell_note_tag_header) {
                    val title = getModel<String>()
                    val binding = getBinding<CellNoteTagHeaderBinding>()
                    binding.tvTitle.text = title
                    // The background and text color are resolved from theme attributes on each
                    // bind, so they follow the current theme.
                    binding.tvTitle.background = ShapeFactory.roundRect(bgAttr().resolve(), 10f)
                    binding.tvTitle.setTextColor(textAttr().resolve())

                    binding.tvTitle.setOnClickListener {
                        addTag()
                    }
                } else {
                    // A row whose model is not a TagWithNoteInfo is left unbound instead of
                    // throwing.
                    val tag = getModelOrNull<TagWithNoteInfo>() ?: return@onBind
                    val binding = getBinding<CellNoteTagBinding>()
                    binding.itemTag.background = ShapeFactory.cardRect(10f)
                    binding.itemTag.setTitle(tag.name())
                    binding.itemTag.setContent(tag.count.toString())
                    // Non-favorite rows are expected to carry a tag, because its id is read here.
                    binding.itemTag.setDebounceClick {
                        if (tag.isFavorite) {
                            NoteFavoriteActivity.start()
                        } else {
                            TagNoteActivity.start(tag.tag!!.id)
                        }
                    }
                    // Recycled views can keep a long-click listener from an earlier tag row, so
                    // favorite rows clear it explicitly.
                    if (tag.isFavorite) {
                        binding.itemTag.setOnLongClickListener(null)
                    } else {
                        binding.itemTag.setOnLongClickListener {
                            val options = listOf(
                                AppOption(
                                    titleRes = R.string.edit,
                                    background = R.drawable.bg_setting_item_top
                                ),
                                AppOption(
                                    titleRes = R.string.delete,
                                    subtitle = getString(R.string.delete_note_tag_desc),
                                    background = R.drawable.bg_setting_item_bottom
                                )
                            )
                            // Edit opens a prefilled name dialog and Delete asks for confirmation
                            // first. Both then call the view model from a coroutine.
                            activityOf()?.showAppOptionDialog(options) { option ->
                                if (option.titleRes == R.string.edit) {
                                    activityOf()?.let { activity ->
                                        showInputDialog(
                                            activity,
                                            "编辑标签",
                                            tag.name(),
                                            "请输入标签名称"
                                        ) { newName ->
                                            lifecycleScope.launch {
                                                viewModel.renameTag(tag.tag!!, newName)
                                            }
                                        }
                                    }
                                } else if (option.titleRes == R.string.delete) {
                                    showConfirmDialog(
                                        "删除标签",
                                        "${getString(R.string.delete_note_tag_desc)}。确定要删除该标签吗？"
                                    ) {
                                        lifecycleScope.launch {
                                            tag.tag?.let { t ->
                                                viewModel.deleteTag(t)
                                            }
                                        }
                                    }
                                }
                            }
                            // Returning true consumes the long press, so the click handler does
                            // not also run.
                            true
                        }
                    }
                }
            }
        }
        // Header row that opens the add-tag dialog
        binding.rvTags.bindingAdapter.addHeader("+ 添加")
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        // Replacing models leaves the header in place, because headers are kept apart from the
        // models list. An empty list shows the placeholder, whose retry action opens the same add
        // dialog as the header.
        collectOnLifecycle(viewModel.tags) { list ->
            binding.rvTags.models = list
            if (list.isEmpty()) {
                mEmptyHolder.showRetry("添加标签") {
                    addTag()
                }
            } else {
                mEmptyHolder.restoreContent()
            }
        }
    }

    /**
     * Called from the header row and from the empty placeholder. New tags are always created as
     * note tags.
     */
    fun addTag() {
      activityOf()?.let { activity ->
          showInputDialog(activity, "添加标签", "", "请输入标签名称") {
              viewModel.addTag(it, TagType.NOTE)
          }
      }
    }

    fun scrollToTop() {
        binding.rvTags.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Reloads tags whenever the fragment resumes, including after returning from the screens
        // opened by row taps.
        viewModel.refresh()
    }
}
