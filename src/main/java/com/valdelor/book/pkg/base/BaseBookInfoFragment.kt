/*
 * A base fragment for the book info screen that turns taps on its rows into dialogs, pickers and
 * sliders and passes each result straight to an abstract viewModel. initView wires the click
 * handlers, and initViewObserver mirrors viewModel flows into the update row and the date row.
 * Result listeners for tags, text input and image files are created as properties, and later calls
 * start them, so the callbacks land back in the viewModel. Subclasses supply the viewModel and
 * saveBook, which the save button awaits before leaving the screen.
 */
package com.valdelor.book.pkg.base

import theme.ThemeColors
import result.registerActivityCallback as listenTextInput
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.util4.dismissPopup as hideLoading
import app.util4.showPopupOnCurrentActivity as showLoading
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.RegexUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.core.extension.showInputDialog
import com.valdelor.book.pkg.databinding.FragmentBookInfoBinding
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.book.formatPrice
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.extension.applyBoldStyle
import com.valdelor.book.pkg.extension.listenSelectTagsFragment
import com.valdelor.book.pkg.extension.showProgressMenu
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.startTagSelector
import com.valdelor.book.pkg.extension.startTextInput
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.listenSelectFileInFragment
import com.valdelor.book.pkg.helper.file.startSelectFile2
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.common.AppSliderFragment
import com.valdelor.book.pkg.extension.book.showChapterSelector
import com.lxj.xpopup.core.BasePopupView
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.ralnevik.common.base.BaseImmersionFragment
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.ui.showAppOptionDialog
import kotlinx.coroutines.launch

abstract class BaseBookInfoFragment<VB : ViewBinding>: BaseImmersionFragment<FragmentBookInfoBinding>() {

    abstract val viewModel: BaseBookInfoViewModel

    /**
     * 保存书籍
     */
    abstract suspend fun saveBook(remark: String = "")

    /**
     * The chosen tags list goes to viewModel.setTags unchanged; changeTags starts this listener.
     */
    private val mRequestSelectTags = listenSelectTagsFragment {
        viewModel.setTags(it)
    }

    /**
     * 请求简介
     */
    private val mIntroSelector = listenTextInput {
        viewModel.setBookTitle(it)
    }

    /**
     * 从相册选择封面
     */
    private val mRequestSelectFile = listenSelectFileInFragment(FileType.IMAGE) {
        // Only the first selected file's path becomes the cover; an empty result leaves the cover
        // unchanged.
        LogUtils.i("files: $it")
        if (it.isNotEmpty()) {
            viewModel.changeCover(it[0].path)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.run {
            tvIntroTitle.setTextColor(ThemeColors.titleColor())
            tvIntro.setTextColor(ThemeColors.contentColor(ThemeColors.titleColor()))

            ivBack.onClick {
                findNavController().popBackStack()
            }
            ivSave.applyBoldStyle()
            ivSave.onClick {
                // Loading is shown, saveBook is awaited, and only then is the popup hidden and the
                // screen popped, so the user cannot leave before saving finishes. If saveBook
                // throws, the coroutine ends before hideLoading and the pop run.
                lifecycleScope.launch {
                    showLoading()
                    saveBook()
                    hideLoading()
                    findNavController().popBackStack()
                }
            }

            itemProgressType.setOnClickListener {
                // The row's content view is passed as the anchor for the progress type menu.
                changeProgressType(itemProgressType.contentView)
            }
            itemTotalProgress.onClick {
                changeTotalProgress(viewModel.progress)
            }
            itemStartChapter.onClick {
                changeStartChapter(viewModel.chapterLevels)
            }
            itemEndChapter.onClick {
                changeEndChapter(viewModel.chapterLevels)
            }
            itemCurrentProgress.onClick {
                // In chapter mode the picked chapter reaches viewModel.addChapter through this
                // lambda; page and percent modes ignore it.
                changeCurrentProgress(viewModel.progress, viewModel.chapterLevels) {
                    viewModel.addChapter(it)
                }
            }
            tvIntro.setOnClickListener {
                changeIntro()
            }
            itemWordCount.setOnClickListener {
                changeWordCount()
            }
            ivCover.setOnClickListener {
                changeCover()
            }
            itemCheckChapter.setOnClickListener {
                val list = viewModel.chapterLevels
                // With no chapter levels loaded, a toast asks the user to update chapters instead
                // of opening an empty selector.
                if (list.isEmpty()) {
                    showToast("请先更新章节")
                } else {
                    mActivity?.showChapterSelector(list)
                }
            }
            itemUpdateChapter.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.updateChapters()
                }
            }
            itemPublicDate.setOnClickListener {
                changePublicDate()
            }
            itemPrice.setOnClickListener {
                changePrice()
            }
        }
    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        // The update item is enabled exactly when loadingFlow emits false, while no update is loading.
        repeatOnLifecycle(viewModel.loadingFlow) {
            mBinding.itemUpdateChapter.isEnabled = !it
        }
        repeatOnLifecycle(viewModel.positionFlow) {
            // A position of 0L means no date is set and shows the hint; any other value is
            // formatted as yyyy-MM-dd from epoch millis.
            mBinding.itemPublicDate.setContent(if (it == 0L) "点击选择出版时间" else TimeUtils.millis2String(it, "yyyy-MM-dd"))
        }
    }

    private fun changeCover() {
        val options = listOf(
            AppOption(title = "链接", background = R.drawable.bg_setting_item_top),
            AppOption(title = "图片文件", background = R.drawable.bg_setting_item_bottom),
        )
        mActivity?.showAppOptionDialog(options) {
            // Options are matched by equality with the first entry; any other choice opens the
            // image file picker.
            if (it == options[0]) {
                // popupView is declared before the dialog so the confirm callback can close the
                // same popup it belongs to once a valid URL is entered.
                var popupView: BasePopupView? = null
                // 该弹窗不自动关闭，只有链接格式正确时才手动关闭
                popupView = showInputDialog("封面链接", viewModel.getCover(), "请输入封面链接", autoDismiss = false) {
                    // An invalid URL only shows a toast and keeps the dialog open for another try.
                    if (RegexUtils.isURL(it)) {
                        viewModel.changeCover(it)
                        popupView?.dismiss()
                    } else {
                        showToast("请输入正确格式的链接")
                    }
                }
            } else {
                mRequestSelectFile.startSelectFile2(FileType.IMAGE)
            }
        }
    }

    private fun changeIntro() {
        mActivity?.let {
            // Needs a non-null activity; the input is prefilled with viewModel.bookTitle.
            mIntroSelector.startTextInput(it, viewModel.bookTitle, "请输入书籍简介")
        }
    }

    private fun changePrice() {
        // currentPage supplies the prefill: zero shows an empty field, any other value goes
        // through formatPrice. The confirmed text is handed to setBookNote without parsing.
        val price = viewModel.currentPage
        showInputDialog("价格", if (price == 0) "" else formatPrice(price), "请输入书籍价格", true) {
            viewModel.setBookNote(it)
        }
    }

    private fun changePublicDate() {
        val position = viewModel.positionFlow.value
        // With no stored date the sheet opens on today; otherwise it opens on the stored millis.
        val date = if (position == 0L) DateEntity.today() else DateEntity.target(TimeUtils.millis2Date(position))
        AppDateSheetFragment.show(childFragmentManager, date) { year, month, day ->
            viewModel.setPosition(TimeUtils.string2Millis("$year-$month-$day", "yyyy-MM-dd"))
        }
    }

    fun changeTags(tags: List<Tag>) {
        mActivity?.let {
            // The current tags are passed so the selector can start from them; the result arrives
            // in mRequestSelectTags.
            mRequestSelectTags.startTagSelector(it, TagType.BOOK, tags)
        }
    }

    fun changeProgressType(view: View) {
        mActivity?.showProgressMenu(view) {
            viewModel.setProgressType(it)
        }
    }

    // 修改当前进度
    private fun changeCurrentProgress(
        progress: Progress?,
        levels: List<ChapterLevel1>,
        onSelectChapter: (Chapter) -> Unit
    ) {
        progress ?: return
        // Only the chapter, page and percent types open an editor; any other type does nothing.
        when(progress.progressType) {
            ProgressType.CHAPTER -> {
                mActivity?.showChapterSelector(levels) {
                    onSelectChapter(it)
                }
            }
            ProgressType.PAGE -> {
                // The page slider starts at currentProgress and is given 1F and totalProgress; the
                // confirmed float is truncated with toInt before setChapterIndex.
                AppSliderFragment.create(progress.currentProgress.toFloat(), 1F, progress.totalProgress.toFloat())
                    .withOnConfirm { viewModel.setChapterIndex(it.toInt()) }
                    .show(childFragmentManager, "AppSliderFragment")
            }
            ProgressType.PERCENT -> {
                // The percent slider gets only the current value; labels come from formatPercent
                // and the truncated result goes to setChapterLevel.
                AppSliderFragment.create(progress.currentProgress.toFloat())
                    .withLabelFormatter { value -> formatPercent(value) }
                    .withOnConfirm { viewModel.setChapterLevel(it.toInt()) }
                    .show(childFragmentManager, "AppSliderFragment")
            }
            else -> {}
        }
    }

    // 修改总进度
    private fun changeTotalProgress(progress: Progress?) {
        progress ?: return
        // Only the page type lets the total be edited; other types ignore the tap.
        when(progress.progressType) {
            ProgressType.PAGE -> {
                showInputDialog("总页数", progress.totalProgress.toString(), "请输入总页数", true) {
                    // Text that is not an integer reaches setCurrentPage as null.
                    viewModel.setCurrentPage(it.toIntOrNull())
                }
            }
            else -> {}
        }
    }

    private fun changeWordCount() {
        val count = viewModel.pageCount
        // A zero count prefills an empty field; the parsed value, or null for non-numeric text,
        // goes to setPageCount.
        showInputDialog("总字数", if (count == 0) "" else "$count", "请输入总字数", true) {
            viewModel.setPageCount(it.toIntOrNull())
        }
    }

    private fun changeStartChapter(levels: List<ChapterLevel1>) {
        mActivity?.showChapterSelector(levels) {
            // The chapter picked here is handed to viewModel.updateChapter.
            viewModel.updateChapter(it)
        }
    }

    private fun changeEndChapter(levels: List<ChapterLevel1>) {
        mActivity?.showChapterSelector(levels) {
            // The chapter picked here is handed to viewModel.deleteChapter.
            viewModel.deleteChapter(it)
        }
    }

    companion object {
        /**
         * The float is truncated and the percent sign placed before the number, so 42.7 is shown
         * as "%42".
         */
        private fun formatPercent(value: Float) = "%${value.toInt()}"
    }
}
