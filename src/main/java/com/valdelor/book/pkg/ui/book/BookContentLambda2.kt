@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.book.Book

/**
 * One function object serves two renderings chosen by kind. captured holds a Book for kind 0 and
 * the query String for kind 1. Only the two public constructors set kind, so no other value
 * reaches invoke.
 */
class BookContentLambda2 private constructor(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(color: Long, query: String?) : this(1, color, query)

    constructor(book: Book?, color: Long) : this(0, color, book)

    /**
     * p1 is never read and p2 is always the composer. Only kind 1 reads p3, which must be the Int
     * change flags or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Book title shown inside AnimatedVisibility
                val book = captured as Book?
                val composer = p2 as androidx.compose.runtime.Composer
                // A null book or a null name renders an empty title instead of failing.
                val name = book?.name ?: ""
                androidx.compose.material3.o9_2.b(
                    name, null, color, h1.s_2.u(17), null, k1.r_2.h, null, 0L, null, null, 0L, q1.n0_2.d, false, 1, 0,
                    null, composer, 1597440, 24960, 241578,
                )
                return Unit
            }
            else -> {
                // Card row offering a network search for the query
                val query = captured as String?
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The second argument is false only when bits 0x11 of changed equal exactly 16,
                // meaning bit 4 is set and bit 0 is clear.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillWidth = s.e2_2.c(modifier, 1.0f)
                    // The same 16f sets the row's padding and the trailing arrow's size, so
                    // changing it changes both.
                    val spacing = 16f
                    val padded = s.h_2.w(fillWidth, spacing, 14)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val measurePolicy = s.z1_2.a(s.c_2.b, verticalAlignment, composerImpl, 48)
                    val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    val rowScope = s.c2_2.a
                    val icon = e0.m_2.a()
                    val iconModifier = s.e2_2.l(modifier, 20f)
                    androidx.compose.material3.h3_2.b(icon, null, iconModifier, color, composerImpl, 432, 0)
                    s.h_2.e(composerImpl, s.e2_2.p(modifier, 12f))
                    // The query is concatenated as is, so a null query appears as the text null
                    // between the quotes.
                    val label = "\u5728\u7f51\u7edc\u4e2d\u641c\u7d22 \"" + query + "\""
                    val style = androidx.compose.material3.MaterialTheme.c(composerImpl).j
                    androidx.compose.material3.o9_2.b(
                        label, rowScope.a(modifier), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composerImpl, 0, 0, 131064,
                    )
                    androidx.compose.material3.h3_2.a(
                        coil3.network.j_2.H(R.drawable.ic_arrow_right, 0, composerImpl), null,
                        s.e2_2.l(modifier, spacing), color, composerImpl, 440, 0,
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
