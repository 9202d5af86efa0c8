/*
 * A raw Comparator over Tag positions that casts both arguments to Tag, so a non-Tag argument
 * throws ClassCastException.
 */
package com.valdelor.panda.shared.base.app;

import com.valdelor.panda.shared.domain.tag.Tag;

import compare.ComparableUtils;

import java.util.Comparator;

// Orders tags by position, highest first.
public final class TagPositionComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // t2 is passed first to reverse the order: positions 3 and 7 put 7 first.
        return ComparableUtils.compareNullable(
                ((Tag) t2).getPosition(), ((Tag) t1).getPosition());
    }
}
