/*
 * Builds the home screen: a four-column grid of books being read and a swipeable card stack of
 * notes to review. Its state lives in three activity-scoped view models plus an injected library
 * view model. initData starts their data streams, and initView sets up both lists and the click
 * handlers. initViewObserver collects the flows into those lists, the empty view and the labels,
 * and onResume asks for a book refresh. Clicks open other activities or push order, filter and
 * refresh requests back into the view models, while card callbacks report the top card's position
 * for the progress text.
 */
package com.valdelor.book.pkg.ui.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellSwiperNoteBinding
import com.valdelor.book.pkg.databinding.CellReadingBookBinding
import com.valdelor.book.pkg.databinding.FragmentHomeBinding
import com.valdelor.book.pkg.domain.book.ReadingBook
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.note.title
import com.valdelor.book.pkg.extension.book.loadBookCover
import com.valdelor.book.pkg.extension.listenSelectBooksFragment
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.book.pkg.ui.note.NoteFilterFragment
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.shelf.books.BookShelfViewModel
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.entension.hide
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.evdavex.mojito.entension.setVisible
import com.evdavex.mojito.entension.show
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.holderview.HolderViewHelper
import com.ralnevik.common.ui.showAppOptionDialog
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import theme.ThemeColors
import theme.Shapes

/**
 * Hilt generates Hilt_HomeFragment on top of the named base class, which supplies mBinding,
 * baseActivity and the initData/initView/initViewObserver hooks; implementing CardStackListener
 * lets this fragment receive the card stack's callbacks.
 */
@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), CardStackListener {

    /**
     * Swaps rvNotes for an empty view with a button when there are no notes, and back again
     * through restoreContent.
     */
    @Inject
    lateinit var mEmptyHolder: HolderViewHelper

    /**
     * The whole library, unlike homeViewModel's reading list; an empty library sends add actions
     * to the remote search instead of the book selector.
     */
    @Inject
    lateinit var mAppBookViewModel: AppBookViewModel

    /**
     * activityViewModels scopes these to the host activity, so they outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val homeNoteViewModel: HomeNoteViewModel by activityViewModels()
    private val bookShelfViewModel: BookShelfViewModel by activityViewModels()

    /**
     * Receives the result of the selector opened in addBookClick and appends the chosen books to
     * the reading list.
     */
    private val selectLauncher = listenSelectBooksFragment { list ->
        homeViewModel.addBooks(list)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Starts the streams that initViewObserver later collects.
        homeViewModel.observeReadingBooks()
        homeNoteViewModel.startObserving()
    }

    /**
     * Built on each read because it needs baseActivity and each view needs its own manager; it is
     * read in initView. This fragment is the listener, so the card callbacks below come from this
     * manager.
     */
    private val layoutManager: CardStackLayoutManager get() = run {
        CardStackLayoutManager(baseActivity, this).apply {
            // This animation is used for code-driven swipes such as the next button: a slow,
            // accelerating fling to the right.
            setSwipeAnimationSetting(
                SwipeAnimationSetting.Builder().apply {
                    setDirection(Direction.Right)
                    setDuration(Duration.Slow.duration)
                    setInterpolator(AccelerateInterpolator())
                }.build()
            )
            // None stacks the cards with no visible offset, so only the top card shows.
            setStackFrom(StackFrom.None)
            setMaxDegree(20f)
            // FREEDOM plus both scroll flags lets the user drag a card off in any direction,
            // independent of the fixed direction above.
            setDirections(Direction.FREEDOM)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.tvNoteCardEnd.setTextColor(ThemeColors.tinted(ThemeColors.base))

        // Must be bound before the notes collector calls showRetry or restoreContent.
        mEmptyHolder.bindHolderView(mBinding.rvNotes)
        mBinding.tvCountInfo.setTextColor(ThemeColors.tinted(ThemeColors.base))
        mBinding.tvReadingBooks.setTextColor(ThemeColors.base)
        mBinding.tvNoteReview.setTextColor(ThemeColors.base)
        mBinding.tvOrder.setTextColor(ThemeColors.tinted(ThemeColors.base))
        mBinding.ivFilter.imageTintList = ColorStateList.valueOf(ThemeColors.tinted(ThemeColors.base))
        mBinding.ivRefresh.imageTintList = ColorStateList.valueOf(ThemeColors.background)
        mBinding.ivNotePre.imageTintList = ColorStateList.valueOf(ThemeColors.background)
        mBinding.ivNoteNext.imageTintList = ColorStateList.valueOf(ThemeColors.background)
        mBinding.ivRefresh.background = Shapes.roundRect(16f)
        mBinding.ivNotePre.background = Shapes.roundRect(16f)
        mBinding.ivNoteNext.background = Shapes.roundRect(16f)
        // rewind brings back the last swiped card; swipe below removes the top one using the
        // animation setting.
        mBinding.ivNotePre.setOnClickListener {
            mBinding.rvNotes.rewind()
        }
        mBinding.ivNoteNext.setOnClickListener {
            mBinding.rvNotes.swipe()
        }
        mBinding.ivRefresh.setOnClickListener {
            lifecycleScope.launch {
                // refreshNotes suspends, so the click runs in lifecycleScope; the stack is only
                // scrolled back to its first card when the refresh produced notes.
                val isEmpty = homeNoteViewModel.refreshNotes()
                if (!isEmpty) {
                    mBinding.rvNotes.scrollToPosition(0)
                }
            }
        }

        mBinding.tvOrder.setOnClickListener { showOrderOptions() }
        mBinding.ivFilter.setOnClickListener { filterClick(this) }

        // The getter builds a fresh manager with this fragment as listener each time it is read.
        mBinding.rvNotes.layoutManager = layoutManager
        mBinding.rvNotes.setup {
            addType<SelectableNoteInfo>(R.layout.cell_swiper_note)
            onBind {
                // Cells whose model or binding is not of the expected type are left unbound.
                val info = getModelOrNull<SelectableNoteInfo>() ?: return@onBind
                val note = info.note
                val cellBinding = getBindingOrNull<CellSwiperNoteBinding>() ?: return@onBind
                cellBinding.clContainer.background = Shapes.roundRect(12f)
                cellBinding.noteView.setNote(note)
                // The book name is wrapped in book-title brackets under the note.
                cellBinding.tvBookName.text = "《${info.book.name}》"
                cellBinding.tvBookName.setTextColor(ThemeColors.tinted(ThemeColors.background))
                cellBinding.clContainer.setOnClickListener {
                    openNote(note)
                }
            }
        }

        mBinding.rvBooks.apply {
            background = Shapes.roundRect(10f)
            // Four columns with 10dp gaps on every side of each cell.
            grid(4).dividerSpace(10.dp, DividerOrientation.GRID)
            setup {
                addType<ReadingBook>(R.layout.cell_reading_book)
                onBind {
                    val item = getModelOrNull<ReadingBook>() ?: return@onBind
                    val cellBinding = getBindingOrNull<CellReadingBookBinding>() ?: return@onBind
                    // Cells are reused between the add tile and book tiles, so the old image is
                    // cleared before either branch runs.
                    cellBinding.ivCover.setImageResource(0)
                    // An isAdd item is the add tile, drawn as a small centred icon on a rounded
                    // background.
                    if (item.isAdd) {
                        cellBinding.ivCover.background = Shapes.cornerDrawable(4f)
                        cellBinding.ivCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        cellBinding.ivCover.load(R.drawable.ic_add) {
                            size(24.dp, 24.dp)
                        }
                        cellBinding.ivCover.setOnClickListener { addBookClick(fragment = this@HomeFragment) }
                        // Listeners are reset in both branches so a reused cell never keeps a
                        // handler from its previous item.
                        cellBinding.ivCover.setOnLongClickListener(null)
                    } else {
                        cellBinding.ivCover.background = null
                        cellBinding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
                        cellBinding.ivCover.setOnClickListener(null)
                        cellBinding.ivCover.setOnLongClickListener(null)
                        // A reading item without a book stays blank with no click or long-click
                        // handler.
                        val book = item.book ?: return@onBind
                        cellBinding.ivCover.loadBookCover(book.cover)
                        cellBinding.ivCover.setOnClickListener { openReadingBook(item) }
                        cellBinding.ivCover.setOnLongClickListener { showReadingBookConfig(item) }
                    }
                }
            }
        }

    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        repeatOnLifecycle(homeViewModel.readingBooksState) { books ->
            mBinding.rvBooks.models = books
        }

        // Unlike the other collectors this one passes CREATED, so the note list keeps updating
        // while the fragment is stopped.
        repeatOnLifecycle(homeNoteViewModel.filteredNotesFlow, Lifecycle.State.CREATED) { notes ->
            LogUtils.i("HomeFragment initViewObserver: ${notes.size}")
            mBinding.rvNotes.models = notes
            val hasNotes = notes.isNotEmpty()
            mBinding.ivRefresh.setVisible(hasNotes)
            mBinding.ivNoteNext.setVisible(hasNotes)
            mBinding.ivNotePre.setVisible(hasNotes)
            if (hasNotes) {
                mBinding.tvNoteCardEnd.show()
                mEmptyHolder.restoreContent()
            } else {
                // Example: an empty library and no reading books give the first label; if either
                // list has books the second label is used.
                val hasReadingBooks = homeViewModel.hasBooks()
                val hasBooks = mAppBookViewModel.books.value.isNotEmpty()
                val buttonText = if (!hasBooks && !hasReadingBooks) {
                    "添加书籍"
                } else {
                    "添加书简"
                }
                mBinding.tvNoteCardEnd.hide()
                // The empty view's button leads to the first book's notes, or to the book search when there are no books
                mEmptyHolder.showRetry(buttonText) {
                    LogUtils.i("HomeFragment initViewObserver: hasReadingBook $hasReadingBooks hasBook $hasBooks")
                    when {
                        // The checks run in order, so reading books win over library books, and
                        // search is the last resort.
                        hasReadingBooks -> homeViewModel.runWithFirstBookId(::openFirstNote)
                        hasBooks -> bookShelfViewModel.withFirstBookId(::openFirstBook)
                        else -> SearchRemoteActivity.start()
                    }
                }
            }
        }
        // Shows the current order's title next to the sort label.
        repeatOnLifecycle(homeNoteViewModel.reviewFilterFlow) { filter ->
            mBinding.tvOrder.text = "排序: ${filter.orderType.title()}"
        }
        repeatOnLifecycle(homeNoteViewModel.progressTextFlow) { progress ->
            mBinding.tvCountInfo.text = progress
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so reading-list changes made elsewhere are picked
        // up.
        homeViewModel.refreshBooks()
    }


    private fun showOrderOptions() {
        // Without an attached activity no dialog is shown.
        val baseActivity = baseActivity ?: return
        val options = listOf(
            AppOption(
                titleRes = R.string.order_now_to_past,
                subtitle = getString(R.string.order_now_to_past_desc),
                background = R.drawable.bg_setting_item_top,
            ),
            AppOption(
                titleRes = R.string.order_past_to_now,
                subtitle = getString(R.string.order_past_to_now_desc),
            ),
            AppOption(
                titleRes = R.string.random,
                background = R.drawable.bg_setting_item_bottom
            )
        )
        baseActivity.showAppOptionDialog(options) { item ->
            val orderType = when (item.titleRes) {
                R.string.order_now_to_past -> NoteOrderType.TIME_DESC
                R.string.order_past_to_now -> NoteOrderType.TIME_ASC
                R.string.random -> NoteOrderType.RANDOM
                else -> NoteOrderType.TIME_DESC
            }
            // The new order goes to the view model, which drives filteredNotesFlow and
            // reviewFilterFlow.
            homeNoteViewModel.updateOrder(orderType)
        }
    }

    /**
     * The remaining card callbacks are required by CardStackListener and do nothing here.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction?) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    // Keeps the progress text in step with the card now on top
    override fun onCardAppeared(view: View?, position: Int) {
        homeNoteViewModel.updateProgressText(position)
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    private fun HomeFragment.openNote(note: Note) {
        // Opens the detail screen at the tapped note by its id.
        NoteDetailActivity.startNote(note.id)
    }

    /**
     * Both helpers open the detail screen for a whole book; they are passed as references to the
     * first-book lookups in the empty view.
     */
    private fun openFirstNote(bookId: String) {
        NoteDetailActivity.startBook(bookId)
    }

    private fun openFirstBook(bookId: String) {
        NoteDetailActivity.startBook(bookId)
    }

    private fun HomeFragment.openReadingBook(item: ReadingBook) {
        // Starts the reading timer for this reading entry's id.
        ReadingTimerActivity.start(item.id)
    }

    private fun HomeFragment.showReadingBookConfig(item: ReadingBook): Boolean {
        baseActivity?.let {
            // A missing book id is sent as an empty string.
            ReadingBookConfigFragment.showBookConfig(it.supportFragmentManager, item.book?.id.orEmpty())
        }
        // Returning true consumes the long press so no click follows it.
        return true
    }

    private fun HomeFragment.addBookClick(fragment: HomeFragment) {
        // An empty library means there is nothing to pick, so the remote search opens instead.
        if (fragment.mAppBookViewModel.books.value.isEmpty()) {
            SearchRemoteActivity.start()
            return
        }
        // The ids of books already being read are passed to the selector along with two fixed
        // flags.
        fragment.baseActivity?.let { activity ->
            fragment.selectLauncher.startBookSelector(
                activity,
                true,
                fragment.homeViewModel.readingBooksState.value.map { item -> item.id },
                true
            )
        }
    }

    private fun HomeFragment.filterClick(fragment: HomeFragment) {
        // The dialog opens with the current filter, and the chosen filter is passed back to
        // updateFilter.
        NoteFilterFragment.show(
            fragment.childFragmentManager,
            fragment.homeNoteViewModel.currentFilter
        ) { filter ->
            fragment.homeNoteViewModel.updateFilter(filter)
        }
    }
}
