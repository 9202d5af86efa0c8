@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composer
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.book.BookTopBarContent
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Draws two sections in one scrollable Column: the top bar body, then the per-tab long-press
 * settings. pageIndex goes in as the bookId of ShelfTabsAndShareLambda.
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
) : Function3<s.t1_2, Composer, Int, Unit> {
    /**
     * These two are kept only as read-only State. The five tab states stay MutableState because
     * the first ShelfTabsAndShareLambda constructor requires that type.
     */
    val topBarState: State<*> = topBarState
    val tabSettingsState: State<*> = tabSettingsState

    override fun invoke(p1: s.t1_2, p2: Composer, p3: Int) {
        val paddingValues = p1
        var flags = p3
        // When bits 2 and 4 are both clear, one of them is set from g(paddingValues): 4 if true,
        // else 2.
        if ((flags and 6) == 0) {
            flags = flags or if ((p2 as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2
        }
        // Under mask 0x13 only the value 18 is false, and that case falls through to V instead of
        // drawing.
        val shouldRun = (flags and 0x13) != 18
        val composerImpl = p2 as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldRun, flags and 1)) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fillMaxSize = s.e2_2.c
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
            // The last argument is 14 here and 13 for the next section. In each call the clear low
            // bit matches the leading argument that is not null, the modifier here and the title
            // below.
            CardComponents.SectionWithContent(
                s.h_2.z(modifierCompanion, 0.0f, padding, 0.0f, padding, 5),
                null,
                null,
                0.0f,
                n0.d_2.e(
                    514276029,
                    BookTopBarContent(pageIndex, viewModel, topBarState, topBarMutableState),
                    composerImpl
                ),
                composerImpl,
                24582,
                14
            )

            // 长按事件配置（每个Tab单独配置）
            CardComponents.SectionWithContent(
                null,
                "长按事件",
                null,
                0.0f,
                n0.d_2.e(
                    1952758260,
                    ShelfTabsAndShareLambda(
                        pageIndex,
                        viewModel,
                        tabSettingsState,
                        pandaTabState,
                        shelfTabState,
                        noteTabState,
                        statisticsTabState,
                        mineTabState
                    ),
                    composerImpl
                ),
                composerImpl,
                24624,
                13
            )
            // Closes the Column after both sections, so both are its children.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
