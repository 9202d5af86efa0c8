/*
 * Drives the home screen: a four-column grid of reading books, and below it either a one-at-a-time
 * stack of note cards or a reading calendar, chosen by the homeBottom value in the home state.
 * Three Koin view models and an injected AppState feed it. initViewObserver collects their flows
 * and writes the results into the binding, while the click listeners set up in initView send user
 * actions back to those view models. The card stack layout manager is shared by the swipe
 * callback, the previous and next buttons and the currentIndex collector, so all three move the
 * same top position. applyTheme recolours text, icons and button backgrounds from the theme colour
 * helpers.
 */
package com.valdelor.book.pkg.ui.main.home

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import callback.NoteCardCallback
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentHomeBinding
import com.valdelor.book.pkg.ui.about.ActionClickListener
import com.valdelor.panda.shared.base.app.AppState
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.calendar.ReadCalendarViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeChildViewModel
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import dagger.hilt.android.AndroidEntryPoint
import drawable.RoundBackgroundFactory
import empty.EmptyHolder
import format.toLabel
import image.tint
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.registerResultLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evdavex.mojito.entension.gone
import visibility.show
import com.evdavex.mojito.entension.visible

@AndroidEntryPoint(com.evdavex.mojito.base.BaseVBFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), NoteCardCallback {

    /**
     * Koin view model that supplies the reading book list and reports whether the panda feature is
     * open; its books are reloaded on every resume.
     */
    private val pandaViewModel: HomeViewModel by viewModel()

    /**
     * Shared app state injected through Koin; its book list and add actions are used only when the
     * note list is empty.
     */
    private val baseViewModel: AppState by inject()

    /**
     * Source of the note list, order filter, count text and current card index that the note
     * section renders; it also takes note selection, refresh, order and reload requests.
     */
    private val singleViewModel: HomeChildViewModel by inject()

    /**
     * Hilt-injected empty-state view, attached to the notes list in initView and shown or hidden
     * by the homeState collector.
     */
    @Inject
    lateinit var mEmptyHolder: EmptyHolder

    private val lazyPanel: HomeViewModel by viewModel()

    private val calendarViewModel: ReadCalendarViewModel by viewModel()

    /**
     * When this launcher's callback runs, the note state is reloaded so the cards reflect any
     * changes.
     */
    private val resultLauncher = registerResultLauncher {
        singleViewModel.reload()
    }

    override val topView: View
        get() = binding.clTop

    /**
     * Titles take the full theme colour; secondary labels and the two config icons take it at 0.55
     * alpha; the four round action buttons use the action icon and background colours.
     */
    override fun applyTheme(theme: ThemeColor) {
        binding.tvReadingBooks.setTextColor(themeColor())
        binding.tvNoteReview.setTextColor(themeColor())
        binding.tvCalendarInfo.setTextColor(themeColor())
        binding.ivCalendarPreMonth.tint(themeColor())
        binding.ivCalendarNextMonth.tint(themeColor())

        // 笔记区域文本颜色
        binding.tvNoteCardEnd.setTextColor(ColorUtils.setAlphaComponent(themeColor(), 0.55F))
        binding.tvCountInfo.setTextColor(ColorUtils.setAlphaComponent(themeColor(), 0.55F))

        binding.tvReadingBooks.setTextColor(themeColor())
        binding.tvNoteReview.setTextColor(themeColor())
        binding.tvOrder.setTextColor(ColorUtils.setAlphaComponent(themeColor(), 0.55F))

        binding.ivReadingBookConfig.imageTintList = ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(
                themeColor(), 0.55f
            )
        )
        binding.ivFilter.imageTintList = ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(
                themeColor(), 0.55f
            )
        )
        binding.ivRefresh.imageTintList = ColorStateList.valueOf(actionIconColor())
        binding.ivNotePre.imageTintList = ColorStateList.valueOf(actionIconColor())
        binding.ivNoteNext.imageTintList = ColorStateList.valueOf(actionIconColor())
        binding.ivExpand.imageTintList = ColorStateList.valueOf(actionIconColor())

        // Each button gets its own drawable from the factory with a 16f corner value, while the
        // books list below uses 10f.
        binding.ivRefresh.background = RoundBackgroundFactory.roundRect(16f, actionBackgroundColor())
        binding.ivNotePre.background = RoundBackgroundFactory.roundRect(16f, actionBackgroundColor())
        binding.ivNoteNext.background = RoundBackgroundFactory.roundRect(16f, actionBackgroundColor())
        binding.ivExpand.background = RoundBackgroundFactory.roundRect(16f, actionBackgroundColor())

        binding.rvBooks.background = RoundBackgroundFactory.roundRect(10f, actionBackgroundColor())
    }


    /**
     * Created lazily because requireContext only works once the fragment is attached; it shows one
     * card at a time and accepts only horizontal swipes.
     */
    private val cardLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), object : CardStackListener {
            override fun onCardDragging(
                direction: Direction?, ratio: Float
            ) {

            }

            // A right swipe moves the list one card forward and a left swipe one card back; with
            // topPosition 3 that is position 4 or 2. Any other direction does nothing.
            override fun onCardSwiped(direction: Direction?) {
                if (direction == Direction.Right) {
                    binding.rvNotes.smoothScrollToPosition(cardLayoutManager.topPosition + 1)
                } else if (direction == Direction.Left) {
                    binding.rvNotes.smoothScrollToPosition(cardLayoutManager.topPosition - 1)
                }
            }

            override fun onCardRewound() {

            }

            override fun onCardCanceled() {

            }

            override fun onCardAppeared(view: View?, position: Int) {

            }

            override fun onCardDisappeared(view: View?, position: Int) {

            }
        }).apply {
            setDirections(Direction.HORIZONTAL)
            setVisibleCount(1)
        }
    }

    override fun initView(view: View) {
        // The empty holder is attached to the notes list first, so the later show and hide calls
        // in the homeState collector have a target.
        mEmptyHolder.attach(binding.rvNotes)
        // The swipe animation setting is stored on the shared layout manager, so each button sets
        // its own direction before scrolling; otherwise the direction set last would be reused.
        binding.ivNotePre.setOnClickListener {
            //前一个
            cardLayoutManager.setSwipeAnimationSetting(
                SwipeAnimationSetting.Builder().setDirection(
                    Direction.Right
                ).setDuration(Duration.Normal.duration).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).build()
            )
            binding.rvNotes.smoothScrollToPosition(cardLayoutManager.topPosition - 1)
        }
        binding.ivNoteNext.setOnClickListener {
            //后一个
            cardLayoutManager.setSwipeAnimationSetting(
                SwipeAnimationSetting.Builder().setDirection(
                    Direction.Left
                ).setDuration(Duration.Normal.duration).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).build()
            )
            binding.rvNotes.smoothScrollToPosition(cardLayoutManager.topPosition + 1)
        }

        // refreshNotes suspends, so it runs in the fragment's lifecycle scope; when it returns
        // false, the stack jumps back to the first card without animation.
        binding.ivRefresh.setOnClickListener {
            lifecycleScope.launch {
                if (!singleViewModel.refreshNotes()) {
                    binding.rvNotes.scrollToPosition(0)
                }
            }
        }
        binding.tvOrder.setOnClickListener {
            singleViewModel.updateOrderType()
        }
        binding.ivReadingBookConfig.setOnClickListener {
            //bottomSheet
            calendarViewModel.updateHomeBottom()
        }
        binding.ivFilter.setOnClickListener {
            //筛选框
            singleViewModel.showFilterMenu(requireContext(), it)
        }
        // The notes list uses the card stack manager rather than a linear one and renders each
        // Note with the home note layout.
        binding.rvNotes.layoutManager = cardLayoutManager
        binding.rvNotes.setup {
            addType<Note>(R.layout.item_home_note)
        }
        val rvBooks = binding.rvBooks
        // Four columns with 10dp gaps, converted to pixels for the grid divider.
        rvBooks.grid(4)
        rvBooks.dividerSpace(SizeUtils.dp2px(10f), DividerOrientation.GRID)
        rvBooks.setup {
            addType<ReadingBook>(R.layout.item_home_reading_book)
        }
        binding.ivExpand.setOnClickListener(ActionClickListener(7))
        binding.ivCalendarPreMonth.setOnClickListener {
            calendarViewModel.preMonth()
        }
        binding.ivCalendarNextMonth.setOnClickListener {
            calendarViewModel.nextMonth()
        }
        binding.tvCalendarInfo.setOnClickListener(ActionClickListener(8))
    }

    /**
     * Card callback that forwards the picked index to the child view model, which owns the current
     * index state.
     */
    override fun onNoteSelected(index: Int) {
        singleViewModel.selectNote(index)
    }

    /**
     * Reading books and calendar data are reloaded each time the fragment resumes, not only when
     * it is first created.
     */
    override fun onResume() {
        super.onResume()
        pandaViewModel.loadReadingBooks()
        calendarViewModel.refresh()
    }

    override fun onReload() {
        singleViewModel.reload()
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Collected only while the lifecycle is at least STARTED; each emission replaces the whole
        // book list model.
        collectWithLifecycle(pandaViewModel.readingBooks, Lifecycle.State.STARTED) {
            binding.rvBooks.models = it
        }

        // Collected from CREATED rather than STARTED, so mode changes are applied even while the
        // fragment is not started. A null homeBottom skips the whole update.
        collectWithLifecycle(
            singleViewModel.homeState, Lifecycle.State.CREATED,
        ) {
            val homeBottom = it.homeBottom ?: return@collectWithLifecycle
            LogUtils.d("refreshUIByHomeBottom $homeBottom")
            if (homeBottom == HomeBottom.NOTE) {
                binding.groupNote.show()
                binding.groupCalendar.gone()
                binding.composeReadCalendar.c()
            } else {
                binding.groupNote.gone()
                binding.groupCalendar.show()
                binding.composeReadCalendar.c()
                // The compose content is set again on every non-note emission and is disposed when
                // the view tree lifecycle is destroyed.
                binding.composeReadCalendar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                binding.composeReadCalendar.setContent {
                    ComposeRead(homeBottom, viewLifecycleOwner)
                }
            }
            // Notes are bound only in note mode; in calendar mode the note list, its buttons and
            // the empty holder keep their previous state.
            if (homeBottom != HomeBottom.NOTE) {
                return@collectWithLifecycle
            }

            val notes = it.notes
            binding.rvNotes.models = notes
            LogUtils.d("HomeFragment initViewObserver: ${notes.size}")

            // 控制集合功能按钮
            val hasNoteShare = notes.isNotEmpty()
            binding.ivExpand.visible(hasNoteShare)
            binding.ivNoteNext.visible(hasNoteShare)
            binding.ivNotePre.visible(hasNoteShare)
            if (hasNoteShare) {
                binding.tvNoteCardEnd.show()
                mEmptyHolder.hide()
            } else {
                // Both flags are read once per emission and captured by the click handler, so a
                // later change to them takes effect only after the next homeState emission.
                val isPandaOpen = pandaViewModel.isPandaOpen()
                val hasRegularBook = baseViewModel.books.state.value.isNotEmpty()
                // An open panda feature or at least one regular book selects the first label; with
                // neither, the second label is shown.
                val emptyText = if (hasRegularBook || isPandaOpen) {
                    "添加书简"
                } else {
                    "添加书籍"
                }
                binding.tvNoteCardEnd.gone()
                // The click action covers three cases: with panda open it adds a panda entry;
                // otherwise, with books present, it adds a book; with no books, it adds a book and
                // then adds a panda entry in that call's callback.
                mEmptyHolder.show(
                    emptyText,
                    themeColor()
                ) {
                    // 根据是否开启了熊猫窝，添加现有的书籍/熊猫简
                    if (isPandaOpen) {
                        baseViewModel.addPanda(null)
                    } else if (hasRegularBook) {
                        baseViewModel.addBook(null)
                    } else {
                        baseViewModel.addBook { _, _ ->
                            baseViewModel.addPanda(null)
                        }
                    }
                }
            }
        }

        collectWithLifecycle(
            singleViewModel.filter,
            Lifecycle.State.STARTED,
        ) {
            // The order label is rewritten whenever the filter emits, using the order type's
            // label.
            binding.tvOrder.text = "排序: ${it.orderType.toLabel()}"
        }

        collectWithLifecycle(
            singleViewModel.countInfo,
            Lifecycle.State.STARTED,
        ) {
            binding.tvCountInfo.text = it
        }
        // Scrolls the stack only when the emitted index differs from the card on top; for example,
        // index 2 with topPosition 2 does nothing.
        collectWithLifecycle(
            singleViewModel.currentIndex,
            Lifecycle.State.STARTED,
        ) { index ->
            if (index != cardLayoutManager.topPosition) {
                cardLayoutManager.scrollToPosition(index)
            }
        }
        collectWithLifecycle(
            calendarViewModel.currentMonth, Lifecycle.State.STARTED
        ) {
            // The calendar title is built from the current month's year and month number.
            binding.tvCalendarInfo.text = "${it.year}年${it.monthNumber}月阅读日历"
        }
    }

}
