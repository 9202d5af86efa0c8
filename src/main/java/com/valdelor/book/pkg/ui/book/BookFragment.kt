/*
 * Shows one book's detail screen: a collapsing header with cover, name, author, summary, read
 * status, rating, reading time and progress, above a three-tab pager of note, status and record
 * child fragments. Several view models feed it, and initViewObserver collects their flows while
 * the fragment is started, writing each emission into the binding. Clicks either call back into
 * those view models or navigate with navigateSafely. Review edits and cover picks return through
 * two result launchers created with the fragment. The fragment is its own AppBarLayout offset
 * listener, attached in onStart and detached in onStop, and fades the toolbar as the header
 * collapses.
 */
package com.valdelor.book.pkg.ui.book

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentBookBinding
import com.valdelor.book.pkg.extension.book.loadCoverWithCallback
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.book.note.BookNoteFragment
import com.valdelor.book.pkg.ui.book.record.BookRecordFragment
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.ralnevik.common.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import extensions.launchReviewEdit
import extensions.navigateSafely
import graphics.DrawableHelper
import graphics.adjustColor
import graphics.hslToColor
import highlight.HighlightUtil
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pager.BookPagerAdapter
import util.helper.PathHelper
import views.onClickAction
import views.setVisibilityByFlag
import views.showOptionsSheet

@AndroidEntryPoint
class BookFragment : BaseAppFragment<FragmentBookBinding>(), AppBarLayout.OnOffsetChangedListener {
    private val tagViewModel: BaseBookTagViewModel by viewModels()
    private val bookDetailViewModel : BookDetailViewModel by viewModels()
    private val reviewViewModel : BookDetailStatusViewModel by viewModels()
    private val noteViewModel: BookRecordViewModel by viewModels()
    private val readStatusViewModel : BookDetailStatusViewModel by viewModels()
    private val bookshelfViewModel: BookInfoViewModel by viewModels()

    /**
     * A non-null result from the review editor first updates the shown review and then writes its
     * tags, in that order; a null result, when the editor is left without one, changes nothing.
     */
    private val editReviewLauncher = HighlightUtil.registerLauncher(this) { it?.let {
        reviewViewModel.updateReview(it)
        tagViewModel.writeReviewTags(it)
    }}

    /**
     * Only a non-null result reaches updateBookCover, so cancelling the pick leaves the cover as
     * it was.
     */
    private val resultLauncher =
        registerForActivityResult(d.f_2()) { result ->
            result?.let { bookDetailViewModel.updateBookCover(it) }
        }

    /**
     * Built once for each fragment instance; the order must match the two title lists in initView,
     * because the pager pairs fragments and titles by position.
     */
    private val tabFragments = listOf<BaseAppFragment<*>>(
        BookNoteFragment(),
        BookStatusFragment(),
        BookRecordFragment()
    )

    /**
     * Rebuilds the tab strip background with the current theme's background color whenever the
     * theme changes.
     */
    override fun onThemeChanged(themeColor: ThemeColor) {
        binding.vTabsBg.background = DrawableHelper.createCornerDrawable(
            radius = 16f,
            color = getBackgroundColor3()
        )
    }


    fun openBookNote() {
        // The book is loaded into bookshelfViewModel before navigating, using the same bookId that
        // is passed to the info screen.
        bookshelfViewModel.loadBook(bookDetailViewModel.bookId)
        val directions = BookFragmentDirections.actionToBookInfoFragment(bookDetailViewModel.bookId)
        findNavController().navigateSafely(directions)
    }

    fun showReviewOptions() {
        val review = reviewViewModel.currentReviewReadOnly.value
        // With no review yet, the sheet is skipped and the editor opens straight away, given an
        // empty text and zero.
        if (review == null) {
            baseActivity?.let {
                editReviewLauncher.launchReviewEdit(it, "", 0f)
            }
            return
        }
        // The first option uses the top-rounded item background and the second the bottom-rounded
        // one, so together they form one grouped block in the sheet.
        val addOption = AppOption(
            R.string.add_book_review,
            CommonR.drawable.bg_setting_item_top,
            222,
            null,
            null,
            false
        )

        val editOption = AppOption(
            R.string.edit_book_review,
            CommonR.drawable.bg_setting_item_bottom,
            222,
            null,
            null,
            false
        )
        val options = listOf(addOption, editOption)
        baseActivity?.showOptionsSheet(options) { option ->
            when (option.title) {
                R.string.add_book_review -> {
                    findNavController().navigateSafely(
                        ActionToBookReviewFragment(
                            bookId = bookDetailViewModel.bookId,
                            review = review,
                        )
                    )
                }
                R.string.edit_book_review -> {
                    editReviewLauncher.launchReviewIntent(requireActivity(), review)
                }
            }
        }
    }

    // Fades the toolbar background, icons and title with how far the app bar has collapsed
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Worked example: totalScrollRange 400 and verticalOffset -100 give scale 0.25 and alpha
        // round(63.75) = 64, so the toolbar background gets alpha 64.
        val maxScroll = appBarLayout.totalScrollRange * 1f
        val scale = abs(verticalOffset) / maxScroll
        // Clamped because the offset can exceed the scroll range, which would push alpha past 255.
        val alpha = (scale * 255).roundToInt().let {
            if (it > 255) 255 else it
        }
        val bgColor = getBackgroundColor3()
        val textColor = getOnBackgroundColor()

        // Keeps the RGB of the background color and replaces only its alpha byte.
        binding.toolbar.setBackgroundColor((bgColor and 0xFFFFFF) or (alpha shl 24))
        // Once collapsing has started (scale > 0.01), icons use the text color at alpha + 30, for
        // example 94 for alpha 64, capped at 255. At the top they use the book name's color, which
        // the primary color collector sets to white, at alpha (255 - alpha*2) shl 24; since alpha
        // is at most 3 in that range, it stays at 249 or above.
        val iconTintColor = if (scale > 0.01) {
            ((min((alpha + 30).toInt(), 255) shl 24) or (textColor and 0x00FFFFFF))
        } else ((255 - alpha*2 shl 24) or (binding.tvBookName.currentTextColor and 0x00FFFFFF))
        binding.ivBack.imageTintList = ColorStateList.valueOf(iconTintColor)
        binding.tvNote.imageTintList = ColorStateList.valueOf(iconTintColor)
        binding.tvClock.imageTintList = ColorStateList.valueOf(iconTintColor)
        binding.tvMenu.imageTintList = ColorStateList.valueOf(iconTintColor)
        binding.tvTitle.setTextColor((textColor and 0x00FFFFFF) or (alpha shl 24))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is reloaded after returning from screens that edit
        // the book.
        bookDetailViewModel.refreshBookInfo()
    }
    override fun onStart() {
        // Registered before super.onStart and removed in onStop, so offset callbacks only reach
        // the binding while the fragment is started.
        binding.appBar.addOnOffsetChangedListener(this)
        super.onStart()
    }

    override fun onStop() {
        binding.appBar.removeOnOffsetChangedListener(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is passed as the title bar so it is padded below the transparent status bar,
        // and dark status bar icons are requested.
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true)
            .transparentNavigationBar()
            .init()
    }

    override fun initView(view: View) {
        com.blankj.utilcode.util.y_2.a("BookNoteFragment ${hslToColor(floatArrayOf(144f, 0.27f, 0.27f), 3)}")

        // 初始化顶部菜单
        binding.ivBack.setOnClickListener { openOrBack() }
        binding.tvNote.setOnClickListener { openBookNote() }
        binding.tvClock.setOnClickListener { showBookShelvePicker() }
        binding.tvMenu.setOnClickListener { showBookShelvePicker() }
        binding.ivBookCover.setOnClickListener {
            resultLauncher.launchPhotoIntent(requireActivity())
        }
        // 初始化tabs & pager
        binding.viewPager.adapter = BookPagerAdapter(
            childFragmentManager,
            tabFragments,
            listOf("书简", "状态", "记录")
        )
        // Uses the same three titles as the adapter; a change to one list must be made to the
        // other too.
        binding.tabs.setViewPagerWithIndicator(
            requireContext(),
            listOf("书简", "状态", "记录"),
            binding.viewPager
        )
        binding.viewPager.onAddPageListener { _, _ -> }

        // Equal to the tab count (3), so every child fragment is kept alive and none is rebuilt
        // when swiping between tabs.
        binding.viewPager.offscreenPageLimit = tabFragments.size

        binding.tvReadStatusTitle.setOnClickListener { updateBookStatus() }
        binding.tvReadStatus.setOnClickListener { updateBookStatus() }

        val rvTags = binding.rvTags
        com.drake.brv.utils.b_2.e(rvTags, 14)
        rvTags.divider {
            setDivider(6, true)
        }
        // Tags are bound through models in initViewObserver; both item layouts are registered for
        // the Tag type.
        rvTags.setup {
            addType<Tag>(R.layout.book_item_tag)
            addType<Tag>(R.layout.book_item_setting_tag)
        }

        binding.tvIntro.onClickAction {
            // The click does nothing unless the book is loaded and has a douId.
            val douId = bookDetailViewModel.bookFlow.value?.douId ?: return@onClickAction
            findNavController().navigateSafely(ActionToBookDetailFragment(douId))
        }

        binding.tvStar.setOnClickListener {
            showReviewOptions()
        }

        binding.tvStarTitle.setOnClickListener {
            showReviewOptions()
        }

        binding.tvBookName.setOnLongClickListener {
            showMore()
            true
        }
    }

    private fun showMore() {
        val activity = baseActivity ?: return
        activity.showBookMoreSheet(
            onExported = { success, oneBookOnFile, zipFiles, exportPath ->
                lifecycleScope.launch {
                    // The file work runs on the IO dispatcher, and the resulting path comes back
                    // to the lifecycle scope for sharing.
                    val resultPath = withContext(Dispatchers.IO) {
                        // Several files for one book are zipped into a single file before sharing
                        if (oneBookOnFile && zipFiles.size > 1) {
                            val toPath = PathHelper.getBookExportPath("")
                            com.blankj.utilcode.util.r1_2.c(zipFiles, toPath)
                            toPath
                        } else {
                            exportPath
                        }
                    }
                    // A share is offered only on success; otherwise the computed path is not used.
                    if (success) {
                        ShareHelper.share(resultPath, "导出Markdown文件")
                    }
                }
            },
            onDelete = {
                lifecycleScope.launch {
                    val viewModel = bookDetailViewModel
                    // Assumes the book has been loaded; the non-null assertion throws if bookFlow
                    // still holds null. After the update the host activity is finished.
                    val book = bookDetailViewModel.bookFlow.value!!
                    viewModel.updateTagPositions(listOf(book.id))
                    baseActivity?.finish()
                }
            }
        )
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        collectOnStarted(bookDetailViewModel.bookFlow) {
            // Null emissions, for example before the book is loaded, leave the header untouched.
            it?.let { book ->
                binding.tvBookName.text = book.name
                val author = com.patrykandpatrick.vico.views.common.d_2.bookInfoLine(book)
                binding.tvAuthor.text = author
                // The author line, and the summary with its title, are hidden when their text is
                // empty rather than shown blank.
                binding.tvAuthor.setVisibilityByFlag(author.isNotEmpty())
                binding.tvIntroTitle.setVisibilityByFlag(book.summary.isNotEmpty())
                binding.tvIntro.setVisibilityByFlag(book.summary.isNotEmpty())
                binding.tvIntro.text = book.summary
                binding.ivBookCover.loadCoverWithCallback(book.cover) { drawable, source ->
                    com.blankj.utilcode.util.y_2.a("ImmersionBar drawable $drawable source $source")
                }

                // The toolbar title copies the book name, and onOffsetChanged fades it in as the
                // header collapses.
                binding.tvTitle.text = book.name
            }
        }
        collectOnStarted(reviewViewModel.latestStatusReadOnly) {
            // A null latest status, meaning no record, falls through to the else branch and shows
            // the add label.
            binding.tvReadStatus.text = when (it?.status) {
                ReadStatus.Status.WANT -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_book_shelf) + " 想读"
                ReadStatus.Status.READING -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_book_reading) + " 在读"
                ReadStatus.Status.READ -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_book_read) + " 已读"
                ReadStatus.Status.ABANDON -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_delete) + " 弃读"
                ReadStatus.Status.REREAD -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_book_reading) + " 复读"
                ReadStatus.Status.NEXT -> "🐒 下次一定"
                else -> com.blankj.utilcode.util.w0_2.b(R.string.emoji_book_shelf) + " 添加"
            }
        }

        collectOnStarted(bookDetailViewModel.mergedProgressFlow) {
            it?.let { p ->
                var progressText = "当前进度：${p.currentProgressText}"

                if (p.progressType == ProgressType.PAGE) {
                    progressText += " 共 ${p.totalProgress} 页"
                } else if (p.progressType == ProgressType.CHAPTER) {
                    // The percentage is only added when progress is positive and the chapter list
                    // is non-empty, which also avoids dividing by zero. For example, progress 5 of
                    // 20 chapters gives 25.0%. PAGE appends the total page count, and other types
                    // keep the plain text.
                    if (p.currentProgress > 0 && p.chapters.isNotEmpty()) {
                        val percent = p.currentProgress * 100f / p.chapters.size
                        progressText = "当前进度(${"%.1f".format(percent)}%)：${p.currentProgressText}"
                    }
                }
                binding.tvCurrentProgress.text = progressText
                // Click handlers are rebound on every emission, so the bar's lambda captures the
                // latest progress p.
                binding.tvCurrentProgress.onClickAction {
                    bookDetailViewModel.updateProgress()
                }

                binding.bookProgressView.setProgress(p.currentProgressPercent)
                binding.bookProgressView.onClickAction {
                    bookDetailViewModel.updateProgress(p)
                }
            }
        }

        collectOnStarted(bookDetailViewModel.progressListFlow) {
            com.blankj.utilcode.util.y_2.a("collectOnLifecycle tags: $it")
            binding.rvTags.models = it
        }

        collectOnStarted(bookDetailViewModel.primaryColorFlow) { color ->
            binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
            // The header gradient runs from top to bottom through three shades derived from the
            // book's primary color, and the container and progress bar background reuse the
            // darkest shade.
            binding.appBar.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(color.adjustColor(0.4f, 0.40f), color.adjustColor(0.35f, 0.4f), color.adjustColor(0.3f, 0.35f))
            )

            binding.clBookContainer.background = DrawableHelper.createRoundedDrawable(
                radius = 10f,
                color = color.adjustColor(0.3f, 0.3f)
            )
            binding.tvBookName.setTextColor(Color.WHITE)
            binding.tvAuthor.setTextColor(com.blankj.utilcode.util.j_2.c(0.55f, Color.WHITE))
            binding.tvStarTitle.setTextColor(com.blankj.utilcode.util.j_2.c(0.55f, Color.WHITE))
            binding.tvReadStatusTitle.setTextColor(com.blankj.utilcode.util.j_2.c(0.55f, Color.WHITE))
            binding.tvReadDurationTitle.setTextColor(com.blankj.utilcode.util.j_2.c(0.55f, Color.WHITE))

            binding.tvStar.setTextColor(Color.WHITE)
            binding.tvReadStatus.setTextColor(Color.WHITE)
            binding.tvReadDuration.setTextColor(Color.WHITE)

            binding.tvIntroTitle.setTextColor(com.blankj.utilcode.util.j_2.c(0.55f, Color.WHITE))
            binding.tvIntro.setTextColor(Color.WHITE)
            binding.dividerBookInfo.setDividerColor(com.blankj.utilcode.util.j_2.c(0.05f, Color.WHITE))
            binding.tvCurrentProgress.setTextColor(Color.WHITE)

            binding.bookProgressView.apply {
                setMBackgroundColor(color.adjustColor(0.3f, 0.3f))
                setMPrimaryColor(Color.WHITE)
            }

            // Forces the tag rows to rebind after the header has been recolored.
            binding.rvTags.adapter?.notifyDataSetChanged()
        }

        collectOnStarted(noteViewModel.totalDurationReadOnly) {
            // Each new total reading duration is formatted as a full duration string for the
            // header.
            binding.tvReadDuration.text = TimeHelper.formatFullDuration(it)
        }

        collectOnStarted(reviewViewModel.currentReviewReadOnly) {
            // A missing review and a zero-star review both show the same placeholder text instead
            // of a star string.
            binding.tvStar.text = if (it == null || it.star == 0f) "暂无" else com.patrykandpatrick.vico.views.common.d_2.reviewStarText(it)
        }

    }

}
