/*
 * Builds the WebDAV server configuration screen in Compose. The other kinds lay out a full-size
 * column in the padded area and place an AppSection in it. The section's content is a kind 0 copy
 * of this instance, and kind 0 draws the form. The form has address, account and password fields,
 * each forwarding edits to its callback, then a test button, a result message, a save button and
 * an optional clear card. The test button follows testState.isTesting and the save button follows
 * testEnabled, so the caller decides when saving is possible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.materialize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.panda.shared.viewmodel.sync.WebDavConnectionTestState
import compose.lowered.runComposable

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
     * Kind 0 never reads argument. Other kinds cast it to PaddingValues and throw ClassCastException for
     * anything else.
     */
    override fun invoke(argument: Any?, composerImpl: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 reads no argument bits: changed 16 masks to 16 and allows skipping, while
                // changed 0 or 17 renders.
                val shouldRender = (changed and 0x11) != 16
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val baseModifier = androidx.compose.ui.Modifier
                    val horizontalPadding = 16f
                    val verticalPadding = 4f
                    // All inner rows share 16 dp side padding; text rows use 4 dp vertical padding
                    // and buttons use 6 dp.
                    val addressModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                    // The Uri keyboard type only changes the on-screen keyboard; the address
                    // reaches onAddressChange exactly as typed.
                    val addressKeyboard = KeyboardOptions(keyboardType = KeyboardType.Uri)
                    runComposable(composerImpl) {
                        OutlinedTextField(
                            addressValue, onAddressChange, addressModifier,
                            label = SyncLambdaHolderF.lambda1_0 as @Composable () -> Unit,
                            placeholder = SyncLambdaHolderF.lambda2_0 as @Composable () -> Unit,
                            keyboardOptions = addressKeyboard, singleLine = true,
                        )
                    }
                    val accountModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                    runComposable(composerImpl) {
                        // The account field has only a label, with no placeholder or keyboard
                        // options.
                        OutlinedTextField(
                            accountValue, onAccountChange, accountModifier,
                            label = SyncLambdaHolderF.lambda3_0 as @Composable () -> Unit,
                            singleLine = true,
                        )
                    }
                    // PasswordVisualTransformation masks only what is displayed; passwordValue and
                    // onPasswordChange still carry the plain text.
                    val passwordTransformation = PasswordVisualTransformation()
                    val passwordModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                    val passwordKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password)
                    runComposable(composerImpl) {
                        OutlinedTextField(
                            passwordValue, onPasswordChange, passwordModifier,
                            label = SyncLambdaHolderF.lambda4_0 as @Composable () -> Unit,
                            visualTransformation = passwordTransformation, keyboardOptions = passwordKeyboard, singleLine = true,
                        )
                    }
                    // Disabling the button while isTesting is true keeps onTestClick from firing
                    // again until the running test finishes.
                    val testButtonEnabled = !testState.isTesting
                    val buttonPadding = 6f
                    val testButtonModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = buttonPadding.dp)
                    // The button label comes from WebDAVTestButtonText built from the current
                    // testState. It is wrapped in a keyed composable lambda and called with
                    // changed 0 inside the Button.
                    val testButtonContent = composableLambda(
                        composerImpl,
                        -663501665,
                        true,
                        WebDAVTestButtonText(testState),
                    )
                    runComposable(composerImpl) {
                        Button(
                            onTestClick, testButtonModifier, testButtonEnabled,
                            content = { testButtonContent(this, currentComposer, 0) },
                        )
                    }
                    // The message line is shown only for a non-empty message. Its color is the
                    // scheme's primary when isSuccess is true and its error color otherwise.
                    if (testState.message.length > 0) {
                        // The message and empty branches use different keys, so showing or hiding
                        // the message replaces only this group.
                        composerImpl.startReplaceGroup(-2038021121)
                        val message = testState.message
                        runComposable(composerImpl) {
                            // The color is read inside the composable block because
                            // MaterialTheme.colorScheme has to be read during composition.
                            val color = if (testState.isSuccess) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                            Text(
                                message,
                                baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
                                color,
                            )
                        }
                    } else {
                        composerImpl.startReplaceGroup(-2044269357)
                    }
                    composerImpl.endReplaceGroup()
                    val saveButtonModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = buttonPadding.dp)
                    runComposable(composerImpl) {
                        // Save is enabled by testEnabled alone and does not look at isTesting; its
                        // label comes from SyncLambdaHolderF.lambda5_0.
                        Button(
                            onSaveClick, saveButtonModifier, testEnabled,
                            content = { SyncLambdaHolderF.lambda5_0(this, currentComposer, 0) },
                        )
                    }
                    // The clear item appears only when showClear is true. Either branch has one
                    // startReplaceGroup, matched by the endReplaceGroup that follows the if.
                    if (showClear) {
                        composerImpl.startReplaceGroup(-2037158670)
                        // The clear card calls onClearClick directly and adds no confirmation step
                        // of its own.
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
                // The cast runs before any composer call, so an argument that is not PaddingValues
                // throws before a group or node is opened.
                val paddingValues = argument as PaddingValues
                var changedFlags = changed
                if ((changedFlags and 6) == 0) {
                    // Without caller bits for the argument, composer.changed decides: 2 when
                    // paddingValues equals the stored value, 4 otherwise.
                    changedFlags = changedFlags or (if (!composerImpl.changed(paddingValues)) 2 else 4)
                }
                // Worked case: changed 16 with unchanged padding gives 18, and 18 and 0x13 is 18,
                // so shouldRender is false. Changed 0 gives 2 and renders.
                val shouldRender = (changedFlags and 0x13) != 18
                if (composerImpl.shouldExecute(shouldRender, changedFlags and 1)) {
                    val modifier = Modifier.padding(paddingValues).then(Modifier.fillMaxSize())
                    // Column layout node that hosts the section
                    val measurePolicy = DefaultColumnMeasurePolicy
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    // materialize resolves composed modifiers against the current composition
                    // before the result is set on the node.
                    val materializedModifier = composerImpl.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the column node; the endNode after AppSection closes it, so the
                    // section is emitted inside it.
                    composerImpl.startReusableNode()
                    // inserting is true on first composition, where a node is created from
                    // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each set applies its value only when it differs from the one remembered,
                    // while reconcile below runs its block on every pass.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The section content is a kind 0 copy that carries all twelve values, so the
                    // form renders the same state and callbacks the column received.
                    CardComponents.AppSection(
                        null,
                        "服务器配置",
                        null,
                        0.0f,
                        composableLambda(
                            composerImpl,
                            1948388527,
                            true,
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
                        ),
                        composerImpl,
                        24624,
                        13,
                    )
                    // endNode pairs with startReusableNode above and closes the column after its
                    // section content.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
