/*
 * Renders composable content in one of three modes selected by kind. Kinds 0 and 1 come from the
 * first constructor and forward count, selected and two Function0 callbacks to f7.b_2.c. Kind 2
 * comes from the second constructor and lays out a row of book items. Each SelectableBook in the
 * row gets a BookItem with three callbacks held in composer slots, and spacers then pad the row up
 * to count entries. The meaning of first and second depends on which constructor built the
 * instance.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.ui.book.BookCollectionViewKt
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfSelectLambda
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import s.c2_2
import s.e2_2
import s.z1_2

class TagRowsLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first constructor takes kind from its caller; the second always sets it to 2.
     */
    @JvmField val kind: Int
    /**
     * In the list branch, this is the number of slots the row must fill; in branches 0 and 1 it is
     * passed straight to f7.b_2.c.
     */
    @JvmField val count: Int
    @JvmField val selected: Boolean
    /**
     * first holds onExit or the book list, and second holds onAction or the BookShelfViewModel,
     * depending on the constructor.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        count: Int,
        selected: Boolean,
        onExit: Function0<Unit>,
        onAction: Function0<Unit>,
        kind: Int,
    ) {
        this.kind = kind
        this.count = count
        this.selected = selected
        first = onExit
        second = onAction
    }

    /**
     * Fixes kind at 2, so invoke takes the list branch with books in first and the view model in
     * second.
     */
    constructor(
        books: List<*>,
        count: Int,
        selected: Boolean,
        viewModel: BookShelfViewModel,
    ) {
        kind = 2
        first = books
        this.count = count
        this.selected = selected
        second = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Copied to locals once, so every branch reads the same pair of stored values.
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val onExit = first as Function0<Unit>
                val onAction = second as Function0<Unit>
                // These casts only check the argument types; a mismatch throws before f7.b_2.c
                // runs.
                p1 as androidx.compose.animation.q_2
                val composer = p2 as androidx.compose.runtime.o_2
                p3 as Int
                val trace = androidx.compose.runtime.v_2.a
                f7.b_2.c(count, selected, onExit, onAction, composer, 0)
                return Unit
            }

            1 -> {
                val onExit = first as Function0<Unit>
                val onAction = second as Function0<Unit>
                p1 as androidx.compose.animation.q_2
                val composer = p2 as androidx.compose.runtime.o_2
                p3 as Int
                val trace = androidx.compose.runtime.v_2.a
                // This is the same call as in kind 0, so kinds 0 and 1 currently render alike.
                f7.b_2.c(count, selected, onExit, onAction, composer, 0)
                return Unit
            }

            else -> {
                // Any kind other than 0 or 1 lands here and expects first to be a List and second
                // a BookShelfViewModel, as the second constructor sets them.
                val books = first as List<*>
                val viewModel = second as BookShelfViewModel
                p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.o_2
                val changed = p3 as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so this is false; changed = 17
                // gives 17, so this is true.
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as androidx.compose.runtime.t_2
                // Drawing happens only when S accepts flags and parametersChanged; otherwise the
                // else branch calls V.
                if (composerImpl.S(flags, parametersChanged)) {
                    val trace = androidx.compose.runtime.v_2.a
                    val fillWidth = e2_2.c(androidx.compose.ui.t_2.b, 1.0f)
                    val dpCompanion = w1.i_2.b
                    // Adds 16f to the full-width modifier alongside three zero values and the mask
                    // 7.
                    val rowModifier = s.h_2.z(fillWidth, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val arrangement = s.c_2.g(10f)
                    // Children are spaced by the 10f arrangement from c_2.g.
                    val measurePolicy = z1_2.a(arrangement, androidx.compose.ui.c_2.k, composerImpl, 6)
                    val compositeKeyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
                    val factory = ComposeUiNode.Companion.b
                    composerImpl.g0()
                    if (composerImpl.T) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    androidx.compose.runtime.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.f)
                    androidx.compose.runtime.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.e)
                    androidx.compose.runtime.u_2.q(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g)
                    androidx.compose.runtime.u_2.B(composerImpl, ComposeUiNode.Companion.h)
                    androidx.compose.runtime.u_2.G(composerImpl, materialized, ComposeUiNode.Companion.d)
                    val rowScope = c2_2.a
                    // Keys 1208719904 and 1208772972 open the book loop and the spacer loop, and
                    // each loop is followed by r(false).
                    composerImpl.c0(1208719904)
                    // The element cast is unchecked, so a non-SelectableBook element fails only
                    // when it is used as one.
                    for (book in books as List<SelectableBook>) {
                        val itemModifier = rowScope.a(androidx.compose.ui.t_2.b)
                        val selected = this.selected
                        // The primary and secondary callbacks are checked against the same inputs
                        // and differ only in the final 0 or 1 given to BookShelfSelectLambda.
                        val primaryInvalid = composerImpl.i(viewModel) or composerImpl.i(book) or composerImpl.h(selected)
                        var primaryCallback = composerImpl.P()
                        // The stored callback is replaced only when an input reports a change or P
                        // returns the sentinel n_2.b, so unchanged books keep their previous
                        // lambda instance.
                        if (primaryInvalid || primaryCallback === androidx.compose.runtime.n_2.b) {
                            primaryCallback = BookShelfSelectLambda(viewModel, book, selected, 0)
                            composerImpl.n0(primaryCallback)
                        }
                        val secondaryInvalid = composerImpl.i(viewModel) or composerImpl.i(book) or composerImpl.h(selected)
                        var secondaryCallback = composerImpl.P()
                        if (secondaryInvalid || secondaryCallback === androidx.compose.runtime.n_2.b) {
                            secondaryCallback = BookShelfSelectLambda(viewModel, book, selected, 1)
                            composerImpl.n0(secondaryCallback)
                        }
                        // This callback depends on the view model alone, so changes to the book or
                        // to selected do not rebuild it.
                        val viewModelInvalid = composerImpl.i(viewModel)
                        var viewModelCallback = composerImpl.P()
                        if (viewModelInvalid || viewModelCallback === androidx.compose.runtime.n_2.b) {
                            viewModelCallback = androidx.compose.animation.core.BookCheckedCallback(viewModel, 29)
                            composerImpl.n0(viewModelCallback)
                        }
                        // Each book is given the shared selected flag from the constructor rather
                        // than a per-book value.
                        BookCollectionViewKt.BookItem(
                            itemModifier,
                            book,
                            selected,
                            primaryCallback as Function1<Any?, Unit>,
                            secondaryCallback as Function1<Any?, Unit>,
                            viewModelCallback as Function2<Any?, Any?, Unit>,
                            null,
                            composerImpl,
                            0,
                            64,
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.c0(1208772972)
                    val size = books.size
                    // Pad the row with spacers up to the expected number of slots.
                    val remaining = count - size
                    // When books outnumber count, remaining is negative and the range is empty, so
                    // no spacers are added.
                    for (index in 0 until remaining) {
                        s.h_2.e(composerImpl, rowScope.a(androidx.compose.ui.t_2.b))
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                    val traceEnd = androidx.compose.runtime.v_2.a
                } else {
                    // Reached when nothing relevant changed; the row is not laid out again.
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}
