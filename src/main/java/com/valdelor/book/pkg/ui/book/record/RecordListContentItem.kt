package com.valdelor.book.pkg.ui.book.record

import androidx.compose.runtime.Composer
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import compose.lowered.runComposable

/**
 * The record list's row as the lowered item content (RecordListItemContent kind 0) calls it, with
 * its composer: the page's RecordItem (timeline, label and record card).
 */
fun RecordListContentItem(
    record: ReadRecord,
    progressType: ProgressType?,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = runComposable(composer) {
    RecordItem(record, progressType!!, isFirst, isLast, onClick)
}
