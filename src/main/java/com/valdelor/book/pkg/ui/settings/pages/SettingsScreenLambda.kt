/*
 * Builds the scrollable body of a settings page as a Compose content lambda that takes
 * PaddingValues, a Composer and an Int of change flags. On each call it uses the flags and the
 * composer to decide whether to redraw. If it redraws, it lays out a padded, vertically scrolling
 * Column holding two SettingSection blocks. Otherwise it skips its group. The first block draws
 * BookTopBarContent from pageIndex, viewModel and the two top-bar states, and the second hands off
 * to ShelfTabsAndShareLambda with the tab-settings state and the five tab states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.ui.book.BookTopBarContent
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Every value the two sections need is held as a constructor field, so each invocation rebuilds
 * the same two sections from the same states.
 */
class SettingsScreenLambda(
    val pageIndex: Long,
    val viewModel: AppConfigViewModel,
    topBarState: MutableState<*>,
    val topBarMutableState: MutableState<*>,
    tabSettingsState: MutableState<*>,
    val pandaTabState: MutableState<*>,
    val shelfTabState: MutableState<*>,
    val noteTabState: MutableState<*>,
    val statisticsTabState: MutableState<*>,
    val mineTabState: MutableState<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Stored as read-only State views, so this class only reads topBarState and tabSettingsState,
     * while the mutable top-bar state is kept separately in topBarMutableState.
     */
    val topBarState: State<*> = topBarState
    val tabSettingsState: State<*> = tabSettingsState

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val paddingValues = p1
        var flags = p3
        // If bits 1 and 2 are both clear, the caller gave no change information for paddingValues,
        // so the composer compares it itself: 4 marks it changed, 2 unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
        }
        // Only a masked value of 18 allows skipping. Flags 18 (unchanged padding plus bit 16) give
        // false, flags 20 mask to 16 and flags 19 keep bit 0, and both of those run.
        val shouldRun = (flags and 0x13) != 18
        val composerImpl = p2 as androidx.compose.runtime.Composer
        // shouldExecute makes the final choice from shouldRun together with bit 0 of flags.
        if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
            composerImpl.runComposable {
                // The caller's padding is applied before verticalScroll, so the scrolling area
                // sits inside that padding.
                Column(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState(), true)) {
                    // pageIndex is used twice below: its bits become the Color given to
                    // BookTopBarContent, and it is passed as the bookId of
                    // ShelfTabsAndShareLambda.
                    val padding = 16.dp
                    // The first section passes only a modifier; the second only a title.
                    SettingSection(
                        Modifier.padding(top = padding, bottom = padding),
                        content = rememberComposableLambda(
                            514276029,
                            true,
                            BookTopBarContent(Color(pageIndex.toULong()), viewModel, topBarState, topBarMutableState as MutableState<Boolean>)
                        ) as @Composable ColumnScope.() -> Unit
                    )

                    // 长按事件配置（每个Tab单独配置）
                    SettingSection(
                        title = "长按事件",
                        content = rememberComposableLambda(
                            1952758260,
                            true,
                            ShelfTabsAndShareLambda(
                                pageIndex,
                                viewModel,
                                tabSettingsState,
                                pandaTabState,
                                shelfTabState,
                                noteTabState,
                                statisticsTabState,
                                mineTabState
                            )
                        ) as @Composable ColumnScope.() -> Unit
                    )
                }
            }
        } else {
            // When skipped, both SettingSection blocks keep their earlier composed output and
            // neither inner lambda is rebuilt.
            composerImpl.skipToGroupEnd()
        }
    }
}

// Runs a composable body in the composition this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
