/*
 * Draws the divider setting as a Compose content lambda, with one class serving two roles chosen
 * by switch. With switch 0 it acts as a page body: it applies the caller's PaddingValues to a
 * scrolling Column and places one SettingSection in it. That section's content is a second
 * SettingsSectionLambda with switch 1 and the same state, context and viewModel. With any other
 * switch it draws a single SettingItem whose value is the divider text from settingsState and
 * whose click runs a remembered SettingsDividerAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

// switch 为 0 时绘制整页内容，否则绘制分割线内容设置项
class SettingsSectionLambda(
    val settingsState: State<*>,
    val context: Context,
    val viewModel: AppConfigViewModel,
    val switch: Int,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * p1 is cast to PaddingValues only in the switch 0 branch; the item branch never reads it.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // Every value other than 0 takes the item branch, not just 1.
        when (switch) {
            0 -> {
                // 分割线设置页面：可滚动的 Column 中放一个区块
                val paddingValues = p1 as PaddingValues
                var flags = p3
                // With no change bits from the caller for the padding, the composer's own
                // comparison sets 4 when it changed or 2 when it is the same.
                if ((flags and 6) == 0) {
                    flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
                }
                // For example, flags 18 mask to 18 and may skip, while flags 20 mask to 16 and the
                // page is drawn.
                val shouldRun = (flags and 0x13) != 18
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
                    composerImpl.runComposable {
                        Column(Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState(), true)) {
                            val padding = 16.dp
                            // Giving the nested lambda switch 1 lets this page and its single item
                            // share one settingsState, context and viewModel.
                            SettingSection(
                                Modifier.padding(top = padding, bottom = padding),
                                content = rememberComposableLambda(509042301, true, SettingsSectionLambda(settingsState, context, viewModel, 1))
                                    as @Composable ColumnScope.() -> Unit
                            )
                        }
                    }
                } else {
                    // On skip, the earlier Column and section stay as composed.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // 分割线内容设置项
                val shouldRun = (p3 and 0x11) != 16
                val composerImpl = p2 as androidx.compose.runtime.Composer
                // This branch checks p3 alone, with no parameter comparison: p3 16 gives shouldRun
                // false and may skip, while 0 or 17 run.
                if (composerImpl.shouldExecute(shouldRun, p3 and 1)) {
                    // settingsState must hold an AppSecondarySettings or this cast throws. The
                    // divider text is read once here, before the body runs, and shown as the
                    // item's value.
                    val dividerContent = (settingsState.value as AppSecondarySettings).editorStyle.divider
                    composerImpl.runComposable {
                        // The stored action is rebuilt only when settingsState, context or
                        // viewModel changes. Otherwise the earlier instance is reused.
                        val onClick = remember(settingsState, context, viewModel) {
                            SettingsDividerAction(context, settingsState, viewModel)
                        }
                        // The item is shown with the divider text as its value, and the click goes
                        // to the remembered action.
                        SettingItem(title = "分割线内容", value = dividerContent, onClick = onClick as Function0<Unit>)
                    }
                } else {
                    // A skipped item keeps its earlier title, value and click action.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}

// Runs a composable body in the composition this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
