/*
 * Lays out the body of a scaffold for the tag screen: a column inside the given padding holds
 * either an empty-state composable or a lazy list of tags, followed by an animated selection bar.
 * invoke receives the padding, the composer and change flags, and skips all work when the padding
 * is known to be unchanged and the flags allow skipping. The list content is a kind-1
 * TagLazyListBuilder kept in a composer slot until the tags, the selectable flag or a tag callback
 * changes. The bar is a TagSelectionBarContent built from the remaining fields and shown with
 * slide transitions driven by selectable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.MutableState
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.valdelor.book.pkg.ui.book.BookLambda
import s.e2_2
import s.t1_2

/**
 * The first six fields feed the tag list, selectable also drives the bar's visibility, and the
 * rest go only to TagSelectionBarContent.
 */
class TagScaffoldContent(
    @JvmField val tags: List<*>,
    @JvmField val selectable: Boolean,
    @JvmField val onTagSelected: Function1<Any?, Unit>,
    @JvmField val onTagEdit: Function1<Any?, Unit>,
    @JvmField val onTagDelete: Function1<Any?, Unit>,
    @JvmField val onTagMove: Function1<Any?, Unit>,
    @JvmField val hasTitle: Boolean,
    @JvmField val primaryAction: Function0<Unit>,
    @JvmField val secondaryAction: Function0<Unit>,
    @JvmField val tertiaryAction: Function0<Unit>,
    @JvmField val selectedCount: Int,
    @JvmField val closeAction: Function0<Unit>,
    @JvmField val barState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as t1_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // When bits 1–2 are unset, the caller did not say whether padding changed, so it is
        // compared here: 4 means changed and 2 means the same.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
        }
        // Example: changed = 18 gives 18 and 0x13 = 18, so this is false and the body may be
        // skipped; changed = 20 gives 16, so this is true.
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            val trace = androidx.compose.runtime.isTraceInProgress()
            val modifier = androidx.compose.ui.Modifier
            val fillSize = e2_2.c
            // The padding from p1 is applied to the fill-size modifier, so the column stays clear
            // of the scaffold's bars.
            val paddedModifier = s.h_2.u(fillSize, padding)
            val arrangement = s.c_2.d
            val measurePolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(paddedModifier)
            val factory = ComposeUiNode.Constructor
            // Opens the column node, which must be closed by the endNode below; the node is
            // created on first insertion and reused afterwards.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // onto the node.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val columnScope = s.v_2.a
            val tags = this.tags
            val empty = tags.isEmpty()
            val selectable = this.selectable
            // The two replace-group keys keep the empty and non-empty layouts in separate groups,
            // so switching between them replaces the content instead of reusing it.
            if (empty) {
                composerImpl.startReplaceGroup(-1374448575)
                o5.f_2.h(columnScope.b(modifier, true), null, null, false, composerImpl, 0, 14)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1374306502)
                // Takes the column's b modifier with true and then fills the size, giving the list
                // the rest of the column.
                val listModifier = columnScope.b(modifier, true).i(fillSize)
                val horizontal = 16f
                val dpCompanion = w1.i_2.b
                val vertical = 12f
                // The horizontal and vertical values alternate as 16, 12, 16, 12.
                val contentPadding = s.v1_2(horizontal, vertical, horizontal, vertical)
                // Any change to the list identity, the flag or one of the four tag callbacks
                // rebuilds the builder; otherwise the stored one is reused.
                val invalid = composerImpl.changedInstance(tags) or composerImpl.changed(selectable) or
                    composerImpl.changed(onTagSelected) or composerImpl.changed(onTagEdit) or
                    composerImpl.changed(onTagDelete) or composerImpl.changed(onTagMove)
                var listContent = composerImpl.rememberedValue()
                if (invalid || listContent === androidx.compose.runtime.Composer.Empty) {
                    listContent = TagLazyListBuilder(tags, selectable, onTagSelected, onTagEdit, onTagDelete, onTagMove, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                // Passes the remembered builder as the list content together with the modifier and
                // content padding.
                androidx.compose.foundation.lazy.r_2.a(
                    listModifier, null, contentPadding, null, null, null, false, null,
                    listContent as Function1<Any?, Unit>, composerImpl, 384, 506,
                )
                composerImpl.endReplaceGroup()
            }
            // The enter and exit specs are read from slots in a fixed order after the list group,
            // so reordering these reads would hand back the wrong stored values.
            var enterSpec = composerImpl.rememberedValue()
            val emptyValue = androidx.compose.runtime.Composer.Empty
            if (enterSpec === emptyValue) {
                // Created only when the slot is empty and never rebuilt; enter and exit both use
                // BookLambda(5).
                enterSpec = BookLambda(5)
                composerImpl.updateRememberedValue(enterSpec)
            }
            val enterTransition = androidx.compose.animation.slideInVertically(initialOffsetY = enterSpec as (Int) -> Int)
            var exitSpec = composerImpl.rememberedValue()
            if (exitSpec === emptyValue) {
                exitSpec = BookLambda(5)
                composerImpl.updateRememberedValue(exitSpec)
            }
            // p_2.b receives selectable, the vertical slide-in and slide-out transitions, and the
            // bar content under key -2135281734.
            androidx.compose.animation.p_2.b(
                columnScope,
                selectable,
                null,
                enterTransition,
                androidx.compose.animation.slideOutVertically(targetOffsetY = exitSpec as (Int) -> Int),
                null,
                n0.d_2.e(
                    -2135281734,
                    TagSelectionBarContent(hasTitle, primaryAction, secondaryAction, tertiaryAction, selectedCount, closeAction, barState),
                    composerImpl,
                ),
                composerImpl,
                1600518,
                18,
            )
            composerImpl.endNode()
        } else {
            // When skipping, the previously emitted column and its children stay as they were.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
