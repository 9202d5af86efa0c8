/*
 * A single flow collector whose `emit` behaves differently depending on the integer `a`, casting
 * the target `b` to the type that case needs. Cases 0–2 do view work: starting stylus handwriting,
 * writing a float state, and animating a sliding-pane layout change. Case 3 forwards events to
 * another collector, 4 triggers a reload and 6 hides the keyboard. Case 5 renders the annual
 * report screen from its UI state. The remaining cases push emitted lists or values into
 * view-model state, replacing the previous content each time.
 */
package androidx.compose.foundation.text.input.internal

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.elnerel.model.ProgressEvent
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityYearTimeBasicPageBinding
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView
import com.valdelor.book.pkg.ui.report.annual.DayClickListener
import com.valdelor.book.pkg.ui.report.annual.YearTimeBasicActivity
import com.valdelor.panda.shared.data.service.ServiceFunction
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.report.AnnualReportData
import com.valdelor.panda.shared.domain.report.AnnualReportUiState
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.helper.LogHelper
import com.valdelor.panda.shared.viewmodel.archived.ArchivedViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.PandaViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfBookViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfCategoryViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfGroupViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfTagViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel
import com.valdelor.panda.shared.viewmodel.single.SingleViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import mapper.toBookItem

/**
 * `b` is the target and `a` is the case id. A target of the wrong type for its case fails with a
 * `ClassCastException` at the first emission.
 */
class b_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : FlowCollector<Any?> {

    // The case id selects which collector this instance acts as.
    override suspend fun emit(value: Any?) {
        // Any id outside 0–17 falls through to the `else` branch.
        when (a) {
            0 ->
                run {
                    val view = b as t_2
                    // `startStylusHandwriting` exists only from API 34. On older devices the
                    // emission is ignored, and the emitted value is never read.
                    if (Build.VERSION.SDK_INT >= 34) {
                        val imm = view.a()
                        val rootView = view.a
                        imm.startStylusHandwriting(rootView)
                    }
                }

            1 ->
                run {
                    // Accepts any `Number` and converts it to a `Float` before storing it.
                    val offset = (value as Number).toFloat()
                    val owner = (b as h2_2).a
                    (owner as MutableFloatState).floatValue = offset
                }

            2 ->
                run {
                    // The new window layout info is stored on the pane layout before the animated
                    // re-layout.
                    val newLayoutInfo = value as androidx.window.layout.f_2
                    val coreComponents = (b as androidx.slidingpanelayout.widget.d_2).d
                    if (coreComponents != null) {
                        val async = (coreComponents as n6.c_2).b
                        val layout = (async) as SlidingPaneLayout
                        layout.v = newLayoutInfo
                        val spec = ChangeBounds()
                        // Uses a 300 ms bounds change whose cubic path has control points (0.2, 0)
                        // and (0, 1).
                        spec.setDuration(300L)
                        spec.setInterpolator(PathInterpolator(0.2f, 0f, 0f, 1f))
                        // The delayed transition must start before `requestLayout` so it records
                        // the old bounds and can animate to the new ones.
                        TransitionManager.beginDelayedTransition(layout, spec)
                        layout.requestLayout()
                    }
                }

            3 ->
                run {
                    // Each event is forwarded unchanged, and this call suspends until the
                    // downstream collector returns.
                    val event = value as ProgressEvent
                    (b as FlowCollector<ProgressEvent>)
                        .emit(event)
                }

            4 ->
                run {
                    // Zero is ignored. A nonzero value reloads, and a null target is tolerated.
                    if ((value as Number).toInt() != 0) {
                        (b as BookDetailViewModel?)?.reload()
                    }
                }

            5 ->
                run {
                    val uiState = value as AnnualReportUiState
                    val activity = b as YearTimeBasicActivity
                    // States are checked in this order: loading, then error, then data. A state
                    // with none of these only hides the loading indicator.
                    if (uiState.loading) {
                        YearTimeBasicActivity.showLoading(activity, true)
                    } else if (uiState.error != null) {
                        // The error view replaces the scroll view, with a fixed fallback text used
                        // when the message is null.
                        YearTimeBasicActivity.showLoading(activity, false)
                        (activity.requireBinding() as ActivityYearTimeBasicPageBinding).tvError.text = (uiState.error)
                            ?: "\u52a0\u8f7d\u5931\u8d25"
                        (activity.requireBinding() as ActivityYearTimeBasicPageBinding).tvError.visibility = View.VISIBLE
                        (activity.requireBinding() as ActivityYearTimeBasicPageBinding).scrollView.visibility = View.GONE
                    } else if (uiState.data != null) {
                        YearTimeBasicActivity.showLoading(activity, false)
                        uiState.data
                        val data: AnnualReportData = (uiState.data)!!
                        val binding = activity.requireBinding() as ActivityYearTimeBasicPageBinding
                        binding.tvYearLabel.text = data.year.toString()
                        // Integer division truncates, so 7,199 gives 1 and 3,599 gives 0.
                        binding.tvHoursValue.text = (data.totalDuration / 3600).toString()
                        binding.tvBooksValue.text = data.totalBooks.toString()
                        // Shows at least 1. For example, 40,000 divided by 86,400 is 0, which is
                        // raised to 1.
                        val days = data.totalDuration / 86400
                        binding.tvDaysValue.text = (if (days < 1L) 1L else days).toString()
                        // Two decimal places: 12345 becomes 123.45.
                        val price = data.totalBookPrice / 100.0f
                        binding.tvValueDescription.text = "\u76f8\u5f53\u4e8e\u8282\u7701\u4e86 \u00a5" +
                                String.format("%.2f", price) + " \u7684\u8d2d\u4e66\u9884\u7b97"

                        val heatmapView: YearHeatMapView = binding.heatmapView
                        val readingCalendar = data.readingCalendar
                        val context = binding.root.context
                        // The heat-map year comes from the first calendar entry's date.
                        val firstDay: HeatMapInfo? = readingCalendar.firstOrNull()
                        // Fall back to the current year when there is no calendar data
                        val year = firstDay?.date?.year ?: LocalDate.now().year
                        heatmapView.setColumnCount(20)
                        heatmapView.setColorScheme(HeatMapColorScheme.PRIMARY, context.getColor(R.color.apple_primary))
                        heatmapView.setData(year, readingCalendar)
                        heatmapView.setOnDayClickListener(DayClickListener(context))

                        val tvAchievement1Value = binding.tvAchievement1Value
                        val tvAchievement2Value = binding.tvAchievement2Value
                        val tvAchievement3Value = binding.tvAchievement3Value
                        tvAchievement1Value.text = "${data.maxConsecutiveDays}\u5929"
                        // Uses the first preferred time slot's label, or a fixed text when the
                        // list is empty.
                        val topSlot: ChartValue? = data.readingBehavior.preferredTimeSlots.firstOrNull()
                        if (topSlot != null) {
                            tvAchievement2Value.text = topSlot.label
                        } else {
                            tvAchievement2Value.text = "\u665a\u4e0a10-11\u70b9"
                        }
                        // Average days per book, never below 1. For example, 864,000 over 4 books
                        // gives 2.5, while 86,400 over 2 books gives 0.5, so 1.0 is kept. With no
                        // books it stays 1.0.
                        var daysPerBook = 1.0f
                        if (data.totalBooks > 0) {
                            val average = data.totalDuration / 86400.0f / data.totalBooks
                            if (!(average < 1.0f)) {
                                daysPerBook = average
                            }
                        }
                        tvAchievement3Value.text = String.format("%.1f", daysPerBook) + "\u5929/\u672c"
                        (activity.requireBinding() as ActivityYearTimeBasicPageBinding).btnSave.visibility = View.VISIBLE
                        (activity.requireBinding() as ActivityYearTimeBasicPageBinding).btnShare.visibility = View.VISIBLE
                    } else {
                        // Neither error nor data: the loading indicator is simply hidden.
                        YearTimeBasicActivity.showLoading(activity, false)
                    }
                }

            // The keyboard is hidden on every emission, whatever the number, and a null target
            // does nothing.
            6 ->
                run {
                    (value as Number).toInt()
                    (b as SoftwareKeyboardController?)
                        ?.let { view -> (view as SoftwareKeyboardController).hide() }
                }

            7 ->
                run {
                    val books = value as List<Book>
                    // Keeps only books whose `isArchived` is true, mapping each one with `false`
                    // as the second argument.
                    val activeBooks = books
                        .filter { it.isArchived }
                        .map { toBookItem(it, false) }
                    val flow = (b as ArchivedViewModel).books
                    // Replaces the whole list, so items missing from the new emission disappear.
                    flow.value = activeBooks
                }

            8 ->
                run {
                    val notes = value as List<Nothing>
                    // The emitted list replaces the notes wholesale.
                    val flow = (b as AllNoteViewModel).notes
                    flow.value = notes
                }

            9 ->
                run {
                    val notes = value as List<Nothing>
                    (b as NoteViewModel).notes
                        .value = notes
                }

            10 ->
                run {
                    val books = value as List<Book>
                    val pandaStatus =
                        "PandaModel readingBooks\n" +
                                books.joinToString("\n", transform = ServiceFunction(27))
                    LogHelper.log(pandaStatus)
                    val viewModel = b as PandaViewModel
                    viewModel.readingBooks.value = books
                    // The state is set first, so the callback sees the new list.
                    viewModel.onReadingBooksUpdated()
                }

            11 ->
                run {
                    val ideas = value as List<Nothing>
                    val state = (b as ShelfViewModel).items
                    // Each emission overwrites the items completely.
                    state.value = ideas
                }

            12 ->
                run {
                    val notes = value as List<Nothing>
                    val all = notes
                    val state =
                        (b as ShelfGroupViewModel).items
                    state.value = all
                }

            13 ->
                run {
                    val bookId = value as List<Nothing>
                    val all = bookId
                    val state =
                        (b as ShelfTagViewModel).items
                    state.value = all
                }

            14 ->
                run {
                    value as List<Nothing>
                    val state =
                        (b as ShelfCategoryViewModel).items
                    state.value = value
                }

            15 ->
                run {
                    val archivedBooks = value as List<Book>
                    val list = archivedBooks
                    // Every book is mapped to an item, with no filtering.
                    val mapped = list.map { toBookItem(it) }
                    val all = mapped.toMutableList()
                    val state =
                        (b as ShelfBookViewModel).books
                    state.value = all
                }

            // `items` is assigned before `select(0)`, so index 0 refers to the new list.
            16 ->
                run {
                    (b as SingleViewModel)
                        .items
                        .value = value as List<Nothing>
                    (b as SingleViewModel)
                        .select(0)
                }

            17 ->
                run {
                    val version = value as String
                    val state = (b as SyncViewModel).state
                    // This is a compare-and-set loop. If another writer changes the state between
                    // the read and the write, it retries on the fresh value, so their other fields
                    // are kept.
                    do {
                        val current = state.value
                        val newValue = current.copy(version = version)
                    } while (!state.compareAndSet(current, newValue))
                }

            else ->
                run {
                    // Stores the themes and then a set of their `uid`s. Duplicate ids collapse
                    // into one entry.
                    val themes = value as List<MarketTheme>
                    val state = (b as ThemeViewModel).themes
                    state.value = themes
                    val inputText =
                        (b as ThemeViewModel).themeIds
                    inputText.value = themes.map { it.uid }.toSet()
                }
        }
    }
}
