package com.valdelor.book.pkg.ui.notedetail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentNoteDetailBinding
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted
import com.evdavex.mojito.entension.setVisibilityByFlag

import dagger.hilt.android.AndroidEntryPoint

import app.ui.color.ShapeDrawables as DrawableFactory
import launcher.registerFragmentResultLauncher
import launcher.registerFragmentSelectLauncher
import launcher.registerResultLauncher as registerViewLauncher
import com.valdelor.panda.shared.domain.tag.Tag

@AndroidEntryPoint(BaseAppFragment::class)
class NoteDetailFragment : Hilt_NoteDetailFragment<FragmentNoteDetailBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }


    val noteViewModel by viewModels<NoteDetailViewModel>()


    override fun getTitleBarView(): View = binding.llTopBar


    // The picked book ids go to NoteDetailCallback's book kind, the picked tag ids to its tag kind.
    @JvmField
    val selectBookLauncher = registerFragmentSelectLauncher(NoteDetailCallback(this, 0))

    @JvmField
    val selectTagsLauncher = registerFragmentResultLauncher(NoteDetailCallback(this, 4))

    @JvmField
    val selectThoughtLauncher = registerViewLauncher { result ->
        // The text input page answers with the edited thought under "text_content"; a cancel
        // carries none and changes nothing.
        val thought = result.data?.getStringExtra("text_content") ?: return@registerViewLauncher
        NoteDetailCallback(this, 6)(thought)
    }

    override fun initView(view: View) {
        binding.clBackground.setBackgroundColor(getThemeBackgroundColor())

        binding.tvThought.background = DrawableFactory.createStrokedDrawableWithDefault(
            ColorUtils.setAlphaComponent(onBackgroundColor, 0.05f), 12f, getThemeBackgroundColor()
        )

        binding.tvThoughtIcon.background = DrawableFactory.createCornerDrawable(0f, getThemeBackgroundColor())

        binding.tvNoteIcon.background = DrawableFactory.createCornerDrawable(0f, getThemeBackgroundColor())

        binding.tvNote.background = DrawableFactory.createStrokedDrawableWithDefault(
            ColorUtils.setAlphaComponent(onBackgroundColor, 0.05f), 12f, getThemeBackgroundColor()
        )

        binding.vBottomDivider.setBackgroundColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.05f))

        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivBook.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivPage.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivTag.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivChapter.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivDelete.imageTintList =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        binding.tvNoteIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvThoughtIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvTagIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvChapterIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvChapterIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvPageIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)

        binding.tvBookName.setTextColor(onBackgroundColor)
        binding.tvChapter.setTextColor(onBackgroundColor)
        binding.tvPage.setTextColor(onBackgroundColor)

        binding.ivBack.setOnClickListener {
            NoteDetailActions(this, 8).invoke()
        }

        binding.ivBook.setOnClickListener {
            NoteDetailActions(this, 9).invoke()
        }
        binding.ivChapter.setOnClickListener {
            // The note is saved first; the chapter picker then opens on the note's book.
            NoteDetailActions(this, 10).invoke()
        }

        binding.ivTag.setOnClickListener {
            NoteDetailActions(this, 11).invoke()
        }

        binding.clThought.setOnClickListener {
            NoteDetailActions(this, 12).invoke()
        }

        // The flexbox layout lets tags wrap onto several lines instead of scrolling in one row.
        binding.rvTags.layoutManager = FlexboxLayoutManager(context)

        binding.rvTags.setup {
            addType<Tag>(R.layout.view_simple_tag_item_vh)
        }

        binding.ivDelete.setOnClickListener {
            // Deleting asks first; the screen closes once the note is deleted.
            NoteDetailActions(this, 0).invoke()
        }

        binding.tvBookName.setOnClickListener {
            NoteDetailActions(this, 1).invoke()
        }

        binding.tvShare.setOnClickListener {
            NoteDetailActions(this, 2).invoke()
        }

        binding.ivPage.setOnClickListener {
            NoteDetailActions(this, 3).invoke()
        }

        binding.ivCollect.setOnClickListener {
            noteViewModel.toggleFavorite()
        }
    }

    override fun initViewObserver(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        collectOnStarted(noteViewModel.noteInfo) { info ->
            if (info == null) return@collectOnStarted

            binding.tvBookName.text = info.book.name.trim()

            // The chapter icon and text show only when the note has a chapter, and the text is set
            // even when hidden.
            val showChapter = info.chapter != null

            binding.tvChapterIcon.setVisibilityByFlag(showChapter)
            binding.tvChapter.setVisibilityByFlag(showChapter)

            binding.tvChapter.text = info.chapter?.title

            LogUtils.d("[hasPage]${info.note.hasPage}")

            // Page views follow hasPage, while the text always comes from pageDetail.
            binding.tvPageIcon.setVisibilityByFlag(info.note.hasPage)
            binding.tvPage.setVisibilityByFlag(info.note.hasPage)
            binding.tvPage.text = info.note.pageDetail

            // The tag icon and list are hidden for an empty tag list, but models is still set so
            // the list is cleared.
            binding.tvTagIcon.setVisibilityByFlag(info.tags.isNotEmpty())
            binding.rvTags.setVisibilityByFlag(info.tags.isNotEmpty())
            binding.rvTags.models = info.tags

            // The question line always shows the placeholder text in the dimmer colour.
            binding.tvQuestion.text = "点击输入问题"
            binding.tvQuestion.setTextColor(
                ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f)
            )

            // The text is trimmed first, so a whitespace-only thought counts as empty and shows
            // the placeholder in the dimmer colour.
            val thought = info.note.thought.trim()
            if (thought.isEmpty()) {
                binding.tvThought.text = "点击输入想法"
                binding.tvThought.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            } else {
                binding.tvThought.text = thought
                binding.tvThought.setTextColor(onSurfaceColor)
            }

            // Trimmed like the thought, so a blank note falls back to the placeholder.
            val note = info.note.note.trim()

            LogUtils.d("initOnceObserver thought: $thought note: $note")

            if (note.isEmpty()) {
                binding.tvNote.text = "点击输入书简"
                binding.tvNote.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            } else {
                binding.tvNote.text = note
                binding.tvNote.setTextColor(onSurfaceColor)
            }

            // The listener is replaced on every emission, so opening full screen always uses the
            // latest thought, note, chapter, page and tags rather than the first ones loaded.
            binding.clNote.setOnClickListener {
                requireContext().startActivity(
                    NoteFullScreenWebActivity.getStartIntent(
                        requireContext(), NoteFullScreenContent(
                            info.note.thought.trim(), info.note.note.trim(),
                            info.chapter?.title, info.note.page, info.tags.map { tag -> tag.name }), getThemeBackgroundColor(), onSurfaceColor
                    ), null
                )
            }

            binding.ivCollect.setImageResource(if (info.note.isFavorite) R.drawable.ic_collected else R.drawable.ic_collect)

            // A favourite uses a fixed red tint regardless of theme; otherwise the icon follows
            // onBackgroundColor.
            binding.ivCollect.imageTintList =
                ColorStateList.valueOf(if (info.note.isFavorite) Color.parseColor("#f53f3f") else onBackgroundColor)
        }

        // Font size and line height are reapplied on every settings emission, so changes show
        // without reopening the screen.
        collectOnStarted(singleViewModel.appSettingsFlow) {
            binding.tvThought.textSize = it.fontSize.toFloat()
            binding.tvNote.textSize = it.fontSize.toFloat()
            binding.tvQuestion.textSize = it.fontSize.toFloat()

            // setLineSpacing takes the extra spacing first and the multiplier second, so 1f keeps
            // the font's own spacing and only fontLineHeight is added.
            binding.tvThought.setLineSpacing(it.fontLineHeight, 1f)
            binding.tvNote.setLineSpacing(it.fontLineHeight, 1f)
            binding.tvQuestion.setLineSpacing(it.fontLineHeight, 1f)
        }
    }
}
