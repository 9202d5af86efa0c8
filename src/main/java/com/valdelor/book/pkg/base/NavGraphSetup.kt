package com.valdelor.book.pkg.base

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.main.MainPage

/**
 * This implements (Any?) -> Unit so one instance can be passed as a plain callback in either role.
 * The role is fixed at construction and never changes.
 */
class NavGraphSetup : (Any?) -> Unit {
    // 0: registers the app's routes on the NavHost graph; 1: hands a Quark login cookie back
    val mode: Int
    val stateHolder: NavHostController
    val activity: BaseComposeRootActivity

    /**
     * Argument order alone picks the mode. With the controller first you get the mode-1 cookie
     * handler used by the Quark login page. Swapping the two arguments here or at a call site
     * compiles fine but builds the other role.
     */
    constructor(stateHolder: NavHostController, activity: BaseComposeRootActivity) {
        mode = 1
        this.stateHolder = stateHolder
        this.activity = activity
    }

    /**
     * With the activity first you get mode 0, the route registrar. In this mode invoke must
     * receive the NavGraphBuilder that the routes are added to.
     */
    constructor(activity: BaseComposeRootActivity, stateHolder: NavHostController) {
        mode = 0
        this.activity = activity
        this.stateHolder = stateHolder
    }

    /**
     * The argument type must match the mode. Mode 0 casts it to NavGraphBuilder and every other
     * mode casts it to String, so a mismatched or null argument throws instead of being ignored.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val navGraphBuilder = arg as NavGraphBuilder
                with(navGraphBuilder) {
                    // Routes are plain string literals. A navigate call must use exactly this
                    // text, or the base name of a query template, or no destination will match.
                    // Each route string appears once in this graph.
                    composable("MAIN") {
                        MainPage()
                    }
                    composable("BAMBOO_CODEX") { entry ->
                        activity.ComposeBambooCodex(
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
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
                    composable("SETTINGS_EDITOR") {
                        EditorSettingsPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
                    // Query-form arguments are optional. A bare "SETTINGS_FONT" matches with
                    // isSelect false, while "SETTINGS_FONT?isSelect=true" passes true as
                    // startSelect. The "?: false" only covers a missing arguments bundle.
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
                    composable("QUARK_LOGIN_WEB") {
                        // onCookie is a new mode-1 instance bound to the same controller and
                        // activity. A cookie passed to it is stored under "quark_cookie_result" in
                        // the saved state of the page that was below the login page, and that is
                        // the key to read it back.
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

                    composable("LARK_BASE_EXPORT_DEMO") {
                        LarkBaseTokenViewDialog(
                            activity = activity,
                            navController = stateHolder
                        )
                    }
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
                    // The query key here is selectOnly, not isSelect as on READ_APP and
                    // SETTINGS_FONT. Passing the other name leaves startSelect at its default
                    // false.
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
                    // Each query argument is optional on its own. For example,
                    // "READ_APP_USAGE_DETAIL?packageName=abc" gives selectOnly false and
                    // packageName "abc". With neither given, packageName is the empty string.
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
                    composable("READING_PERSONA_WEB") {
                        ReadingPersonaWebPage(
                            activity = activity,
                            navController = stateHolder,
                        )
                    }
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

                    // initialTab must be an integer. "SEARCH_UNIFIED?initialTab=2" parses to 2, a
                    // non-numeric value fails to parse, and leaving it out gives 0.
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
                    // keyword is free text, so spaces, '&' or '#' in it need URI encoding.
                    // Omitted, the page gets the empty string.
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
                    // bookId is a path segment here, not a query parameter, so callers build the
                    // route as "BOOK_READ_DURATION_AND_SPEED_PAGE/<id>". The page reads it through
                    // its back-stack entry.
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
                    composable("BOOK_INFO_CHANGE_PAGE") { entry ->
                        BookInfoChangePage(
                            activity = activity,
                            entry = entry,
                            navController = stateHolder,
                        )
                    }

                    // Same path-segment form as above, for example "CHAPTER_EDIT_PAGE/42" hands
                    // the page bookId "42".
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
                    // {type} has no navArgument declaration, so it is treated as a plain string
                    // with no default. The page reads it from the entry.
                    composable("CHART_BOOK_LIST/{type}") { entry ->
                        ChartBookListPage(
                            activity = activity,
                            navController = stateHolder,
                            entry = entry,
                        )
                    }
                    // NOTE_TAG, TAG_NOTE and NOTE_FAVORITE all take activity.tagsViewModel rather
                    // than a model tied to their own back-stack entry. Whatever that property
                    // returns is shared by all three.
                    composable("NOTE_TAG") { entry ->
                        NoteTagsPage(
                            viewModel = activity.tagsViewModel,
                            navController = stateHolder,
                            backStackEntry = entry,
                        )
                    }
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
                    // A cookie usually contains '=' and ';'. It has to be URI-encoded before it
                    // goes into the query, because an unencoded '&' would cut the value short.
                    // Omitted, it is the empty string.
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
                    // Without bookId the page receives an empty string, not null.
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
                    // The author name is free text and needs the same URI encoding as a search
                    // keyword. Omitted, it is the empty string.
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
                    // Unlike most string arguments here, source does not default to empty. A bare
                    // "SOURCE_BOOKS" hands the page "PANDA".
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

                    // star is a Float, so "STAR_BOOKS?star=4.5" keeps the half. Omitted, it is 0f.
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

                    // A bare "STATUS_BOOKS" hands the page status "ADD", not an empty string.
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
                    // Each destination declares its own arguments. This tagId is independent of
                    // the ones on TAG_NOTE and BOOK_LIST_DETAIL, though all of them default to the
                    // empty string.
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

                    // Both arguments are optional and independent. A bare "TAG_SELECTOR" gives
                    // tagType "BOOK" and an empty tags value.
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
                    // "WIDGET_CONFIG_BOOK?widgetId=17" parses to 17. Without the parameter,
                    // widgetId is 0.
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

                    // This is the same widgetId shape as the book widget route, and 0 is the value
                    // when the id is omitted. The record and review widget routes below follow it
                    // too.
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
                // A null or non-String argument throws here, before anything is stored or popped.
                val cookie = arg as String
                // hand the cookie to the page below the login page, then close the login page
                stateHolder.previousBackStackEntry?.savedStateHandle?.set("quark_cookie_result", cookie)
                // This runs even when the cookie could not be stored, so delivering a cookie
                // always closes the login page.
                activity.navigateBackTo(stateHolder, AppPages.QUARK_LOGIN_WEB)
            }
        }
    }
}
