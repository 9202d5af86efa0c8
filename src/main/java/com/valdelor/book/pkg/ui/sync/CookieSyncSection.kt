/*
 * Builds the cookie configuration screen in Compose. Kind 0 lays out a column that fills the
 * padded area and places an AppSection in it. The section's content is a new instance of this
 * class with kind 1 and the same values and callbacks. Kind 1 renders a login card, a multi-line
 * text field bound to cookieValue and onCookieChange, a save card and, when hasCookieConfig holds,
 * a clear card. Both kinds render only when shouldExecute allows it and otherwise call
 * skipToGroupEnd.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import compose.lowered.runComposable

// kind 0 is the screen content column, any other kind is the body of the "Cookie 配置" section
class CookieSyncSection(
    val onCookieClick: () -> Unit,
    val cookieValue: String,
    val onCookieChange: (String) -> Unit,
    val onSaveClick: () -> Unit,
    val hasCookieConfig: Boolean,
    val onClearClick: () -> Unit,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Kind 0 casts argument to PaddingValues and throws ClassCastException for anything else; kind 1 never
     * reads argument.
     */
    override fun invoke(argument: Any?, composerImpl: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The cast runs before any composer call, so a wrong argument type fails before a
                // node is opened.
                val paddingValues = argument as PaddingValues
                var changedFlags = changed
                if ((changedFlags and 6) == 0) {
                    // When the caller passes no change bits for the argument (changed and 6 is 0),
                    // the composer compares paddingValues with its stored value and adds 2 for
                    // unchanged or 4 for changed.
                    changedFlags = changedFlags or (if (!composerImpl.changed(paddingValues)) 2 else 4)
                }
                // Worked case: changed 0 with unchanged padding gives flags 2, and 2 and 0x13 is
                // 2, not 18, so the column renders. Changed 16 with unchanged padding gives 18,
                // and 18 and 0x13 is 18, so shouldRender is false and the group may be skipped.
                val shouldRender = (changedFlags and 0x13) != 18
                if (composerImpl.shouldExecute(shouldRender, changedFlags and 1)) {
                    val modifier = Modifier.padding(paddingValues).then(Modifier.fillMaxSize())
                    // Column layout node that hosts the section
                    val measurePolicy = DefaultColumnMeasurePolicy
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the column node, which endNode closes after the section content.
                    composerImpl.startReusableNode()
                    // Either path, createNode with nodeFactory or useNode, is followed by the same five Updater
                    // calls. The values they take are all computed before startReusableNode.
                    if (composerImpl.inserting) {
                        // While inserting, on first composition, a new node is built from
                        // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Each set applies its value only when it differs from the one remembered,
                    // while reconcile runs its block on every pass.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The content lambda is a kind 1 copy that carries the same six values, so the
                    // section body sees the same state and callbacks as the column.
                    CardComponents.AppSection(
                        null,
                        "Cookie 配置",
                        null,
                        0.0f,
                        composableLambda(
                            composerImpl,
                            1194314517,
                            true,
                            CookieSyncSection(
                                onCookieClick,
                                cookieValue,
                                onCookieChange,
                                onSaveClick,
                                hasCookieConfig,
                                onClearClick,
                                1,
                            ),
                        ),
                        composerImpl,
                        24624,
                        13,
                    )
                    // endNode must follow AppSection so that the section is emitted inside the
                    // column node.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Kind 1 has no argument bits, so only bits 16 and 1 count: changed 16 gives 16
                // and 0x11 = 16, shouldRender is false and the group may be skipped; changed 0 or
                // 17 renders.
                val shouldRender = (changed and 0x11) != 16
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    CardComponents.SettingsItemCard(
                        0.0f, 54, 60, composerImpl,
                        "网页登录获取 Cookie",
                        "打开夸克网盘登录页，登录成功后自动回填并保存",
                        null, onCookieClick, null, false,
                    )
                    val fieldModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 4f.dp)
                    runComposable(composerImpl) {
                        // The field shows 3 to 6 lines and reports each edit to onCookieChange;
                        // the shown text changes only when a new cookieValue arrives on
                        // recomposition.
                        OutlinedTextField(
                            cookieValue, onCookieChange, fieldModifier,
                            label = SyncLambdaHolderE.lambda1_0 as @Composable () -> Unit,
                            placeholder = SyncLambdaHolderE.lambda2_0 as @Composable () -> Unit,
                            maxLines = 6, minLines = 3,
                        )
                    }
                    // onSaveClick is passed through as is; this section does no checking of the
                    // cookie text before saving.
                    CardComponents.SettingsItemCard(
                        0.0f, 54, 60, composerImpl,
                        "保存配置",
                        "保存后返回同步页执行同步和恢复",
                        null, onSaveClick, null, false,
                    )
                    // The clear item appears only when hasCookieConfig is true. Each branch has
                    // exactly one startReplaceGroup with its own key, matched by the single endReplaceGroup after the
                    // if.
                    if (hasCookieConfig) {
                        // A different key for each branch lets the composer replace the group when
                        // hasCookieConfig flips, instead of matching the card against an empty
                        // group.
                        composerImpl.startReplaceGroup(315572844)
                        CardComponents.SettingsItemCard(
                            0.0f, 6, 62, composerImpl,
                            "清除配置", null,
                            null, onClearClick, null, false,
                        )
                    } else {
                        composerImpl.startReplaceGroup(311169325)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
