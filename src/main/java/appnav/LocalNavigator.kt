package appnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.sync.toAppPage
import com.valdelor.panda.shared.sync.SyncType
import navigation.LocalNavController
import navigation.navigateTo

/**
 * The pages' navigator over the root NavHost's controller ([LocalNavController], which
 * BaseComposeRootActivity provides): it opens the pages that NavGraphSetup registers by name and
 * hands a picked value back to the page below.
 */
object LocalNavigator {
    val current: SyncNavigator
        @Composable get() {
            val navController = LocalNavController.current
            return remember(navController) { SyncNavigator(navController) }
        }
}

class SyncNavigator(private val navController: NavController) {
    /** The configuration page of [type]. */
    fun openSyncConfig(type: SyncType) = navController.navigateTo(toAppPage(type))

    /** The sync log page. */
    fun openSyncLog() = navController.navigateTo(AppPages.SYNC_LOG)

    /** Hands [fontName] back to the page below, under its back-stack entry's "font_name". */
    fun setResult(fontName: String) {
        navController.previousBackStackEntry?.savedStateHandle?.set("font_name", fontName)
    }
}
