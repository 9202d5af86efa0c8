/*
 * Orders Tag items by create time, smallest first, comparing a before b. This gives the same order
 * as TagCreateTimeAscComparator.
 */
package com.valdelor.panda.shared.viewmodel.selector;

import com.valdelor.panda.shared.domain.tag.Tag;

import java.util.Comparator;

public final class TagCreateTimeComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Tag) a).getCreateTime(), ((Tag) b).getCreateTime());
    }
}
