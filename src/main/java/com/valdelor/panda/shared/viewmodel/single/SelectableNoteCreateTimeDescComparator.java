/*
 * Sorts SelectableNoteInfo items by their note's create time, largest first, because b's time is
 * compared before a's. For example, times 3 and 8 order as 8, 3.
 */
package com.valdelor.panda.shared.viewmodel.single;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import java.util.Comparator;

public final class SelectableNoteCreateTimeDescComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((SelectableNoteInfo) b).getNote().getCreateTime(),
                ((SelectableNoteInfo) a).getNote().getCreateTime()
        );
    }
}
