/*
 * Picks one destination screen by a fixed integer and connects that screen's callbacks. The
 * instance keeps the activity, the navigation controller and the index it was built with, so every
 * recomposition takes the same branch of the same switch. When invoked, it reads typed route
 * arguments from the back stack entry's Bundle, with a fallback for each. It passes them to the
 * screen together with callback objects, which are built from the same activity, controller and an
 * integer. The animation scope parameter is accepted but not read by any branch.
 */
package com.valdelor.book.pkg.base

import app.setup.e1_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import authorbooks.BookShelfScreen
import callbacks.SharedCallback
import com.valdelor.book.pkg.compose.page.TagSelectorPage
import com.valdelor.book.pkg.ui.about.AboutRoute
import com.valdelor.book.pkg.ui.attach.AttachBookListPage
import com.valdelor.book.pkg.ui.attach.AttachBookPage
import com.valdelor.book.pkg.ui.attach.AttachStatusPage
import com.valdelor.book.pkg.ui.attach.AttachTagScreen
import com.valdelor.book.pkg.ui.main.memory.RandomReviewPage
import com.valdelor.book.pkg.ui.main.note.tag.NoteSelectionScreen
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagPage
import com.valdelor.book.pkg.ui.main.note.tag.TagNoteRoute
import com.valdelor.book.pkg.ui.main.shelf.list.BookListRoute
import com.valdelor.book.pkg.ui.main.shelf.star.StarBooksScreen
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksScreen
import com.valdelor.book.pkg.ui.main.shelf.tag.TagDetailRoute
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportPage
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatImportFilterPage
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatSkillImportPage
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTilesPage
import com.valdelor.book.pkg.ui.settings.font.FontListPage
import com.valdelor.book.pkg.ui.settings.pages.SettingsTopBar
import com.valdelor.book.pkg.ui.share.book.ShareBookPage
import com.valdelor.book.pkg.ui.sync.SyncScreen
import com.valdelor.book.pkg.ui.webview.WeChatLoginWebPage
import com.valdelor.book.pkg.widget.config.WidgetListPage
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteScreen
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordPage
import com.valdelor.book.pkg.widget.config.review.ReviewScreen
import app.shelf.BookSourceScreen
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.TagType
import java.nio.charset.StandardCharsets

/**
 * Content of a navigation destination, chosen by the route index.
 */
class NavRouteContent(
    private val activity: BaseComposeRootActivity,
    private val navController: e1_2,
    private val routeIndex: Int,
) {
    /**
     * Only the back stack entry is used, for its arguments Bundle. That Bundle can be null, so
     * every read goes through a safe call with a fallback value.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, bse: NavBackStackEntry) {
        // Indices 0 through 28 each select one screen. Any other value, negative ones included,
        // falls through to the sync screen, so a wrong index shows that screen instead of
        // throwing.
        when (routeIndex) {
            // The integer given to each callback object is read by that object's class, not here.
            // Changing it changes what the screen's callback does, even though nothing in this
            // switch changes.
            0 -> NoteTagPage(NavRouteLambda(activity, navController, 22))

            // This destination reads no route arguments and receives only a callback.
            1 -> coil3.network.j_2.j(NavRouteCallback(activity, navController, 0))

            // A missing tagId, or a missing Bundle, turns into an empty string rather than null,
            // so the screen receives an empty id.
            2 -> TagNoteRoute(
                tagId = bse.arguments?.getString("tagId") ?: "",
                onShowMessage = NavRouteLambda(activity, navController, 17),
            )

            3 -> NoteSelectionScreen(
                onNavigateBack = NavRouteLambda(activity, navController, 0),
            )

            // One callback is built with the activity and the controller, and the other with only
            // the controller.
            4 -> WeChatLoginWebPage(
                onNavigateBack = NavRouteAction(activity, navController, 2),
                onDataCaptured = NavControllerLambda(navController, 2),
            )

            // The cookie falls back to an empty string in the same way as the string ids.
            5 -> WeChatImportFilterPage(
                cookie = bse.arguments?.getString("cookie") ?: "",
                onNavigateBack = NavRouteAction(activity, navController, 25),
            )

            6 -> WeChatSkillImportPage(
                onNavigateBack = NavRouteAction(activity, navController, 23),
            )

            // Unlike the other ids, bookId stays nullable, so a missing value reaches the page as
            // null. The filter callback is a shared instance made from only an integer.
            7 -> ClipboardImportPage(
                bookId = bse.arguments?.getString("bookId"),
                onNavigateBack = NavRouteLambda(activity, navController, 23),
                onNavigateToFilter = SharedCallback(22),
            )

            8 -> AttachBookPage(
                onNavigateBack = NavRouteAction(activity, navController, 24),
            )

            9 -> AttachStatusPage(
                onNavigateBack = NavRouteAction(activity, navController, 20),
            )

            10 -> AttachBookListPage(
                onNavigateBack = NavRouteLambda(activity, navController, 26),
            )

            11 -> AttachTagScreen(
                onBack = NavRouteAction(activity, navController, 7),
            )

            12 -> RandomReviewPage(
                onNavigateBack = NavRouteAction(activity, navController, 15),
            )

            // The author arrives URL-encoded and is decoded as UTF-8. For example, "Sci%2DFi+Club"
            // becomes "Sci-Fi Club", because '+' decodes to a space. A malformed percent sequence
            // makes the decode call throw.
            13 -> BookShelfScreen(
                author = bse.arguments?.getString("author")?.let { java.net.URLDecoder.decode(it, StandardCharsets.UTF_8.toString()) } ?: "",
                onBack = NavRouteAction(activity, navController, 0),
            )

            // The name must match an enum constant exactly, case included. An unknown or missing
            // name falls back to PANDA.
            14 -> BookSourceScreen(
                source = bse.arguments?.getString("source")?.let { name -> BookSource.entries.find { it.name == name } } ?: BookSource.PANDA,
                onBack = NavRouteLambda(activity, navController, 1),
            )

            // Bundle.getFloat already returns 0f for an absent key, so the elvis fallback only
            // covers a null Bundle.
            15 -> StarBooksScreen(
                star = bse.arguments?.getFloat("star") ?: 0f,
                onBack = NavRouteAction(activity, navController, 29),
            )

            // getBoolean returns false for an absent key, so a missing flag and an explicit false
            // look the same.
            16 -> FontListPage(
                navigationBack = NavRouteAction(activity, navController, 12),
                isSelect = bse.arguments?.getBoolean("isSelect") ?: false,
            )

            // The name is matched exactly against ReadStatus.Status constants. An unrecognised
            // value falls back to ADD.
            17 -> StatusBooksScreen(
                status = bse.arguments?.getString("status")?.let { name -> ReadStatus.Status.entries.find { it.name == name } } ?: ReadStatus.Status.ADD,
                onBack = NavRouteLambda(activity, navController, 27),
            )

            18 -> TagDetailRoute(
                tagId = bse.arguments?.getString("tagId") ?: "",
                onBackClick = NavRouteAction(activity, navController, 1),
            )

            19 -> BookListRoute(
                tagId = bse.arguments?.getString("tagId") ?: "",
                onMessage = NavRouteAction(activity, navController, 13),
            )

            // tags is a comma-separated id list, so "a,b" gives [a, b]. An empty string is mapped
            // to an empty list on purpose, because splitting it would yield one empty id. Parts
            // are not trimmed, so "a, b" keeps the space before b.
            20 -> TagSelectorPage(
                tagType = bse.arguments?.getString("tagType")?.let { name -> TagType.entries.find { it.name == name } } ?: TagType.BOOK,
                selectedIds = bse.arguments?.getString("tags")?.let { str -> if (str.isNotEmpty()) str.split(",") else emptyList() } ?: emptyList(),
                onBack = NavRouteLambda(activity, navController, 19),
            )

            21 -> ShareBookPage(
                bookId = bse.arguments?.getString("bookId") ?: "",
                onNavigateBack = NavRouteLambda(activity, navController, 20),
            )

            22 -> SettingsTopBar(
                onBack = NavRouteAction(activity, navController, 4),
            )

            // getInt returns 0 for an absent key, so a widgetId of 0 cannot be told apart from a
            // missing argument.
            23 -> WidgetConfigNoteScreen(
                widgetId = bse.arguments?.getInt("widgetId") ?: 0,
                onConfirm = NavRouteLambda(activity, navController, 12),
            )

            // Navigation to other pages uses a callback built from the controller alone, while
            // back handling also involves the activity.
            24 -> WidgetListPage(
                onBack = NavRouteLambda(activity, navController, 4),
                onNavigate = NavControllerLambda(navController, 0),
            )

            25 -> QuickTimerTilesPage(
                onBack = NavRouteLambda(activity, navController, 11),
            )

            // The record and review widget pages read widgetId the same way as the note widget
            // page. Their confirm callbacks differ in class and number.
            26 -> WidgetConfigRecordPage(
                widgetId = bse.arguments?.getInt("widgetId") ?: 0,
                onConfirm = NavRouteAction(activity, navController, 17),
            )

            27 -> ReviewScreen(
                widgetId = bse.arguments?.getInt("widgetId") ?: 0,
                onConfirm = NavRouteLambda(activity, navController, 7),
            )

            // Back handling here, as on most screens in this switch, uses an action built from the
            // activity and the controller.
            28 -> AboutRoute(
                onBack = NavRouteAction(activity, navController, 21),
            )

            else -> SyncScreen(
                onBack = NavRouteAction(activity, navController, 9),
            )
        }
    }
}
