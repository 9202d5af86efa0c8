/*
 * Builds the navigation graph of the Compose root activity and the pages behind its routes. A
 * NavGraphSetup built with the activity first acts as the graph-building callback. Invoked with a
 * NavGraphBuilder, it registers one composable destination per route string, with typed, defaulted
 * query or path arguments, and hands the pages the activity and the NavHostController. A
 * NavGraphSetup built with the controller first acts as the cookie callback of the QUARK_LOGIN_WEB
 * page. The private page functions below read their route arguments from the back-stack entry and
 * take view models either from the activity's store, so routes opened one after another see the
 * same instance, or from the entry's own store.
 */
package com.valdelor.book.pkg.base

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.shelf.BookSourceScreen
import app.ui.shelf.BookShelfScreen
import com.valdelor.book.app.ui.book.info.BookInfoScreen
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.ui.about.AboutRoute
import com.valdelor.book.pkg.ui.account.LoginRoute
import com.valdelor.book.pkg.ui.account.ResetPwdScreen
import com.valdelor.book.pkg.ui.attach.AttachStatusPage
import com.valdelor.book.pkg.ui.attach.AttachTagPage
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.book.BookDetailTabs
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.book.pkg.ui.book.record.BookReadDurationAndSpeedPage
import com.valdelor.book.pkg.ui.common.ChapEditPage
import com.valdelor.book.pkg.ui.main.MainPage
import com.valdelor.book.pkg.ui.main.memory.MemoryNotePage
import com.valdelor.book.pkg.ui.main.memory.memory_page
import com.valdelor.book.pkg.ui.main.memory.ReviewPager
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexPage
import com.valdelor.book.pkg.ui.main.shelf.list.BookListRoute
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksScreen
import com.valdelor.book.pkg.ui.main.shelf.tag.TagDetailRoute
import com.valdelor.book.pkg.ui.notedetail.NoteDetailScreen
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatSkillImportPage
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTilesPage
import com.valdelor.book.pkg.ui.reading.app.ReadAppPage
import com.valdelor.book.pkg.ui.settings.font.FontListPage
import com.valdelor.book.pkg.ui.settings.pages.SettingsTimerPage
import com.valdelor.book.pkg.ui.settings.pages.SettingsTopBar
import com.valdelor.book.pkg.ui.sync.SyncScreen
import com.valdelor.book.pkg.ui.sync.showAliDriveSyncPage
import com.valdelor.book.pkg.ui.sync.showBaiduSyncPage
import com.valdelor.book.pkg.ui.sync.showLocalSyncPage
import com.valdelor.book.pkg.ui.sync.showQuarkSyncPage
import com.valdelor.book.pkg.ui.sync.showSyncLogSharePage
import com.valdelor.book.pkg.ui.webview.WeChatLoginWebPage
import com.valdelor.book.pkg.widget.config.WidgetListPage
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteScreen
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordPage
import com.valdelor.book.pkg.widget.config.review.WidgetConfigReviewPage
import com.valdelor.book.ui.search.SearchUnifiedPage
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import org.koin.androidx.compose.koinViewModel
import helper.launchBookSelector
import org.koin.compose.koinInject
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.factory.ChangelogHistory
import app.ui.util.TopBarWithTitle
import com.blankj.utilcode.util.TimeUtils
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.domain.settings.title
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.book.pkg.ui.chart.activityGetActivity
import com.valdelor.book.pkg.ui.main.note.tag.NoteSelectionScreen
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.main.note.tag.TagNoteRoute
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementViewModel
import com.valdelor.book.pkg.ui.reading.appusage.RecordToggleReference
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementActions
import com.valdelor.book.pkg.ui.settings.pages.SettingsSwitchSection
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagPage
import com.valdelor.panda.shared.viewmodel.readingpersona.ReadingPersonaViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import navigation.navigateTo
import androidx.compose.material3.Switch
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookViewModel
import navigation.LocalNavController
import widgetparser.parseBookConfig
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valdelor.book.pkg.ui.settings.CancelAccountFragment
import com.valdelor.book.pkg.compose.view.AppSection

/**
 * Implements a one-argument function type, so an instance can be passed wherever an (Any?) -> Unit
 * is wanted. What invoke does depends only on mode, which is fixed at construction: mode 0 expects
 * a NavGraphBuilder and mode 1 expects a String.
 */
class NavGraphSetup : (Any?) -> Unit {
    // 0: registers the app's routes on the NavHost graph; 1: hands a Quark login cookie back
    val mode: Int
    /**
     * The controller every registered page navigates with. In mode 1 the cookie lands on the entry
     * just below this controller's current one, so it has to be the controller whose current entry
     * is the login page.
     */
    val stateHolder: NavHostController
    /**
     * Passed to most pages so they can call navigateBackTo. Its own ViewModelStore also backs
     * tagsViewModel, and BookDetailPage and its siblings reach the same store through
     * LocalActivity.
     */
    val activity: BaseComposeRootActivity

    /**
     * Controller-first argument order selects mode 1. Both constructors take the same two types
     * and differ only in their order, so swapping the arguments at a call site silently switches
     * between registering routes and handing back a cookie.
     */
    constructor(stateHolder: NavHostController, activity: BaseComposeRootActivity) {
        mode = 1
        this.stateHolder = stateHolder
        this.activity = activity
    }

    /**
     * Activity-first argument order selects mode 0, the route-registering mode used to build the
     * graph.
     */
    constructor(activity: BaseComposeRootActivity, stateHolder: NavHostController) {
        mode = 0
        this.activity = activity
        this.stateHolder = stateHolder
    }

    /**
     * Takes Any? so both modes share one signature. The cast in each branch throws if the argument
     * is null or of the other mode's type, for example a String handed to a mode 0 instance, or a
     * NavGraphBuilder handed to a mode 1 instance.
     */
    override fun invoke(arg: Any?) {
        // Only 0 and 1 are ever assigned by the constructors, so the else branch below runs
        // exactly for mode 1.
        when (mode) {
            0 -> {
                val navGraphBuilder = arg as NavGraphBuilder
                // Each composable call adds one destination. A route's pattern, including its
                // query part, must match the string used to navigate there. An optional query
                // argument left out of that string takes its declared defaultValue, and the Elvis
                // fallbacks in the lambdas cover only a missing arguments bundle.
                with(navGraphBuilder) {
                    // MAIN takes no arguments and no back action from this graph; MainPage is
                    // composed with nothing passed in.
                    composable("MAIN") {
                        MainPage()
                    }
                    // ComposeBambooCodex is an extension on the activity, so it is called on
                    // activity instead of receiving it as a parameter like the other pages.
                    composable("BAMBOO_CODEX") { entry ->
                        activity.ComposeBambooCodex(
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // SETTINGS and SETTINGS_MAIN both read the injected AppConfigViewModel.
                    // SETTINGS lists the settings pages and switches, and SETTINGS_MAIN sets what
                    // a long press does on each home tab.
                    composable("SETTINGS") {
                        SettingsPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("SETTINGS_MAIN") {
                        Composables.SettingsMain(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("SETTINGS_TIMER") {
                        TimerSettingsPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // The editor page keeps the typed divider text locally until its check mark
                    // saves it through AppConfigViewModel.
                    composable("SETTINGS_EDITOR") {
                        EditorSettingsPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // Query argument. Navigating to plain SETTINGS_FONT gives isSelect false,
                    // SETTINGS_FONT?isSelect=true gives true, and the value becomes FontListPage's
                    // selectMode.
                    composable(
                        "SETTINGS_FONT?isSelect={isSelect}", listOf(
                            navArgument("isSelect") {
                                type = NavType.BoolType
                                defaultValue = false
                            }
                        )
                    ) { entry ->
                        FontSettingsPage(
                            activity = activity,
                            startSelect = entry.arguments?.getBoolean("isSelect") ?: false,
                            navController = stateHolder,
                        )
                    }
                    composable("SETTINGS_MEMORY_TAB_SORT") {
                        MemoryTabSortSettingsPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("ABOUT") {
                        AboutPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }

                    // The sync routes take no arguments, and most of their pages only need a back
                    // action. SYNC_WEB_DAV is the exception: its page builds the WebDAV form in
                    // this file.
                    composable("SYNC_MAIN") {
                        SyncMainPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("SYNC_LOCAL") { entry ->
                        LocalSyncPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("SYNC_A_DRIVE") { entry ->
                        ADriveSyncPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("SYNC_WEB_DAV") { entry ->
                        WebDavSyncPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("SYNC_BAIDU") { entry ->
                        BaiduSyncPage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder,
                        )
                    }
                    composable("SYNC_QUARK") { entry ->
                        QuarkSyncPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // A fresh mode 1 NavGraphSetup is built each time this destination composes.
                    // It carries the same controller and activity as this graph, so the cookie is
                    // stored on and leaves through this graph's back stack.
                    composable("QUARK_LOGIN_WEB") {
                        QuarkLoginWebPage(
                            navController = stateHolder,
                            onCookie = NavGraphSetup(stateHolder, activity),
                        )
                    }

                    composable("SYNC_LOG") {
                        SyncLogPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }

                    // Registered through composable(), so this "dialog" is a full-screen
                    // destination with its own back-stack entry and entry-scoped view model, not a
                    // dialog window.
                    composable("LARK_BASE_EXPORT_DEMO") {
                        LarkBaseTokenViewDialog(
                            activity = activity,
                            navController = stateHolder
                        )
                    }
                    // USER_LOGIN gets no back action of its own; leaving happens through the login
                    // page's success callback.
                    composable("USER_LOGIN") { entry ->
                        UserLoginPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }

                    composable("USER_RESET_PWD") {
                        ResetPasswordPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("VIP") { entry ->
                        VipPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }

                    composable("UPDATE_LOG") { entry ->
                        UpdateLogPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("ARCHIVED_BOOK") { entry ->
                        ArchivedBookPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // NOTE_DETAIL declares no argument, so the note the page shows does not travel
                    // through the route string.
                    composable("NOTE_DETAIL") { entry ->
                        NoteDetailPage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder
                        )
                    }
                    composable("NOTE_IMPORT") {
                        NoteImportPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    composable("READING_RECORD") { entry ->
                        ReadingRecordPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    // READ_APP_USAGE_SUPPLEMENT?selectOnly=true gives true; without the query it
                    // gives false. The page keeps all apps' records either way, because its
                    // packageName is always empty.
                    composable(
                        "READ_APP_USAGE_SUPPLEMENT?selectOnly={selectOnly}", listOf(
                            navArgument("selectOnly") {
                                type = NavType.BoolType
                                defaultValue = false
                            }
                        )
                    ) { entry ->
                        ReadAppUsageSupplementPage(
                            activity = activity,
                            navController = stateHolder,
                            startSelect = entry.arguments?.getBoolean("selectOnly") ?: false,
                        )
                    }
                    // Two optional query arguments with independent defaults.
                    // READ_APP_USAGE_DETAIL?packageName=x gives selectOnly false and packageName
                    // x, while the bare route gives an empty packageName, and the records page
                    // then keeps every app.
                    composable(
                        "READ_APP_USAGE_DETAIL?selectOnly={selectOnly}&packageName={packageName}", listOf(
                            navArgument("selectOnly") {
                                type = NavType.BoolType
                                defaultValue = false
                            },
                            navArgument("packageName") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        ReadAppUsageDetailPage(
                            activity = activity,
                            navController = stateHolder,
                            startSelect = entry.arguments?.getBoolean("selectOnly") ?: false,
                            startPackageName = entry.arguments?.getString("packageName") ?: "",
                        )
                    }
                    composable("READING_TIMER") { entry ->
                        ReadingTimerPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The persona page creates its web session when it opens, so the route needs
                    // no argument.
                    composable("READING_PERSONA_WEB") {
                        ReadingPersonaWebPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // READ_APP?isSelect=true opens the app list with its enabled flag set; without
                    // the query the flag is false.
                    composable(
                        "READ_APP?isSelect={isSelect}", listOf(
                            navArgument("isSelect") {
                                type = NavType.BoolType
                                defaultValue = false
                            }
                        )
                    ) { entry ->
                        ReadAppListPage(
                            activity = activity,
                            navController = stateHolder,
                            startSelect = entry.arguments?.getBoolean("isSelect") ?: false
                        )
                    }

                    // IntType argument. Without the query it is 0, and SearchXPage hands that
                    // value on as the page index to open on.
                    composable(
                        "SEARCH_UNIFIED?initialTab={initialTab}", listOf(
                            navArgument("initialTab") {
                                type = NavType.IntType
                                defaultValue = 0
                            }
                        )
                    ) { entry ->
                        SearchXPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The keyword the remote search starts with; the bare route gives an empty
                    // keyword.
                    composable(
                        "SEARCH_REMOTE?keyword={keyword}", listOf(
                            navArgument("keyword") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        SearchRemotePage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("THEME_MARKET") { entry ->
                        ThemeMarketPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // BOOK_DETAIL and BOOK_INFO_PAGE carry no book id. Their pages read the book
                    // from view models in the activity's store, so the book has to be held there
                    // before navigating to either route.
                    composable("BOOK_DETAIL") { entry ->
                        BookDetailPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("BOOK_INFO_PAGE") { entry ->
                        BookInfoPage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder,
                        )
                    }
                    // bookId is a path segment here, not a query. The page is reached as
                    // BOOK_READ_DURATION_AND_SPEED_PAGE/<id>, the string BookDetailPage builds
                    // from its book id.
                    composable(
                        "BOOK_READ_DURATION_AND_SPEED_PAGE/{bookId}", listOf(
                            navArgument("bookId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        BookDurationAndSpeedPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    // BOOK_INFO_CHANGE_PAGE likewise takes no argument; it edits the book the
                    // activity's BookInfoViewModel already holds.
                    composable("BOOK_INFO_CHANGE_PAGE") { entry ->
                        BookInfoChangePage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder,
                        )
                    }

                    // Path argument, read back as a string by ChapterEditPage, which passes an
                    // empty id on if the bundle is missing.
                    composable(
                        "CHAPTER_EDIT_PAGE/{bookId}", listOf(
                            navArgument("bookId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        ChapterEditPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    // No navArgument is declared for {type}, so navigation treats it as a string.
                    // ChartBookListPage then turns it into a ChartBookListType by enum name.
                    composable("CHART_BOOK_LIST/{type}") { entry ->
                        ChartBookListPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The three note-tag routes receive activity.tagsViewModel instead of creating
                    // their own. The refresh calls made on leaving TAG_NOTE or NOTE_FAVORITE
                    // therefore reach the list that NOTE_TAG shows.
                    composable("NOTE_TAG") { entry ->
                        NoteTagsPage(
                            viewModel = activity.tagsViewModel,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    // TAG_NOTE?tagId=x opens the notes of tag x; the bare route gives an empty tag
                    // id.
                    composable(
                        "TAG_NOTE?tagId={tagId}", listOf(
                            navArgument("tagId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        TagNotePage(
                            viewModel = activity.tagsViewModel,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    composable("NOTE_FAVORITE") {
                        NoteFavoritePage(
                            viewModel = activity.tagsViewModel,
                            navController = stateHolder,
                        )
                    }
                    composable("WECHAT_LOGIN_WEB") {
                        WechatLoginWebPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // The cookie travels in the query string. The bare route gives an empty
                    // cookie, and the shelf fetch then runs with an empty string.
                    composable(
                        "WECHAT_IMPORT_FILTER?cookie={cookie}", listOf(
                            navArgument("cookie") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        WechatImportFilterPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
                    composable("WECHAT_SKILL_IMPORT") {
                        WechatSkillImportPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // CLIPBOARD_IMPORT opened from NoteImportPage carries no bookId, so the page
                    // receives an empty one.
                    composable(
                        "CLIPBOARD_IMPORT?bookId={bookId}",
                        listOf(
                            navArgument("bookId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        ClipboardImportPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }
                    // ATTACH_BOOK and ATTACH_BOOK_LIST take no arguments. Their pages read what to
                    // attach from view models in the activity's store, which have to be filled
                    // before navigating here.
                    composable("ATTACH_BOOK") { entry ->
                        Composables.AttachBook(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }
                    composable("ATTACH_STATUS") { entry ->
                        Composables.AttachStatus(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }
                    composable("ATTACH_BOOK_LIST") { entry ->
                        AttachBookListPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable("ATTACH_TAG") { entry ->
                        Composables.AttachTag(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The memory routes' pages take neither the activity nor a back action from
                    // this graph.
                    composable("MEMORY_RECORD_AMPLIFY") {
                        MemoryRecordAmplifyPage()
                    }
                    composable("MEMORY_REVIEW_AMPLIFY") {
                        MemoryReviewAmplifyPage()
                    }
                    composable("MEMORY_NOTE_AMPLIFY") { entry ->
                        MemoryNoteAmplifyPage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder,
                        )
                    }
                    // AUTHOR_BOOKS?author=x opens the shelf for author x; the bare route gives an
                    // empty author and so an empty folder name.
                    composable(
                        "AUTHOR_BOOKS?author={author}", listOf(
                            navArgument("author") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        AuthorBooksPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The default is the enum name PANDA, the same value SourceBooksPage falls
                    // back to for an unmatched name. A missing source and an unknown one therefore
                    // both show PANDA.
                    composable(
                        "SOURCE_BOOKS?source={source}", listOf(
                            navArgument("source") {
                                type = NavType.StringType
                                defaultValue = "PANDA"
                            }
                        )
                    ) { entry ->
                        SourceBooksPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }

                    // FloatType star. STAR_BOOKS?star=4.5 gives 4.5f; the bare route gives 0f,
                    // which StarBooksPage hands to setRating unchanged.
                    composable(
                        "STAR_BOOKS?star={star}", listOf(
                            navArgument("star") {
                                type = NavType.FloatType
                                defaultValue = 0f
                            }
                        )
                    ) { entry ->
                        StarBooksPage(
                            activity = activity,
                            navController = stateHolder,
                            backStackEntry = entry
                        )
                    }

                    // Default ADD matches StatusBooksPage's fallback, so a missing status and a
                    // misspelt one both land on ADD.
                    composable(
                        "STATUS_BOOKS?status={status}", listOf(
                            navArgument("status") {
                                type = NavType.StringType
                                defaultValue = "ADD"
                            }
                        )
                    ) { entry ->
                        StatusBooksPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // TAG_BOOKS and BOOK_LIST_DETAIL declare the same tagId argument but hand it
                    // to different pages: TagDetailRoute takes it as a tag alias, and
                    // BookListRoute takes it as the tag.
                    composable(
                        "TAG_BOOKS?tagId={tagId}", listOf(
                            navArgument("tagId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        TagBooksPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    composable(
                        "BOOK_LIST_DETAIL?tagId={tagId}", listOf(
                            navArgument("tagId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        BookListDetailPage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder
                        )
                    }

                    // Two independent optional arguments. TAG_SELECTOR?tags=a,b gives tagType BOOK
                    // and tags "a,b", which TagSelectorPage splits into two ids.
                    composable(
                        "TAG_SELECTOR?tagType={tagType}&tags={tags}", listOf(
                            navArgument("tagType") {
                                type = NavType.StringType
                                defaultValue = "BOOK"
                            },
                            navArgument("tags") {
                                type = NavType.StringType
                                defaultValue = ""
                            },
                        )
                    ) { entry ->
                        TagSelectorPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }

                    composable(
                        "SHARE_BOOK?bookId={bookId}", listOf(
                            navArgument("bookId") {
                                type = NavType.StringType
                                defaultValue = ""
                            }
                        )
                    ) { entry ->
                        ShareBookPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // The widget routes take the widget id as an IntType that is 0 when left out.
                    // No entry is passed here; ConfigBookViewPage reads widgetId from the current
                    // back-stack entry of LocalNavController's controller.
                    composable(
                        "WIDGET_CONFIG_BOOK?widgetId={widgetId}", listOf(
                            navArgument("widgetId") {
                                type = NavType.IntType
                                defaultValue = 0
                            }
                        )
                    ) {
                        ConfigBookViewPage()
                    }

                    composable(
                        "WIDGET_CONFIG_NOTE?widgetId={widgetId}", listOf(
                            navArgument("widgetId") {
                                type = NavType.IntType
                                defaultValue = 0
                            }
                        )
                    ) { entry ->
                        ConfigNoteViewPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }

                    composable("WIDGET_LIST") {
                        PageWidget(
                            activity = activity,
                            navController = stateHolder
                        )
                    }
                    composable("QUICK_TIMER_TILES") {
                        PageQuickTimerTiles(
                            activity = activity,
                            navController = stateHolder
                        )
                    }
                    // Same widgetId argument and default as the other widget routes;
                    // ConfigReadingRecordPage reads it from the entry.
                    composable(
                        "WIDGET_CONFIG_RECORD?widgetId={widgetId}",
                        listOf(
                            navArgument("widgetId") {
                                type = NavType.IntType
                                defaultValue = 0
                            }
                        )
                    ) { entry ->
                        ConfigReadingRecordPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }
                    composable(
                        "WIDGET_CONFIG_REVIEW?widgetId={widgetId}",
                        listOf(
                            navArgument("widgetId") {
                                type = NavType.IntType
                                defaultValue = 0
                            }
                        )
                    ) { entry ->
                        ConfigMemoryReviewPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry
                        )
                    }
                }
            }

            else -> {
                // Mode 1: the argument is the cookie string the login page captured.
                val cookie = arg as String
                // hand the cookie to the page below the login page, then close the login page
                stateHolder.previousBackStackEntry?.savedStateHandle?.set("quark_cookie_result", cookie)
                // The cookie is written before navigating back. Once the login page is popped,
                // previousBackStackEntry no longer names the page that opened it. With no previous
                // entry, the ?. chain skips the write but the navigation still runs. The receiving
                // page has to read the same key.
                activity.navigateBackTo(stateHolder, AppPages.QUARK_LOGIN_WEB)
            }
        }
    }
}

/*
 * The pages of the routes above. Each one reads its route's arguments from the back-stack entry and
 * hands the page a back action that leaves it through navigateBackTo, which closes the activity
 * when the page is the activity's own root page.
 */

@Composable
private fun BaseComposeRootActivity.ComposeBambooCodex(
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Leaving the codex goes through navigateBackTo with BAMBOO_CODEX, the page this destination
    // is registered under.
    BambooCodexPage(onBackClick = { navigateBackTo(navController, AppPages.BAMBOO_CODEX) })
}

/**
 * Here, as in the other navigateBackTo wrappers, the AppPages value passed is the route's own
 * page. A wrapper added for a new route needs its own value there.
 */
@Composable
private fun TimerSettingsPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    SettingsTimerPage(onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS_TIMER) })
}

/**
 * startSelect comes from SETTINGS_FONT's isSelect argument and becomes FontListPage's selectMode.
 */
@Composable
private fun FontSettingsPage(
    activity: BaseComposeRootActivity,
    startSelect: Boolean,
    navController: NavHostController,
) {
    FontListPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS_FONT) },
        selectMode = startSelect,
    )
}

/**
 * The tab-sort route shows SettingsTopBar and gives it only the back action.
 */
@Composable
private fun MemoryTabSortSettingsPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    SettingsTopBar(onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS_MEMORY_TAB_SORT) })
}

@Composable
private fun AboutPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    AboutRoute(onBack = { activity.navigateBackTo(navController, AppPages.ABOUT) })
}

@Composable
private fun SyncMainPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    SyncScreen(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_MAIN) })
}

@Composable
private fun LocalSyncPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    showLocalSyncPage(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_LOCAL) })
}

@Composable
private fun ADriveSyncPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    showAliDriveSyncPage(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_A_DRIVE) })
}

/**
 * The WebDAV sync settings (WebDAVConfigScreen's content): the server address, account and password, first as the
 * sync view model holds them; the test button tests the typed values, and saving keeps them once that test passed.
 */
@Composable
private fun WebDavSyncPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Injected through koinInject, not koinViewModel, so this call does not tie the instance to
    // this entry's ViewModelStore.
    val syncViewModel: SyncViewModel = koinInject()
    // collectAsState keeps collecting for as long as the page is composed. webDAVConfig is null
    // while no config exists, and the orEmpty calls below turn that into empty fields.
    val webDAVConfig = syncViewModel.configFlow.collectAsState().value.webDAVConfig
    val testState = syncViewModel.webDavTestFlow.collectAsState().value
    // remember without keys seeds each field once, from the config at the first composition. A
    // config that arrives or changes later does not overwrite text the user has typed.
    val address = remember { mutableStateOf<Any?>(webDAVConfig?.address.orEmpty()) }
    val account = remember { mutableStateOf<Any?>(webDAVConfig?.account.orEmpty()) }
    val password = remember { mutableStateOf<Any?>(webDAVConfig?.password.orEmpty()) }
    // The top bar is only the back button. WebDAVConfigScreen returns a content function, called
    // with the Scaffold padding, the current composer and 0. It receives the three texts with
    // setters, the test state, two WebDAVSaveAction objects over the same three state holders that
    // differ only in their final number, whether the typed values equal the tested ones, whether a
    // stored address exists, and a ClearSyncConfigAction.
    Scaffold(
        topBar = {
            IconButton(onClick = { activity.navigateBackTo(navController, AppPages.SYNC_WEB_DAV) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            com.valdelor.book.pkg.ui.sync.WebDAVConfigScreen(
                address.value as String, { address.value = it }, account.value as String, { account.value = it },
                password.value as String, { password.value = it }, testState,
                com.valdelor.book.pkg.ui.sync.WebDAVSaveAction(syncViewModel, address, account, password, 0),
                com.valdelor.book.pkg.ui.sync.WebDAVSaveAction(syncViewModel, address, account, password, 1),
                testState.isSameAsTested(address.value as String, account.value as String, password.value as String),
                !webDAVConfig?.address.isNullOrEmpty(), com.valdelor.book.pkg.ui.sync.ClearSyncConfigAction(syncViewModel, 2), 1,
            )(innerPadding, currentComposer, 0)
        }
    )
}

@Composable
private fun BaiduSyncPage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    showBaiduSyncPage(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_BAIDU) })
}

@Composable
private fun QuarkSyncPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    showQuarkSyncPage(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_QUARK) })
}

/**
 * The login page hands the captured cookie to [onCookie], which stores it for the page below and
 * closes the login page; going back just leaves the page.
 */
@Composable
private fun QuarkLoginWebPage(navController: NavHostController, onCookie: (Any?) -> Unit) {
    // Back pops the stack directly instead of going through navigateBackTo. The cookie lambda only
    // forwards to onCookie, the mode 1 NavGraphSetup built by the graph.
    com.valdelor.book.pkg.ui.webview.QuarkLoginWebPage(
        onBackClick = { navController.popBackStack() },
        onLoginSuccess = { cookie -> onCookie(cookie) },
    )
}

@Composable
private fun SyncLogPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    showSyncLogSharePage(onBackClick = { activity.navigateBackTo(navController, AppPages.SYNC_LOG) })
}

@Composable
private fun UserLoginPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // LoginRoute gets no separate back action; its success callback is what leaves USER_LOGIN.
    LoginRoute(onSuccess = { activity.navigateBackTo(navController, AppPages.USER_LOGIN) })
}

@Composable
private fun ResetPasswordPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    ResetPwdScreen(onBack = { activity.navigateBackTo(navController, AppPages.USER_RESET_PWD) })
}

@Composable
private fun VipPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.ui.account.vip.VipPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.VIP) },
    )
}

@Composable
private fun ArchivedBookPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.ui.archived.ArchivedBookPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.ARCHIVED_BOOK) },
    )
}

@Composable
private fun NoteDetailPage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    NoteDetailScreen(onBackClick = { activity.navigateBackTo(navController, AppPages.NOTE_DETAIL) })
}

@Composable
private fun ReadingRecordPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.ui.reading.record.ReadingRecordPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.READING_RECORD) },
    )
}

@Composable
private fun ReadingTimerPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.compose.reading.ReadingTimerPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.READING_TIMER) },
    )
}

@Composable
private fun ReadAppListPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    startSelect: Boolean,
) {
    // startSelect from READ_APP's isSelect argument becomes the page's enabled flag.
    ReadAppPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.READ_APP) },
        enabled = startSelect,
    )
}

/**
 * A network search leaves for SEARCH_REMOTE with the typed keyword.
 */
@Composable
private fun SearchXPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // pageIndex uses the Elvis 0 only when the bundle is missing; otherwise the route's declared
    // default 0 already applies. A new DataRouteHandler is built for each network search click.
    SearchUnifiedPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.SEARCH_UNIFIED) },
        onNetworkSearchClick = { keyword -> DataRouteHandler(navController, 1)(keyword) },
        pageIndex = entry.arguments?.getInt("initialTab") ?: 0,
    )
}

/**
 * The network search, started with the keyword the route carries. A picked result is loaded
 * into the activity-scoped BookInfoViewModel (with its info fetched) and BOOK_INFO_PAGE opens.
 */
@Composable
private fun SearchRemotePage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Taken from the activity's ViewModelStore. BOOK_INFO_PAGE asks for the same owner, so the
    // book loaded here is the one that page shows. The cast throws if LocalActivity is null or not
    // a ComponentActivity.
    val bookInfoViewModel = koinViewModel<BookInfoViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    // The route's keyword seeds the search. A selected book is loaded, with fetchInfo set, before
    // BOOK_INFO_PAGE is navigated to, so the info page finds it in the shared view model.
    com.valdelor.book.ui.search.SearchRemotePage(
        initialKeyword = entry.arguments?.getString("keyword") ?: "",
        onBack = { activity.navigateBackTo(navController, AppPages.SEARCH_REMOTE) },
        onSelectBook = { book ->
            bookInfoViewModel.loadLinkBook(book, fetchInfo = true)
            navController.navigateTo(AppPages.BOOK_INFO_PAGE)
        },
    )
}

@Composable
private fun ThemeMarketPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.ui.theme.ThemeMarketPage(
        onBack = { activity.navigateBackTo(navController, AppPages.THEME_MARKET) },
    )
}

/**
 * The book is the one the activity-scoped BookInfoViewModel holds; changing its source opens
 * BOOK_INFO_CHANGE_PAGE and editing chapters opens CHAPTER_EDIT_PAGE for the given book id.
 */
@Composable
private fun BookInfoPage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    // The same activity-scoped instance that SearchRemotePage, BookDetailPage and
    // BookInfoChangePage use. This sharing is how a book loaded on one of them reaches this screen
    // and the edit page.
    val viewModel = koinViewModel<BookInfoViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    // The source-change and chapter-edit actions each build a RouteActionHandler or
    // DataRouteHandler per click. The chapter-edit one receives the book id from the screen.
    BookInfoScreen(
        onBackClick = { activity.navigateBackTo(navController, AppPages.BOOK_INFO_PAGE) },
        onOpenChangeSource = { RouteActionHandler(navController, 2)() },
        onOpenChapterEdit = { bookId -> DataRouteHandler(navController, 3)(bookId) },
        viewModel = viewModel,
    )
}

/**
 * The book id is the route's path segment and keys the records the page loads; both view models
 * belong to the activity, as the book pages beside it share them.
 */
@Composable
private fun BookDurationAndSpeedPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // One owner lookup feeds both view models, so both come from the activity's store.
    // BookDetailViewModel is therefore the instance BookDetailPage holds its book in.
    val owner = LocalActivity.current as ComponentActivity
    BookReadDurationAndSpeedPage(
        title = backStackEntry.arguments?.getString("bookId") ?: "",
        onDismiss = { activity.navigateBackTo(navController, AppPages.BOOK_READ_DURATION_AND_SPEED_PAGE) },
        viewModel = koinViewModel<BookRecordViewModel>(viewModelStoreOwner = owner),
        bookViewModel = koinViewModel<BookDetailViewModel>(viewModelStoreOwner = owner),
    )
}

/**
 * The book id is the route's path segment; the editor's view model belongs to this entry.
 */
@Composable
private fun ChapterEditPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // koinViewModel without an owner takes the entry's store. Each new chapter-edit entry starts
    // with a new ChapterEditViewModel, which is cleared when that entry is popped.
    ChapEditPage(
        bookId = backStackEntry.arguments?.getString("bookId") ?: "",
        viewModel = koinViewModel<ChapterEditViewModel>(),
        onBack = { activity.navigateBackTo(navController, AppPages.CHAPTER_EDIT_PAGE) },
    )
}

@Composable
private fun WechatLoginWebPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    // The cookie found by the web login is handed on through a DataRouteHandler built for that
    // call.
    WeChatLoginWebPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.WECHAT_LOGIN_WEB) },
        onNavigateToFilter = { cookie -> DataRouteHandler(navController, 2)(cookie) },
    )
}

@Composable
private fun WechatSkillImportPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    WeChatSkillImportPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.WECHAT_SKILL_IMPORT) },
    )
}

/**
 * The pages that attach the selected books or notes to a read status or to tags, and the home
 * page's settings.
 */
private object Composables {

    /**
     * Attaches the notes the activity-scoped view model was handed to its selected book; the page
     * closes once the attach succeeds.
     */
    @Composable
    fun AttachBook(
        activity: BaseComposeRootActivity,
        navController: NavHostController,
        entry: NavBackStackEntry,
    ) {
        // Activity store, so the view model filled before navigating to ATTACH_BOOK is the same
        // one here.
        val viewModel = koinViewModel<AttachBookViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
        val selectedBook = viewModel.selectedBook.collectAsStateWithLifecycle()
        // listOfNotNull gives no line while no book is selected and one line with its name once
        // one is. attach is passed as a bound suspend reference that AttachPage runs on confirm.
        AttachPage(
            lines = listOfNotNull(selectedBook.value?.name),
            attach = viewModel::attach,
            onBackClick = { activity.navigateBackTo(navController, AppPages.ATTACH_BOOK) },
        )
    }

    /**
     * AttachStatus and AttachTag pass only a back action; their pages hold their own state.
     */
    @Composable
    fun AttachStatus(
        activity: BaseComposeRootActivity,
        navController: NavHostController,
        entry: NavBackStackEntry,
    ) {
        AttachStatusPage(onBackClick = { activity.navigateBackTo(navController, AppPages.ATTACH_STATUS) })
    }

    @Composable
    fun AttachTag(
        activity: BaseComposeRootActivity,
        navController: NavHostController,
        entry: NavBackStackEntry,
    ) {
        AttachTagPage(onBackClick = { activity.navigateBackTo(navController, AppPages.ATTACH_TAG) })
    }

    /**
     * The home page's settings: what a long press on each bottom tab does.
     */
    @Composable
    fun SettingsMain(activity: BaseComposeRootActivity, navController: NavHostController) {
        // The same injected AppConfigViewModel as SettingsPage and EditorSettingsPage;
        // secondarySettingsFlow carries the per-tab long-press events.
        val viewModel: AppConfigViewModel = koinInject()
        val secondary = viewModel.secondarySettingsFlow.collectAsStateWithLifecycle().value
        Scaffold(
            topBar = {
                TopBarWithTitle(
                    title = "首页",
                    onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS_MAIN) },
                )
            },
            content = { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
                    // One row and one dropdown per MainTab entry, in enum order. The when is an
                    // expression over the enum and must name every entry, so a new MainTab entry
                    // does not compile until it is mapped to an event here.
                    MainTab.entries.forEach { tab ->
                        val event = when (tab) {
                            MainTab.PANDA -> secondary.pandaLongClickEvent
                            MainTab.BOOK_SHELF -> secondary.bookShelfLongClickEvent
                            MainTab.NOTE -> secondary.noteClickEvent
                            MainTab.CHART -> secondary.chartClickEvent
                            // MEMORY and MINE both read mineClickEvent, so their two rows always
                            // show the same value.
                            MainTab.MEMORY, MainTab.MINE -> secondary.mineClickEvent
                        }
                        // Each row gets its own expanded flag. remember inside forEach keys the
                        // flag to the row's position in the loop, which stays stable because the
                        // enum's entries are fixed.
                        val expanded = remember { mutableStateOf(false) }
                        SettingItem(
                            title = tab.title(),
                            value = event.title(),
                            onClick = { expanded.value = true },
                        )
                        // Choosing an item first closes the menu, then stores the event for this
                        // row's tab. The row's shown value changes once secondarySettingsFlow
                        // emits the new settings.
                        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                            MainTabLongClickEvent.entries.forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(item.title()) },
                                    onClick = {
                                        expanded.value = false
                                        viewModel.setTabLongClickEvent(tab, item)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Attaches the books the activity-scoped view model was handed to its selected book lists; the
 * page closes once the attach succeeds, and a selected list is dropped by tapping it.
 */
@Composable
private fun AttachBookListPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Activity store, as for AttachBook, so the books and lists chosen before navigating here are
    // present.
    val viewModel = koinViewModel<AttachBookListViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val selectedTags = viewModel.selectedTags.collectAsStateWithLifecycle()
    // Lines are the tag names in selectedTags order, so a tapped line's index picks the same tag
    // from selectedTags.value. For example, tapping the second line removes selectedTags.value[1].
    AttachPage(
        lines = selectedTags.value.map { it.name },
        attach = viewModel::attach,
        onBackClick = { activity.navigateBackTo(navController, AppPages.ATTACH_BOOK_LIST) },
        onLineClick = { index -> viewModel.removeSelectedTag(selectedTags.value[index]) },
    )
}

/**
 * A back button and a confirm button over the given lines; confirm runs [attach] and leaves the
 * page when it reports success.
 */
@Composable
private fun AttachPage(
    lines: List<String>,
    attach: suspend () -> Boolean,
    onBackClick: () -> Unit,
    onLineClick: ((Int) -> Unit)? = null,
) {
    // The scope is tied to this page's composition, so a running attach is cancelled if the page
    // leaves composition first.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            Row {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The page only leaves when attach returns true; on false it stays and confirm can
                // be tapped again.
                IconButton(onClick = { scope.launch { if (attach()) onBackClick() } }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Lines are clickable only when onLineClick is given. AttachBook passes none, so
                // its single line is plain text.
                lines.forEachIndexed { index, line ->
                    Text(
                        text = line,
                        modifier = if (onLineClick != null) Modifier.clickable { onLineClick(index) } else Modifier,
                    )
                }
            }
        }
    )
}

/**
 * The author comes URL-encoded in the route and arrives here already decoded by navigation.
 */
@Composable
private fun AuthorBooksPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // The decoded author string becomes the shelf screen's folderName; it is empty when the bundle
    // is missing.
    BookShelfScreen(
        folderName = entry.arguments?.getString("author") ?: "",
        onBackClick = { activity.navigateBackTo(navController, AppPages.AUTHOR_BOOKS) },
    )
}

/**
 * The source is matched on its enum name; an unknown name falls back to PANDA.
 */
@Composable
private fun SourceBooksPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // The lookup is by exact, case-sensitive enum name. WE_CHAT gives BookSource.WE_CHAT, while
    // we_chat, any unknown name or a missing argument gives PANDA.
    BookSourceScreen(
        source = entry.arguments?.getString("source")
            ?.let { name -> BookSource.entries.find { it.name == name } } ?: BookSource.PANDA,
        onBackClick = { activity.navigateBackTo(navController, AppPages.SOURCE_BOOKS) },
    )
}

/**
 * The books rated with the route's star (0 for the unrated ones), from the star view model that
 * the app registers; a tapped book opens its page.
 */
@Composable
private fun StarBooksPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // No owner is given, so the instance belongs to this entry and a new STAR_BOOKS entry starts
    // with a new one.
    val viewModel = koinViewModel<BookStarViewModel>()
    val star = backStackEntry.arguments?.getFloat("star") ?: 0f
    // Keyed on star, so setRating runs when the page first composes and again only if star
    // changes, not on every recomposition. STAR_BOOKS?star=3 sets a rating of 3f.
    LaunchedEffect(star) {
        viewModel.setRating(star)
    }
    val books = viewModel.books.collectAsStateWithLifecycle()
    // The list is linear, and a tap hands the book id to BookActivity.start instead of navigating
    // on this graph's controller.
    Scaffold(
        topBar = {
            IconButton(onClick = { activity.navigateBackTo(navController, AppPages.STAR_BOOKS) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            BookList(
                modifier = Modifier.padding(innerPadding),
                books = books.value,
                listStyle = BookListStyle.LINEAR,
                onItemClick = { BookActivity.start(it.book.id) },
            )
        }
    )
}

/**
 * The status is matched on its enum name; an unknown name falls back to ADD.
 */
@Composable
private fun StatusBooksPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // The same exact enum-name match as SourceBooksPage, with ADD for a missing or unknown status
    // name.
    StatusBooksScreen(
        status = entry.arguments?.getString("status")
            ?.let { name -> ReadStatus.Status.entries.find { it.name == name } } ?: ReadStatus.Status.ADD,
        onBackClick = { activity.navigateBackTo(navController, AppPages.STATUS_BOOKS) },
    )
}

@Composable
private fun TagBooksPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    TagDetailRoute(
        tagAlias = entry.arguments?.getString("tagId") ?: "",
        onBackClick = { activity.navigateBackTo(navController, AppPages.TAG_BOOKS) },
    )
}

@Composable
private fun BookListDetailPage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    BookListRoute(
        tag = entry.arguments?.getString("tagId") ?: "",
        onBackClick = { activity.navigateBackTo(navController, AppPages.BOOK_LIST_DETAIL) },
    )
}

/**
 * The tag type is matched on its enum name (BOOK when unknown); tags is a comma-separated id list,
 * empty when left out.
 */
@Composable
private fun TagSelectorPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // A non-empty tags string is split on commas: "a,b" gives [a, b], and "a,,b" keeps an empty id
    // in the middle. The empty string is checked first because splitting it would yield one empty
    // id instead of none.
    com.valdelor.book.pkg.compose.page.TagSelectorPage(
        tagType = entry.arguments?.getString("tagType")
            ?.let { name -> TagType.entries.find { it.name == name } } ?: TagType.BOOK,
        selectedTagIds = entry.arguments?.getString("tags")
            ?.let { str -> if (str.isNotEmpty()) str.split(",") else emptyList() } ?: emptyList(),
        onBackClick = { activity.navigateBackTo(navController, AppPages.TAG_SELECTOR) },
    )
}

/**
 * A tapped widget opens its own configuration route.
 */
@Composable
private fun PageWidget(activity: BaseComposeRootActivity, navController: NavHostController) {
    // Each tapped widget's config goes to a DataRouteHandler built for that click.
    WidgetListPage(
        onBackClick = { activity.navigateBackTo(navController, AppPages.WIDGET_LIST) },
        onWidgetClick = { config -> DataRouteHandler(navController, 0)(config) },
    )
}

@Composable
private fun PageQuickTimerTiles(activity: BaseComposeRootActivity, navController: NavHostController) {
    QuickTimerTilesPage(onBackClick = { activity.navigateBackTo(navController, AppPages.QUICK_TIMER_TILES) })
}

@Composable
private fun ConfigReadingRecordPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // The Elvis 0 applies only when the bundle is missing; the route's declared default is also 0.
    WidgetConfigRecordPage(
        widgetId = entry.arguments?.getInt("widgetId") ?: 0,
        onBackClick = { activity.navigateBackTo(navController, AppPages.WIDGET_CONFIG_RECORD) },
    )
}

@Composable
private fun ConfigMemoryReviewPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    WidgetConfigReviewPage(
        widgetId = entry.arguments?.getInt("widgetId") ?: 0,
        onBackClick = { activity.navigateBackTo(navController, AppPages.WIDGET_CONFIG_REVIEW) },
    )
}

/*
 * The memory tab's pages opened full size on their own routes: the record and review pagers with
 * their own back, share and page buttons.
 */

@Composable
private fun MemoryRecordAmplifyPage() {
    memory_page()
}

@Composable
private fun MemoryReviewAmplifyPage() {
    ReviewPager()
}

@Composable
private fun MemoryNoteAmplifyPage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    MemoryNotePage()
}

/**
 * The book to import into is preselected from the route's bookId; an empty id leaves the choice open.
 */
@Composable
private fun ClipboardImportPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Entry-scoped; the book picker callback below and the page both work on this one instance.
    val viewModel: com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel = koinViewModel()
    // The picker callback keeps only the first picked id and hands it to selectBook. An empty pick
    // leaves the selection as it was.
    val bookPicker = launcher.rememberBookPickerLauncher { ids -> ids.firstOrNull()?.let { viewModel.selectBook(it) } }
    // Back pops the stack directly, and the picker is launched with the activity and an empty
    // list.
    com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportPage(
        content = entry.arguments?.getString("bookId") ?: "",
        onBackClick = { navController.popBackStack() },
        onSelectBookClick = { bookPicker.launchBookSelector(activity, emptyList()) },
        viewModel = viewModel,
    )
}

@Composable
private fun ShareBookPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    com.valdelor.book.pkg.ui.share.book.ShareBookPage(
        sessionId = entry.arguments?.getString("bookId") ?: "",
        onBackClick = { activity.navigateBackTo(navController, AppPages.SHARE_BOOK) },
    )
}

@Composable
private fun ConfigNoteViewPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    WidgetConfigNoteScreen.Content(
        widgetId = entry.arguments?.getInt("widgetId") ?: 0,
        onBackClick = { activity.navigateBackTo(navController, AppPages.WIDGET_CONFIG_NOTE) },
    )
}

/*
 * The settings pages: the settings list, its home-tab and editor pages. They read and write the
 * app-wide AppConfigViewModel, as the timer settings page beside them does.
 */

/**
 * The entries of the settings list open their own pages; the report and clipboard switches are
 * set in place.
 */
@Composable
private fun SettingsPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    // appSettingsFlow is collected as a State and passed whole to each SettingsSwitchSection,
    // which reads the current settings from it. The two sections differ only in their final
    // number.
    val viewModel: AppConfigViewModel = koinInject()
    val settings = viewModel.appSettingsFlow.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopBarWithTitle(
                title = stringResource(R.string.settings),
                onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS) },
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
                // Each row's click is a RouteActionHandler built with the controller and the row's
                // number; the handler itself is the click lambda, invoked with no arguments.
                SettingSection(title = "首页 Tab 个性化") {
                    SettingItem(title = "首页", onClick = RouteActionHandler(navController, 23))
                    SettingItem(title = "回顾Tab排序", onClick = RouteActionHandler(navController, 24))
                    SettingItem(title = "阅读计时", onClick = RouteActionHandler(navController, 25))
                    SettingItem(title = "编辑器", onClick = RouteActionHandler(navController, 26))
                }
                SettingSection(title = "阅读报告主动提醒 (每天打开APP时检测)") {
                    SettingsSwitchSection(viewModel, settings, 0)
                }
                SettingSection(title = "剪切板") {
                    SettingsSwitchSection(viewModel, settings, 1)
                }
                // The cancel-account row shows for a signed-in user only (a stored token), as on the
                // view-based settings page; it opens that page's cancel-account sheet.
                val user = viewModel.userFlow.collectAsStateWithLifecycle().value
                // Both conditions are needed: a signed-in user whose access token is empty sees no
                // cancel-account row.
                if (user != null && user.accessToken.isNotEmpty()) {
                    SettingSection {
                        // Each tap creates a new CancelAccountFragment and shows it on the
                        // activity's supportFragmentManager under a fixed tag.
                        SettingItem(title = "注销账号", onClick = {
                            CancelAccountFragment().show(activity.supportFragmentManager, "CancelAccountFragment")
                        })
                    }
                }
            }
        }
    )
}

/**
 * The editor's settings: the divider text that separates merged notes.
 */
@Composable
private fun EditorSettingsPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    val viewModel: AppConfigViewModel = koinInject()
    val secondary = viewModel.secondarySettingsFlow.collectAsStateWithLifecycle().value
    // Keyed on the stored divider, so typing changes only this local copy. A new stored value,
    // such as the one the check mark saves, replaces it. Leaving without the check mark drops the
    // typed text.
    val divider = remember(secondary.editorStyle.divider) { mutableStateOf(secondary.editorStyle.divider) }
    Scaffold(
        topBar = {
            TopBarWithTitle(
                title = "编辑器",
                onBackClick = { activity.navigateBackTo(navController, AppPages.SETTINGS_EDITOR) },
            ) {
                // Saves the typed divider; the stored value then comes back through
                // secondarySettingsFlow and re-keys the local copy.
                IconButton(onClick = { viewModel.setDivider(divider.value) }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        },
        content = { innerPadding ->
            OutlinedTextField(
                value = divider.value,
                onValueChange = { divider.value = it },
                modifier = Modifier.padding(innerPadding).padding(16.dp).fillMaxWidth(),
            )
        }
    )
}

/**
 * The Lark Base export's connection as the view model holds it: the app, the authorised user,
 * the device code to authorise with, and the chosen Base; authorising and syncing run from here.
 */
@Composable
private fun LarkBaseTokenViewDialog(activity: BaseComposeRootActivity, navController: NavHostController) {
    // Entry-scoped. The page shows whatever uiState holds and sends every change back through the
    // view model.
    val viewModel = koinViewModel<ExportLarkBaseViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val config = uiState.config
    Scaffold(
        topBar = {
            TopBarWithTitle("飞书多维表格 Demo", { activity.navigateBackTo(navController, AppPages.LARK_BASE_EXPORT_DEMO) })
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // Each keystroke saves a copy of the whole config with the one field changed. The
                // field shows config.appId, so the text follows what uiState re-emits.
                OutlinedTextField(
                    value = config.appId,
                    onValueChange = { viewModel.saveConfig(config.copy(appId = it)) },
                    label = { Text("App ID") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = config.appSecret,
                    onValueChange = { viewModel.saveConfig(config.copy(appSecret = it)) },
                    label = { Text("App Secret") },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Falls back from userName to userOpenId to the fixed not-authorised text, each
                // step taken when the previous value is blank. A blank userName with userOpenId
                // abc shows abc.
                Text("授权用户: " + config.userName.ifBlank { config.userOpenId }.ifBlank { "未授权" })
                // The authorization's URL and code are shown only while uiState holds an
                // authorization. A blank userCode shows the fixed fallback text instead.
                uiState.authorization?.let { authorization ->
                    Text(authorization.verificationUrl)
                    Text("授权码: " + authorization.userCode.ifBlank { "已包含在链接中" })
                }
                // The same blank fallback chain: baseName, then baseToken, then the fixed
                // none-chosen text.
                Text("当前 Base: " + config.baseName.ifBlank { config.baseToken }.ifBlank { "未选择" })
                Row {
                    // Each button is disabled while its own run is flagged in uiState, so it
                    // cannot start a second run meanwhile. The two flags are independent, so sync
                    // can be tapped while authorizing.
                    Button(onClick = viewModel::authorize, enabled = !uiState.isAuthorizing) { Text("授权") }
                    Button(onClick = viewModel::syncData, enabled = !uiState.isSyncing) { Text("同步") }
                }
                // The error text appears only while uiState.error is non-null, in the theme's
                // error colour.
                uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    )
}

/**
 * The releases' changes, newest first, as the change history lists them.
 */
@Composable
private fun UpdateLogPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    Scaffold(
        topBar = {
            TopBarWithTitle("更新日志", { activity.navigateBackTo(navController, AppPages.UPDATE_LOG) })
        },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // One item per entry of ChangelogHistory.updateLogs, in that list's order, each
                // showing the version, date and detail text.
                items(ChangelogHistory.updateLogs) { log ->
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(log.version, style = MaterialTheme.typography.titleMedium)
                        Text(log.date, style = MaterialTheme.typography.bodySmall)
                        Text(log.versionDetail)
                    }
                }
            }
        }
    )
}

/**
 * The ways to import notes, each opening its own page.
 */
@Composable
private fun NoteImportPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    Scaffold(
        topBar = {
            TopBarWithTitle(
                title = stringResource(R.string.import_book_note),
                onBackClick = { activity.navigateBackTo(navController, AppPages.NOTE_IMPORT) },
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // The first two rows use RouteActionHandler with the numbers 0 and 1. The
                // clipboard row navigates to CLIPBOARD_IMPORT without a bookId, so
                // ClipboardImportPage receives an empty one.
                SettingItem(title = "微信读书", onClick = RouteActionHandler(navController, 0))
                SettingItem(title = "API Key", subtitle = "导入微信读书划线笔记", onClick = RouteActionHandler(navController, 1))
                SettingItem(title = stringResource(R.string.import_from_we_chat_clipboard), onClick = { navController.navigateTo(AppPages.CLIPBOARD_IMPORT) })
            }
        }
    )
}

/**
 * The reading apps' usage records that can be added as reading time, loaded when the page opens;
 * a tap selects or deselects a record.
 */
@Composable
private fun ReadAppUsageSupplementPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    startSelect: Boolean,
) {
    // An empty packageName makes ReadAppUsageRecords keep every app's records.
    ReadAppUsageRecords(
        packageName = "",
        onBackClick = { activity.navigateBackTo(navController, AppPages.READ_APP_USAGE_SUPPLEMENT) },
    )
}

/**
 * The same records, of the one app the route names (all apps when it names none).
 */
@Composable
private fun ReadAppUsageDetailPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    startSelect: Boolean,
    startPackageName: String,
) {
    ReadAppUsageRecords(
        packageName = startPackageName,
        onBackClick = { activity.navigateBackTo(navController, AppPages.READ_APP_USAGE_DETAIL) },
    )
}

@Composable
private fun ReadAppUsageRecords(packageName: String, onBackClick: () -> Unit) {
    // viewModel() is the lifecycle library's factory, not Koin. The instance belongs to the
    // current entry's store, so the supplement and detail routes each get their own.
    val viewModel = viewModel<ReadAppUsageSupplementViewModel>()
    val context = LocalContext.current
    // Keyed on the view-model instance, so refresh runs once per instance with the current
    // context, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.refresh(context) }
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // Filtering runs on each recomposition. An empty packageName keeps all records; otherwise only
    // records whose pkg equals it stay, so com.a keeps com.a's records and drops com.b's.
    val records = state.records.filter { packageName.isEmpty() || it.pkg == packageName }
    // Whether the app picker opened by the add-app button is showing. The bottom bar gets the flag
    // and a callback that clears it.
    val pickApp = remember { mutableStateOf(false) }
    // The bottom bar receives the view model, the number of selected ids, the package set of the
    // read apps, the picker flag and the close callback.
    Scaffold(
        topBar = { TopBarWithTitle("从阅读 App 补录", onBackClick) },
        bottomBar = {
            ReadAppUsageSupplementActions(viewModel, state.selectedIds.size, state.readApps.map { it.pkg }.toSet(), pickApp.value) { pickApp.value = false }
        },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                item { TextButton(onClick = { pickApp.value = true }) { Text("添加应用") } }
                // Items are keyed by record id, and LazyColumn requires keys to be unique, so the
                // filtered records must not share an id.
                items(records, key = { it.id }) { record ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { RecordToggleReference(viewModel)(record.id) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A row click and the checkbox both toggle through a new
                        // RecordToggleReference. The box's checked state follows selectedIds, and
                        // the box is disabled for a record already supplemented.
                        Checkbox(
                            checked = record.id in state.selectedIds,
                            onCheckedChange = { RecordToggleReference(viewModel)(record.id) },
                            enabled = !record.isSupplemented,
                        )
                        Column(modifier = Modifier.weight(1f)) {
                            Text(record.appName)
                            // The start time is formatted with TimeUtils' default pattern. The
                            // minutes are durationSeconds / 60, which for integer seconds drops
                            // the remainder, so 150 seconds shows as 2.
                            Text(
                                TimeUtils.millis2String(record.startTime) + " · " + record.durationSeconds / 60 + "分钟",
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * The reading persona is a web page; the session that serves it is created when the page opens.
 */
@Composable
private fun ReadingPersonaWebPage(activity: BaseComposeRootActivity, navController: NavHostController) {
    // Entry-scoped, so each new entry of this route gets its own view model.
    val viewModel = koinViewModel<ReadingPersonaViewModel>()
    // Runs once per view-model instance, so each visit to the route creates a new session.
    LaunchedEffect(viewModel) { viewModel.createSession() }
    val state = viewModel.state.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = {
            TopBarWithTitle("", { activity.navigateBackTo(navController, AppPages.READING_PERSONA_WEB) })
        },
        content = { innerPadding ->
            val url = state.url
            when {
                // Loading is checked first, so a URL present while isLoading is still true still
                // shows the spinner. With no URL and no error, the text is empty.
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.padding(innerPadding).padding(16.dp))
                // rememberWebViewState(url) gives the WebView the session's URL to load.
                url != null -> WebView(
                    state = rememberWebViewState(url),
                    modifier = Modifier.padding(innerPadding).fillMaxSize(),
                )
                else -> Text(state.error.orEmpty(), modifier = Modifier.padding(innerPadding).padding(16.dp))
            }
        }
    )
}

/**
 * The book the activity-scoped BookDetailViewModel holds: its author and introduction, its read status and score
 * (which add a status and write a review), above the tabs of its notes, status history and reading records; its info
 * page opens from the top bar with the book loaded into the activity-scoped BookInfoViewModel.
 */
@Composable
private fun BookDetailPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Both come from the activity's store. The detail view model already holds the book, and the
    // info view model is the one BOOK_INFO_PAGE and BOOK_INFO_CHANGE_PAGE read.
    val viewModel = koinViewModel<BookDetailViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    val bookInfoViewModel = koinViewModel<BookInfoViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    // bookFlow is null until the book is loaded. The title is then empty, and the author and
    // summary lines are left out.
    val book = viewModel.bookFlow.collectAsStateWithLifecycle().value
    // Tapping the top bar loads the book by viewModel.bookId into the info view model before
    // navigating to BOOK_INFO_PAGE, which then shows that book.
    Scaffold(
        topBar = {
            TopBarWithTitle(
                title = book?.name.orEmpty(),
                onBackClick = { activity.navigateBackTo(navController, AppPages.BOOK_DETAIL) },
                onTopBarClick = {
                    bookInfoViewModel.loadBook(viewModel.bookId)
                    navController.navigateTo(AppPages.BOOK_INFO_PAGE)
                },
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                if (book != null) {
                    Text(book.author, modifier = Modifier.padding(horizontal = 16.dp))
                    Text(book.summary, modifier = Modifier.padding(16.dp))
                }
                // The status and score row takes no arguments and gets its state on its own.
                com.valdelor.book.pkg.ui.book.status.BookStatusScoreRow()
                // The book sheet's "微信读书 Skill" section (BookSheetContent), shown for a WeChat Read book:
                // its rows run through the page's BookPageEffect with the stored gateway key.
                if (book?.bookSource() == BookSource.WE_CHAT) {
                    // The view models below are only requested for a WE_CHAT book. BookPageEffect
                    // is built on each composition from the page's scope, the detail view model,
                    // two view models from the activity's store, one from the entry's store and an
                    // injected value. BookSectionContent then renders into the AppSection's scope.
                    val owner = LocalActivity.current as ComponentActivity
                    val skillAction = com.valdelor.book.pkg.ui.book.BookPageEffect(rememberCoroutineScope(), viewModel,
                        koinViewModel(viewModelStoreOwner = owner), koinViewModel(viewModelStoreOwner = owner), koinViewModel(), koinInject())
                    AppSection(title = "微信读书 Skill") {
                        com.valdelor.book.pkg.ui.book.BookSectionContent(skillAction, koinInject(), {})(this)
                    }
                }
                BookDetailTabs {
                    // The path carries the book id: a bookId of 42 opens
                    // BOOK_READ_DURATION_AND_SPEED_PAGE/42, whose page reads it back as the bookId
                    // path argument.
                    navController.navigate("BOOK_READ_DURATION_AND_SPEED_PAGE/${viewModel.bookId}")
                }
            }
        }
    )
}

/**
 * Edits the info of the book the activity-scoped BookInfoViewModel holds; the check mark saves it
 * and leaves.
 */
@Composable
private fun BookInfoChangePage(
    activity: BaseComposeRootActivity,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    // Activity store, so the fields edited here belong to the book BookInfoPage shows.
    val viewModel = koinViewModel<BookInfoViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    // One back lambda serves both the arrow and updateBookInfo, which receives it as the way to
    // leave the page.
    val onBack = { activity.navigateBackTo(navController, AppPages.BOOK_INFO_CHANGE_PAGE) }
    Scaffold(
        topBar = {
            TopBarWithTitle(title = "", onBackClick = onBack) {
                IconButton(onClick = { viewModel.updateBookInfo(onBack) }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // Each field shows its own state flow and writes through its setter, so the text
                // is what the view model holds, not a local copy.
                BookInfoField("书名", viewModel.nameStateFlow.collectAsStateWithLifecycle().value, viewModel::setName)
                BookInfoField("作者", viewModel.authorStateFlow.collectAsStateWithLifecycle().value, viewModel::setAuthor)
                BookInfoField("译者", viewModel.translatorStateFlow.collectAsStateWithLifecycle().value, viewModel::setTranslator)
                BookInfoField("出版社", viewModel.publisherStateFlow.collectAsStateWithLifecycle().value, viewModel::setPublisher)
                BookInfoField("ISBN", viewModel.isbnStateFlow.collectAsStateWithLifecycle().value, viewModel::setIsbn)
                BookInfoField("简介", viewModel.introStateFlow.collectAsStateWithLifecycle().value, viewModel::setIntro)
            }
        }
    )
}

@Composable
private fun BookInfoField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The books behind one figure of the chart tab, as the activity-scoped ChartViewModel lists them;
 * the route's type names the figure (READ when it names none the list knows).
 */
@Composable
private fun ChartBookListPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    // Exact enum-name match: READ_DURATION opens the duration list, while a missing or unknown
    // type opens READ.
    val type = ChartBookListType.entries.find { it.name == entry.arguments?.getString("type") } ?: ChartBookListType.READ
    // Nothing is loaded here; the lists are whatever the activity's ChartViewModel already holds.
    val viewModel = koinViewModel<ChartViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    // The figure's own list, as the share page of the same type reads it.
    val books = when (type) {
        // Only the branch for this type runs, and the type is fixed for the entry, so the page
        // always collects the same flow. READ_DURATION rows carry their book, which map takes out.
        ChartBookListType.READING -> viewModel.bookRecordsFlow.collectAsStateWithLifecycle().value
        ChartBookListType.READ -> viewModel.bookStatusFlow.collectAsStateWithLifecycle().value
        ChartBookListType.READ_DURATION -> viewModel.bookDurationsFlow.collectAsStateWithLifecycle().value.map { it.book }
        ChartBookListType.READ_WORD_COUNT -> viewModel.sortedFinishedFlow.collectAsStateWithLifecycle().value
        ChartBookListType.READING_PRICE -> viewModel.readTimeRowsFlow.collectAsStateWithLifecycle().value
        ChartBookListType.READ_PRICE -> viewModel.sortedRowsFlow.collectAsStateWithLifecycle().value
    }
    Scaffold(
        topBar = {
            TopBarWithTitle(type.name, { activity.navigateBackTo(navController, AppPages.CHART_BOOK_LIST) }) {
                // Share hands the type to activityGetActivity. The title is the type's enum name,
                // for example READ_PRICE.
                IconButton(onClick = { activityGetActivity(type) }) { Icon(painterResource(R.drawable.ic_share), "分享") }
            }
        },
        content = { innerPadding ->
            BookList(
                modifier = Modifier.padding(innerPadding),
                books = books.map { SelectableBook(book = it) },
                listStyle = BookListStyle.LINEAR,
                onItemClick = { BookActivity.start(it.book.id) },
            )
        }
    )
}

/**
 * The note-tag view model that NOTE_TAG, TAG_NOTE and NOTE_FAVORITE share: the activity holds it,
 * so the tag list reloads when a tag's or the favorites' page changed it.
 */
private val BaseComposeRootActivity.tagsViewModel: NoteTagViewModel
    @Composable get() = koinViewModel(viewModelStoreOwner = this)

/**
 * The note tags with their note counts, the favorites first; a tag opens its notes.
 */
@Composable
private fun NoteTagsPage(
    viewModel: NoteTagViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // Reloads the tags when this page composes with this view model, not on each recomposition.
    LaunchedEffect(viewModel) { viewModel.refresh() }
    // Back pops the stack directly instead of using navigateBackTo.
    Scaffold(
        topBar = { TopBarWithTitle("书简标签", { navController.popBackStack() }) },
        content = { innerPadding -> NoteTagPage(viewModel, navController, Modifier.padding(innerPadding)) }
    )
}

/**
 * A tag's notes; leaving reloads the shared tag list, as the page may have renamed, deleted or
 * emptied the tag.
 */
@Composable
private fun TagNotePage(
    viewModel: NoteTagViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // refresh is called on the shared instance before popping, so NOTE_TAG's list is reloaded for
    // the tag this page may have changed.
    TagNoteRoute(
        tagId = backStackEntry.arguments?.getString("tagId") ?: "",
        onBackClick = {
            viewModel.refresh()
            navController.popBackStack()
        },
    )
}

/**
 * The favorite notes; leaving reloads the shared tag list, whose favorites count may have changed.
 */
@Composable
private fun NoteFavoritePage(viewModel: NoteTagViewModel, navController: NavHostController) {
    NoteSelectionScreen(
        onBackClick = {
            viewModel.refresh()
            navController.popBackStack()
        },
    )
}

/**
 * The WeChat reading shelf of the account whose cookie the route carries, loaded when the page
 * opens; the checked books' notes are imported.
 */
@Composable
private fun WechatImportFilterPage(
    activity: BaseComposeRootActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // Empty when the route carries no cookie.
    val cookie = backStackEntry.arguments?.getString("cookie") ?: ""
    val viewModel = koinViewModel<WeChatImportViewModel>()
    // Fetches once per cookie value, not on each recomposition.
    LaunchedEffect(cookie) { viewModel.fetchBookShelf(cookie) }
    val notes = viewModel.filteredNotesState.collectAsStateWithLifecycle().value
    val selectedCount = viewModel.selectedCount.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = {
            TopBarWithTitle(
                title = "微信读书",
                onBackClick = { activity.navigateBackTo(navController, AppPages.WECHAT_IMPORT_FILTER) },
            ) {
                // The import runs through the companion startImport with the view model, the same
                // cookie and a SelectionMapper. The label shows the count the view model keeps.
                TextButton(onClick = { WeChatImportViewModel.startImport(viewModel, cookie, SelectionMapper(16)) }) {
                    Text("导入($selectedCount)")
                }
            }
        },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // Keyed by bookId, which LazyColumn needs to be unique across the notes.
                items(notes, key = { it.bookId }) { note ->
                    val checked = remember(note) { mutableStateOf(note.isChecked) }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checkbox sets the note's own isChecked and the local state that
                        // redraws the box, then asks the view model to recount. The note is
                        // updated first, so the recount sees the new value.
                        Checkbox(
                            checked = checked.value,
                            onCheckedChange = {
                                note.isChecked = it
                                checked.value = it
                                viewModel.updateSelectedCount()
                            },
                        )
                        Column(modifier = Modifier.weight(1f)) {
                            Text(note.book.title)
                            Text(note.book.author, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    )
}

/**
 * The book widget's options for the widget id of the route's entry; each switch is saved as it
 * changes, as the widget's configure activity does.
 */
@Composable
private fun ConfigBookViewPage() {
    // The controller comes from LocalNavController instead of a parameter, and widgetId comes from
    // that controller's current back-stack entry; it is 0 when there is none.
    val navController = LocalNavController.current
    val widgetId = navController.currentBackStackEntry?.arguments?.getInt("widgetId") ?: 0
    val viewModel = koinViewModel<WidgetConfigBookViewModel>()
    // init runs once per widget id, not on each recomposition.
    LaunchedEffect(widgetId) { viewModel.init(widgetId) }
    val config = viewModel.config.collectAsStateWithLifecycle().value
    Scaffold(
        topBar = { TopBarWithTitle("", { navController.popBackStack() }) },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Nothing is shown until config is non-null. Each composition then parses it into
                // the options the two switches show.
                if (config != null) {
                    val options = parseBookConfig(config)
                    // Each switch passes its new value to the view model's toggle. The switch
                    // position follows config, so it moves once config re-emits.
                    SettingItem(
                        title = "书名",
                        showArrow = false,
                        trailing = { Switch(checked = options.showBookName, onCheckedChange = viewModel::toggleShowBookName) },
                    )
                    SettingItem(
                        title = "背景",
                        showArrow = false,
                        trailing = { Switch(checked = options.showBackground, onCheckedChange = viewModel::toggleShowBackground) },
                    )
                }
            }
        }
    )
}
