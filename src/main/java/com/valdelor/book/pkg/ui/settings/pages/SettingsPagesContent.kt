/*
 * Builds one of two settings screens, the general settings list or the tabbed theme pager, from
 * one class whose private primary constructor holds every dependency as a nullable field. Each
 * public constructor fills only the fields its screen uses and fixes `kind`. The theme constructor
 * sets 1 and the settings constructor sets 0. The caller builds an instance once and then calls it
 * like a composable with the host scaffold's padding. `invoke` branches on `kind` and
 * force-unwraps only the fields that branch's constructor supplied, leaving the other branch's
 * fields null and untouched.
 */
package com.valdelor.book.pkg.ui.settings.pages

import account.isVip
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.ui.archived.ArchivedContentLambda
import com.valdelor.book.app.ui.book.info.BookInfoSectionsLambda
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.theme.ThemeMarketPagerContent
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator

/** 设置页共享内容：kind 为 0 时是通用设置列表，为 1 时是带标签栏的主题分页 */
class SettingsPagesContent private constructor(
    private val kind: Int,
    private val pageState: AppConfigViewModel? = null,
    private val settingsState: State<AppSettings>? = null,
    private val bookListState: MutableState<*>? = null,
    private val styleState: MutableState<*>? = null,
    private val navigator: Navigator? = null,
    private val homeTabState: MutableState<*>? = null,
    private val contextState: State<*>? = null,
    private val tabEditState: MutableState<*>? = null,
    private val hostContext: Context? = null,
    private val shareDialogState: MutableState<*>? = null,
    private val userState: State<User?>? = null,
    private val archiveState: MutableState<*>? = null,
    private val pagerState: PagerState? = null,
    private val coroutineScope: CoroutineScope? = null,
    private val themeViewModel: ThemeMarketViewModel? = null,
    private val pullRefreshState: PullToRefreshState? = null,
    private val themeListState: State<*>? = null,
    private val purchasedThemeState: State<*>? = null,
    private val appliedThemeState: State<*>? = null,
    private val userInfoState: State<*>? = null,
    private val loadingState: State<*>? = null,
    private val refreshingState: State<*>? = null,
    private val downloadState: State<*>? = null,
    private val dialogState: State<*>? = null,
) {
    /**
     * Theme pager constructor: `kind` is 1, and the settings-list fields stay null. The
     * `MutableState` arguments are stored in `State<*>` fields, which works because `MutableState`
     * extends `State`.
     */
    constructor(
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        themeViewModel: ThemeMarketViewModel,
        pullRefreshState: PullToRefreshState,
        themeListState: MutableState<*>,
        purchasedThemeState: MutableState<*>,
        appliedThemeState: MutableState<*>,
        userInfoState: MutableState<*>,
        loadingState: MutableState<*>,
        refreshingState: MutableState<*>,
        downloadState: MutableState<*>,
        dialogState: MutableState<*>,
    ) : this(
        kind = 1,
        pagerState = pagerState,
        coroutineScope = coroutineScope,
        themeViewModel = themeViewModel,
        pullRefreshState = pullRefreshState,
        themeListState = themeListState,
        purchasedThemeState = purchasedThemeState,
        appliedThemeState = appliedThemeState,
        userInfoState = userInfoState,
        loadingState = loadingState,
        refreshingState = refreshingState,
        downloadState = downloadState,
        dialogState = dialogState,
    )

    /**
     * Settings list constructor: `kind` is 0, and all pager and theme fields stay null.
     */
    constructor(
        pageState: AppConfigViewModel,
        settingsState: State<AppSettings>,
        bookListState: MutableState<*>,
        styleState: MutableState<*>,
        navigator: Navigator,
        homeTabState: MutableState<*>,
        contextState: State<*>,
        tabEditState: MutableState<*>,
        hostContext: Context,
        shareDialogState: MutableState<*>,
        userState: State<User?>,
        archiveState: MutableState<*>,
    ) : this(
        kind = 0,
        pageState = pageState,
        settingsState = settingsState,
        bookListState = bookListState,
        styleState = styleState,
        navigator = navigator,
        homeTabState = homeTabState,
        contextState = contextState,
        tabEditState = tabEditState,
        hostContext = hostContext,
        shareDialogState = shareDialogState,
        userState = userState,
        archiveState = archiveState,
    )

    /**
     * The `operator` modifier lets a caller write `content(padding)`. `paddingValues` is expected
     * to be the host `Scaffold`'s inner padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The public constructors only produce 0 or 1, and any value other than 0 takes the pager
        // branch.
        if (kind == 0) {
            // These `!!` unwraps depend on the kind-0 constructor having supplied every settings
            // field. If one is null, a `NullPointerException` is thrown during composition.
            val viewModel = pageState!!
            val settings = settingsState!!
            // `verticalScroll` comes before `padding`, so the scaffold insets and the extra 32dp
            // sit inside the scrollable content. The last section can therefore scroll clear of
            // the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(bottom = 32.dp)
            ) {
                AppSection(title = "书架与书籍列表") {
                    // The same `MemoryScreenContent` entry is called again for the share section,
                    // with a different argument list and trailing integer (13 here, 14 there).
                    MemoryScreenContent(viewModel, settings, bookListState!!, styleState!!, 13)
                }
                AppSection(title = "首页 Tab 个性化") {
                    BookInfoSectionsLambda(navigator!!, viewModel, settings, homeTabState!!, contextState!!, tabEditState!!, 3)
                }
                // In `SettingsSwitchSection`, argument 0 renders the daily and weekly report
                // switches, and argument 1 on the next line renders the clipboard switch.
                AppSection(title = "阅读报告主动提醒 (每天打开APP时检测)") { SettingsSwitchSection(viewModel, settings, 0) }
                AppSection(title = "剪切板") { SettingsSwitchSection(viewModel, settings, 1) }
                AppSection(title = "分享") {
                    MemoryScreenContent(viewModel, contextState!!, hostContext!!, shareDialogState!!, 14)
                }
                // The archive section appears only when `isVip` returns true for the current user.
                // The user is read through `State.value`, so a change of user recomposes and can
                // add or remove the section. The value may be null and is passed on unchanged.
                if (isVip(userState!!.value)) {
                    AppSection { ArchivedContentLambda(archiveState!!, 7) }
                }
            }
        } else {
            // Pager branch: the same unwrap rule applies, so these fields must come from the
            // kind-1 constructor.
            val pager = pagerState!!
            val scope = coroutineScope!!
            // Only the top inset is applied, so the pager extends down to the bottom edge. The
            // background is drawn behind the tab row and the pages.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
            ) {
                // `selectedTabIndex` follows `pager.currentPage`, so the indicator moves when the
                // user swipes. The transparent container lets the `Column` background show
                // through, and the empty divider removes the default line under the tabs.
                TabRow(
                    selectedTabIndex = pager.currentPage,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    containerColor = Color.Transparent,
                    divider = {},
                    tabs = { ThemeMarketTabs(pager, scope, 4) },
                )
                // The page count comes from `pagerState`. Each page index is passed with the same
                // shared states, so every page reads and updates one set of theme list, purchase,
                // loading and dialog state.
                HorizontalPager(state = pager) { page ->
                    ThemeMarketPagerContent(
                        page,
                        themeViewModel!!,
                        pullRefreshState!!,
                        themeListState!!,
                        purchasedThemeState!!,
                        appliedThemeState!!,
                        userInfoState!!,
                        loadingState!!,
                        refreshingState!!,
                        downloadState!!,
                        dialogState!!,
                    )
                }
            }
        }
    }
}
