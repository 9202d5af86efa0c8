/*
 * Renders one of four screens as the body of an animated navigation destination, choosing by the
 * integer fixed at construction. Each branch builds a launcher from the activity and navigator and
 * hands it to that screen's composable. The scope, back-stack entry and index arguments are not
 * read.
 */
package com.valdelor.book.pkg.base

import app.setup.c0
import app.setup.e1_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexPage
import com.valdelor.book.pkg.ui.sync.SyncScreens
import com.valdelor.book.pkg.ui.sync.WebDavScreen

// Route content for the navigation graph; switchId picks which screen is shown.
internal class ComposeRouteLambda(
    private val activity: BaseComposeRootActivity,
    private val navigator: e1_2,
    private val switchId: Int,
) : Function4<AnimatedContentScope, c0, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: c0,
        composer: Composer,
        index: Int,
    ) {
        // Any switchId other than 0, 1 or 2 falls through to the WebDavScreen branch, so a new
        // route needs its own case placed before else.
        when (switchId) {
            0 -> {
                // remember is keyed on activity and navigator, so the launcher is rebuilt only
                // when one of them changes, not on every recomposition.
                val rpl = remember(activity, navigator) {
                    RootPageLauncherExtra(activity, navigator, 1)
                }
                BambooCodexPage(rpl)
            }

            1 -> {
                val rpl = remember(activity, navigator) {
                    RootPageLauncherMore(activity, navigator, 6)
                }
                SyncScreens.showLocalSyncPage(rpl, null)
            }

            2 -> {
                val rpl = remember(activity, navigator) {
                    RootPageLauncherMore(activity, navigator, 3)
                }
                SyncScreens.showAliDriveSyncPage(rpl, null, null, null)
            }

            else -> {
                val rpl = remember(activity, navigator) {
                    RootPageLauncherMore(activity, navigator, 19)
                }
                WebDavScreen(rpl, null)
            }
        }
    }
}
