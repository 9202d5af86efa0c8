@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * Item content of lazy lists and grids; [kind] selects the list:
 *
 *   kind 0: read records
 *   kind 1: tags
 *   kind 2: reading app usage cards
 *   kind 3: keyword search results (reviews and read records)
 *   kind 4: note group grid with an add item
 *
 * Only kind 0 is constructed in this version (the book's record list); kinds 1 to 4 stand in
 * RecordListItemContent.other.kt, out of the build.
 */
class RecordListItemContent : Function4<Any?, Int, Composer?, Int, Unit> {
    /**
     * Selects the branch in invoke. The five-argument constructor takes it directly and is used
     * for kinds 2, 3 and 4.
     */
    @JvmField val kind: Int
    @JvmField val items: List<*>
    /**
     * Its meaning depends on kind: the progress type for kind 0, and a click callback for the
     * other kinds.
     */
    @JvmField val tertiaryValue: Any?
    @JvmField val secondaryValue: Any?
    @JvmField val onClick: Function1<Any?, Unit>

    /**
     * Used only for kind 0. The record list sets isLast from secondaryValue, so that list's size
     * must match the item count.
     */
    constructor(
        items: List<*>,
        progressType: ProgressType?,
        secondaryValue: List<*>,
        onClick: Function1<Any?, Unit>
    ) {
        kind = 0
        this.items = items
        tertiaryValue = progressType
        this.secondaryValue = secondaryValue
        this.onClick = onClick
    }

    override fun invoke(p1: Any?, p2: Int, p3: Composer?, p4: Int) {
        when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = p2.toInt()
                val composer = p3 as Composer
                var dirty = p4
                // Bits 1-2 report whether the item scope changed. When the caller left them as 0,
                // the scope is compared here: 4 means changed and 2 means same.
                if ((p4 and 6) == 0) {
                    dirty = p4 or (if (composer.changed(itemScope)) 4 else 2)
                }
                // Bits 4-5 do the same for the index: 32 means changed and 16 means same.
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping is allowed only when every checked slot reads "same" (2|16|128 = 146)
                // and the force bit 1 is clear. For example, p4 = 0 with a new index gives dirty =
                // 2|32 = 34, and 34 & 0x93 = 2, so the item runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val readRecord = items[index] as ReadRecord
                    // Each list uses its own group key, so the slots it remembers are never reused
                    // by another kind's layout.
                    composer.startReplaceGroup(931524750)
                    val accountSettings = tertiaryValue as ProgressType?
                    val isFirst = index == 0
                    // An index of 0 marks the first item, and the last index of secondaryValue
                    // marks the last one. With one item, both flags are true.
                    val isLast = index == (secondaryValue as List<*>).size - 1
                    // The click action is rebuilt only when the callback or the record instance
                    // changes. Otherwise the remembered action is reused, and the item does not
                    // see a new lambda on each pass.
                    val changed = composer.changed(onClick) or composer.changedInstance(readRecord)
                    // Remembered values are read from slots in call order. The remember blocks
                    // must therefore keep the same order and count on every pass.
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = RecordClickAction(onClick, readRecord, 0)
                        composer.updateRememberedValue(action)
                    }
                    RecordListContentItem(
                        readRecord,
                        accountSettings,
                        isFirst,
                        isLast,
                        action as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

        }
    }
}
