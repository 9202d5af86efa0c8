/*
 * Sorts SelectableNoteInfo items by their note's create time, smallest first, because a's time is
 * compared before b's. For example, times 8 and 3 order as 3, 8.
 */
package com.valdelor.panda.shared.viewmodel.single;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import java.util.Comparator;

public final class SelectableNoteCreateTimeComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((SelectableNoteInfo) a).getNote().getCreateTime(),
                ((SelectableNoteInfo) b).getNote().getCreateTime()
        );
    }
}
