/*
 * Sorts SyncFile values by modified time, latest first, by comparing fileB's time to fileA's; null
 * times sort after non-null ones.
 */
package com.elnerel.core;

import com.elnerel.model.SyncFile;

import java.util.Comparator;

/**
 * 按修改时间逆序比较器
 *
 */
public final class ModifiedTimeComparator implements Comparator<SyncFile> {
    @Override
    public final int compare(SyncFile fileA, SyncFile fileB) {
        return kotlin.comparisons.ComparisonsKt.compareValues(fileB.getModifiedTime(), fileA.getModifiedTime());
    }
}
