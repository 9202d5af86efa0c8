@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import android.content.Context
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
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
     * Switch 0 draws the padded, scrollable page and nests a copy of this class with switch 1 as
     * its body. Any nonzero switch takes the item branch, which never reads p1.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (switch) {
            0 -> {
                // 分割线设置页面：可滚动的 Column 中放一个区块
                val paddingValues = p1 as s.t1_2
                var flags = p3
                // When bits 2 and 4 of p3 are both clear, one of them is set from
                // g(paddingValues): 4 if it is true, else 2. For example, p3 = 0 becomes 2 or 4,
                // while p3 = 4 is kept as is.
                if ((flags and 6) == 0) {
                    flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
                }
                // Mask 0x13 keeps bits 1, 2 and 16, and shouldRun is false only for exactly 18.
                // For example, 18 gives false, while 19 or 20 give true.
                val shouldRun = (flags and 0x13) != 18
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fillMaxSize = s.e2_2.c
                    modifierCompanion.i(fillMaxSize)
                    val modifier = (s.h_2.u(fillMaxSize, paddingValues)).verticalScroll(androidx.compose.foundation.j_2.r(composerImpl), true)
                    // 内联展开的 Column 节点
                    val measurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeModifier = composerImpl.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(nodeModifier, ComposeUiNode.SetModifier)
                    val padding = 16f
                    CardComponents.SectionWithContent(
                        s.h_2.z(modifierCompanion, 0.0f, padding, 0.0f, padding, 5),
                        null,
                        null,
                        0.0f,
                        n0.d_2.e(509042301, SettingsSectionLambda(settingsState, context, viewModel, 1), composerImpl),
                        composerImpl,
                        24582,
                        14
                    )
                    // Closes the node opened by g0 above, after the section has been emitted
                    // inside it.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // 分割线内容设置项
                val shouldRun = (p3 and 0x11) != 16
                val composerImpl = p2 as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, p3 and 1)) {
                    // A null value, or one that is not an AppSecondarySettings, throws here.
                    val dividerContent = (settingsState.value as AppSecondarySettings).editorStyle.divider
                    // Boolean or does not short-circuit, so g and both i calls always run.
                    val invalid = composerImpl.changed(settingsState) or composerImpl.changedInstance(context) or composerImpl.changedInstance(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    // The stored action is rebuilt only when a check reports true or the slot is
                    // still Empty. Otherwise the earlier instance is reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDividerAction(context, settingsState, viewModel)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    CardComponents.SettingsItemCard(
                        0.0f,
                        6,
                        58,
                        composerImpl,
                        "分割线内容",
                        null,
                        dividerContent,
                        onClick as Function0<Unit>,
                        null,
                        false
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
