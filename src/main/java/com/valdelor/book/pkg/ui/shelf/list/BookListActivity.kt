/*
 * Shows one book list: its name, its intro and the books it holds, and lets the user add books,
 * edit the list, write a recommendation for each book, share, delete and pick several books at
 * once. start puts the id in the extras, parseArguments reads it back, and loadData hands it to
 * the view model through selectTag. initObserver collects booksFlow and tagFlow to fill the
 * RecyclerView, the empty holder and the header. Each row's selection lives in its
 * SelectableBook.isChecked. Changes to the whole list arrive as SelectorState payloads, while taps
 * on one row update that row directly and then call refreshSelectedCount.
 */
package com.valdelor.book.pkg.ui.shelf.list

import theme.ThemeColors
import theme.ThemeShapes
import theme.registerTextInput
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.shape.MaterialShapeDrawable
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.core.extension.confirmDialog
import com.valdelor.book.pkg.core.extension.inputDialog
import com.valdelor.book.pkg.databinding.ActivityBookListBinding
import com.valdelor.book.pkg.databinding.CellLinerBookListBinding
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.book.basicInfo
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.book.pkg.domain.selector.SelectorState
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.book.pkg.extension.listenSelectBooks
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.book.pkg.extension.startTextInput
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.ui.app.AppTagViewModel
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.isVisible
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisible
import com.evdavex.mojito.entension.visible
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.holderview.HolderViewHelper
import com.ralnevik.common.ui.showAppOptionDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 单个书单详情页面
 *
 * 功能说明：
 * - 展示书单名称、简介及书籍列表
 * - 支持添加书籍、多选书籍
 * - 支持编辑书单信息、分享、删除书单
 */
@AndroidEntryPoint
class BookListActivity : BaseTopicActivity<ActivityBookListBinding>() {

    companion object {
        /**
         * Puts the id under the key "book_id", which is the key parseArguments reads, and starts
         * the screen through ActivityUtils without a caller context.
         */
        fun start(tagId: String) {
            val bundle = Bundle()
            bundle.putString("book_id", tagId)
            ActivityUtils.startActivity(bundle, BookListActivity::class.java)
        }
    }

    @Inject
    lateinit var appTagViewModel: AppTagViewModel

    /**
     * Bound to rvBooks in initView, then switched between the retry view and the list content by
     * the booksFlow collector.
     */
    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    // ViewModel
    private val viewModelLazy by viewModels<BookListDetailViewModel>()

    // 书籍选择启动器
    private val mRequestSelectBook = listenSelectBooks(this) { books ->
        LogUtils.i("selected books: ${books.map { it.name }}")
        // Runs with the books chosen in the selector; addBooks passes them to the view model to
        // add to this list.
        viewModelLazy.addBooks(books)
    }

    // 书单简介编辑
    private val mBookListRemarkLauncher = registerTextInput(this) {
        // Gets the new intro text from the input screen that onRecommendClick opens with the
        // current remark.
        viewModelLazy.updateBookListRemark(it)
    }

    // 书籍推荐语编辑
    private val mRecommendLauncher = registerTextInput(this) {
        // Only the text is passed here, so the row it belongs to must already be chosen by
        // selectRel in onRecommendTextClick before this launcher starts.
        viewModelLazy.saveRecommend(it)
    }

    // 传入的书单 ID
    private var bookId = ""

    override fun getTitleViews(): List<View> = listOf(mBinding.ivBack, mBinding.tvTitle, mBinding.tvMenu)

    override fun getToolbar(): ConstraintLayout {
        return mBinding.toolbar
    }

    /**
     * The select toolbar and the command view are the overlay layouts given to the base class.
     */
    override fun getOverlayLayouts(): List<ConstraintLayout> {
        return listOf(
            mBinding.selectToolBar,
            mBinding.bookCmdView,
        )
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvBooks
    }

    override fun getSelectToolbar(): SelectToolbar {
        return mBinding.selectToolBar
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun getBookCmdView(): BookCmdView {
        return mBinding.bookCmdView
    }

    override fun getViewModel(): BookListDetailViewModel {
        return viewModelLazy
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Bound before initObserver starts collecting, so showRetry and restoreContent have a view
        // to act on.
        mEmptyHolder.bindHolderView(mBinding.rvBooks)

        mBinding.ivBack.onClick {
            finish()
        }

        // This tvRecommend is the header's intro text, not the one in each row.
        mBinding.tvRecommend.setTextColor(ThemeColors.toStateList(ThemeColors.accentColor()))

        mBinding.tvRecommend.setOnClickListener(::onRecommendClick)
        mBinding.tvMenu.setOnClickListener(::onMenuClick)

        // 点击标题编辑书单
        mBinding.tvTitle.onClick {
            editBookList()
        }
    }

    /**
     * Sets up a linear list with a 12 spacing divider and one cell type, SelectableBook. Full
     * binds happen in onBind; selection changes for the whole list come through onPayload.
     */
    override fun initRvBooks() {
        mBinding.rvBooks.linear().divider {
            // 设置 12dp 的分隔间距
            setDivider(12, true)
        }.setup {
            // 注册单列布局
            addType<SelectableBook>(R.layout.cell_liner_book_list)
            // 绑定数据到视图
            onBind {
                // A row is skipped when its model is not a SelectableBook or has no bookListItem.
                // info carries this book's star rating and recommendation within the list.
                val book = getModelOrNull<SelectableBook>() ?: return@onBind
                val info = book.bookListItem ?: return@onBind

                val binding = getBindingOrNull<CellLinerBookListBinding>() ?: return@onBind

                binding.clContainer.background = ThemeShapes.cardBackground(16f)

                // 设置标签背景
                binding.tvRecommend.background = ThemeShapes.tagBackground(8f)

                // 设置评分
                binding.tvStar.text = info.star.starContent()

                // The rating only shows when it is above zero: 0f hides it, 3.5f shows it.
                binding.tvStar.setVisible(info.star > 0f)

                binding.tvName.text = book.book.name

                binding.tvInfo.text = book.book.basicInfo()

                binding.tvInfo.setTextColor(ThemeColors.toStateList(ThemeColors.secondaryColor()))

                // 加载书籍封面
                binding.ivCover.loadBookCover(book.book.cover, 8)

                binding.tvRecommend.setTextColor(ThemeColors.toStateList(ThemeColors.accentColor()))

                // An empty recommendation shows a prompt to type one.
                binding.tvRecommend.text = info.recommend.ifEmpty { "点击输入推荐语" }

                // 设置复选框状态
                val state = viewModelLazy.selectorState.value

                // The overlay is set only while selecting and checked. createForeground(false)
                // returns null, which clears an overlay left on a reused cell.
                binding.clContainer.foreground = createForeground(state.isSelecting() && book.isChecked)

                // 绑定复选框（传入初始状态，判断是否初始化选中）
                binding.checkbox.apply {
                    setVisible(state.isSelecting())
                    // The checkbox is not clickable, so a tap falls through to the root listener,
                    // and onItemClick does the toggling.
                    isClickable = false
                    isChecked = book.isChecked

                    // 设置复选框状态监听器
                    setOnCheckedChangeListener { _, _ ->
                    }
                }

                // These listeners capture this bind's binding and model, so each click acts on the
                // row that is currently bound.
                binding.tvRecommend.setOnClickListener {
                    onRecommendTextClick(binding, info, it)
                }

                // 设置条目点击事件
                binding.root.setOnClickListener {
                    onItemClick(binding, book, it)
                }

                // 设置长按事件
                binding.root.setOnLongClickListener {
                    onItemLongClick(binding, book, it)
                }
            }
        }.onPayload {
            // Partial refresh: only the last payload is read, and anything that is not a
            // SelectorState is ignored.
            val binding = getBindingOrNull<CellLinerBookListBinding>() ?: return@onPayload
            val book = getModelOrNull<SelectableBook>() ?: return@onPayload
            val state = it.lastOrNull() as? SelectorState ?: return@onPayload

            LogUtils.i("全选状态 onPayload $it")

            when (state) {
                // Leaving selection also clears isChecked on the model, so entering selection
                // again starts with nothing checked.
                SelectorState.NONE -> {
                    // 全选状态恢复默认：取消选中、隐藏复选框、清除前景色
                    book.isChecked = false
                    binding.checkbox.gone()
                    binding.clContainer.foreground = null
                }

                SelectorState.SELECTING -> {
                    // 多选模式：显示复选框、同步选中状态、调整前景色（选中/未选中）
                    binding.checkbox.visible()
                    binding.checkbox.isChecked = book.isChecked
                    binding.clContainer.foreground = createForeground(book.isChecked)
                }

                // Writes isChecked on the model as well as the view, so later full binds and the
                // selected count agree with what is shown.
                SelectorState.ALL_SELECTED -> {
                    // 全部选中：强制选中、同步复选框、设置选中前景色
                    book.isChecked = true
                    binding.checkbox.isChecked = true
                    binding.clContainer.foreground = createForeground()
                }

                SelectorState.ALL_UNSELECTED -> {
                    // 取消全选：取消选中、清除选中状态、移除前景色
                    book.isChecked = false
                    binding.checkbox.isChecked = false
                    binding.clContainer.foreground = null
                }
                // 其他状态不处理
                else -> {
                }
            }
        }
    }

    /**
     * Keeps the list, the empty state and the header in step with the view model's flows.
     */
    override fun initObserver() {
        super.initObserver()

        // 监听书籍列表变化
        collectOnLifecycle(viewModelLazy.booksFlow) { books: List<SelectableBook> ->
            mBinding.rvBooks.models = books

            // With no books, the empty view offers a button that opens the book selector.
            if (books.isEmpty()) {
                mEmptyHolder.showRetry("添加书籍") {
                    mRequestSelectBook.startBookSelector(mActivity, true)
                }
            } else {
                mEmptyHolder.restoreContent()
            }
        }

        // A null tag leaves the header unchanged.
        collectOnLifecycle(viewModelLazy.tagFlow) { tag ->

            tag ?: return@collectOnLifecycle

            // The title is the emoji string, a space and the list name, for example "<emoji>
            // Summer" for a list named Summer.
            mBinding.tvTitle.text = getString(R.string.emoji_book_shelf) + " " + tag.name

            mBinding.tvRecommend.text = tag.remark.ifEmpty { "点击介绍一下这个书单~" }
        }
    }

    override fun parseArguments(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        // Returns false when the extras lack the id, without asking super; otherwise the base
        // class's result decides.
        bookId = extras?.getString("book_id") ?: return false

        return super.parseArguments(extras, savedInstanceState)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)

        // Asks the view model to load this list; the results arrive through booksFlow and tagFlow.
        viewModelLazy.selectTag(bookId)
    }

    /**
     * 编辑书单名称
     */
    private fun editBookList() {
        // Does nothing until tagFlow holds a tag. The name dialog is prefilled, and renameTag runs
        // in lifecycleScope, tied to this activity.
        val tag = viewModelLazy.tagFlow.value ?: return

        inputDialog("编辑书单", tag.name, "请输入书单名称") { name ->
            lifecycleScope.launch {
                viewModelLazy.renameTag(tag, name)
            }
        }
    }

    /**
     * With the default of true, createForeground() gives the checked overlay; false returns null
     * and removes it.
     */
    private fun createForeground(isChecked: Boolean = true): MaterialShapeDrawable? {
        return if (isChecked) ThemeShapes.roundedDrawable(16f) else null
    }

    /**
     * 处理推荐语点击
     */
    private fun onRecommendClick(view: View) {
        // Opens the intro editor for the header, prefilled with the current remark; nothing
        // happens before the tag has loaded.
        val tag = viewModelLazy.tagFlow.value ?: return

        mBookListRemarkLauncher.startTextInput(this, tag.remark, "介绍一下这个书单吧~")
    }

    /**
     * 处理菜单点击
     */
    private fun onMenuClick(view: View) {
        // The background and bottomMargin values group the rows in the dialog, for example the two
        // Markdown options share a top and bottom background. The dialog result is matched on
        // titleRes.
        val settingItems = listOf(
            AppOption(R.string.edit, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
            AppOption(R.string.add_book, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
            AppOption(R.string.share_by_image, background = R.drawable.bg_setting_item_all),
            AppOption(R.string.share_by_markdown, background = R.drawable.bg_setting_item_top),
            AppOption(R.string.share_by_markdown_ob, background = R.drawable.bg_setting_item_bottom, bottomMargin = 16),
            AppOption(
                R.string.delete,
                subtitle = getString(R.string.delete_book_list_desc),
                background = R.drawable.bg_setting_item_all
            ),
        )

        showAppOptionDialog(settingItems) { action ->
            when (action.titleRes) {
                R.string.edit -> {  // 编辑
                    editBookList()
                }

                R.string.add_book -> {  // 添加书籍
                    // Passes the ids of the books already in the list to the selector, so the
                    // selector knows which books are already included.
                    mRequestSelectBook.startBookSelector(mActivity, true,selectedBookIds = viewModelLazy.booksFlow.value.map { it.book.id},true)
                }

                R.string.share_by_image -> {    //分享为图片
                    ShareBookListActivity.start(bookId)
                }

                R.string.share_to_friend -> {
                    viewModelLazy.doNothing()
                }

                R.string.share_by_markdown -> {  // 导出为 Markdown
                    viewModelLazy.shareAsMarkdown()
                }

                R.string.share_by_markdown_ob -> {  // 导出为 Markdown
                    viewModelLazy.shareAsMarkdownDefault()
                }

                R.string.delete -> {  // 删除
                    // The tag is read when the user confirms. finish runs on the main thread only
                    // after deleteTag returns.
                    confirmDialog(
                        "删除书单",
                        getString(R.string.delete_book_tag_desc)+"。确定要删除该书单吗？"
                    ) {
                        lifecycleScope.launch {
                            val tag = viewModelLazy.tagFlow.value
                            tag ?: return@launch
                            viewModelLazy.deleteTag(tag)
                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理推荐语点击
     */
    private fun onRecommendTextClick(
        binding: CellLinerBookListBinding,
        book: BookListRel,
        view: View
    ) {
        // A visible checkbox means selection mode, and in that mode a tap on the recommendation
        // does nothing.
        val state = binding.checkbox.isVisible

        if (!state) {
            viewModelLazy.selectRel(book)

            mRecommendLauncher.startTextInput(
                mActivity,
                book.recommend,
                if (book.recommend.isEmpty()) "请输入推荐语" else "编辑推荐语"
            )
        }
    }

    /**
     * 处理条目点击
     */
    private fun onItemClick(
        cellBind: CellLinerBookListBinding,
        book: SelectableBook,
        view: View
    ) {
        // 根据复选框状态切换选中
        val state = cellBind.checkbox.isVisible

        // In selection mode the tap flips the model, the checkbox and the overlay together, then
        // refreshSelectedCount recounts.
        if (state) {
            // 切换选中状态
            val isChecked = !book.isChecked
            book.isChecked = isChecked
            cellBind.checkbox.isChecked = isChecked

            // 更新前景色
            cellBind.clContainer.foreground = createForeground(isChecked)

            // 更新选中数量
            viewModelLazy.refreshSelectedCount()

        } else {
            // Outside selection mode, opens the book's own page by its id.
            BookActivity.start(book.book.id)
        }
    }

    /**
     * 处理长按事件
     */
    private fun onItemLongClick(
        cellBind: CellLinerBookListBinding,
        book: SelectableBook,
        view: View
    ): Boolean {
        // 如果已经在选择模式，不处理
        val state = cellBind.checkbox.isVisible

        // A long press outside selection mode checks the row, for example false becomes true, then
        // toggleMultiSelect switches the list into selection mode. Both paths return true, so the
        // press is consumed either way.
        if (!state) {
            // 切换选中状态
            val isChecked = !book.isChecked
            book.isChecked = isChecked
            cellBind.checkbox.isChecked = isChecked

            // 更新前景色
            cellBind.clContainer.foreground = createForeground(isChecked)

            LogUtils.i("onLongClickBook ${book.book.name}")

            // 进入多选模式
            viewModelLazy.toggleMultiSelect()
            return true
        }
        return true
    }
}
