/*
 * Gets each file's timestamp from DbBackupRetentionPolicy.extractTimestamp and returns the result
 * of yj.a_2.b on the pair unchanged.
 */
package com.elnerel.core;

import com.elnerel.model.SyncFile;

import java.util.Comparator;

/**
 * 按提取的时间戳逆序排序，最新的文件在前
 *
 */
public final class SyncFileKeyComparator implements Comparator<SyncFile> {
    @Override
    public final int compare(SyncFile fileA, SyncFile fileB) {
        // The names cross over: timestampA is fileB's and timestampB is fileA's, so fileB's value
        // goes first.
        Comparable timestampA = DbBackupRetentionPolicy.extractTimestamp(DbBackupRetentionPolicy.INSTANCE, fileB);
        Comparable timestampB = DbBackupRetentionPolicy.extractTimestamp(DbBackupRetentionPolicy.INSTANCE, fileA);
        return yj.a_2.b(timestampA, timestampB);
    }
}
