/*
 * Renders small pieces of settings and dialog UI as Compose lambdas, with one instance per piece
 * and the piece chosen by the index given at construction. Each call receives an argument slot, a
 * Composer and a changed bitmask. Most branches ask the composer whether to run, then either emit
 * their content through runComposable or skip to the end of the group so the previous output is
 * kept. Index 3 alone reads its first argument, a PaddingValues, and folds whether it changed into
 * the mask before that check. Index 16 emits Glance text with no skip check, index 18 returns a
 * float, and unmatched indices return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.sync.SyncLambdaHolderB
import com.valdelor.book.pkg.ui.webview.WebViewComposablesA
import com.valdelor.book.pkg.ui.webview.WebViewComposablesB
import androidx.compose.foundation.layout.PaddingValues
import compose.lowered.runComposable

// Composable and helper lambdas from several screens, dispatched by index.
class SettingsPageContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts to function types below cannot be checked for their generic parameter types at
     * runtime; only the outer function interface is checked, so a lambda of the wrong shape would
     * fail later, when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The index is fixed per instance, so every call on one instance takes the same branch.
        // Every branch that reads them needs p2 to be a Composer and p3 an Int, or the cast throws
        // ClassCastException; p1 is ignored except at index 3.
        return when (index) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Bit 0 of the mask is passed as the flags, and bits 0 and 4 are tested together.
                // The first argument is false only when bit 4 is set and bit 0 is clear, as with
                // 0x10, which lets the composer skip. Masks 0x11 and 0x00 both give true, so the
                // body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) {
                        val title = stringResource(R.string.vip)
                        // The MemoryMiscAction is built once and remembered as the click handler.
                        val onClick = remember { MemoryMiscAction(10) }
                        // The remembered action must be a () -> Unit at runtime; this cast is
                        // checked against the function interface and throws if the action does not
                        // implement it.
                        SettingItem(title = title, onClick = onClick as () -> Unit)
                    }
                } else {
                    // Skipping keeps what this group emitted last time rather than emitting
                    // nothing, so the item stays on screen.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("还原") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only a title is given here, so unlike index 0 this branch passes no click
                    // handler.
                    runComposable(composer) { SettingItem(title = "授权") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // Bits 1 and 2 describe whether paddingValues changed. When both are 0 the caller
                // left this unknown, so the composer is asked and the answer is stored: 2 for
                // unchanged, 4 for changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(paddingValues)) 2 else 4
                }
                // The mask 0x13 adds those padding bits to the usual check. For example, 0x12
                // (padding unchanged, bit 4 set, bit 0 clear) gives 18, so the argument is false
                // and a skip is allowed. A mask of 0x14 gives 0x10, which is not 18, so the column
                // is rebuilt with the new padding.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    runComposable(composer) {
                        // Padding comes before fillMaxSize in the chain, so the column takes the
                        // full available area with its content inset by the given values.
                        Column(Modifier.padding(paddingValues).fillMaxSize()) {
                            // Only the content is passed; modifier, title, description and padding
                            // keep their defaults.
                            SettingSection(content = SyncLambdaHolderB.lambda3_0 as @Composable ColumnScope.() -> Unit)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("分享日志") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("保存配置") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The only plain text here that sets a colour: onBackground, read again on
                    // every pass that reaches this branch.
                    runComposable(composer) { Text("使用默认", color = MaterialTheme.colorScheme.onBackground) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) {
                        // The box spans the full width less 16 dp on each side and centres the 24
                        // dp indicator within it.
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            // Only the modifier and the colour are passed.
                            CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.primary)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("完成", fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This gives the same output as index 8, but through a separate branch, so
                    // editing one of them leaves the other unchanged.
                    runComposable(composer) { Text("完成", fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This follows the same rule as index 0, with action 22. Index 13 does the
                    // same with action 23.
                    runComposable(composer) {
                        // remember has no keys, so the action is created when this branch is first
                        // composed and reused until the branch leaves the composition.
                        val onClick = remember { MemoryMiscAction(22) }
                        // The button label comes from WebViewComposablesA.incomming2, cast to a
                        // RowScope content lambda; index 13 takes its label from the B holder
                        // instead.
                        TextButton(onClick = onClick as () -> Unit, content = WebViewComposablesA.incomming2 as @Composable RowScope.() -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("下一步", fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("下一步", fontWeight = FontWeight.Bold) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) {
                        val onClick = remember { MemoryMiscAction(23) }
                        TextButton(onClick = onClick as () -> Unit, content = WebViewComposablesB.incomming2 as @Composable RowScope.() -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) {
                        // This uses the same text as index 5 but styles it with onPrimary, 16 sp
                        // and medium weight, where index 5 keeps the defaults.
                        Text("保存配置", color = MaterialTheme.colorScheme.onPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The icon, spacer and text are emitted in that order with no layout wrapper
                    // here, so how they line up depends on the composable that runs this lambda.
                    // The 4 dp spacer separates the 16 dp icon from the label.
                    runComposable(composer) {
                        Icon(Icons.Filled.Download, "保存截图", Modifier.size(16.dp))
                        Spacer(Modifier.size(4.dp))
                        Text("保存", fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val fontSize = 12.sp
                val textAlign = androidx.glance.text.TextAlign.Center
                val color = Color.Gray
                // Unlike the other composable branches, this one neither reads p3 nor checks
                // shouldExecute, so it emits its text on every call whatever the mask holds.
                runComposable(composer) {
                    // Glance styling takes a ColorProvider, so the gray colour is wrapped in one,
                    // and maxLines limits the message to two lines.
                    androidx.glance.text.Text("请先添加至正在阅读", style = androidx.glance.text.TextStyle(
                            androidx.glance.unit.ColorProvider(color), fontSize, textAlign = textAlign), maxLines = 2)
                }
                Unit
            }
            17 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // This branch only makes the skip decision; neither path emits any content.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This returns a Float rather than Unit and reads none of its arguments, so it needs
            // no Composer. Indices 19 and 20 have no branch and fall through to else, returning
            // Unit.
            18 -> 1.0f
            21 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composer) { Text("取消") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Like index 21, this is unstyled text shown only when the mask check lets the
                    // body run.
                    runComposable(composer) { Text("添加") }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> Unit
        }
    }
}

