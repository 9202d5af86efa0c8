/*
 * Fills a lazy-list scope with one entry per tag when invoked as lazy-list content. The
 * constructor arguments are kept in public fields, and kind selects the branch. Branches 0 and 1
 * cast first to the tag list and second through fifth to Function1 callbacks. They then build key
 * and content-type lookups over that list and render every index through a TagListItemContent that
 * carries the enabled flag and all four callbacks. Any other kind leaves the scope untouched and
 * only returns Unit.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher

/**
 * Kinds 0 and 1 add lazy-list items from `first` as tags, plus four callbacks.
 */
class TagLazyListBuilder(
    first: Any?,
    enabled: Boolean,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke; TagScaffoldContent builds this class with kind 1.
     */
    @JvmField val kind: Int = kind
    @JvmField val first: Any? = first
    @JvmField val enabled: Boolean = enabled
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third
    @JvmField val fourth: Any? = fourth
    @JvmField val fifth: Any? = fifth

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when the stored values have other types,
                // before anything is added to the scope.
                val tags = first as List<*>
                val onSelected = second as Function1<Any?, Unit>
                val onEdit = third as Function1<Any?, Unit>
                val onDelete = fourth as Function1<Any?, Unit>
                val onMove = fifth as Function1<Any?, Unit>
                // p1 is the LazyListScope receiver that the lazy list passes to its content
                // lambda.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keyFactory = ActionDispatcher(26)
                val contentType = TagItemContentType.INSTANCE
                val size = tags.size
                // Kinds 0 and 1 differ only in the key factory, the content type, the integers
                // passed to the two ListIndexInvokers, and the item-content kind.
                val key = ListIndexInvoker(13, tags, keyFactory)
                // Both lookups wrap the same tags list, so their index ranges match the size
                // passed to items below.
                val type = ListIndexInvoker(16, tags, contentType)
                val itemContent = TagListItemContent(tags, enabled, onSelected, onEdit, onDelete, onMove, 0)
                // Registers tags.size entries, so an empty list adds none; each entry invokes
                // itemContent with the current composer and 0.
                scope.items(size, key as (Int) -> Any, type) { index -> itemContent(this, index, androidx.compose.runtime.currentComposer, 0) }
                return Unit
            }

            1 -> {
                val tags = first as List<*>
                val onSelected = second as Function1<Any?, Unit>
                val onEdit = third as Function1<Any?, Unit>
                val onDelete = fourth as Function1<Any?, Unit>
                val onMove = fifth as Function1<Any?, Unit>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val keyFactory = TagKeyLambda(2)
                val contentType = BookItemContentType.INSTANCE
                val size = tags.size
                val key = ListIndexInvoker(14, tags, keyFactory)
                val type = ListIndexInvoker(18, tags, contentType)
                val itemContent = TagListItemContent(tags, enabled, onSelected, onEdit, onDelete, onMove, 1)
                scope.items(size, key as (Int) -> Any, type) { index -> itemContent(this, index, androidx.compose.runtime.currentComposer, 0) }
                return Unit
            }

        }
        // Reached only for kinds other than 0 and 1, which add no items.
        return Unit
    }
}
