/*
 * Fills a lazy list in a fixed order: a preview item built from the header and item callbacks,
 * then a header item, then one item per font. Because of this order, font rows start at index 2.
 * Font rows get their keys and content types from helper objects built over the font list. Each
 * row is drawn by SelectableItemContent, which receives the editable flag and the select and
 * long-press callbacks.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.common.SelectableItemContent
import com.valdelor.book.pkg.ui.report.annual.AnnualReportLambda
import com.valdelor.book.ui.search.SearchSwitchLambda

class FontListLazyContent(
    val padding: Float,
    val spanCount: Int,
    val fonts: List<FontInfo>,
    val headerContent: (init: Boolean) -> Unit,
    val itemContent: (init: Boolean) -> Unit,
    val onSelect: (FontInfo) -> Unit,
    val onLongPress: (FontInfo) -> Unit,
    val editable: Boolean
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        val lambda = FontPreviewItem(
            padding = padding,
            spanCount = spanCount,
            headerContent = headerContent,
            itemContent = itemContent
        )
        // A null key means this item is identified by its position, which stays stable because it
        // is always added first.
        p1.item(
            key = null,
            contentType = null,
            content = composableLambdaInstance(
                1245148928, true, lambda)
        )

        val lambda2 = FontHeaderItem(
            padding = padding,
            spanCount = spanCount
        )
        p1.item(
            key = null,
            contentType = null,
            content = composableLambdaInstance(
                -874962327, true, lambda2)
        )

        val key = AnnualReportLambda(15)
        // The item count follows fonts.size, so an empty font list leaves only the preview and
        // header items.
        val itemsCount = fonts.size
        val key2 = SearchSwitchLambda(
            2, key, fonts
        )

        val itemLambda = ListItemGetter(fonts, 5)
        p1.items(
            count = itemsCount,
            key = key2,
            contentType = itemLambda,
            itemContent = composableLambdaInstance(
                2039820996,
                true,

                SelectableItemContent(
                    fonts = fonts,
                    editable = editable,
                    onSelect = onSelect,
                    onLongPress = onLongPress
                )
            )
        )

    }
}
