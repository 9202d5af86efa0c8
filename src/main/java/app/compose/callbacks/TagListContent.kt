@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.callbacks

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import compose.lowered.runComposable
import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import app.chip.TagChips
import com.elnerel.backend.UiHelpers
import com.valdelor.book.pkg.ui.attach.TagItemContent
import com.valdelor.book.pkg.ui.chart.widget.chart.ChartListAction
import com.valdelor.panda.shared.domain.tag.Tag
import s.e2_2
import s.t1_2

/**
 * kind picks one of five bodies. Kinds 0 to 3 draw one entry per tag, and any other value draws
 * the whole list or an empty hint. Every branch returns Unit.
 */
class TagListContent(
    @JvmField val kind: Int,
    @JvmField val tags: List<Tag>,
    @JvmField val onTagClick: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(columnScope: Any?, composer: Any?, flags: Any?): Any {
        val mask = flags as Int
        when (kind) {
            0 -> {
                val tag = composer as androidx.compose.runtime.Composer
                val count = mask
                // This parses as (count and 0x11) != 16, because infix and binds tighter than !=.
                // Flags 16 give false, and flags 0 or 17 give true. When tag.S returns false, the
                // loop is skipped and tag.V() runs instead.
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (tag.shouldExecute(result1, result)) {
                    for (item in tags) {
                        val name = item.name
                        // The bitwise or, not ||, means tag.g and tag.i are both called on every
                        // pass. The callback is rebuilt only when one of them reports true or
                        // tag.P() returns n_2.b by identity.
                        val changed = tag.changed(onTagClick) or tag.changedInstance(item)
                        var remembered = tag.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = TagClickAction(1, item, onTagClick)
                            tag.updateRememberedValue(remembered)
                        }
                        runComposable(tag) { TagChips.TagChip(null, name, remembered as () -> Unit, true) }
                    }
                } else {
                    tag.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val tag = composer as androidx.compose.runtime.Composer
                val count = mask
                // This is the same as kind 0, except TagClickAction gets 0 and TagChip gets
                // false.
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (tag.shouldExecute(result1, result)) {
                    for (item in tags) {
                        val name = item.name
                        val changed = tag.changed(onTagClick) or tag.changedInstance(item)
                        var remembered = tag.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = TagClickAction(0, item, onTagClick)
                            tag.updateRememberedValue(remembered)
                        }
                        runComposable(tag) { TagChips.TagChip(null, name, remembered as () -> Unit, false) }
                    }
                } else {
                    tag.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val tag = composer as androidx.compose.runtime.Composer
                val count = mask
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (tag.shouldExecute(result1, result)) {
                    for (item in tags) {
                        runComposable(tag) {
                            val shape = CircleShape
                            val color = MaterialTheme.colorScheme.primaryContainer
                            // Kind 3 differs from this only in the first TagItemContent argument.
                            Surface(shape = shape, color = color, tonalElevation = 2.dp, content = TagItemContent(0, item, onTagClick) as @Composable () -> Unit)
                        }
                    }
                } else {
                    tag.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val tag = composer as androidx.compose.runtime.Composer
                val count = mask
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (tag.shouldExecute(result1, result)) {
                    for (item in tags) {
                        runComposable(tag) {
                            val shape = CircleShape
                            val color = MaterialTheme.colorScheme.primaryContainer
                            Surface(shape = shape, color = color, tonalElevation = 2.dp, content = TagItemContent(1, item, onTagClick) as @Composable () -> Unit)
                        }
                    }
                } else {
                    tag.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val padding = columnScope as t1_2
                val tag = composer as androidx.compose.runtime.Composer
                var count = mask
                // This parses as (count and 6) == 0. For example, flags 0 becomes 4 when
                // tag.g(padding) is true, else 2.
                if (count and 6 == 0) {
                    count = count or (if (tag.changed(padding)) 4 else 2)
                }
                // This parses as (count and 0x13) != 18. Flags 18 already have bit 2 set, so count
                // stays 18 and this is false. Flags 0 turn into 4 or 2, so it is true.
                val result1 = count and 0x13 != 18
                val result = count and 1
                if (tag.shouldExecute(result1, result)) {
                    if (tags.isEmpty()) {
                        // Each branch opens with its own c0 key and ends with r(false). This
                        // branch also calls g0 and has the matching extra r(true), so the calls
                        // must stay paired.
                        tag.startReplaceGroup(1257476465)
                        val fillMaxSize = e2_2.c
                        androidx.compose.ui.Modifier.then(fillMaxSize)
                        val modifier = s.h_2.u(fillMaxSize, padding)
                        // Inlined box layout that holds the empty-state hint
                        val measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.Center, false)
                        val compositeKeyHash = tag.compositeKeyHashCode.hashCode()
                        val localMap = tag.currentCompositionLocalMap
                        val materialized = tag.materialize(modifier)
                        val factory = ComposeUiNode.Constructor
                        tag.startReusableNode()
                        if (tag.inserting) {
                            tag.createNode(factory)
                        } else {
                            tag.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(tag).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(tag).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(tag).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(tag).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(tag).set(materialized, ComposeUiNode.SetModifier)
                        // The hint appears only when tags is empty.
                        UiHelpers.EmptyHint(null, null, "\u8bf7\u5148\u524d\u5f80\u684c\u9762\u6dfb\u52a0\u5c0f\u7ec4\u4ef6", null, null, tag, 384, 123)
                        tag.endNode()
                        tag.endReplaceGroup()
                    } else {
                        tag.startReplaceGroup(1257800167)
                        val fillMaxSize = e2_2.c
                        androidx.compose.ui.Modifier.then(fillMaxSize)
                        val modifier = s.h_2.u(fillMaxSize, padding)
                        val background = androidx.compose.foundation.j_2.f(modifier, MaterialTheme.a(tag).n, RectangleShape)
                        // The same 16f sets all four content paddings and the gap given to
                        // s.c_2.g.
                        val spacing = 16f
                        val contentPadding = s.v1_2(spacing, spacing, spacing, spacing)
                        val arrangement = s.c_2.g(spacing)
                        // Both checks always run because of or. ChartListAction is rebuilt when
                        // either reports a change.
                        val changed = tag.changedInstance(tags) or tag.changed(onTagClick)
                        var remembered = tag.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = ChartListAction(3, tags, onTagClick)
                            tag.updateRememberedValue(remembered)
                        }
                        androidx.compose.foundation.lazy.r_2.a(background, null, contentPadding, arrangement, null, null, false, null, remembered as (Any?) -> Unit, tag, 24960, 490)
                        tag.endReplaceGroup()
                    }
                } else {
                    tag.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
