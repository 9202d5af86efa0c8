/*
 * Shows an editable form for a book obtained from a link and saves it as a new book. The form is
 * filled from the link book in the view model and from the book's tags and reading progress.
 * initView fills the text fields once from the link book's current value and wires the tag and
 * save buttons. initViewObserver keeps the tag chips, progress rows, cover, intro, word count,
 * source and price in step with view-model flows. Saving first checks for a similar existing book,
 * then either asks for an optional remark or lets the user add anyway or open the existing book.
 */
package com.valdelor.book.pkg.ui.search.add

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseBookInfoFragment
import com.valdelor.book.pkg.core.extension.showConfirmDialog
import com.valdelor.book.pkg.core.extension.showHintDialog
import com.valdelor.book.pkg.databinding.FragmentBookInfoBinding
import com.valdelor.book.pkg.domain.book.formatPrice
import com.valdelor.book.pkg.domain.types.getTitle
import com.valdelor.book.pkg.domain.types.isChapter
import com.valdelor.book.pkg.extension.book.loadBookCoverOrDefault
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.book.BookActivity
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AppLogger
import theme.ThemeColors

@AndroidEntryPoint
class AddLinkBookFragment : BaseBookInfoFragment<FragmentBookInfoBinding>() {
    /**
     * Scoped to the host activity, so the link book and tag state set before this fragment opened
     * are visible here.
     */
    override val viewModel: AddLinkBookViewModel by activityViewModels()

    override fun getToolbar() = mBinding.toolbar

    override fun initView(view: View) {
        super.initView(view)
        // Only logs; initView carries on, leaving the form fields empty when the link book is
        // null.
        if (viewModel.linkBookFlow.value == null) {
            AppLogger.e("linkBook is null")
        }
        val linkBook = viewModel.linkBookFlow.value
        linkBook?.apply {
            // Whatever the cover loader's callback yields is passed to setSelectedIndex.
            mBinding.ivCover.loadBookCoverOrDefault(cover) {
                viewModel.setSelectedIndex(it)
            }
            mBinding.etBookName.setText(name)
            mBinding.etBookName.setTextColor(ThemeColors.textColor())
            mBinding.itemAuthorName.setContent(author)
            mBinding.itemPublisher.setContent(publisher)
            mBinding.itemTranslatorName.setContent(translator)
            mBinding.itemIsbn.setContent(isbn)
        }
        mBinding.tvTags.onClick {
            // Tag names are rebuilt from the chips on screen. The cast holds because the tag
            // observer adds only Chip views to this group.
            val tags = buildList {
                repeat(mBinding.groupTags.childCount) { i ->
                    val chip = mBinding.groupTags.getChildAt(i) as Chip
                    add(chip.text.toString())
                }
            }
            changeTags(viewModel.getTagsByNames(tags))
        }
        mBinding.ivSave.onClick {
            val book = viewModel.getBookFromLinkBook()
            // A null result means no similar book was found, so the remark prompt is shown and the
            // trimmed remark is saved.
            if (book == null) {
                showHintDialog(
                    title = "[选填]对这本书的期待",
                    hint = "",
                    content = "可以从书名、目录和你对作者的了解等方面说说你对这本书的初映象，或者聊聊你期待它能够为你带来什么~"
                ) { remark ->
                    lifecycleScope.launch {
                        saveBook(remark.trim())
                    }
                }
            } else {
                // The cancel button adds the book anyway, with no remark argument. The confirm
                // button opens the existing book instead.
                showConfirmDialog(
                    content = "已存在相似书籍，添加可能覆盖已存在书籍信息或，是否继续？",
                    cancel = "继续添加",
                    confirm = "去看看",
                    onCancel = {
                        lifecycleScope.launch {
                            saveBook()
                        }
                    }
                ) {
                    BookActivity.open(book.id)
                }
            }
        }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        collectOnLifecycle(viewModel.tagNamesFlow) {
            // Each emission replaces every chip, so the group always mirrors the latest tag list.
            // A chip's close icon removes its tag in the view model, which emits the list again.
            mBinding.groupTags.removeAllViews()
            it.forEach { name ->
                val chip = Chip(mActivity).apply {
                    text = name
                    isCloseIconVisible = true
                    isChecked = true
                    isClickable = false
                    setOnCloseIconClickListener {
                        viewModel.removeTag(name)
                    }
                }
                mBinding.groupTags.addView(chip)
            }
        }
        collectOnLifecycle(viewModel.progressFlow) { readProgressEntity ->
            mBinding.itemProgressType.setContent(readProgressEntity.progressType.getTitle())
            mBinding.itemTotalProgress.setContent(readProgressEntity.progress)
            // Chapter progress shows the start and end chapter rows. The total-progress row then
            // uses the middle background with a divider; otherwise it uses the bottom background
            // as the last row.
            val isChapterProgress = readProgressEntity.progressType.isChapter()
            mBinding.itemTotalProgress.setBackgroundResource(if (isChapterProgress) R.drawable.bg_setting_item else R.drawable.bg_setting_item_bottom)
            mBinding.itemTotalProgress.setDivider(isChapterProgress)
            mBinding.itemStartChapter.setVisible(isChapterProgress)
            mBinding.itemEndChapter.setVisible(isChapterProgress)

            mBinding.itemStartChapter.setContent(readProgressEntity.startChapter)
            mBinding.itemEndChapter.setContent(readProgressEntity.endChapter)
        }
        // These fields follow every emission, unlike the name, author and other fields set once in
        // initView, so typed edits to those are not overwritten.
        collectOnLifecycle(viewModel.linkBookFlow) {
            if (it != null) {
                mBinding.ivCover.loadCover(it.cover)
                mBinding.tvIntro.setText(it.intro.ifEmpty { "点击输入书籍简介" })
                // A word count of 0 shows the placeholder prompt; 1200 shows "1200 字".
                mBinding.itemWordCount.setContent(if (it.wordCount == 0) "点击输入字数" else "${it.wordCount} 字")
                mBinding.itemUpdateBookSource.setContent(it.source.title)
                mBinding.itemPrice.setContent(it.price.formatPrice())
            }
        }
    }

    /**
     * Only the name is trimmed; the other item contents are passed as they are. The fragment
     * navigates back only when addBook reports success.
     */
    override suspend fun saveBook(remark: String) {
        val added = viewModel.addBook(
            name = mBinding.etBookName.text.toString().trim(),
            author = mBinding.itemAuthorName.content,
            translator = mBinding.itemTranslatorName.content,
            publisher = mBinding.itemPublisher.content,
            isbn = mBinding.itemIsbn.content,
            remark = remark,
        )
        showToast(if (added) "添加成功" else "添加失败")
        if (added) findNavController().popBackStack()
    }
}
