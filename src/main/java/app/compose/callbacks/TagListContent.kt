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
import states.emptyStatePanda
import com.valdelor.book.pkg.ui.attach.TagItemContent
import com.valdelor.book.pkg.ui.chart.widget.chart.ChartListAction
import com.valdelor.panda.shared.domain.tag.Tag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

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
                val composer = composer as androidx.compose.runtime.Composer
                val count = mask
                // This parses as (count and 0x11) != 16, because infix and binds tighter than !=.
                // Flags 16 give false, and flags 0 or 17 give true. When shouldExecute returns false, the
                // loop is skipped and skipToGroupEnd() runs instead.
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (composer.shouldExecute(result1, result)) {
                    for (item in tags) {
                        val name = item.name
                        // The bitwise or, not ||, means changed and changedInstance are both called on every
                        // pass. The callback is rebuilt only when one of them reports true or
                        // rememberedValue() returns Composer.Empty by identity.
                        val changed = composer.changed(onTagClick) or composer.changedInstance(item)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = TagClickAction(1, item, onTagClick)
                            composer.updateRememberedValue(remembered)
                        }
                        runComposable(composer) { TagChips.TagChip(null, name, remembered as () -> Unit, true) }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val count = mask
                // This is the same as kind 0, except TagClickAction gets 0 and TagChip gets
                // false.
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (composer.shouldExecute(result1, result)) {
                    for (item in tags) {
                        val name = item.name
                        val changed = composer.changed(onTagClick) or composer.changedInstance(item)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = TagClickAction(0, item, onTagClick)
                            composer.updateRememberedValue(remembered)
                        }
                        runComposable(composer) { TagChips.TagChip(null, name, remembered as () -> Unit, false) }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val count = mask
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (composer.shouldExecute(result1, result)) {
                    for (item in tags) {
                        runComposable(composer) {
                            val shape = CircleShape
                            val color = MaterialTheme.colorScheme.primaryContainer
                            // Kind 3 differs from this only in the first TagItemContent argument.
                            Surface(shape = shape, color = color, tonalElevation = 2.dp, content = TagItemContent(0, item, onTagClick) as @Composable () -> Unit)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val count = mask
                val result1 = count and 0x11 != 16
                val result = count and 1
                if (composer.shouldExecute(result1, result)) {
                    for (item in tags) {
                        runComposable(composer) {
                            val shape = CircleShape
                            val color = MaterialTheme.colorScheme.primaryContainer
                            Surface(shape = shape, color = color, tonalElevation = 2.dp, content = TagItemContent(1, item, onTagClick) as @Composable () -> Unit)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val padding = columnScope as PaddingValues
                val composer = composer as androidx.compose.runtime.Composer
                var count = mask
                // This parses as (count and 6) == 0. For example, flags 0 becomes 4 when
                // changed(padding) is true, else 2.
                if (count and 6 == 0) {
                    count = count or (if (composer.changed(padding)) 4 else 2)
                }
                // This parses as (count and 0x13) != 18. Flags 18 already have bit 2 set, so count
                // stays 18 and this is false. Flags 0 turn into 4 or 2, so it is true.
                val result1 = count and 0x13 != 18
                val result = count and 1
                if (composer.shouldExecute(result1, result)) {
                    runComposable(composer) {
                        if (tags.isEmpty()) {
                            // Box that holds the empty-state hint, centred in the padded page.
                            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                                // The hint appears only when tags is empty.
                                emptyStatePanda(text = "\u8bf7\u5148\u524d\u5f80\u684c\u9762\u6dfb\u52a0\u5c0f\u7ec4\u4ef6")
                            }
                        } else {
                            // The same 16f sets all four content paddings and the gap between the
                            // items.
                            val spacing = 16f
                            // ChartListAction is rebuilt when the tags or the click callback change.
                            val content = remember(tags, onTagClick) { ChartListAction(3, tags, onTagClick) }
                            LazyColumn(
                                Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.background, RectangleShape),
                                contentPadding = PaddingValues(spacing.dp),
                                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                                content = content as LazyListScope.() -> Unit,
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
