/*
 * Packs seven composable calls into one two-argument function object, so one class can act as the
 * restart or content lambda for each of them. The field a picks the body: 0 emits a layout node
 * followed by the selection handles, and every other value re-invokes one named composable with
 * the stored arguments. Each constructor fills the same six untyped slots d to i, the flag b and
 * the int c in an order fixed per case. invoke casts the slots back in that same order, so a
 * constructor and its branch must be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import androidx.compose.material3.g7
import androidx.compose.ui.materialize
import androidx.compose.material3.x7_2
import androidx.compose.material3.y7
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.state.ToggleableState
import bookshelf.ShelfSectionKt
import com.valdelor.book.pkg.ui.book.BookCollectionViewKt
import com.valdelor.book.pkg.ui.sync.SyncScreens
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfUiState

/**
 * Two-argument callbacks taking a composer and its change flags, merged into one class; [a] selects
 * the body.
 */
class t0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Boolean,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val c: Int,
    @JvmField val a: Int
) : (Any?, Any?) -> Any? {

    /**
     * Maps to case 3. The incoming changed value is dropped and defaults goes into c, because that
     * branch builds its own changed flags and passes c on as the defaults mask.
     */
    constructor(
        modifier: Modifier,
        book: SelectableBook,
        selected: Boolean,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        trailing: Function2<*, *, *>,
        label: String,
        changed: Int,
        defaults: Int
    ) : this(modifier, book, selected, firstAction, secondAction, trailing, label, defaults, a = 3)

    /**
     * Maps to case 1. enabled moves into the flag b, and the two styles land in f and g ahead of
     * modifier and colors, matching the casts in that branch.
     */
    constructor(
        state: ToggleableState,
        onClick: Function0<*>,
        firstStyle: androidx.compose.ui.graphics.drawscope.k_2,
        secondStyle: androidx.compose.ui.graphics.drawscope.k_2,
        modifier: Modifier,
        enabled: Boolean,
        colors: androidx.compose.material3.v0_2,
        changed: Int
    ) : this(state, onClick, enabled, firstStyle, secondStyle, modifier, colors, changed, a = 1)

    /**
     * Maps to case 5. firstCallback is stored in f and navigator in g, the reverse of the
     * parameter order, and the branch reads them back the same way.
     */
    constructor(
        state: com.multiplatform.webview.web.z_2,
        modifier: Modifier,
        enabled: Boolean,
        navigator: com.multiplatform.webview.web.y_2,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        changed: Int
    ) : this(state, modifier, enabled, firstCallback, navigator, secondCallback, thirdCallback, changed, a = 5)

    /**
     * Maps to case 4. firstAction goes to e and onCheckedChange to f, so the branch casts e and f
     * with their roles swapped compared with the parameter list.
     */
    constructor(
        title: String,
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        changed: Int
    ) : this(title, firstAction, checked, onCheckedChange, secondAction, thirdAction, fourthAction, changed, a = 4)

    /**
     * Takes the composer and the change flags as untyped values. A wrong type in either slot ends
     * in a ClassCastException, and every branch returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (a) {
            0 -> {
                val registrar = d as androidx.compose.foundation.text.selection.g2_2
                val state = e as t1_2
                val onValueChange = f as Function1<*, *>
                val value = g as androidx.compose.ui.text.input.m0_2
                val offsetMapping = h as androidx.compose.ui.text.input.c0
                val density = i as w1.e_2
                val composerArg = composer as Composer
                val flags = changed as Int
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                // The body runs unless the low two flag bits equal 2 and the composer is free to
                // skip. For example, flags 2 gives 2 and 3 = 2, so the group may skip to its end,
                // while flags 3 gives 3, which is not 2, so it always executes.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val measurePolicy = a1(state, onValueChange, value, offsetMapping, density, c)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emits a childless layout node: a new one is created while inserting, and an
                    // existing one is reused otherwise. The updater then writes the measure
                    // policy, composition locals, key hash and materialized modifier before
                    // endNode closes the node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    composerImpl.endNode()
                    val handlesVisible: Boolean
                    // Handles count as visible only when the handle state is not None, c() is
                    // non-null, n() on the result is true and b is set. The !! below relies on c()
                    // returning the same non-null value on its second call.
                    if (state.a() != HandleState.None && state.c() != null) {
                        val coordinates = state.c()!!
                        handlesVisible = coordinates.n() && b
                    } else {
                        handlesVisible = false
                    }
                    f1_2.c(registrar, handlesVisible, composerImpl, 0)
                    // The cursor-only call sits in its own replace group, and the other path opens
                    // an empty group with a different key, so the composer can tell the two shapes
                    // apart across recompositions. The single endReplaceGroup after the if closes
                    // whichever group was opened.
                    if (state.a() == HandleState.Cursor && b) {
                        composerImpl.startReplaceGroup(-714666198)
                        f1_2.d(registrar, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-747377894)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state = d as ToggleableState
                val onClick = e as Function0<*>
                val firstStyle = f as androidx.compose.ui.graphics.drawscope.k_2
                val secondStyle = g as androidx.compose.ui.graphics.drawscope.k_2
                val modifier = h as Modifier
                val colors = i as androidx.compose.material3.v0_2
                val composerArg = composer as Composer
                changed as Int
                // Setting bit 0 forces the restarted call to recompose. For example, a stored c of
                // 6 becomes 7 before updateChangedFlags adjusts it.
                val flags = androidx.compose.runtime.updateChangedFlags(c or 1)
                androidx.compose.material3.c1_2.c(state, onClick, firstStyle, secondStyle, modifier, b, colors, composerArg, flags)
                Unit
            }
            2 -> {
                val first = d as y7
                val modifier = e as Modifier
                val colors = f as g7
                val interactionSource = g as androidx.compose.foundation.interaction.l_2
                val content = h as androidx.compose.runtime.internal.ComposableLambda
                val trailing = i as Function3<*, *, *, *>
                val composerArg = composer as Composer
                changed as Int
                val flags = androidx.compose.runtime.updateChangedFlags(c or 1)
                x7_2.c(first, modifier, b, colors, interactionSource, content, trailing, composerArg, flags)
                Unit
            }
            3 -> {
                val modifier = d as Modifier
                val book = e as SelectableBook
                val firstAction = f as Function1<*, *>
                val secondAction = g as Function1<*, *>
                val trailing = h as Function2<*, *, *>
                val label = i as String
                val composerArg = composer as Composer
                changed as Int
                // Case 3 starts from flags 1 alone and passes c separately as the trailing
                // defaults mask, matching the constructor that put defaults into c.
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                BookCollectionViewKt.BookCollectionItem(modifier, book, b, firstAction, secondAction, trailing, label, composerArg, flags, c)
                Unit
            }
            4 -> {
                val title = d as String
                val onCheckedChange = f as Function1<*, *>
                val firstAction = e as Function0<*>
                val secondAction = g as Function0<*>
                val thirdAction = h as Function0<*>
                val fourthAction = i as Function0<*>
                val composerArg = composer as Composer
                changed as Int
                val flags = androidx.compose.runtime.updateChangedFlags(c or 1)
                SyncScreens.SyncOptionItem(title, b, onCheckedChange, firstAction, secondAction, thirdAction, fourthAction, composerArg, flags)
                Unit
            }
            5 -> {
                val state = d as com.multiplatform.webview.web.z_2
                val modifier = e as Modifier
                val navigator = g as com.multiplatform.webview.web.y_2
                val firstCallback = f as Function1<*, *>
                val secondCallback = h as Function1<*, *>
                val thirdCallback = i as Function1<*, *>
                val composerArg = composer as Composer
                changed as Int
                val flags = androidx.compose.runtime.updateChangedFlags(c or 1)
                com.multiplatform.webview.web.b0_2.a(state, modifier, b, navigator, firstCallback, secondCallback, thirdCallback, composerArg, flags)
                Unit
            }
            else -> {
                val title = d as String
                val books = e as List<*>
                val style = f as BookListStyle
                val shelfState = g as ShelfUiState
                val firstAction = h as Function0<*>
                val secondAction = i as Function0<*>
                val composerArg = composer as Composer
                changed as Int
                val flags = androidx.compose.runtime.updateChangedFlags(c or 1)
                ShelfSectionKt.ShelfSection(title, books, b, style, shelfState, firstAction, secondAction, composerArg, flags)
                Unit
            }
        }
    }
}
