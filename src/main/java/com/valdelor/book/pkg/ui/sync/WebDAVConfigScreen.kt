@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.text.s1_2
import androidx.compose.ui.materialize
import androidx.compose.material3.m0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.material3.q5_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.panda.shared.viewmodel.sync.WebDavConnectionTestState
import s.e2_2
import s.t1_2

// kind 0 is the body of the "服务器配置" section, any other kind is the screen content column
class WebDAVConfigScreen(
    val addressValue: String,
    val onAddressChange: (String) -> Unit,
    val accountValue: String,
    val onAccountChange: (String) -> Unit,
    val passwordValue: String,
    val onPasswordChange: (String) -> Unit,
    val testState: WebDavConnectionTestState,
    val onTestClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val testEnabled: Boolean,
    val showClear: Boolean,
    val onClearClick: () -> Unit,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Kind 0 never reads argument. Other kinds cast it to t1_2 and throw ClassCastException for
     * anything else.
     */
    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // Bits 0 and 4 are checked. This is false only when they equal exactly 16. For
                // example, changed 0x10 is false and 0x11 is true.
                val shouldRender = (changed and 0x11) != 16
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val baseModifier = androidx.compose.ui.Modifier
                    val horizontalPadding = 16f
                    val verticalPadding = 4f
                    val addressModifier = s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, verticalPadding)
                    val addressKeyboard = s1_2(androidx.compose.ui.text.input.x_2.g, 0, 123)
                    q5_2.b(
                        addressValue, onAddressChange, addressModifier, false, null,
                        ServerSectionSlots.addressLabel, ServerSectionSlots.addressPlaceholder,
                        null, addressKeyboard, null, true, 0, 0, null, null, composerImpl,
                        14156160, 12779520, 8224568,
                    )
                    val accountModifier = s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, verticalPadding)
                    q5_2.b(
                        accountValue, onAccountChange, accountModifier, false, null,
                        ServerSectionSlots.accountLabel, null,
                        null, null, null, true, 0, 0, null, null, composerImpl,
                        1573248, 12582912, 8257464,
                    )
                    // Only the password field gets a transformation argument. The address and
                    // account fields pass null in that slot.
                    val passwordTransformation = androidx.compose.ui.text.input.f0_2(0)
                    val passwordModifier = s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, verticalPadding)
                    val passwordKeyboard = s1_2(androidx.compose.ui.text.input.x_2.i, 0, 123)
                    q5_2.b(
                        passwordValue, onPasswordChange, passwordModifier, false, null,
                        ServerSectionSlots.passwordLabel, null,
                        passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composerImpl,
                        1573248, 12779520, 8208312,
                    )
                    // testButtonEnabled is false whenever testState.isTesting is true, so the test
                    // button is off while a test is still running.
                    val testButtonEnabled = !testState.isTesting
                    val buttonPadding = 6f
                    val testButtonModifier = s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, buttonPadding)
                    val testButtonContent = n0.d_2.e(
                        -663501665,
                        androidx.compose.foundation.text.x2_2(testState, 12),
                        composerImpl,
                    )
                    m0_2.b(
                        onTestClick, testButtonModifier, testButtonEnabled,
                        null, null, null, null, null, testButtonContent, composerImpl, 805306416, 504,
                    )
                    // The message line is shown only for a non-empty message. Its color comes from
                    // field a of n3_2.a when isSuccess is true and from field w otherwise.
                    if (testState.message.length > 0) {
                        composerImpl.startReplaceGroup(-2038021121)
                        val message = testState.message
                        val color: Long
                        if (testState.isSuccess) {
                            // Each color branch pairs its own c0 with an r(false). The r(false)
                            // after the outer if/else matches the outer c0 in either case.
                            composerImpl.startReplaceGroup(-2037901926)
                            color = MaterialTheme.a(composerImpl).a
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-2037807748)
                            color = MaterialTheme.a(composerImpl).w
                            composerImpl.endReplaceGroup()
                        }
                        o9_2.b(
                            message,
                            s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, verticalPadding),
                            color, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 48, 0, 262136,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-2044269357)
                    }
                    composerImpl.endReplaceGroup()
                    val saveButtonModifier = s.h_2.w(e2_2.c(baseModifier, 1.0f), horizontalPadding, buttonPadding)
                    // The save button follows testEnabled, not testState. WebDAVSaveAction still
                    // refuses to save unless isSameAsTested holds.
                    m0_2.b(
                        onSaveClick, saveButtonModifier, testEnabled,
                        null, null, null, null, null, ServerSectionSlots.saveButtonContent,
                        composerImpl, 805306416, 504,
                    )
                    // The clear item appears only when showClear is true. Either branch has one
                    // c0, matched by the r(false) that follows the if.
                    if (showClear) {
                        composerImpl.startReplaceGroup(-2037158670)
                        CardComponents.SettingsItemCard(
                            0.0f, 6, 62, composerImpl,
                            "清除配置", null,
                            null, onClearClick, null, false,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-2044269357)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val paddingValues = argument as t1_2
                val composerImpl = composer as Composer
                var changedFlags = changed
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (!composerImpl.changed(paddingValues)) 2 else 4)
                }
                // This is false only when the masked bits equal exactly 18. For example, changed
                // 0x12 is false, 0x14 is true and 0x13 is true.
                val shouldRender = (changedFlags and 0x13) != 18
                if (composerImpl.shouldExecute(shouldRender, changedFlags and 1)) {
                    val modifier = s.h_2.u(androidx.compose.ui.Modifier, paddingValues).i(e2_2.c)
                    // Column layout node that hosts the section
                    val measurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The section body is a second WebDAVConfigScreen with kind 0 built from the
                    // same fields. Its thirteen arguments must keep the constructor order.
                    CardComponents.AppSection(
                        null,
                        "服务器配置",
                        null,
                        0.0f,
                        n0.d_2.e(
                            1948388527,
                            WebDAVConfigScreen(
                                addressValue,
                                onAddressChange,
                                accountValue,
                                onAccountChange,
                                passwordValue,
                                onPasswordChange,
                                testState,
                                onTestClick,
                                onSaveClick,
                                testEnabled,
                                showClear,
                                onClearClick,
                                0,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        24624,
                        13,
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
