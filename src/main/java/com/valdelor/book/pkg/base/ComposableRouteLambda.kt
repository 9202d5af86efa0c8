/*
 * Builds the screen for one navigation destination, chosen by an integer id, and implements
 * Function4 so an instance can be used where a composable content lambda taking an
 * AnimatedContentScope, a NavBackStackEntry, a Composer and a change mask is expected. Each branch
 * reads its own arguments from the back stack entry and may obtain Koin view models. It then calls
 * the screen composable, passing the Composer explicitly along with a constant change mask. Almost
 * every screen gets the same back callback, which pops the navigation stack or, if nothing can be
 * popped, finishes the activity. View models fetched with the activity as owner are shared between
 * branches, so a BookInfoViewModel set in one screen is the same instance another screen reads.
 */
package com.valdelor.book.pkg.base

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.blankj.utilcode.util.AppUtils
import com.elnerel.backend.SettingsPagesScreen
import com.valdelor.book.pkg.compose.reading.ReadingTimerSurface
import com.valdelor.book.pkg.ui.account.LoginRoute
import com.valdelor.book.pkg.ui.account.ResetPwdScreen
import com.valdelor.book.pkg.ui.account.vip.VipPage
import com.valdelor.book.pkg.ui.archived.ArchivedBookPage
import com.valdelor.book.pkg.ui.book.BookPage
import com.valdelor.book.app.ui.book.info.BookInfoEditor
import com.valdelor.book.app.ui.book.info.BookInfoScreen
import com.valdelor.book.pkg.ui.book.record.BookRecordRoute
import com.valdelor.book.pkg.ui.chart.ChartBookListScreen
import com.valdelor.book.pkg.ui.chart.ChartBookListType
import com.valdelor.book.pkg.ui.common.ChapterEditorRoute
import com.valdelor.book.pkg.ui.export.ExportLarkBaseDemoPage
import com.valdelor.book.pkg.ui.notedetail.NoteDetailScreen
import com.valdelor.book.pkg.ui.reading.app.ReadAppSelectSheet
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementPage
import com.valdelor.book.pkg.ui.reading.persona.ReadingPersonaWebPage
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordPage
import com.valdelor.book.ui.search.SearchUnifiedBody
import com.valdelor.book.ui.search.SearchUnifiedPage
import com.valdelor.book.pkg.ui.sync.showLocalSyncPage
import com.valdelor.book.pkg.ui.sync.showQuarkSyncPage
import com.valdelor.book.pkg.ui.sync.showSyncLogSharePage
import com.valdelor.book.pkg.ui.sync.showSyncPage
import com.valdelor.book.pkg.ui.theme.ThemeMarketPage
import com.valdelor.book.pkg.ui.webview.QuarkLoginWebPage
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.patrykandpatrick.vico.views.common.d_2
import mainscreen.MainScreen
import org.koin.androidx.compose.koinViewModel
import review.ReviewWidget
import java.net.URLDecoder
import kotlin.jvm.functions.Function4

/**
 * Content of one destination of the root activity's navigation graph; [id] selects the destination.
 */
class ComposableRouteLambda(
    val activity: BaseComposeRootActivity,
    val navController: NavHostController,
    val id: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Runs inside composition. The animation scope and the incoming change mask are never read;
     * only the entry's arguments and the composer are used.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Ids from 0 to 28 have their own branch. Any other value, including a negative one, falls
        // to the chart list in the else branch.
        when (id) {
            0 -> {
                showSyncPage({
                    // popBackStack returns false when there is no entry left to pop, so pressing
                    // back on the last remaining destination closes the activity instead of
                    // leaving an empty host. Every later branch repeats this pattern.
                    if (!navController.popBackStack()) activity.finish()
                }, null, null, null, composer, 0)
            }

            1 -> {
                showQuarkSyncPage({
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            2 -> {
                // Both callbacks leave the page the same way. The argument passed to the second
                // callback is ignored.
                QuarkLoginWebPage({
                    if (!navController.popBackStack()) activity.finish()
                }, { _ ->
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            3 -> {
                showSyncLogSharePage({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            4 -> {
                ExportLarkBaseDemoPage({
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            5 -> {
                LoginRoute(
                    null,
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    composer,
                    0
                )
            }

            6 -> {
                ResetPwdScreen(null, {
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            7 -> {
                d_2.r({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            8 -> {
                VipPage({
                    if (!navController.popBackStack()) activity.finish()
                }, null, null, composer, 0)
            }

            9 -> {
                ReviewWidget({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            10 -> {
                ArchivedBookPage(null, {
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            11 -> {
                NoteDetailScreen({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            12 -> {
                // The debug flag comes from the installed app's build type. The two extra
                // callbacks use navigateUp and never call finish.
                MainScreen(
                    AppUtils.isAppDebug(),
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    { navController.navigateUp() },
                    { navController.navigateUp() },
                    composer,
                    0
                )
            }

            13 -> {
                ReadingRecordPage(
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    null,
                    null,
                    composer,
                    0
                )
            }

            14 -> {
                // The elvis fallback covers an entry whose argument bundle is null. A bundle that
                // lacks the key also yields false from getBoolean.
                val isSelect = it.arguments?.getBoolean("selectOnly") ?: false
                // This is the only call that passes 48 rather than 0 as its change mask.
                ReadAppUsageSupplementPage(isSelect, null, {
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 48)
            }

            15 -> {
                SettingsPagesScreen({
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            16 -> {
                val isSelect = it.arguments?.getBoolean("selectOnly") ?: false
                // Unlike id 14, this destination also forwards a package name, which stays null
                // when the argument is absent.
                val packageName = it.arguments?.getString("packageName")
                ReadAppUsageSupplementPage(isSelect, packageName, {
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            17 -> {
                ReadingTimerSurface({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            18 -> {
                ReadingPersonaWebPage({
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            19 -> {
                // This destination reads the key "isSelect", not the "selectOnly" key used by ids
                // 14 and 16.
                val isSelect = it.arguments?.getBoolean("isSelect")
                ReadAppSelectSheet({
                    if (!navController.popBackStack()) activity.finish()
                }, isSelect ?: false, null, null, composer, 0)
            }

            20 -> {
                // When the argument is missing, the search opens on tab 0.
                val initialTab = it.arguments?.getInt("initialTab") ?: 0
                // The second callback lets the search body push any string route onto this same
                // controller.
                SearchUnifiedBody(
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    { route -> navController.navigate(route) },
                    initialTab,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0
                )
            }

            21 -> {
                // The keyword arrives URL-encoded inside the route, so it is decoded here: "a%20b"
                // and "a+b" both become "a b". A missing argument decodes to an empty string.
                val keyword = URLDecoder.decode(
                    it.arguments?.getString("keyword") ?: "",
                    Charsets.UTF_8.toString()
                )
                // The cast throws if no activity is available in composition or if it is not a
                // ComponentActivity. Using the activity as the store owner returns the same
                // BookInfoViewModel that ids 25 and 27 obtain.
                val ownerActivity = LocalActivity.current as ComponentActivity
                val bookInfoViewModel = koinViewModel<BookInfoViewModel>(viewModelStoreOwner = ownerActivity)
                SearchUnifiedPage(
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    { book ->
                        bookInfoViewModel.setBook(book)
                        // The chosen book is stored in the shared view model before going up, so a
                        // screen that reads the same activity-scoped model after returning sees
                        // the selection.
                        navController.navigateUp()
                    },
                    keyword,
                    composer,
                    0
                )
            }

            22 -> {
                ThemeMarketPage({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            23 -> {
                showLocalSyncPage({
                    if (!navController.popBackStack()) activity.finish()
                }, null, composer, 0)
            }

            24 -> {
                BookPage({
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            25 -> {
                // Because this view model has the same owner as in ids 21 and 27, a book chosen in
                // search or changed in the editor is the one this screen shows.
                val ownerActivity = LocalActivity.current as ComponentActivity
                val bookInfoViewModel = koinViewModel<BookInfoViewModel>(viewModelStoreOwner = ownerActivity)
                BookInfoScreen(
                    {
                        if (!navController.popBackStack()) activity.finish()
                    },
                    { navController.navigateUp() },
                    { route -> navController.navigate(route) },
                    bookInfoViewModel, composer, 0
                )
            }

            26 -> {
                // A missing bookId becomes an empty string rather than null.
                val bookId = it.arguments?.getString("bookId") ?: ""
                // Both view models are scoped to the activity, so their state outlives this
                // destination and is shared with other branches that request them with the same
                // owner.
                val bookRecordViewModel = koinViewModel<BookRecordViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
                val bookViewModel = koinViewModel<BookDetailViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
                BookRecordRoute(bookId, {
                    if (!navController.popBackStack()) activity.finish()
                }, bookViewModel, bookRecordViewModel, composer, 0)
            }

            27 -> {
                val ownerActivity = LocalActivity.current as ComponentActivity
                val bookInfoViewModel = koinViewModel<BookInfoViewModel>(viewModelStoreOwner = ownerActivity)
                // The editor works on the same activity-scoped book info as the info screen in id
                // 25.
                BookInfoEditor({
                    if (!navController.popBackStack()) activity.finish()
                }, null, bookInfoViewModel, composer, 0)
            }

            28 -> {
                val bookId = it.arguments?.getString("bookId") ?: ""
                // No owner is given here, so the view model comes from the default owner in the
                // current composition instead of the activity, and it is not the instance the
                // activity-scoped lookups above return.
                val editorViewModel = koinViewModel<ChapterEditViewModel>()
                ChapterEditorRoute(bookId, editorViewModel, {
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }

            else -> {
                // The type name must match an enum entry exactly; a string such as "read" finds no
                // entry, so both a missing argument and an unmatched name end up as READ.
                val type = (it.arguments?.getString("type") ?: ChartBookListType.READ.name)
                    .let { typeStr -> ChartBookListType.entries.find { entry -> entry.name == typeStr } }
                    ?: ChartBookListType.READ
                ChartBookListScreen(type, {
                    if (!navController.popBackStack()) activity.finish()
                }, composer, 0)
            }
        }
    }
}
