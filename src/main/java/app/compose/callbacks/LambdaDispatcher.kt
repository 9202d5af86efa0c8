/*
 * Builds callbacks as a single two-argument function object that runs one of three code paths
 * chosen by the case value fixed at construction. Case 3 configures a BindingAdapter for a note
 * history list. Cases 21 and 22 each emit a Compose box that shows a label beside a dropdown: a
 * note style selector for 21 and a note order selector for 22. The four untyped fields carry the
 * captured values, and each branch casts them back to the types it expects, so the constructor
 * used must match the case. For cases 21 and 22 the caller passes the Composer as p1 and the
 * changed bitmask as p2; for case 3 p1 is the adapter and p2 is unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.callbacks

import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.unit.sp
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.extension.book.BookCellBinder
import com.valdelor.book.pkg.widget.config.note.SetStateTrueLambda
import com.valdelor.book.pkg.widget.config.note.NoteStyleSelector
import com.valdelor.book.pkg.widget.config.note.OrderSelector
import compose.lowered.runComposable
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.settings.NoteStyle

/**
 * Compose content and adapter setup callbacks for several screens, selected by [case].
 */
class LambdaDispatcher : (Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke. The note-list constructor fixes it to 3; the others take it
     * from the caller.
     */
    @JvmField
    val case: Int
    /**
     * What each field holds depends on the constructor. The label constructor puts the callback in
     * second and the option in third, which is the layout cases 21 and 22 read.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, case: Int) {
        this.case = case
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The flags argument is accepted but never stored, so this constructor behaves exactly like
     * the five-argument one.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, case: Int) {
        this.case = case
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The assignments cross over: option goes to third and onSelect to second. This matches the
     * reads in cases 21 and 22, so swapping them would break those casts.
     */
    constructor(label: String, option: Enum<*>, onSelect: (Any?) -> Any?, expanded: MutableState<Any?>, case: Int) {
        this.case = case
        this.first = label
        this.third = option
        this.second = onSelect
        this.fourth = expanded
    }

    /** The first callback is not kept; only the remaining four are used by the note list setup. */
    constructor(
        ignored: () -> Any?,
        onRefresh: () -> Any?,
        onClick: (Any?) -> Any?,
        onLongClick: (Any?) -> Any?,
        onSelect: (Any?) -> Any?
    ) {
        // Fixing the case to 3 ties this constructor to the adapter branch, which later narrows
        // onRefresh to a function returning SelectorState.
        this.case = 3
        this.first = onRefresh
        this.second = onClick
        this.third = onLongClick
        this.fourth = onSelect
    }

    /**
     * Generic parameters of function types are erased, so these casts check only the function
     * arity at runtime. A wrong return or parameter type shows up later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A case value other than 3, 21 and 22 does nothing (the other cases, which no file
        // constructs, stand in LambdaDispatcher.unused.kt). Every branch casts the four fields
        // without a check and throws ClassCastException when the constructor stored values of
        // other types.
        when (case) {
            3 -> {
                val onRefresh = first as () -> Any?
                val onClick = second as (Any?) -> Any?
                val onLongClick = third as (Any?) -> Any?
                val onSelect = fourth as (Any?) -> Any?
                val adapter = p1 as BindingAdapter
                // The adapter gets slide-from-bottom item animation, and SelectableNoteInfo items
                // are inflated with the cell_book_note_history layout.
                adapter.setAnimation(AnimationType.SLIDE_BOTTOM)
                adapter.addType<SelectableNoteInfo>(R.layout.cell_book_note_history)
                // The narrowing of onRefresh to () -> SelectorState is unchecked. A callback that
                // returns another type fails only when the binder reads its result.
                adapter.onBind(BookCellBinder(onRefresh as () -> SelectorState, onClick, onLongClick, onSelect))
            }
            21 -> {
                val label = first as String
                val style = third as NoteStyle
                val onSelect = second as (Any?) -> Any?
                val expanded = fourth as MutableState<Any?>
                // For example, changed = 2 gives (2 and 3) == 2, so the first argument is false
                // and the second is 0, and the composer may skip the body. Values such as 0, 1 or
                // 3 give true.
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same node setup as case 1, but it uses the plain Modifier
                    // with no position callback, and it passes false where case 1 passes true.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.CenterEnd, false)
                    // The key hash, the composition locals and the materialized plain Modifier are
                    // read before the node starts, then pushed into it through the Updater calls
                    // below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(androidx.compose.ui.Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first insertion a new ComposeUiNode is created with the constructor. On
                    // recomposition the node already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike the set calls, reconcile runs its block on every pass, whether or not
                    // anything changed.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The label is the first child of the box and takes the theme's onSurface
                    // color at 15 sp.
                    val fontSize = 15.sp
                    runComposable(composer) {
                        Text(label, color = MaterialTheme.colorScheme.onSurface, fontSize = fontSize)
                    }
                    // The state must hold a Boolean; null or any other type makes this cast throw.
                    val isExpanded = expanded.value as Boolean
                    var onExpand = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The expand callback is built only when its slot is still Empty and is then
                    // kept across recompositions. It is never rebuilt, so it keeps the
                    // MutableState it was first given.
                    if (onExpand === empty) {
                        onExpand = SetStateTrueLambda(expanded, 2)
                        composer.updateRememberedValue(onExpand)
                    }
                    // Calling changed before rememberedValue keeps the slot reads in the same
                    // order on every pass. The selection callback is rebuilt when onSelect differs
                    // from the last one or its slot is empty.
                    val onSelectChanged = composer.changed(onSelect)
                    var onStyleSelected = composer.rememberedValue()
                    if (onSelectChanged || onStyleSelected === empty) {
                        // The callback captures both onSelect and the expanded state.
                        onStyleSelected = androidx.compose.foundation.text.StateCallbackLambda(onSelect, expanded, 5)
                        composer.updateRememberedValue(onStyleSelected)
                    }
                    runComposable(composer) {
                        // The selector receives the current expansion flag, the two remembered
                        // callbacks and the selected style, and becomes the box's second child.
                        NoteStyleSelector(isExpanded, onExpand as () -> Unit, style, onStyleSelected as (NoteStyle) -> Unit)
                    }
                    // This closes the node opened by startReusableNode, so both children belong to
                    // this box.
                    composer.endNode()
                } else {
                    // When the body does not run, the content from the previous composition stays
                    // in place.
                    composer.skipToGroupEnd()
                }
            }
            // This mirrors case 21 step for step, with NoteOrderType and OrderSelector in place of
            // NoteStyle and NoteStyleSelector. It passes 3 and 6 where case 21 passes 2 and 5.
            22 -> {
                val label = first as String
                val type = third as NoteOrderType
                val onSelect = second as (Any?) -> Any?
                val expanded = fourth as MutableState<Any?>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.CenterEnd, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(androidx.compose.ui.Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val fontSize = 15.sp
                    runComposable(composer) {
                        Text(label, color = MaterialTheme.colorScheme.onSurface, fontSize = fontSize)
                    }
                    val isExpanded = expanded.value as Boolean
                    var onExpand = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // As in case 21, the expand callback is created once and bound to the first
                    // expanded state seen.
                    if (onExpand === empty) {
                        onExpand = SetStateTrueLambda(expanded, 3)
                        composer.updateRememberedValue(onExpand)
                    }
                    val onSelectChanged = composer.changed(onSelect)
                    var onOrderSelected = composer.rememberedValue()
                    // A new onSelect from the caller replaces the remembered order callback; an
                    // unchanged one reuses it.
                    if (onSelectChanged || onOrderSelected === empty) {
                        onOrderSelected = androidx.compose.foundation.text.StateCallbackLambda(onSelect, expanded, 6)
                        composer.updateRememberedValue(onOrderSelected)
                    }
                    runComposable(composer) {
                        // The order selector is the box's second child, after the label.
                        OrderSelector(isExpanded, onExpand as () -> Unit, type, onOrderSelected as (NoteOrderType) -> Unit)
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case returns Unit, including case values with no branch.
        return Unit
    }
}
