/*
 * Builds the Markdown export screen. Clicks on option rows write settings into
 * ExportMarkdownViewModel, and the flows collected in initViewObserver read them back to set
 * checkbox states and to show and fill the book/tag filter list. The add button opens a book or
 * tag picker, whose result goes back into the view model, which then refreshes the list. The
 * export button asks the view model to export, zips the per-book files on the IO dispatcher when
 * that mode is on, and shares the resulting path.
 */
package com.valdelor.book.pkg.ui.export

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ZipUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentExportMarkdownBinding
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel.FilterType
import com.evdavex.mojito.entension.collectOnStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.helper.PathHelper
import results.registerFragmentResultLauncher
import results.registerFragmentSelectLauncher
import app.ui.color.ShapeDrawables as Drawables
import com.evdavex.mojito.entension.onClick as clicks
import com.evdavex.mojito.entension.visibleOrGone as visibleByFlag
import java.io.IOException

/**
 * 导出Markdown页面
 */
class ExportMarkdownFragment : BaseAppFragment<FragmentExportMarkdownBinding>() {

    private val viewModel: ExportMarkdownViewModel by viewModel()

    override fun initView(view: View) {
        binding.toolbar.setNavigationOnClickListener { nav()?.navigateUp() }
        // These two rows share one boolean, so choosing either one unchecks the other through the
        // includeDatesFlow collector.
        binding.itemExportOneFile.setOnClickListener { viewModel::setIncludeDates.invoke(true) }
        binding.itemExportOneBookOneFile.setOnClickListener { viewModel::setIncludeDates.invoke(false) }

        binding.itemExportAll.setOnClickListener { viewModel::setFilterType.invoke(FilterType.NONE) }
        binding.itemExportFilterBook.setOnClickListener { viewModel::setFilterType.invoke(FilterType.BOOK) }
        binding.itemExportFilterTag.setOnClickListener { viewModel::setFilterType.invoke(FilterType.TAG) }

        // These rows toggle by writing back the negation of the flow's current value rather than
        // keeping a local checked state.
        binding.itemExportReview.setOnClickListener { viewModel.setExporting(!viewModel.exportingFlow.value) }
        binding.itemExportAdaptObsidian.setOnClickListener { viewModel.setIncludeStats(!viewModel.includeStatsFlow.value) }
        binding.itemExportBookWithNoNote.setOnClickListener { viewModel.setIncludeRemarks(!viewModel.includeRemarksFlow.value) }

        // 设置书籍和标签列表
        binding.rvBooksOrTags.layoutManager = FlexboxLayoutManager(context)
        binding.rvBooksOrTags.setup {
            addType<Book>(R.layout.item_export_markdown_book_tag_filter)
            addType<Tag>(R.layout.item_export_markdown_book_tag_filter)
            onBind {
                val icon = findView<AppCompatTextView>(R.id.tv_icon)
                // Books and tags share one item layout, so the model is read as Any and branched
                // on its runtime type.
                val item = getModel<Any>()
                findView<AppCompatTextView>(R.id.tv_name).text = when (item) {
                    is Book -> {
                        icon.text = "书籍:"
                        item.name
                    }
                    is Tag -> {
                        icon.text = "标签:"
                        "#${item.name}"
                    }
                    else -> { "" }
                }
                // Removing a chip builds a new selection without that item and hands it to the
                // view model, so the list redraw comes from the flow collectors, not from the
                // adapter.
                findView<View>(R.id.icon_del).setOnClickListener {
                    when (item) {
                        is Book -> viewModel.setSelectBooks(viewModel.selectedBooks - item)
                        is Tag -> viewModel.setSelectTags(viewModel.selectedTags - item)
                    }
                }
            }
        }

        // 添加选择书籍和标签
        binding.tvAddBookOrTag.setOnClickListener {
            when (viewModel.filterTypeFlow.value) {
                // A fresh ArrayList copy of the current selection is passed to the picker,
                // presumably as its starting selection.
                FilterType.BOOK -> booksDelegate.launch(ArrayList(viewModel.selectedBooks))
                FilterType.TAG -> tagsDelegate.launch(ArrayList(viewModel.selectedTags))
                FilterType.NONE -> { /* 不会到达这里 */ }
            }
        }
        // 导出
        binding.tvExport.clicks {
            // Read at click time, so the zip decision in the callback uses the mode that was
            // active when export was tapped.
            val oneBookOnFile = !viewModel.includeDatesFlow.value
            viewModel.export { success, zipFiles, exportPath ->
                lifecycleScope.launch {
                    // 每本书一个文件时, 打包成一个Zip文件
                    val resultPath = withContext(Dispatchers.IO) {
                        // Zipping happens only in the one-file-per-book mode after a successful
                        // export. Otherwise the view model's exportPath is passed through
                        // unchanged.
                        if (oneBookOnFile && success) {
                            val outPutZipFile = PathHelper.getBookExportPath("")
                            try {
                                ZipUtils.zipFiles(zipFiles, outPutZipFile)
                                outPutZipFile
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // A failed zip yields null, which stops the share step below.
                                null
                            }
                        } else {
                            exportPath
                        }
                    }
                    // 分享
                    if (success && resultPath != null) {
                        ShareHelper.share(resultPath, "导出Markdown文件")
                    }
                }
            }
        }

        // UI设置
        binding.tvAddBookOrTag.setTextColor(textOnBgColor())
        binding.tvExport.setTextColor(textOnPrimaryColor())
        // Rounded background with a 20f corner radius, tinted with the theme's primary color.
        binding.tvExport.background = Drawables.createCornerDrawable(
            radius = 20f, backgroundColor = primaryColor()
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // 是否合并成一个文件的两个Checkbox
        collectOnStarted(viewModel.includeDatesFlow) {
            // Renders the shared boolean as two opposite checkboxes. For example, true checks
            // itemExportOneFile and unchecks itemExportOneBookOneFile.
            binding.itemExportOneFile.setChecked(it)
            binding.itemExportOneBookOneFile.setChecked(!it)
        }

        // 观察筛选类型
        collectOnStarted(viewModel.filterTypeFlow) { filterType ->
            binding.itemExportAll.setChecked(filterType == FilterType.NONE)
            binding.itemExportFilterBook.setChecked(filterType == FilterType.BOOK)
            binding.itemExportFilterTag.setChecked(filterType == FilterType.TAG)
            binding.tvAddBookOrTag.visibleByFlag(filterType != FilterType.NONE)
            // For NONE this sets the tag label, but the view is hidden by the line above.
            binding.tvAddBookOrTag.text = if (filterType == FilterType.BOOK) "添加书籍 +" else "添加标签 +"
            binding.rvBooksOrTags.visibleByFlag(filterType != FilterType.NONE)
            when (filterType) {
                FilterType.NONE -> { /* no data */ }
                // When the filter type changes, the list is refilled at once from the current flow
                // value, because the booksFlow and selectedTagsFlow collectors below only push
                // data while their filter type is already active.
                FilterType.BOOK -> binding.rvBooksOrTags.models = viewModel.booksFlow.value
                FilterType.TAG -> binding.rvBooksOrTags.models = viewModel.selectedTagsFlow.value
            }
        }
        collectOnStarted(viewModel.exportingFlow) { binding.itemExportReview.setChecked(it) }
        collectOnStarted(viewModel.includeStatsFlow) { binding.itemExportAdaptObsidian.setChecked(it) }
        collectOnStarted(viewModel.includeRemarksFlow) { binding.itemExportBookWithNoNote.setChecked(it) }

        // 书籍和标签
        collectOnStarted(viewModel.booksFlow) {
            // Guarded so that book updates arriving while the tag or no-filter mode is active
            // don't overwrite the shown list.
            if (viewModel.filterTypeFlow.value == FilterType.BOOK) {
                binding.rvBooksOrTags.models = it
            }
        }

        collectOnStarted(viewModel.selectedTagsFlow) {
            if (viewModel.filterTypeFlow.value == FilterType.TAG) {
                binding.rvBooksOrTags.models = it
            }
        }
    }

    /**
     * Returns the toolbar as this fragment's title bar view for BaseAppFragment.
     */
    override fun getTitleBarView(): View = binding.toolbar

    /**
     * 挑选标签
     */
    private val tagsDelegate = registerFragmentResultLauncher {
        // If the result lacks the "selected_tags" extra, the current selection is set again,
        // leaving it unchanged.
        viewModel.setSelectTags(it.getParcelableArrayListExtra("selected_tags") ?: viewModel.selectedTags)
    }

    /**
     * 挑选书籍
     */
    private val booksDelegate = registerFragmentSelectLauncher<Book> {
        // The picked books replace the whole selection. The booksFlow collector then redraws the
        // list if the book filter is active.
        viewModel.setSelectBooks(it)
    }
}
