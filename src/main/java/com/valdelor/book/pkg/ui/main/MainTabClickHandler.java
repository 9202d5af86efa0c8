/*
 * Handles a tap on the main tab at a fixed page index. It launches a coroutine in scope to scroll
 * pagerState to that page, then looks the tab up in tabs and refreshes the data behind it. Book
 * shelf taps refresh the tag view model, note taps notify the note list and refresh note tags, and
 * chart taps launch widget updates before refreshing the chart, while the other three tabs only
 * scroll. All inputs are fixed at construction, so one handler serves one page.
 */
package com.valdelor.book.pkg.ui.main;

import androidx.compose.foundation.pager.PagerState;

import com.valdelor.panda.shared.domain.settings.MainTab;
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel;
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class MainTabClickHandler implements kotlin.jvm.functions.Function0 {

    public final CoroutineScope scope;
    public final List tabs;
    public final int page;
    public final BookTagViewModel shelfViewModel;
    public final AllNoteViewModel noteViewModel;
    public final NoteTagViewModel noteTagViewModel;
    public final ChartViewModel chartViewModel;
    public final PagerState pagerState;

    public MainTabClickHandler(
            CoroutineScope scope,
            List tabs,
            int page,
            BookTagViewModel shelfViewModel,
            AllNoteViewModel noteViewModel,
            NoteTagViewModel noteTagViewModel,
            ChartViewModel chartViewModel,
            PagerState pagerState) {
        this.scope = scope;
        this.tabs = tabs;
        this.page = page;
        this.shelfViewModel = shelfViewModel;
        this.noteViewModel = noteViewModel;
        this.noteTagViewModel = noteTagViewModel;
        this.chartViewModel = chartViewModel;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int pageIndex = this.page;
        PagerState pagerState = this.pagerState;

        // Scroll the pager to the tapped tab, then refresh that tab's data.
        kotlin.jvm.functions.Function2 anim = (s, continuation) -> MainPageScrollToPageKt.scrollToPage(pagerState, pageIndex, (kotlin.coroutines.Continuation) continuation);
        CoroutineScope scope = this.scope;
        // launch returns at once, so the refresh calls below start while the scroll may still be
        // running; nothing here waits for the pager to reach the page.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, anim);

        // page must be a valid index into tabs and the element a MainScreenTab, or the get or the
        // cast throws after the scroll has already been launched.
        MainScreenTab mainTab = (MainScreenTab) tabs.get(pageIndex);
        MainTab tab = mainTab.getTab();

        // A null tab makes the enum switch throw NullPointerException before any case is chosen.
        switch (tab) {
            case PANDA:
            case MEMORY:
            case MINE:
                break;

            case BOOK_SHELF:
                shelfViewModel.refresh();
                break;

            case NOTE:
                noteViewModel.onDataChanged();
                noteTagViewModel.refresh();
                break;

            case CHART:
                // Widget updates run in a separate coroutine, launched before
                // chartViewModel.refresh() so the two may overlap; neither waits for the other.
                kotlin.jvm.functions.Function2 delayedRefresh = (s, continuation) -> MainPageWidgetUpdateKt.updateWidgets((kotlin.coroutines.Continuation) continuation);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, delayedRefresh);

                chartViewModel.refresh();
                break;

            default:
                // Reached only by a MainTab constant not named in the cases above.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
