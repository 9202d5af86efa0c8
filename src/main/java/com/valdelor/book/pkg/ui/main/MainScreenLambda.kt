/*
 * Holds one of two zero-argument actions behind a single function object, chosen by mode. The
 * long-click constructor stores tabs, a tab index, settings, home, shelf and navigation objects
 * with mode 0. Invoking that action reads the pressed tab's configured MainTabLongClickEvent and
 * then starts an activity, navigates, or does nothing. The preview constructor stores a class and
 * method name, a Composer, an optional parameter provider with its index, and a ComposeViewAdapter
 * with mode 1; invoking it calls that composable reflectively and hands any failure to the
 * adapter. Both modes share the same untyped fields, so invoke casts each field to the type its
 * mode put there. The file-level suppressions allow references to Compose tooling members that are
 * not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.valdelor.book.pkg.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.getPreviewProviderParameters
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.navigation.NavHostController
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel.TimerInfo

// Mode 0 handles a long click on a main tab; mode 1 invokes a preview composable.
internal class MainScreenLambda private constructor(
    val mode: Int,
    val tabsOrClassName: Any?,
    val configOrMethodName: Any?,
    val homeOrComposer: Any?,
    val shelfOrProviderClass: Any?,
    val index: Int,
    val navOrAdapter: Any?,
) : () -> Unit {

    /**
     * Preview mode: the arguments fill the shared slots in order, and parameterProviderIndex is
     * stored in index.
     */
    constructor(
        className: String,
        methodName: String,
        composer: Composer,
        parameterProvider: Class<out PreviewParameterProvider<*>>?,
        parameterProviderIndex: Int,
        adapter: ComposeViewAdapter,
    ) : this(1, className, methodName, composer, parameterProvider, parameterProviderIndex, adapter)

    /**
     * Long-click mode: index is the position in tabs of the pressed tab, and the view models fill
     * the remaining slots.
     */
    constructor(
        tabs: List<MainScreenTab>,
        index: Int,
        appConfigViewModel: AppConfigViewModel,
        homeViewModel: HomeViewModel,
        shelfViewModel: BookShelfViewModel,
        navController: NavHostController,
    ) : this(0, tabs, appConfigViewModel, homeViewModel, shelfViewModel, index, navController)

    /**
     * Any mode other than 0 takes the preview path; the primary constructor is private, and the
     * two public constructors set only 0 or 1.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                // These casts hold only because the mode-0 constructor filled the slots in this
                // layout; reordering either side fails at run time with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val tabs = tabsOrClassName as List<MainScreenTab>

                val appConfigViewModel = configOrMethodName as AppConfigViewModel

                val homeViewModel = homeOrComposer as HomeViewModel
                val shelfViewModel = shelfOrProviderClass as BookShelfViewModel
                val navController = navOrAdapter as NavHostController

                // An index outside tabs throws IndexOutOfBoundsException before any setting is
                // read.
                val tab = tabs.get(index = index).tab

                // The label lets the empty-shelf and missing-anchor checks leave just this block,
                // which ends invoke without doing anything.
                run mainTabLongClickAction@{
                    // Settings are read once at click time, so the action follows whatever value
                    // is current then.
                    val secondarySettings = appConfigViewModel.secondarySettingsState.value
                    val event =
                        when (tab) {
                            MainTab.PANDA -> secondarySettings.pandaLongClickEvent
                            MainTab.BOOK_SHELF -> secondarySettings.bookShelfLongClickEvent
                            MainTab.NOTE -> secondarySettings.noteClickEvent
                            MainTab.CHART -> secondarySettings.chartClickEvent
                            // MINE and MEMORY share one setting, so a long click on either tab
                            // triggers the same event.
                            MainTab.MINE,
                            MainTab.MEMORY,
                            -> secondarySettings.mineClickEvent
                        }

                    when (event) {
                        MainTabLongClickEvent.SEE_CALENDAR -> {
                            ActivityUtils.startActivity(ComposeCalendarActivity::class.java)
                        }

                        MainTabLongClickEvent.ADD_BOOK -> {
                            ActivityUtils.startActivity(SearchRemoteActivity::class.java)
                        }

                        MainTabLongClickEvent.LOCAL_SEARCH -> {
                            // Stays inside the Compose navigation graph and opens the unified
                            // search route on its first tab, while the other events start separate
                            // activities.
                            navController.navigate("SEARCH_UNIFIED?initialTab=0")
                        }

                        // The home screen's anchor book is used when home has shelf items.
                        // Otherwise the first book of the shelf list is used, and nothing happens
                        // if that list is empty. For example, with home empty and the shelf
                        // holding books A then B, the timer starts for A.
                        MainTabLongClickEvent.START_READ_FIRST_BOOK -> {
                            if (homeViewModel.shelfState.value.isNotEmpty()) {
                                val bookId = homeViewModel.anchorId.value

                                ReadingTimerComposeActivity.start(bookId = bookId)
                            } else {
                                if (shelfViewModel.books.value.isEmpty()) {
                                    return@mainTabLongClickAction
                                }

                                val bookId = shelfViewModel.books.value.first().book.id

                                ReadingTimerComposeActivity.start(bookId = bookId)
                            }
                        }

                        MainTabLongClickEvent.ADD_READING_TIME -> {
                            if (homeViewModel.shelfState.value.isNotEmpty()) {
                                // A null anchor shows a toast and stops, even though home has
                                // shelf items.
                                val bookId = homeViewModel.anchorId.value ?: run {
                                    showToast("请先添加书籍")
                                    return@mainTabLongClickAction
                                }

                                val now = TimeUtils.currentTimeMillis()
                                // Both time arguments get the same current timestamp, followed by
                                // 0L and an empty string.
                                val timerInfo = TimerInfo(bookId, now, now, 0L, "")

                                ReadingRecordActivity.launch(
                                    bookId = bookId,
                                    timerInfo = timerInfo,
                                )
                            } else {
                                // Here the shelf view model picks the book and calls back with its
                                // id; the record is built inside the callback, so its timestamp is
                                // taken once the book is known.
                                shelfViewModel.openFirstBook { bookId ->
                                    val now = TimeUtils.currentTimeMillis()
                                    ReadingRecordActivity.launch(
                                        bookId = bookId,
                                        timerInfo = TimerInfo(bookId, now, now, 0L, ""),
                                    )
                                }
                            }
                        }

                        // Chooses the book the same way as START_READ_FIRST_BOOK, except that a
                        // null anchor shows the toast and stops.
                        MainTabLongClickEvent.ADD_NOTE -> {
                            if (homeViewModel.shelfState.value.isNotEmpty()) {
                                val bookId = homeViewModel.anchorId.value ?: run {
                                    showToast("请先添加书籍")

                                    return@mainTabLongClickAction
                                }

                                NoteDetailActivity.startByBookId(bookId = bookId)
                            } else {
                                if (shelfViewModel.books.value.isEmpty()) {
                                    return@mainTabLongClickAction
                                }

                                val bookId = shelfViewModel.books.value.first().book.id

                                NoteDetailActivity.startByBookId(bookId = bookId)
                            }
                        }
                    }
                }
            }

            else -> {
                // Preview mode casts the slots back in the order the preview constructor stored
                // them; parameterProvider may be null.
                val className = tabsOrClassName as String
                val methodName = configOrMethodName as String
                val composer = homeOrComposer as Composer

                @Suppress("UNCHECKED_CAST")
                val parameterProvider = shelfOrProviderClass as Class<out PreviewParameterProvider<*>>?
                val adapter = navOrAdapter as ComposeViewAdapter

                try {
                    // The provider parameters are resolved and forwarded as the composable's arguments.
                    val parameters = getPreviewProviderParameters(parameterProvider, index)
                    ComposableInvoker.invokeComposable(
                        className,
                        methodName,
                        composer,
                        *parameters,
                    )
                } catch (t: Throwable) {
                    // Unwrap reflection wrappers to report the real cause.
                    var exception: Throwable = t
                    // Each reflective wrapper is replaced by its cause; if a wrapper has no cause,
                    // the loop stops and keeps that wrapper. For example, an
                    // InvocationTargetException around an IllegalStateException reports the
                    // IllegalStateException.
                    while (exception is ReflectiveOperationException) {
                        exception = exception.cause ?: break
                    }
                    // The unwrapped cause is recorded on the adapter, while the original throwable
                    // is rethrown so the caller still sees the failure.
                    adapter.delayedException.set(exception)
                    throw t
                }
            }
        }
    }
}
