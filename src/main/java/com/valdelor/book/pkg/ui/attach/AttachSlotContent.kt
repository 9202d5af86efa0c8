@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import androidx.compose.material3.m0_2
import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.o9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.domain.book.Book
import g1.c1_2
import q1.n0_2
import s.c2_2
import s.e2_2
import s.h_2
import s.s_2
import s.z1_2

/**
 * Lays out one of four slot contents chosen by caseIndex. What capturedArg must hold depends on
 * that index: a () -> Unit for 0 to 2, and a Book? for any other value.
 */
class AttachSlotContent(
    @JvmField val capturedArg: Any?, @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val intValue = changed as Int
        val composerImpl = composer as Composer
        // Cases 0, 1 and 2 differ only in the content lambda passed to m0_2.r. Any other index,
        // including a negative one, takes the Book branch.
        when (this.caseIndex) {
            0 -> {
                val onBack = this.capturedArg as () -> Unit
                // Only bits 1 and 16 of changed are read. The second argument to S is false just
                // when bit 16 is set and bit 1 is clear. For example, changed 16 gives 16 and 17 =
                // 16, so false, while 17 or 0 gives true. When S returns false, only V is called
                // and nothing is emitted.
                val z = intValue and 17
                if (!composerImpl.shouldExecute(z != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    m0_2.r(
                        onBack,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AttachComposables.contentLambda,
                        composerImpl,
                        805306368,
                        510
                    )
                }
            }

            1 -> {
                val onBack2 = this.capturedArg as () -> Unit
                val z2 = intValue and 17
                if (!composerImpl.shouldExecute(z2 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    m0_2.r(
                        onBack2,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AttachComposables2.contentLambda,
                        composerImpl,
                        805306368,
                        510
                    )
                }
            }

            2 -> {
                val onBack3 = this.capturedArg as () -> Unit
                val z3 = intValue and 17
                if (!composerImpl.shouldExecute(z3 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    m0_2.r(
                        onBack3,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AttachDialogComposables.contentLambda,
                        composerImpl,
                        805306368,
                        510
                    )
                }
            }

            else -> {
                // A null Book still renders the whole row, with placeholder texts in place of the
                // missing fields.
                val book = this.capturedArg as Book?
                val z4 = intValue and 17
                if (!composerImpl.shouldExecute(z4 != 16, intValue and 1)) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Row: book cover on the left, title and author stacked on the right.
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val modifierCompose = h_2.v(modifierCompanion, 16f)
                    val horizontal = androidx.compose.ui.Alignment.CenterVertically
                    val modifierMatchWidth = e2_2.c(modifierCompose, 1.0f)
                    val arrangement = s.c_2.b
                    val modifierCompose2 = z1_2.a(arrangement, horizontal, composerImpl, 48)
                    // hashCode and concat are read before g0 and only written into the node after
                    // it is opened. The column below repeats the same sequence in the same order.
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val concat = composerImpl.currentCompositionLocalMap

                    val modifierMergeModifiers = composerImpl.materialize(modifierMatchWidth)
                    val b3 = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b3)
                    } else {
                        composerImpl.useNode()
                    }
                    val destroy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(modifierCompose2, destroy)

                    val construct = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat, construct)

                    val jobRetryImpl = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(hashCode, jobRetryImpl)

                    val launcher = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(launcher)

                    val destroy2 = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(modifierMergeModifiers, destroy2)
                    val modifierCompose3 = h_2.z(e2_2.d(modifierCompanion, 96f), 0.0f, 0.0f, 16f, 0.0f, 11)
                    // A null book or a null cover passes null as the image source. The second
                    // argument is the name, or "书籍封面" ("book cover") when the name is null.
                    val str = book?.cover

                    o5.f_2.c(
                        str,
                        book?.name ?: "书籍封面",
                        modifierCompose3,
                        null,
                        composerImpl,
                        384,
                        2040
                    )
                    // The column's modifier starts from modifierCompanion alone, so none of the
                    // row's 16f or full-width settings carry over to it.
                    val colScope = c2_2.a.a(modifierCompanion)

                    val alphaModifier = s_2.a(s.c_2.d, androidx.compose.ui.Alignment.Start, composerImpl, 0)

                    val hashCode2 = composerImpl.compositeKeyHashCode.hashCode()
                    val concat2 = composerImpl.currentCompositionLocalMap
                    val dimensionProxy = composerImpl.materialize(colScope)

                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(b3)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(alphaModifier, destroy)

                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(concat2, construct)

                    BackendHelpers.applyComposable(hashCode2, composerImpl, jobRetryImpl, composerImpl, launcher)

                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(dimensionProxy, destroy2)
                    // Only a null name brings up the prompt to tap the top right and choose a
                    // book. An empty name is shown as an empty title.
                    val str2 = book?.name ?: "请点击右上角选择书籍"
                    o9_2.b(
                        str2,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        n0_2.d,
                        false,
                        2,
                        0,
                        c1_2.a(
                            MaterialTheme.c(composerImpl).h,
                            0L,
                            0L,
                            k1.r_2.h,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777211
                        ),
                        composerImpl,
                        0,
                        24960,
                        110590
                    )
                    h_2.e(composerImpl, e2_2.d(modifierCompanion, 8f))
                    // Unlike the title, the author falls back on blank as well as null, so "" or "
                    // " shows "作者未知" ("author unknown").
                    val strC = book?.author
                    o9_2.b(
                        if (strC.isNullOrBlank()) "作者未知" else strC,
                        null,
                        MaterialTheme.a(composerImpl).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        MaterialTheme.c(composerImpl).k,
                        composerImpl,
                        0,
                        0,
                        131066
                    )
                    // There is one r(true) for each g0 above: the first closes the column and the
                    // second the row. Keep the count and order matched to the g0 calls.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
        }
    }
}
