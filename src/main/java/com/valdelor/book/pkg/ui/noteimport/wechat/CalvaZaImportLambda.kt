/*
 * Provides the composable bodies for a debug section and a sync button as one three-argument
 * function object, with an integer id choosing which body invoke runs. Branch 0 emits a titled
 * section card whose content slot is a fresh instance with id 1, sharing the same label and flag.
 * Branch 1 then shows that label only when the flag is set. Every other id renders the sync
 * control from a SyncDashboardUiState: one element while syncing, otherwise a cached sync icon,
 * then a status label. Each branch reads the composer from p2 and the change bits from p3, and
 * skips its work when those bits allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.material3.b6_2
import androidx.compose.ui.materialize
import androidx.compose.material3.h3_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.l2_2
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import g1.c1_2
import s.e2_2

/**
 * All three fields are set once in a constructor and read only by invoke, so an instance always
 * renders the same branch with the same captured data.
 */
class CalvaZaImportLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the invoke branch: 0 for the debug section, 1 for its content, and any other value
     * for the sync control.
     */
    @JvmField
    val id: Int

    /**
     * Holds a nullable label String for ids 0 and 1 and a SyncDashboardUiState otherwise; invoke
     * casts it without a type check, so the id and the captured value must be paired to match.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val flag: Boolean

    /**
     * Always selects the sync-control branch (id 2). hasToken becomes flag, and together with
     * hasSyncDestination it decides whether the label may simply follow the syncing state.
     */
    constructor(state: SyncDashboardUiState, hasToken: Boolean) {
        id = 2
        captured = state
        flag = hasToken
    }

    /**
     * Used for the debug section. hasRawResult becomes flag, and branch 1 draws the label only
     * when it is true; the id-0 branch builds one of these with id 1 for its content slot.
     */
    constructor(label: String?, id: Int, hasRawResult: Boolean) {
        this.id = id
        flag = hasRawResult
        captured = label
    }

    /**
     * p1 is never read; p2 must be the composer and p3 the Int change bits, and every branch
     * returns the same Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                // label may be null; this branch only forwards it, so branch 1 decides how null is
                // shown.
                val label = captured as String?
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                // shouldExecute receives whether the bits report a change, plus the low bit. For
                // example, changed = 16 gives 16 and 0x11 = 16, so false is passed and the body
                // may be skipped, while changed = 0 or 17 passes true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The content slot gets a new instance with id 1 holding the same label and
                    // flag, so the card's body is drawn by branch 1 below.
                    CardComponents.SectionWithContent(
                        null,
                        "接口调试",
                        "点击后会立即请求远端 gateway，返回值会原样展示在下方。",
                        0.0f,
                        n0.d_2.e(-1748336006, CalvaZaImportLambda(label, 1, flag), composer),
                        composer,
                        25008,
                        9,
                    )
                } else {
                    // When skipping, the composer keeps the previously emitted card, so nothing
                    // else may be emitted in this arm.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val label = captured as String?
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                // Same change-bit test as branch 0.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // When flag is false nothing is emitted, so with no raw result the content
                    // area stays empty.
                    if (flag) {
                        // The two arms open groups with different keys, so toggling flag swaps the
                        // content instead of reusing the old node. The shared endReplaceGroup
                        // after the if closes whichever group was opened.
                        composer.startReplaceGroup(390508979)
                        // Column with a divider and the raw response text below it
                        val modifier = androidx.compose.ui.Modifier
                        val paddedModifier = s.h_2.w(e2_2.c(modifier, 1.0f), 16.0f, 12.0f)
                        val measurePolicy = s.s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composer, 0)
                        // The composite key hash is folded to an Int for SetCompositeKeyHash on
                        // the node.
                        val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(paddedModifier)
                        val factory = ComposeUiNode.Constructor
                        // startReusableNode pairs with endNode after the children. On first
                        // composition (inserting) a new layout node is created through
                        // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                        // The Updater calls below then write the measure policy, locals, key hash
                        // and modifier onto it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        b6_2.c(e2_2.c(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6)
                        // A null label renders as an empty string rather than being left out.
                        val text = label ?: ""
                        val textModifier = s.h_2.z(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                        val style: c1_2 = MaterialTheme.c(composer).l
                        o9_2.b(
                            text, textModifier, MaterialTheme.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, style, composer, 48, 0, 131064,
                        )
                        // Closes the node opened by startReusableNode; whatever was emitted
                        // between the two becomes its children.
                        composer.endNode()
                    } else {
                        // The empty group keeps the start/end pairing balanced when there is
                        // nothing to show.
                        composer.startReplaceGroup(378615240)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for id 2 and for any id other than 0 or 1.
                val state = captured as SyncDashboardUiState
                // syncing and hasSyncDestination drive both the leading element and the label
                // text.
                val syncing = state.isSyncing
                val changed = p3 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val configured = state.hasSyncDestination
                    // While syncing the icon is not drawn. Each arm here opens and closes its own
                    // replace group with a distinct key, unlike branch 1, where the close is
                    // shared.
                    if (syncing) {
                        composer.startReplaceGroup(1779516234)
                        val modifier = androidx.compose.ui.Modifier
                        val indicatorModifier = e2_2.l(s.h_2.z(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 16.0f)
                        b6_2.a(indicatorModifier, MaterialTheme.a(composer).b, 2.0f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1779853731)
                        // Rounded.Sync icon, built once and cached
                        var icon = f0.r_2.a
                        // The cache field lives outside this instance, so every instance shares
                        // one vector and only the first composition that finds it null builds it.
                        if (icon == null) {
                            val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                                "Rounded.Sync",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                            )
                            val fill = SolidColor(Color.Black)
                            val path = androidx.compose.ui.graphics.vector.PathBuilder()
                            path.moveTo(12.0f, 4.0f)
                            path.lineTo(12.0f, 2.21f)
                            path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                            path.lineToRelative(-2.8f, 2.79f)
                            path.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
                            path.lineToRelative(2.79f, 2.79f)
                            path.curveToRelative(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f)
                            path.lineTo(12.0f, 6.0f)
                            path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                            path.curveToRelative(0.0f, 0.79f, -0.15f, 1.56f, -0.44f, 2.25f)
                            path.curveToRelative(-0.15f, 0.36f, -0.04f, 0.77f, 0.23f, 1.04f)
                            path.curveToRelative(0.51f, 0.51f, 1.37f, 0.33f, 1.64f, -0.34f)
                            path.curveToRelative(0.37f, -0.91f, 0.57f, -1.91f, 0.57f, -2.95f)
                            path.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                            path.close()
                            path.moveTo(12.0f, 18.0f)
                            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                            path.curveToRelative(0.0f, -0.79f, 0.15f, -1.56f, 0.44f, -2.25f)
                            path.curveToRelative(0.15f, -0.36f, 0.04f, -0.77f, -0.23f, -1.04f)
                            path.curveToRelative(-0.51f, -0.51f, -1.37f, -0.33f, -1.64f, 0.34f)
                            path.curveTo(4.2f, 9.96f, 4.0f, 10.96f, 4.0f, 12.0f)
                            path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                            path.verticalLineToRelative(1.79f)
                            path.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                            path.lineToRelative(2.79f, -2.79f)
                            path.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f)
                            path.lineToRelative(-2.79f, -2.79f)
                            path.curveToRelative(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f)
                            path.lineTo(12.0f, 18.0f)
                            path.close()
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.nodes, fill, l2_2.c)
                            icon = builder.build()
                            f0.r_2.a = icon
                        }
                        val modifier = androidx.compose.ui.Modifier
                        // The icon gets no content description, so accessibility services do not
                        // announce it separately from the text.
                        h3_2.b(icon, null, e2_2.l(s.h_2.z(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 18.0f), 0L, composer, 432, 8)
                        composer.endReplaceGroup()
                    }
                    // With flag and configured both true this label follows the syncing state.
                    var text = if (syncing) "同步中" else "立即同步"
                    // The override applies when flag or configured is false. With no selectedMeta
                    // the text becomes "选择同步方式"; with one selected but not configured it becomes
                    // "去配置"; otherwise the syncing-based text stays. For example, flag=false,
                    // configured=true, selectedMeta set and syncing=true keeps "同步中", while
                    // configured=false with selectedMeta=null gives "选择同步方式" whatever syncing is.
                    if (!flag || !configured) {
                        if (state.selectedMeta != null) {
                            if (!configured) {
                                text = "去配置"
                            } else if (!syncing) {
                                text = "立即同步"
                            }
                        } else {
                            text = "选择同步方式"
                        }
                    }
                    o9_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    // Skipping leaves both the leading element and the label from the last
                    // composition in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
