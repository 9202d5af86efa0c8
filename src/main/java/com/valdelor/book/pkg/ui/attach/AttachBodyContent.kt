/*
 * Lays out a screen body by driving the composer directly: a padded, full-size column whose top
 * child is a rounded placeholder card when there are no tags, or a wrapping row filled by
 * TagListContent, and whose bottom child is a centred inner column holding a spacer and a
 * full-width add button. Every caseIndex takes the same branch. The outer column node is opened
 * first and the tag area is emitted into it. The inner column node is then opened inside it, and
 * the two endNode calls close them innermost first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.panda.shared.domain.tag.Tag
import app.compose.callbacks.TagListContent
import compose.lowered.runComposable

/**
 * Builds a column of the selected tags, or a placeholder card when there are none, followed by the
 * add button. Both caseIndex branches build the same layout. They differ only in the placeholder
 * lambda, the first TagListContent argument (2 or 3) and the footer lambda, so keep them in step
 * when changing the layout. Case 0, which nothing constructs, stands in AttachBodyContent.other.kt.
 */
class AttachBodyContent(
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val tags: List<Tag>,
    @JvmField val onTagClick: (Tag) -> Unit,
    @JvmField val onAddClick: () -> Unit,
    @JvmField val caseIndex: Int
) : Function3<PaddingValues, Any?, Any?, Unit> {
    /**
     * composer must be a Composer and changed an Int, or the casts throw ClassCastException before
     * anything is emitted.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Any?, changed: Any?) {
        var intValue = changed as Int
        val composerImpl = composer as Composer
        // 2 is the flag recorded for paddingValues when the composer reports it unchanged, and 4
        // is recorded when it changed.
        val i1 = 2
        when (this.caseIndex) {
            else -> {
                // Same flag derivation and mask as case 0 (AttachBodyContent.other.kt); the worked numbers there apply
                // unchanged.
                if ((intValue and 6) == 0) {
                    // Bits 2 and 4 (mask 6) hold the state of paddingValues, and if the caller
                    // left them 0 the composer is asked directly; for example, changed 0 with
                    // equal padding gives 2, and with new padding gives 4.
                    intValue = intValue or if (composerImpl.changed(paddingValues)) 4 else i1
                }
                // Mask 0x13 keeps bits 1, 2 and 16, and z2 is false only for 18; for example,
                // changed 16 with equal padding becomes 18, so z2 is false, while new padding
                // gives 20, and 20 and 0x13 is 16, so z2 is true.
                val z2 = (intValue and 0x13) != 18
                // When this declines, skipToGroupEnd stands in for the whole emission below, both
                // nodes included, so no node is left open.
                if (!composerImpl.shouldExecute(z2, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // The caller's padding goes on first and the fixed 16dp inside it; fillMaxSize
                    // then fills what remains.
                    val modifierCompose5 = this.modifier.padding(paddingValues)
                    val p2 = 16f
                    val modifierCompose6 = modifierCompose5.padding(p2.dp).fillMaxSize()
                    // Because the column fills the height, SpaceBetween puts the tag area at the
                    // top, the button column at the bottom and the free space between them.
                    val arrangement3 = Arrangement.SpaceBetween

                    val colScope4 = ColumnMeasurePolicy(arrangement3, androidx.compose.ui.Alignment.Start)
                    // The key hash and composition locals are read before the node starts and are
                    // written onto it below.
                    val hashCode3 = composerImpl.compositeKeyHashCode.hashCode()
                    val concat3 = composerImpl.currentCompositionLocalMap

                    val modifierMergeModifiers2 = composerImpl.materialize(modifierCompose6)
                    val b4 = ComposeUiNode.Constructor
                    // Opens the outer column node, creating a ComposeUiNode on first composition
                    // and reusing it afterwards; it stays open until the last endNode, so
                    // everything emitted in between becomes its child.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b4)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash and modifier must be written after
                    // createNode or useNode and before any child is emitted.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(colScope4, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat3, ComposeUiNode.SetResolvedCompositionLocals)
                    val jobRetryImpl2 = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(hashCode3, jobRetryImpl2)
                    val launcher2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(launcher2)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(modifierMergeModifiers2, ComposeUiNode.SetModifier)
                    // From here the layout matches case 0. Only AttachContentLambda(0),
                    // TagListContent(3, ...) and AttachDialogComposables.lambda3 differ,
                    // along with the startReplaceGroup keys.
                    if (this.tags.isEmpty()) {
                        // Distinct group keys per branch mean that going from no tags to some, or
                        // back, replaces the group instead of reusing the other branch's slots.
                        composerImpl.startReplaceGroup(-640711021)
                        runComposable(composerImpl) {
                            // Placeholder card: full width, 12dp rounded corners and
                            // surfaceVariant colour, with AttachContentLambda(0) as its content.
                            Surface(
                                Modifier.fillMaxWidth(1.0f),
                                RoundedCornerShape(12.dp),
                                MaterialTheme.colorScheme.surfaceVariant,
                            ) { AttachContentLambda(0).invoke(currentComposer, 0) }
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-640140373)
                        // The unchecked cast changes only the static type and hands the same
                        // function object to TagListContent.
                        @Suppress("UNCHECKED_CAST")
                        val onTagClick = this.onTagClick as (Any?) -> Any?
                        runComposable(composerImpl) {
                            // Tags wrap onto further lines when a row is full, with 8dp between
                            // items and between lines.
                            FlowRow(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) { TagListContent(3, this@AttachBodyContent.tags, onTagClick).invoke(this, currentComposer, 0) }
                        }
                        composerImpl.endReplaceGroup()
                    }
                    val modifierCompanion2 = androidx.compose.ui.Modifier
                    val modifierCompose7 = modifierCompanion2.fillMaxWidth(1.0f)
                    val alignment4 = androidx.compose.ui.Alignment.CenterHorizontally
                    val arrangement4 = Arrangement.Top

                    val colScope6 =
                        ColumnMeasurePolicy(arrangement4, alignment4)
                    val hashCode4 = composerImpl.compositeKeyHashCode.hashCode()
                    val concat4 = composerImpl.currentCompositionLocalMap

                    val modifierMergeModifiers3 = composerImpl.materialize(modifierCompose7)
                    // The inner column reuses the same constructor, setters and deactivation check
                    // and nests inside the still-open outer column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b4)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(colScope6, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat4, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(hashCode4, jobRetryImpl2)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(launcher2)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(modifierMergeModifiers3, ComposeUiNode.SetModifier)
                    val lambda2 =
                        AttachDialogComposables.lambda3

                    runComposable(composerImpl) {
                        Spacer(modifierCompanion2.height(8.dp))
                        // The spacer keeps 8dp between the tag area and the button, which calls
                        // onAddClick and shows lambda2 as its content.
                        Button(this.onAddClick, modifierCompanion2.fillMaxWidth(1.0f)) { lambda2.invoke(this, currentComposer, 6) }
                    }
                    // This first endNode closes the inner column and the next one closes the
                    // outer, so removing or reordering either leaves a node open.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
        }
    }
}
