/*
 * Lets the user edit a NoteFilter in a dialog and hands the edited filter back on confirm. The
 * companion show() puts a copy of the caller's filter into the arguments. initArguments unpacks it
 * into mCurrentFilter, and initView mirrors it into two radio groups and two chip lists. Every
 * later edit (radio toggles, chip taps, selector results) replaces mCurrentFilter with a
 * data-class copy instead of mutating it. The confirm button passes the latest mCurrentFilter to
 * the listener and then dismisses.
 */
package com.valdelor.book.pkg.ui.note

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.b0_2
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ChipTagWithDeleteBinding
import com.valdelor.book.pkg.databinding.FragmentNoteFilterBinding
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.note.NoteFilter
import com.valdelor.book.pkg.domain.tag.Tag
import com.valdelor.book.pkg.domain.tag.TagType
import com.valdelor.book.pkg.extension.listenSelectBooksFragment
import com.valdelor.book.pkg.extension.listenSelectTagsFragment
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.book.pkg.extension.startTagSelector
import theme.DrawableHelper
import theme.ThemeColors
import dagger.hilt.android.AndroidEntryPoint

/**
 * 笔记过滤弹窗
 */
@AndroidEntryPoint
class NoteFilterFragment : Hilt_NoteFilterFragment<FragmentNoteFilterBinding>() {

    //  筛选配置实体类
    private lateinit var mCurrentFilter: NoteFilter
    /**
     * Set through setOnConfirmListener; while it is null, confirming only dismisses the dialog.
     */
    private var confirmListener: ((NoteFilter) -> Unit)? = null

    /**
     * The book selector's result replaces the filtered books outright rather than being merged
     * with them, and the chip list is rebound to the new list.
     */
    private val mRequestSelectBook = listenSelectBooksFragment(this) {
        mCurrentFilter = mCurrentFilter.copy(books = it)
        binding.rvBooks.models = it
    }

    /**
     * Same pattern as the book selector: the returned tags replace the filter's tags wholesale,
     * and their chips are redrawn.
     */
    private val mRequestSelectTags = listenSelectTagsFragment(this) {
        LogUtils.i("tags: $it")
        mCurrentFilter = mCurrentFilter.copy(tags = it)
        binding.rvTags.models = it
    }

    /**
     * Takes 75% of the value from b0_2.c() and truncates it toward zero; for example, 2000 gives
     * 1500 and 1001 gives 750.
     */
    override val dialogHeight: Int
        get() = (b0_2.c() * 0.75).toInt()

    /**
     * mCurrentFilter is assigned only when a bundle is present. A missing or non-NoteFilter
     * "filter" entry falls back to a default NoteFilter(). initView reads the field, so it relies
     * on this assignment having happened first.
     */
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bundle?.let {
            mCurrentFilter = (it.getParcelable<Parcelable>("filter") as? NoteFilter) ?: NoteFilter()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // state
        binding.radioGroupTagWithBook.check(
            if (mCurrentFilter.isBookAnd) R.id.radio_and_tag_with_book
            else R.id.radio_or_tag_with_book
        )
        // The listener is attached after check(), so restoring the saved choice does not call
        // onBookRelationChanged.
        binding.radioGroupTagWithBook.setOnCheckedChangeListener(::onBookRelationChanged)
        binding.radioGroupTagWithTag.check(
            if (mCurrentFilter.isTagAnd) R.id.radio_and_tag_with_tag
            else R.id.radio_or_tag_with_tag
        )
        // As with the book group, check() comes before the listener, so the initial state is not
        // written back.
        binding.radioGroupTagWithTag.setOnCheckedChangeListener(::onTagRelationChanged)
        // view
        binding.clContainer.background = DrawableHelper.defaultRoundBackground(20f)
        binding.rvBooks.layoutManager = FlexboxLayoutManager(context)
        binding.rvBooks.setup {
            addType<Book>(R.layout.chip_tag_with_delete)
            onClick(R.id.cl_container) {
                val book = getModel<Book>()
                // The new list is built from mCurrentFilter rather than from the adapter's models.
                // List.remove drops only the first element equal to the tapped book, so duplicate
                // entries lose one chip per tap.
                val books = mCurrentFilter.books.toMutableList()
                books.remove(book)
                mCurrentFilter = mCurrentFilter.copy(books = books)
                notifyItemRemoved(modelPosition)
                binding.rvBooks.models = books
            }
            onBind {
                val book = getModel<Book>()
                val binding = getBinding<ChipTagWithDeleteBinding>()
                binding.clContainer.background =
                    DrawableHelper.roundBackground(ThemeColors.chipBackgroundColor(), 20f)
                binding.tvTag.text = book.name
                binding.tvTag.setTextColor(ThemeColors.chipContentColor())
                binding.ivDelete.setColorFilter(ThemeColors.chipContentColor())
            }
        }.models = mCurrentFilter.books
        binding.rvTags.layoutManager = FlexboxLayoutManager(context)
        binding.rvTags.setup {
            addType<Tag>(R.layout.chip_tag_with_delete)
            onClick(R.id.cl_container) {
                val tag = getModel<Tag>()
                // Same removal rule as for books: the first equal tag is removed, and the result
                // is stored through copy(tags = ...).
                val tags = mCurrentFilter.tags.toMutableList()
                tags.remove(tag)
                mCurrentFilter = mCurrentFilter.copy(tags = tags)
                notifyItemRemoved(modelPosition)
                binding.rvTags.models = tags
            }
            onBind {
                val tag = getModel<Tag>()
                val binding = getBinding<ChipTagWithDeleteBinding>()
                binding.clContainer.background =
                    DrawableHelper.roundBackground(ThemeColors.chipBackgroundColor(), 20f)
                binding.tvTag.text = tag.name
                binding.tvTag.setTextColor(ThemeColors.chipContentColor())
            }
        }.models = mCurrentFilter.tags
        binding.tvFilterBooks.setTextColor(ThemeColors.deriveTitleColor(ThemeColors.textColor()))
        binding.ivAddFilterBooks.setColorFilter(ThemeColors.iconTint())
        binding.ivAddFilterBooks.setOnClickListener(::onAddBooksClick)
        binding.tvFilterTags.setTextColor(ThemeColors.deriveTitleColor(ThemeColors.textColor()))
        binding.ivAddFilterTags.setColorFilter(ThemeColors.iconTint())
        binding.ivAddFilterTags.setOnClickListener(::onAddTagsClick)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun onBookRelationChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than the AND button counts as OR, including -1, which RadioGroup
        // reports after clearCheck.
        val isAnd = checkedId == R.id.radio_and_tag_with_book
        mCurrentFilter = mCurrentFilter.copy(isBookAnd = isAnd)
    }

    private fun onTagRelationChanged(group: RadioGroup, checkedId: Int) {
        // Mirrors the book rule: only the AND button's id sets isTagAnd to true.
        val isAnd = checkedId == R.id.radio_and_tag_with_tag
        mCurrentFilter = mCurrentFilter.copy(isTagAnd = isAnd)
    }

    private fun onAddBooksClick(view: View) {
        mActivity?.let {
            // The ids of the books already chosen are sent as the selector's starting selection;
            // nothing happens while mActivity is null.
            mRequestSelectBook.startBookSelector(
                it,
                true,
                mCurrentFilter.books.map { book -> book.id }
            )
        }
    }

    private fun onAddTagsClick(view: View) {
        mActivity?.let {
            // Unlike the book selector, this one receives the whole Tag objects and is limited to
            // TagType.NOTE.
            mRequestSelectTags.startTagSelector(
                it,
                TagType.NOTE,
                mCurrentFilter.tags
            )
        }
    }

    private fun onConfirmClick(view: View) {
        // Sends the filter as it stands at this moment, with every radio and chip edit already
        // folded in.
        confirmListener?.invoke(mCurrentFilter)
        dismiss()
    }

    /**
     * 设置确认监听
     */
    fun setOnConfirmListener(
        listener: (NoteFilter) -> Unit
    ): NoteFilterFragment {
        confirmListener = listener
        // Returns this so the call can be chained after newInstance, as show() does.
        return this
    }

    companion object {
        /**
         * Stores a copy under "filter", the same key that initArguments reads back.
         */
        private fun newInstance(filter: NoteFilter) = NoteFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable("filter", filter.copy())
            }
        }

        /**
         * Builds the dialog, wires it and shows it under the tag "NoteFilterFragment" in one call.
         * onConfirm receives the edited filter, while the filter passed in is left unchanged by
         * the dialog's edits.
         */
        fun show(
            manager: FragmentManager,
            filter: NoteFilter,
            onConfirm: (NoteFilter) -> Unit
        ): NoteFilterFragment = newInstance(filter)
            .setOnConfirmListener { onConfirm(it) }
            .apply { show(manager, "NoteFilterFragment") }
    }
}
