/*
 * Shows a book list as a shareable card and lets the user save or share it as a PNG image. The
 * list id comes from the launch bundle, and the view model loads the tag and its books. Three
 * collected flows feed the page: books fill the RecyclerView, the selected tag fills the header,
 * and each share config rebuilds the list layout and decoration through initBooks. Save and share
 * both capture clContainer as a bitmap and write it to the album, and share then hands that file
 * to a share intent.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.ui.share.books.ShareBooksConfigFragment
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityBookListShareBinding
import com.valdelor.book.pkg.extension.showToast as showTip
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.share.BooksShareConfig.Type
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.evdavex.mojito.entension.collectOnStarted
import views.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 分享书单页
 */
@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ShareBookListActivity : Hilt_ShareBookListActivity<ActivityBookListShareBinding>() {

    /**
     * Filled by checkArguments before the view model loads anything; stays empty only if argument
     * checking fails.
     */
    private var bookId: String = ""

    /**
     * Lazy with no synchronization, so the first access should come from a single thread, here the
     * UI callbacks.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BookListDetailViewModel>()
    }

    override fun checkArguments(arguments: Bundle?, savedInstanceState: Bundle?): Boolean {
        // Returns false when the bundle is null or has no "book_id", so the page never loads with
        // an empty id.
        bookId = arguments?.getString("book_id") ?: return false // 强制检查
        return true
    }

    override fun initListeners() {
        viewModel.loadTag(bookId)
    }

    override fun initObserver() {
        // Each new book list replaces the adapter's models wholesale.
        collectOnStarted(viewModel.books) {
            binding.rvBooks.models = it
        }

        // A null tag leaves the header text as it was rather than clearing it.
        collectOnStarted(viewModel.selectedTagState) { tag ->
            if (tag != null) {
                binding.tvBookList.text = getString(R.string.emoji_book_shelf) + " " + tag.name
                binding.tvBookListRecommend.text = tag.remark
                // Hides the recommendation line entirely when the remark is empty, so no blank gap
                // remains.
                binding.tvBookListRecommend.isVisible = tag.remark.isNotEmpty()
            }
        }

        // Each config emission rebuilds layout, dividers and header art. The decoration removal in
        // initBooks keeps repeated rebuilds from stacking dividers.
        collectOnStarted(viewModel.shareConfigFlow) { config ->
            initBooks(config)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.ivBack.setOnClickAction {
            finish()
        }

        binding.ivSave.setOnClickAction {
            // The list's card as a PNG in the album, as the other share pages save theirs.
            ViewBitmapHelper.captureView(binding.clContainer)?.let {
                // The tip appears only when the album write returns a file. A failed capture or
                // write shows nothing.
                if (ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG) != null)
                    showTip("已保存至相册")
            }
        }

        binding.ivShare.setOnClickAction {
            // The image is written to the album first. A null result shows "分享失败" and returns from
            // let without starting any activity.
            ViewBitmapHelper.captureView(binding.clContainer)?.let { bitmap ->
                startActivity(IntentUtils.getShareTextImageIntent("分享", ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) ?: return@let showTip("分享失败")))
            }
        }

        // Recommendation text is onSurfaceColor at 55% alpha, and the header divider is
        // onBackgroundColor at 5%.
        binding.tvBookListRecommend.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.05f))

        // Lays out the list with the current config value right away, before any collected
        // emission arrives.
        initBooks(viewModel.shareConfigFlow.value)

        binding.ivConfig.setOnClickListener {
            // The dialog receives a snapshot of the config as it is when opened.
            ShareBooksConfigFragment(viewModel.shareConfigFlow.value, ShareBookListCallback(this, 1)).show(supportFragmentManager, "config")
        }

        binding.tvTitle.setTextColor(onBackgroundColor)
        binding.ivBack.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivConfig.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivSave.imageTintList = ColorStateList.valueOf(onBackgroundColor)
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    /**
     * Rebuilds the RecyclerView for one config: layout manager, divider, item layout and padding,
     * then the card's art and background.
     */
    private fun initBooks(config: BooksShareConfig) {
        val rvBooks = binding.rvBooks

        // 移除 ItemDeco
        val previousItemDecos = ArrayList<RecyclerView.ItemDecoration>()
        // Decorations are collected first and removed afterwards, because removing while indexing
        // would shift the indices being read.
        for (index in 0 until rvBooks.itemDecorationCount) {
            previousItemDecos += rvBooks.getItemDecorationAt(index)
        }
        previousItemDecos.forEach {
            rvBooks.removeItemDecoration(it)
        }

        // The pair holds horizontal and vertical padding in dp. LINEAR gives 4 on the sides and 0
        // on top and bottom, and the grid types give 20 and 16.
        val padding = when {
            config.type == Type.LINEAR -> {
                rvBooks.linear()
                rvBooks.divider {
                    setDivider(1)
                    setColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))
                    setMargin(20, 20, true)
                }
                rvBooks.setup {
                    addType<SelectableBook>(R.layout.item_books_column)
                    onBind(ShareBookListCallback(this@ShareBookListActivity, 0))
                }
                Pair(4f, 0f)
            }

            else -> {
                // Any type other than LINEAR and GRID_3 falls to four columns, a 6 dp divider and
                // the size-4 item layout. GRID_3 gets three columns and an 8 dp divider.
                rvBooks.grid(if (config.type == Type.GRID_3) 3 else 4)
                rvBooks.divider {
                    orientation = DividerOrientation.GRID
                    setDivider(if (config.type == Type.GRID_3) 8 else 6, true)
                }
                rvBooks.setup {
                    if (config.type == Type.GRID_3) {
                        addType<SelectableBook>(R.layout.item_books_grid_size_3)
                    } else {
                        addType<SelectableBook>(R.layout.item_books_grid_size_4)
                    }
                    onBind(ShareBookListCallback(this@ShareBookListActivity, 0))
                }
                Pair(20f, 16f)
            }
        }
        rvBooks.setPadding(
            SizeUtils.dp2px(padding.first),
            SizeUtils.dp2px(padding.second),
            SizeUtils.dp2px(padding.first),
            SizeUtils.dp2px(padding.second)
        )

        // setup installs a fresh adapter, so the current books are assigned again and redrawn, or
        // the list would show empty after a config change.
        rvBooks.models = viewModel.books.value
        rvBooks.bindingAdapter.notifyDataSetChanged()

        val imageType = config.shareImageType
        // An exhaustive when with no else branch, so a new image type fails to compile until it
        // gets an icon here.
        val icon = when (imageType) {
            ReportImageType.PANDA_1 -> R.drawable.ic_panda_read
            ReportImageType.PANDA_2 -> R.drawable.ic_panda_pink
            ReportImageType.BAMBOO -> R.drawable.ic_bamboo
        }
        // BAMBOO has no top or right inset and gets its own background. The other types use 24 and
        // 10 with the surface color.
        val top = when (config.shareImageType) {
            ReportImageType.BAMBOO -> SizeUtils.dp2px(0f)
            else -> SizeUtils.dp2px(24f)
        }
        val right = when (config.shareImageType) {
            ReportImageType.BAMBOO -> SizeUtils.dp2px(0f)
            else -> SizeUtils.dp2px(10f)
        }
        val containerBackground = when (config.shareImageType) {
            ReportImageType.BAMBOO -> Color.parseColor("#F4FBE9")
            else -> surfaceColor
        }

        binding.ivPanda.setImageResource(icon)
        binding.ivPanda.setPadding(0, top, right, 0)
        binding.clContainer.setBackgroundColor(containerBackground)
    }

    companion object {
        /** Opens the share-as-image page of the book list [id], under "book_id" as checkArguments reads it. */
        fun start(id: String) {
            // Launches through ActivityUtils, which uses the current top activity rather than a
            // passed context.
            ActivityUtils.startActivity(Bundle().apply { putString("book_id", id) }, ShareBookListActivity::class.java)
        }
    }
}
