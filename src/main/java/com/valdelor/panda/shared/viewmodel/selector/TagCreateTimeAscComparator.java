/*
 * Sorts Tag items by create time, smallest first, because a is compared before b. For example,
 * times 5 and 2 order as 2, 5.
 */
package com.valdelor.panda.shared.viewmodel.selector;

import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.Comparator;

public final class TagCreateTimeAscComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Tag) a).getCreateTime(), ((Tag) b).getCreateTime());
    }
}
