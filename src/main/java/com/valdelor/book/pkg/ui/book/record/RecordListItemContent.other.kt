/*
 * Draws one lazy-layout item of one of four types, chosen by kind: tag rows, reading-app usage
 * cards, keyword search results or note group cells. Each invoke receives the item scope, the
 * index, the composer and the changed flags. It records in dirty whether the scope and index
 * changed and lets the composer decide whether to skip. Otherwise it reads items[index], casts it
 * to the kind's type and calls the matching composable. Click handlers are action objects bound to
 * the item and kept in remembered slots, so an unchanged item reuses the same handler instances
 * across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import com.valdelor.book.pkg.ui.main.memory.ReviewClickAction
import com.valdelor.book.pkg.ui.main.note.tag.TagInfoClickAction
import com.valdelor.book.pkg.ui.reading.app.AppInfoAction
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementState
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables
import com.valdelor.book.ui.search.ReadRecordComposables
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import common.ReviewKeywordItem
import app.ui.grouplist.GroupComposables
import notegroup.NoteGroup
import notegroup.NoteGroupClickAction
import search.SearchItem
import tag.TagItem
import java.util.ArrayList

/**
 * Kinds 1 to 4 of RecordListItemContent (tags, reading app usage cards, keyword search results,
 * note group grid) with their two constructors, moved here unchanged: no file of the build
 * constructs them (only left-out holders do), and the composables they call (TagItem,
 * ReadAppUsageComposables, ReviewKeywordItem, ReadRecordComposables.ReadRecordSearchItem,
 * GroupComposables, NoteGroup) stand nowhere under those names. Out of the build (left-out.txt).
 */
class RecordListItemContentOtherKinds : Function4<Any?, Int, Composer?, Int, Unit> {
    /**
     * Picks the branch of invoke: 1, 2 and 3 have their own branches, and every other value,
     * including 4, takes the note group grid branch.
     */
    @JvmField val kind: Int
    /**
     * The list shown by the lazy layout; each index passed to invoke must lie within it, and the
     * grid branch also needs an ArrayList.
     */
    @JvmField val items: List<*>
    /**
     * secondaryValue changes meaning with kind: a callback for kind 1, the usage state for kind 2,
     * the search keyword for kind 3 and the add-note callback for kind 4. tertiaryValue is cast to
     * a one-argument callback in every branch.
     */
    @JvmField val tertiaryValue: Any?
    @JvmField val secondaryValue: Any?
    @JvmField val onClick: Function1<Any?, Unit>

    /**
     * The caller chooses kind here. tertiaryValue must be a one-argument callback, and
     * secondaryValue stays untyped because kinds 2 to 4 put a state, a string or a no-argument
     * callback there.
     */
    constructor(
        items: List<*>,
        secondaryValue: Any?,
        onClick: Function1<Any?, Unit>,
        tertiaryValue: Function1<Any?, Unit>,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.secondaryValue = secondaryValue
        this.onClick = onClick
        this.tertiaryValue = tertiaryValue
    }

    /**
     * Sets kind to 1, and both extra values are one-argument callbacks, which matches the casts in
     * branch 1.
     */
    constructor(
        items: List<*>,
        onClick: Function1<Any?, Unit>,
        secondaryValue: Function1<Any?, Unit>,
        tertiaryValue: Function1<Any?, Unit>
    ) {
        kind = 1
        this.items = items
        this.onClick = onClick
        this.secondaryValue = secondaryValue
        this.tertiaryValue = tertiaryValue
    }

    override fun invoke(p1: Any?, p2: Int, p3: Composer?, p4: Int) {
        when (kind) {
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = p2.toInt()
                val composer = p3 as Composer
                val tertiaryClick = tertiaryValue as Function1<Any?, Unit>
                val secondaryClick = secondaryValue as Function1<Any?, Unit>
                var dirty = p4
                // The values 2 and 4 (mask 6) describe the scope; when the caller sent neither,
                // the composer is asked, and 4 (changed) or 2 (same) is added. The values 16 and
                // 32 (mask 0x30) do the same for the index.
                if ((p4 and 6) == 0) {
                    dirty = p4 or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The mask 0x93 keeps those scope and index values plus 1 and 128, and 146 is 128
                // + 16 + 2. With p4 = 0 and nothing changed, dirty is 18, which differs from 146,
                // so the body runs. With p4 = 128 and nothing changed, dirty is 146, so the
                // composer may skip.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val tagInfo = items[index] as TagWithNoteInfo
                    // The replace group encloses this item's remembered slots, which are then read
                    // back in the same order on every pass.
                    composer.startReplaceGroup(1938825846)
                    // A new TagInfoClickAction is built only when the callback changed, the tag
                    // instance changed, or the slot is still empty on first composition; otherwise
                    // the stored one is reused. The three remember blocks read consecutive slots,
                    // so their order must not change.
                    val clickChanged = composer.changed(onClick) or composer.changedInstance(tagInfo)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === Composer.Empty) {
                        clickAction = TagInfoClickAction(
                            onClick,
                            tagInfo,
                            0
                        )
                        composer.updateRememberedValue(clickAction)
                    }
                    val editChanged = composer.changed(secondaryClick) or composer.changedInstance(tagInfo)
                    var editAndRemove = composer.rememberedValue()
                    if (editChanged || editAndRemove === Composer.Empty) {
                        editAndRemove = TagInfoClickAction(
                            secondaryClick,
                            tagInfo,
                            1
                        )
                        composer.updateRememberedValue(editAndRemove)
                    }
                    val importChanged = composer.changed(tertiaryClick) or composer.changedInstance(tagInfo)
                    var importFromBook = composer.rememberedValue()
                    if (importChanged || importFromBook === Composer.Empty) {
                        importFromBook = TagInfoClickAction(
                            tertiaryClick,
                            tagInfo,
                            2
                        )
                        composer.updateRememberedValue(importFromBook)
                    }
                    // The three actions, tagged 0, 1 and 2 and bound to onClick, the secondary
                    // callback and the tertiary callback, reach TagItem as no-argument functions.
                    TagItem(
                        tagInfo,
                        clickAction as Function0<Unit>,
                        editAndRemove as Function0<Unit>,
                        importFromBook as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    // Skipping keeps this item's output from the last composition.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val itemScope = p1 as LazyItemScope
                val index = p2.toInt()
                val composer = p3 as Composer
                val clearClick = tertiaryValue as Function1<Any?, Unit>
                var dirty = p4
                if ((p4 and 6) == 0) {
                    dirty = p4 or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val readAppInfo = items[index] as ReadAppInfo
                    composer.startReplaceGroup(-2072151164)
                    // This cast runs each time the item composes, so kind 2 fails with a
                    // ClassCastException unless secondaryValue is a ReadAppUsageSupplementState.
                    val usageState = secondaryValue as ReadAppUsageSupplementState
                    // Keeps the usage records whose pkg equals this app's pkg. With records for
                    // pkgs a, b and a, and this app a, two records are passed on; with no records,
                    // an empty list is passed.
                    val supplementGuideCard = ArrayList<Any?>()
                    for (record in usageState.records) {
                        if ((record as ReadAppUsageRecord).pkg == readAppInfo.pkg) {
                            supplementGuideCard.add(record)
                        }
                    }
                    val detailChanged = composer.changed(onClick) or composer.changedInstance(readAppInfo)
                    var showDetail = composer.rememberedValue()
                    if (detailChanged || showDetail === Composer.Empty) {
                        // Both actions are bound to this app: 3 with onClick, and 4 with the clear
                        // callback taken from tertiaryValue.
                        showDetail = AppInfoAction(onClick, readAppInfo, 3)
                        composer.updateRememberedValue(showDetail)
                    }
                    val clearChanged = composer.changed(clearClick) or composer.changedInstance(readAppInfo)
                    var clearUsage = composer.rememberedValue()
                    if (clearChanged || clearUsage === Composer.Empty) {
                        clearUsage = AppInfoAction(clearClick, readAppInfo, 4)
                        composer.updateRememberedValue(clearUsage)
                    }
                    ReadAppUsageComposables.appUsageCard(
                        readAppInfo,
                        supplementGuideCard,
                        showDetail as Function0<Unit>,
                        clearUsage as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val itemScope = p1 as LazyItemScope
                val index = p2.toInt()
                val composer = p3 as Composer
                val recordClick = tertiaryValue as Function1<Any?, Unit>
                val keyword = secondaryValue as String
                var dirty = p4
                if ((p4 and 6) == 0) {
                    dirty = p4 or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SearchItem
                    composer.startReplaceGroup(122408272)
                    // Each result type has its own replace group key, so when an index switches
                    // from a review to a record, the old remembered action is dropped rather than
                    // read as the wrong type. Any other SearchItem emits an empty group.
                    when (item) {
                        is Review -> {
                            composer.startReplaceGroup(1250875806)
                            val changed = composer.changed(onClick) or composer.changedInstance(item)
                            var itemData = composer.rememberedValue()
                            if (changed || itemData === Composer.Empty) {
                                // Reviews are bound to onClick, and records below are bound to
                                // tertiaryValue; each item composable also gets the keyword.
                                itemData = ReviewClickAction(
                                    onClick,
                                    item, 1
                                )
                                composer.updateRememberedValue(itemData)
                            }
                            ReviewKeywordItem(item, keyword, itemData as Function0<Unit>, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is ReadRecord -> {
                            composer.startReplaceGroup(1250880426)
                            val changed = composer.changed(recordClick) or composer.changedInstance(item)
                            var itemData = composer.rememberedValue()
                            if (changed || itemData === Composer.Empty) {
                                itemData = RecordClickAction(
                                    recordClick, item,
                                    3
                                )
                                composer.updateRememberedValue(itemData)
                            }
                            ReadRecordComposables.ReadRecordSearchItem(
                                item,
                                keyword,
                                itemData as Function0<Unit>,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(120284306)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch casts the scope to LazyGridItemScope, unlike the list scopes above,
                // and casts items to ArrayList.
                val itemScope = p1 as LazyGridItemScope
                val index = p2.toInt()
                val composer = p3 as Composer
                val secondClick = tertiaryValue as Function1<Any?, Unit>
                var dirty = p4
                if ((p4 and 6) == 0) {
                    dirty = p4 or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as ArrayList<*>)[index] as NoteGroup
                    composer.startReplaceGroup(-482845577)
                    // An expanded group draws only the add-note button, which calls secondaryValue
                    // with no argument; a collapsed group draws its card with two remembered
                    // actions.
                    if (item.expanded) {
                        composer.startReplaceGroup(-482838293)
                        GroupComposables.AddNoteButton(0, composer, null, secondaryValue as Function0<Unit>)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-482739341)
                        val modifier = Modifier
                        val clickChanged = composer.changed(onClick) or composer.changedInstance(item)
                        var clickAction = composer.rememberedValue()
                        if (clickChanged || clickAction === Composer.Empty) {
                            clickAction = NoteGroupClickAction(onClick, item, 0)
                            composer.updateRememberedValue(clickAction)
                        }
                        val secondChanged = composer.changed(secondClick) or composer.changedInstance(item)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === Composer.Empty) {
                            // Actions 0 and 1 of the card are bound to onClick and to
                            // tertiaryValue respectively, each rebuilt only when its callback or
                            // the group instance changes.
                            secondAction = NoteGroupClickAction(secondClick, item, 1)
                            composer.updateRememberedValue(secondAction)
                        }
                        GroupComposables.NoteGroupCard(
                            modifier,
                            item,
                            false,
                            null,
                            clickAction as Function0<Unit>,
                            secondAction as Function0<Unit>,
                            composer,
                            6,
                            12
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
