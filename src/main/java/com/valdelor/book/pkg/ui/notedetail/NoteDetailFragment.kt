/*
 * Shows one note with its book, chapter, page, tags, thought and note text, and lets the user edit
 * or delete it. initView styles the screen and wires each control, either to a picker launcher or
 * to a NoteDetailViewModel call. The launcher callbacks and click handlers read
 * noteViewModel.noteInfo.value and do nothing while it is null. Edits go back through updateNote,
 * updateTags, updatePage or toggleFavorite. The collector in initOnceObserver redraws the views
 * from noteInfo, and a second collector applies font settings.
 */
package com.valdelor.book.pkg.ui.notedetail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.y_2
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentNoteDetailBinding
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted

import dagger.hilt.android.AndroidEntryPoint

import drawable.DrawableFactory
import helper.registerFragmentResultLauncher
import helper.registerFragmentSelectLauncher
import launcher.registerViewLauncher

@AndroidEntryPoint
class NoteDetailFragment : BaseAppFragment<FragmentNoteDetailBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }


    /**
     * Scoped to this fragment by viewModels(), so the launchers, click handlers and collectors
     * below all share one NoteDetailViewModel instance.
     */
    val noteViewModel by viewModels<NoteDetailViewModel>()


    override val titleBarView: View
        get() = binding.llTopBar


    /**
     * The launchers are created as property initializers, so they exist before the click handlers
     * in initView call get() on them. The chosen book's id is applied to the current note and
     * pushed through updateNote. If no note is loaded yet, the result is dropped.
     */
    private val selectBookLauncher = registerFragmentSelectLauncher { result: BookCoordinator ->
        noteViewModel.noteInfo.value?.let {
            val book = result.book
            it.note.copyData(bookId = book.id)
            noteViewModel.updateNote(it.note)
        }
    }

    /**
     * Sets both chapter title and bookId from the result, so choosing a chapter can also change
     * the note's book.
     */
    private val selectChapterLauncher =
        registerFragmentResultLauncher { result: ChapterCoordinator ->
            noteViewModel.noteInfo.value?.let {
                it.note.copyData(
                    chapter = result.chapterTitle,
                    bookId = result.bookId
                )
                noteViewModel.updateNote(it.note)
            }
        }

    /**
     * The tag list is handed to the view model whole rather than merged here.
     */
    private val selectTagsLauncher = registerViewLauncher { result: MutableList<NoteSimpleTag> ->
        noteViewModel.updateTags(result)
    }

    /**
     * A null result returns early and leaves the thought untouched. An empty string is not null,
     * so it still gets applied.
     */
    private val selectThoughtLauncher = registerViewLauncher { result: String? ->
        result ?: return@registerViewLauncher

        noteViewModel.noteInfo.value?.let {
            it.note.copyData(thought = result)
            noteViewModel.updateNote(it.note)
        }
    }

    override fun initView(view: View) {
        binding.clBackground.setBackgroundColor(backgroundColor)

        // The thought and note cards use the same stroke, 12f and fill arguments, so the two boxes
        // look alike.
        binding.tvThought.background = DrawableFactory.createStrokedDrawableWithDefault(
            j_2.c(0.05f, onBackgroundColor), 12f, backgroundColor
        )

        binding.tvThoughtIcon.background = DrawableFactory.createCornerDrawable(0f, backgroundColor)

        binding.tvNoteIcon.background = DrawableFactory.createCornerDrawable(0f, backgroundColor)

        binding.tvNote.background = DrawableFactory.createStrokedDrawableWithDefault(
            j_2.c(0.05f, onBackgroundColor), 12f, backgroundColor
        )

        binding.vBottomDivider.setBackgroundColor(j_2.c(0.05f, onBackgroundColor))

        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivBook.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivPage.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivTag.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivChapter.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        // The delete icon passes 0.55f to j_2.c, where the other icons use plain
        // onBackgroundColor.
        binding.ivDelete.imageTintList =
            ColorStateList.valueOf(j_2.c(0.55f, onBackgroundColor))
        binding.tvNoteIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvThoughtIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvTagIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvChapterIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvChapterIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvPageIcon.imageTintList = ColorStateList.valueOf(onBackgroundColor)

        binding.tvBookName.setTextColor(onBackgroundColor)
        binding.tvChapter.setTextColor(onBackgroundColor)
        binding.tvPage.setTextColor(onBackgroundColor)

        binding.ivBack.setOnClickAction {
            finishFragment()
        }

        binding.ivBook.setOnClickAction {
            selectBookLauncher.get().launch(BookCoordinator::class.java)
        }
        // The chapter picker needs the note's bookId as ChapterArgs, so it opens only once
        // noteInfo has a value.
        binding.ivChapter.setOnClickAction {
            noteViewModel.noteInfo.value?.let { info ->
                selectChapterLauncher.get()
                    .launch(ChapterCoordinator::class.java, args = ChapterArgs(info.note.bookId))
            }
        }

        binding.ivTag.setOnClickAction {
            selectTagsLauncher.get().launch()
        }

        binding.clThought.setOnClickAction {
            selectThoughtLauncher.get().launch()
        }

        // The flexbox layout wraps tag items across lines instead of a single scrolling row.
        binding.rvTags.layoutManager = FlexboxLayoutManager(context)

        binding.rvTags.setup {
            addType<NoteSimpleTag>(R.layout.view_simple_tag_item_vh)
        }

        // Deletion is requested first and the fragment closes right after, without waiting for any
        // result from deleteNote.
        binding.ivDelete.setOnClickAction {
            noteViewModel.deleteNote()
            finishFragment()
        }

        binding.tvBookName.setOnClickAction {
            noteViewModel.noteInfo.value?.let {
                startHijackFragment<BookDetailFragment, _>(
                    BookDetailArgs(it.book.id)
                )
            }
        }

        // The share image is built from the screen width and the status-bar spacer height. If
        // ViewUtils returns null, no dialog is shown.
        binding.tvShare.setOnClickAction {
            ViewUtils.getNoteDetailFragmentView(
                resources.displayMetrics.widthPixels, binding.ghStatusBarHeight.layoutParams.height
            )?.let {
                ShareDialog.Builder().needForward(false).drawableContent(it)
                    .show(childFragmentManager)
            }
        }

        binding.ivPage.setOnClickAction {
            noteViewModel.noteInfo.value?.let {
                // A note with no page opens the dialog at page 1f. The chosen page and its detail
                // text go to updatePage together.
                selectPageVM.showPageDialog(
                    requireContext(), it.note.page ?: 1f, requireContext().colorValue(
                        R.attr.colorSurface
                    ), true
                ) { page, pageDetail ->
                    noteViewModel.updatePage(page, pageDetail)
                }
            }
        }

        binding.ivCollect.setOnClickListener {
            noteViewModel.toggleFavorite()
        }
    }

    override fun initOnceObserver(fragment: BaseFragment<*>) {
        // Runs on every noteInfo emission while started. A null value skips the whole redraw, so
        // the views keep their last content.
        collectOnStarted(noteViewModel.noteInfo) { info ->
            if (info == null) return@collectOnStarted

            binding.tvBookName.text = info.book.name.trim()

            // With chapter null, the chapter icon and text are hidden and the text is set to null.
            val showChapter = info.chapter != null

            binding.tvChapterIcon.setVisibilityByFlag(showChapter)
            binding.tvChapter.setVisibilityByFlag(showChapter)

            binding.tvChapter.text = info.chapter?.title

            y_2.a("[hasPage]${info.note.hasPage}")

            binding.tvPageIcon.setVisibilityByFlag(info.note.hasPage)
            binding.tvPage.setVisibilityByFlag(info.note.hasPage)
            binding.tvPage.text = info.note.pageDetail

            // The tag icon and list hide together when there are no tags. The models are still
            // assigned, so an empty list clears old items.
            binding.tvTagIcon.setVisibilityByFlag(info.tags.isNotEmpty())
            binding.rvTags.setVisibilityByFlag(info.tags.isNotEmpty())
            binding.rvTags.models = info.tags

            // The question field always shows its placeholder prompt in the dimmed color, whatever
            // the note holds.
            binding.tvQuestion.text = "点击输入问题"
            binding.tvQuestion.setTextColor(
                j_2.c(0.55f, onSurfaceColor)
            )

            // Thought and note are trimmed before the check, so text made only of whitespace
            // counts as empty and shows the placeholder in the dimmed color.
            val thought = info.note.thought.trim()
            if (thought.isEmpty()) {
                binding.tvThought.text = "点击输入想法"
                binding.tvThought.setTextColor(j_2.c(0.55f, onSurfaceColor))
            } else {
                binding.tvThought.text = thought
                binding.tvThought.setTextColor(onSurfaceColor)
            }

            val note = info.note.note.trim()

            y_2.a("initOnceObserver thought: $thought note: $note")

            if (note.isEmpty()) {
                binding.tvNote.text = "点击输入书简"
                binding.tvNote.setTextColor(j_2.c(0.55f, onSurfaceColor))
            } else {
                binding.tvNote.text = note
                binding.tvNote.setTextColor(onSurfaceColor)
            }

            // The listener is set again on each emission, so the full-screen activity always gets
            // the latest thought, note, chapter title, page and tag titles.
            binding.clNote.setOnClickAction {
                requireContext().startActivity(
                    NoteFullScreenWebActivity.getStartIntent(
                        requireContext(), NoteFullScreenContent(
                            info.note.thought.trim(), info.note.note.trim(),
                            info.chapter?.title, info.note.page, info.tags.map { tag -> tag.title }), backgroundColor, onSurfaceColor
                    ), null
                )
            }

            // Icon and tint both follow isFavorite. A favorite gets the collected icon with a
            // fixed red tint, otherwise the outline icon in onBackgroundColor.
            binding.ivCollect.setImageResource(if (info.note.isFavorite) R.drawable.ic_collected else R.drawable.ic_collect)

            binding.ivCollect.imageTintList =
                ColorStateList.valueOf(if (info.note.isFavorite) Color.parseColor("#f53f3f") else onBackgroundColor)
        }

        // Applies the font settings to the thought, note and question text. fontLineHeight is
        // passed as extra line spacing with a multiplier of 1.
        collectOnStarted(appSettingsDatastoreVM.settingsFlow) {
            binding.tvThought.textSize = it.fontSize
            binding.tvNote.textSize = it.fontSize
            binding.tvQuestion.textSize = it.fontSize

            binding.tvThought.setLineSpacing(it.fontLineHeight, 1f)
            binding.tvNote.setLineSpacing(it.fontLineHeight, 1f)
            binding.tvQuestion.setLineSpacing(it.fontLineHeight, 1f)
        }
    }
}
