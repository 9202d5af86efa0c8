/*
 * Acts as a one-argument function object whose behaviour depends on kind. Kind 0 casts captured to
 * q_2 and the argument to x9.l_2, and any other kind casts captured to a list and the argument to
 * a LazyListScope. first and second appear in the log message in the first branch and are handed
 * to TagChipItem in the second. Every cast is unchecked, so a mismatched captured value or
 * argument throws ClassCastException.
 */
package com.github.drarilio.zoomimage.zoom.internal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.github.drarilio.zoomimage.util.Logger
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.book.NoOpCallback2
import com.valdelor.book.pkg.ui.book.TagChipItem
import x9.u_2

// One invoker shared by two callbacks; kind selects which one runs
class l_2(
    val captured: Any?,
    val first: Long,
    val second: Long,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val controller = captured as q_2
                val offset = arg as x9.l_2

                val oldTransform = controller.o
                // Only when controller.e returns something other than oldTransform.b is a new
                // value built with u_2.a and passed to controller.n.
                val limitedOffset = controller.e(x9.p_2.b(oldTransform.a), offset.a)
                val unchanged = limitedOffset == oldTransform.b
                val changed = !unchanged
                if (!unchanged) {
                    val newTransform = u_2.a(controller.o, 0L, limitedOffset, 29)
                    controller.a.a(Logger.Level.Verbose) {
                        "offset changed. $oldTransform -> $newTransform. first=$first, second=$second, changed=$changed"
                    }
                    controller.n(newTransform)
                }

                // Returns false when the limited value equals the current one, true otherwise.
                return changed
            }
            else -> {
                val items = captured as List<*>
                val scope = arg as LazyListScope
                val contentType = NoOpCallback2.INSTANCE
                val count = items.size
                val itemContentType = ListIndexInvoker(3, items, contentType)
                val itemContent = TagChipItem(items, first, second)
                // Registers one entry per list element, with no key and item content type from
                // ListIndexInvoker, rendered through TagChipItem as a composable lambda.
                scope.items(
                    count,
                    null,
                    itemContentType,
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                // This branch only registers items, so it returns Unit.
                return Unit
            }
        }
    }
}
