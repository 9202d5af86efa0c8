/*
 * Draws the body of a reading-record share preview as a Compose content lambda that receives
 * padding values. It emits one column node. The node's modifier adds the padding and vertical
 * scrolling by captureState, wraps the result with viewModel and themeHelper's bgColor, then
 * applies fixed insets. The node is filled from summaryState with a top card, a stats card, an
 * optional pager chart card in progress mode, and an optional progress chart card. Each replace
 * group it starts is ended in the same branch, and the node opened before the cards is closed
 * after them, so the slot structure matches on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.l2_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.valdelor.book.pkg.extension.book.bgColor
import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.valdelor.panda.shared.helper.ThemeHelper
import com.patrykandpatrick.vico.compose.cartesian.data.l_2

import progress.isProgressMode

import s.e2_2
import s.t1_2

class ReadRecordContent(
    private val captureState: l2_2,
    private val viewModel: pi.b_2,
    private val themeHelper: ThemeHelper,
    private val summaryState: MutableState<Any?>,
    private val containerColor: Long,
    private val textColor: Long,
    private val lineColor: Long,
    private val accentColor: Long,
    private val pageState: MutableState<Any?>,
    private val speedChartProducer: l_2,
    private val speedColor: Long,
    private val progressSummaryState: MutableState<Any?>,
    private val progressChartProducer: l_2,
) : (t1_2, Composer, Int) -> Unit {
    override fun invoke(paddingValues: t1_2, composer: Composer, changed: Int) {
        var dirty = changed
        // When neither bit of mask 6 is set, the caller did not say whether paddingValues changed,
        // so the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as Composer).changed(paddingValues)) 4 else 2
        }
        val composerImpl = composer as Composer
        // The body is skipped only when the masked bits equal 18, meaning paddingValues is the
        // same (2), bit 16 is set and bit 1 is clear. For example, 2 or 16 gives 18 and skips,
        // while 4 or 16 gives 16 and runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = Modifier
            val background = androidx.compose.foundation.j_2.e(
                dev.wonddak.capturable.a_2.a(
                    (s.h_2.u(modifier, paddingValues)).verticalScroll(captureState, true),
                    viewModel
                ),
                themeHelper.bgColor(),
                null,
                6
            )
            val horizontal = 20f
            // horizontal fills the second and fourth values, so both get 20, and 16 and 32 fill
            // the other two.
            val padded = s.h_2.y(background, horizontal, 16f, horizontal, 32f)

            // 创建 Column 布局节点
            val measurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(padded)
            val factory = ComposeUiNode.Constructor
            // A new node is created only while inserting; otherwise the existing node is reused.
            // Cards emitted before endNode become its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Updater writes each value to the node when inserting or when it differs from the
            // last one written.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)

            // A null summary still opens and closes a group. Because its key differs from the
            // non-null group's key, switching between the two states replaces the content instead
            // of mismatching slots.
            val summary = summaryState.value as ReadRecordSummary?
            if (summary == null) {
                composerImpl.startReplaceGroup(-1419531742)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1419531741)
                val bookCover = summary.bookCover
                val bookName = summary.bookName
                val basicInfo = summary.basicInfo
                // The callback writing pageState is made once and remembered, so recompositions
                // pass the same instance to the top card.
                var onStateChange = composerImpl.rememberedValue()
                if (onStateChange === Composer.Empty) {
                    onStateChange = androidx.compose.foundation.text.StateSetterLambda(pageState, 22)
                    composerImpl.updateRememberedValue(onStateChange)
                }

                ReadRecordSharePreviewTop(
                    bookCover,
                    bookName,
                    basicInfo,
                    containerColor,
                    textColor,
                    lineColor,
                    onStateChange as (Any?) -> Unit,
                    composerImpl,
                    1572864
                )

                // The same spacing goes before each card after the top card.
                val spacing = 10f
                s.h_2.e(composerImpl, e2_2.d(modifier, spacing))

                ReadRecordSharePreviewStats(summary, containerColor, lineColor, textColor, accentColor, composerImpl, 0)
                // The pager chart card is only shown for progress-type records.
                if (summary.progressType.isProgressMode()) {
                    composerImpl.startReplaceGroup(118474423)
                    s.h_2.e(composerImpl, e2_2.d(modifier, spacing))
                    // The chart content is only built when both speeds and markers have entries.
                    // Otherwise the card gets null.
                    val pagerChart = if (summary.speeds.isNotEmpty() &&
                        summary.markers.isNotEmpty()
                    ) {
                        composerImpl.startReplaceGroup(118942523)
                        val content = n0.d_2.e(
                            -1297672499,
                            ReadRecordChartContent(speedChartProducer, summary, speedColor, lineColor, textColor, accentColor),
                            composerImpl
                        )
                        composerImpl.endReplaceGroup()
                        content
                    } else {
                        composerImpl.startReplaceGroup(119532886)
                        composerImpl.endReplaceGroup()
                        null
                    }
                    ReadRecordSharePreviewPagerChartCard(
                        summary,
                        containerColor,
                        lineColor,
                        textColor,
                        accentColor,
                        pagerChart,
                        composerImpl,
                        0
                    )
                } else {
                    // Both else branches open a group with the same key, so the single
                    // endReplaceGroup after each if/else always has a group to close.
                    composerImpl.startReplaceGroup(107112923)
                }
                composerImpl.endReplaceGroup()

                // 进度数据齐全时才显示进度图表
                if (!(progressSummaryState.value as ReadRecordProgressSummary?)?.progressX.isNullOrEmpty() &&
                    !(progressSummaryState.value as ReadRecordProgressSummary?)?.progressY.isNullOrEmpty() &&
                    !(progressSummaryState.value as ReadRecordProgressSummary?)?.markers.isNullOrEmpty()
                ) {
                    // Safe calls make a null progress summary count as empty, so the card is then
                    // skipped.
                    composerImpl.startReplaceGroup(119861456)
                    s.h_2.e(composerImpl, e2_2.d(modifier, spacing))
                    ReadRecordSharePreviewProgressChartCard(
                        containerColor,
                        textColor,
                        n0.d_2.e(
                            -1899252034,
                            ReadRecordChartContent(progressChartProducer, speedColor, lineColor, textColor, accentColor, progressSummaryState),
                            composerImpl
                        ),
                        composerImpl,
                        3078
                    )
                } else {
                    composerImpl.startReplaceGroup(107112923)
                }
                composerImpl.endReplaceGroup()
                // Closes the non-null summary group opened before the top card.
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            // The composer keeps the last output for this group when the body is skipped.
            composerImpl.skipToGroupEnd()
        }
    }
}
