/*
 * Builds the note screen: a 48dp header that swaps between a tab bar and a multi-selection bar,
 * above a two-page horizontal pager. NoteScreen gets its view models from Koin (two scoped to the
 * hosting activity, one injected), owns a boolean dialog flag shown through ModalSurface, and
 * passes callbacks into NoteBody. NoteBody collects the selector state and selected count flows,
 * and a non-null selector state puts the header into selection mode. Each time the pager comes to
 * rest, the refresh callback for the visible page runs.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.base.RouteActionHandler
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.app.ui.book.info.BookInfoSectionsLambda
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagPage

@Composable
fun NoteBody(
    viewModel: BaseNoteSelectorViewModel,
    onAddClick: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    onRefreshNotes: () -> Unit,
    onRefreshTags: () -> Unit
    ) {

    // Until the flow emits, the null initial value keeps the header in tab mode.
    val multiSelectStateHolder = viewModel.selectorStateFlow.collectAsState(initial = null)
    val selectedCountHolder = viewModel.selectedCountFlow.collectAsState(initial = 0)
    // The holders stay as State objects because VipPageComposables below takes the holders
    // themselves, not their current values.
    val multiSelectState by multiSelectStateHolder
    val selectedCount by selectedCountHolder
    ContentChecks.validateContent("[NoteBody][multiSelectState]$multiSelectState [selectedCount]$selectedCount")

    val tabs = listOf("书简", "标签")

    // The page count is read from the tabs list, so adding a tab title adds a pager page.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()
    // Reading these here makes them keys of the effect below, so it restarts on a page change and
    // whenever a scroll starts or stops.
    val currentPage = pagerState.currentPage
    val isScroll = pagerState.isScrollInProgress

    // 页面切换时更新数据
    LaunchedEffect(currentPage, isScroll) {

        // Nothing refreshes mid-swipe. For example, swiping from page 0 to 1 restarts the effect
        // once with scrolling true, which is skipped, then with scrolling false on page 1, which
        // calls onRefreshTags. The first composition on page 0 calls onRefreshNotes.
        if (!pagerState.isScrollInProgress) {
            if (pagerState.currentPage == 0) onRefreshNotes() else onRefreshTags()
        }

    }



    // 判断选择状态是否激活（非null即为激活）
    val isSelectionMode by remember(multiSelectState?.ordinal) {
        // The remember key is the ordinal, so the flag is rebuilt when the selector state changes.
        // A null state has a null ordinal and yields false.
        derivedStateOf { multiSelectState != null }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Both bars share one fixed 48dp slot and slide from the top, and their visible flags are
        // always opposite.
        Column(modifier = Modifier.height(48.dp)) {
            // 1. Tab栏
            AnimatedVisibility(
                visible = !isSelectionMode,
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it }
            ) {
                BookInfoSectionsLambda(tabs,pagerState,coroutineScope,onFilterClick,onSearchClick,onAddClick)(this, currentComposer, 0)
            }

            // 2. 多选操作栏（选择模式下显示）
            AnimatedVisibility(
                visible = isSelectionMode,
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it }
            ) {
                VipPageComposables(selectedCountHolder,6,viewModel,multiSelectStateHolder)(this)
            }
        }

        // 3. Tab对应的内容区域
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->

            when (page) {
                // Page 0 shows history, and every other index shows tags.
                0 -> NoteHistoryPage()
                else -> NoteTagPage()
            }

        }
    }

}

@Composable
fun NoteScreen(){
    val navigator = LocalNavController.current
    // The view model is injected directly rather than scoped to a ViewModel store owner.
    val noteViewModel: AllNoteViewModel = koinInject()
    // The screen must be hosted in a ComponentActivity or the cast fails, and the activity scope
    // shares this instance with other screens in the same activity.
    val bookViewModel: BookShelfViewModel =
        koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val viewModel: NoteTagViewModel =
        koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)



    // 弹窗状态，true 表示显示弹窗
    val showTermsState = remember { mutableStateOf(false) }
    var showTerms by showTermsState

    // The modal shows while showTerms is true, and dismissing it sets the flag back to false.
    ModalSurface( showTerms, { showTerms = false } ) {

        // The content receives the raw state holder, so it can read and reset the dialog flag
        // itself.
        @Suppress("UNCHECKED_CAST")
        NoteScreenContent(noteViewModel, showTermsState as MutableState<Any?>).invoke(this, currentComposer, 0)

    }

   // Arguments are positional, in the order add, search, filter, refresh notes, refresh tags. The
   // filter click opens the modal, and each tag refresh builds a new dispatcher and invokes it.
   NoteBody(
        noteViewModel,
        NoteShelfAction(bookViewModel, 0),
        RouteActionHandler(navigator, 6),
        { showTerms = true },
        NoteActionHandler(noteViewModel, 6),
        { NoteActionDispatcher(viewModel, 0)() }
    )

}
