/*
 * Acts as a composable lambda over padding values by driving the Compose Composer directly. invoke
 * reads the changed bits and skips the whole group when nothing changed. Otherwise it opens an
 * outer layout node and, inside a keyed replace group, emits one of two branches depending on
 * whether tags is empty. It then opens a nested node holding the add button wired to onAddClick
 * and closes both nodes, inner first. Any caseIndex other than 0 emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import androidx.compose.material3.e8_2
import androidx.compose.ui.materialize
import androidx.compose.material3.m0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.domain.tag.Tag
import app.di.DispatchLambda
import s.e2_2
import s.h_2
import s.k0_2
import s.s_2
import s.t1_2
import app.compose.callbacks.TagListContent

/**
 * Case 0 of AttachBodyContent, moved here unchanged: no file constructs it (AttachTagContent
 * builds case 1), and its placeholder content is DispatchLambda(29), a one-argument lambda whose
 * ordinal 29 runs nothing, not a composable content; another version's body, out of the build.
 */
class AttachBodyContentOtherCases(
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val tags: List<Tag>,
    @JvmField val onTagClick: (Any) -> Unit,
    @JvmField val onAddClick: () -> Unit,
    @JvmField val caseIndex: Int
) : Function3<t1_2, Any?, Any?, Unit> {
    /**
     * composer must be a Composer and changed an Int; any other value throws ClassCastException on
     * these casts.
     */
    override fun invoke(paddingValues: t1_2, composer: Any?, changed: Any?) {
        var intValue = changed as Int
        val composerImpl = composer as Composer
        val i1 = 2
        when (this.caseIndex) {
            0 -> {
                // Bits 6 (0b110) of changed carry what is known about paddingValues; when they are
                // 0 the composer is asked, and 4 marks it changed while 2 (i1) marks it the same.
                // With changed = 0 and new padding, intValue becomes 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composerImpl.changed(paddingValues)) 4 else i1
                }
                // 0x13 keeps bits 1, 2 and 16. Tracing: intValue 4 gives 4 and 0x13 = 0, not 18,
                // so z is true and the body runs; intValue 18 gives 18, so z is false and the
                // composer may skip.
                val z = (intValue and 0x13) != 18
                // Skipping keeps this group's earlier output, so the nodes below stay exactly as
                // last composed.
                if (!composerImpl.shouldExecute(z, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Selected tags (or an empty placeholder card), then the add button at the bottom.
                    val modifierCompose = h_2.u(this.modifier, paddingValues)
                    val p = 16f
                    val modifierCompose2 = h_2.v(modifierCompose, p).i(e2_2.c)
                    val arrangement = s.c_2.h

                    val colScope = s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composerImpl, 6)

                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts because they are written into the node being opened.
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val concat = composerImpl.currentCompositionLocalMap
                    val dimensionProxy = composerImpl.materialize(modifierCompose2)

                    val b3 = ComposeUiNode.Constructor
                    // On first insertion a fresh node is created from the constructor; on
                    // recomposition useNode reuses the existing one. Each start here is matched by
                    // one of the two endNode calls at the end.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b3)
                    } else {
                        composerImpl.useNode()
                    }
                    // Updater.set writes only when inserting or when the value differs from the
                    // one last stored, so an unchanged measure policy, locals, hash or modifier
                    // leaves the node untouched.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(colScope, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat, ComposeUiNode.SetResolvedCompositionLocals)
                    val jobRetryImpl = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(hashCode, jobRetryImpl)
                    val launcher = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    // Unlike set, reconcile applies its block on each composition, not only when a
                    // value changes.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(launcher)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(dimensionProxy, ComposeUiNode.SetModifier)
                    // The two branches sit in replace groups with different keys, so switching
                    // between empty and non-empty tags replaces the group's slots instead of
                    // reusing the other branch's.
                    if (this.tags.isEmpty()) {
                        composerImpl.startReplaceGroup(273649913)
                        e8_2.a(
                            e2_2.c(androidx.compose.ui.Modifier, 1.0f),
                            v.h_2.b(12f),
                            MaterialTheme.a(composerImpl).r,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            n0.d_2.e(1489987223, DispatchLambda(29), composerImpl),
                            composerImpl,
                            12582918,
                            120
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(274220561)
                        // tags and onTagClick pass down only through TagListContent, built as this
                        // branch's content.
                        k0_2.a(
                            null,
                            s.c_2.g(8f),
                            s.c_2.g(8f),
                            null,
                            0,
                            0,
                            n0.d_2.e(
                                -1600031702,
                                TagListContent(2, this.tags, this.onTagClick),
                                composerImpl
                            ),
                            composerImpl,
                            1573296,
                            57
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // The nested node reuses the node constructor and the hash setter and
                    // assertion taken for the outer node, so both nodes are built through the same
                    // steps.
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val modifierCompose3 = e2_2.c(modifierCompanion, 1.0f)
                    val alignment2 = androidx.compose.ui.Alignment.CenterHorizontally
                    val arrangement2 = s.c_2.d

                    val colScope3 =
                        s_2.a(arrangement2, alignment2, composerImpl, 48)
                    val hashCode2 = composerImpl.compositeKeyHashCode.hashCode()
                    val concat2 = composerImpl.currentCompositionLocalMap

                    val modifierMergeModifiers = composerImpl.materialize(modifierCompose3)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b3)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(colScope3, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat2, ComposeUiNode.SetResolvedCompositionLocals)
                    // The hash, the setter and the assertion that the outer node received through
                    // Updater.set and reconcile are handed here together with the composer.
                    BackendHelpers.applyComposable(
                        hashCode2,
                        composerImpl,
                        jobRetryImpl,
                        composerImpl,
                        launcher
                    )
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(modifierMergeModifiers, ComposeUiNode.SetModifier)
                    val modifierCompose4 =
                        BackendHelpers.modifierWithPadding(modifierCompanion, 8f, composerImpl, modifierCompanion, 1.0f)
                    // The button's click goes straight to onAddClick;
                    // AttachComposables.footerLambda is passed alongside it as the content.
                    val onClick = this.onAddClick

                    val lambda =
                        AttachComposables.footerLambda

                    m0_2.b(
                        onClick,
                        modifierCompose4,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        lambda,
                        composerImpl,
                        805306416,
                        508
                    )
                    // The first endNode closes the nested node, the second the outer one; dropping
                    // either leaves the composer's node stack unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
        }
    }
}
