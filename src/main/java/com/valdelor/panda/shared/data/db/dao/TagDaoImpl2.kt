/*
 * Implements TagDao2 by handing a batch of TagEntity items to a ReviewBatchAction, built with this
 * DAO and code 0, which Room's performSuspending runs while upsertTags suspends until it
 * completes.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.RoomDatabase
import entity.TagEntity

public class TagDaoImpl2(val database: RoomDatabase) : TagDao2 {
    val __insertionAdapterOfTagEntity: androidx.room.EntityInsertAdapter<TagEntity> = TagInsertionAdapter()

    val __updateAdapterOfTagEntity: androidx.room.EntityDeleteOrUpdateAdapter<TagEntity> = TagUpdateAdapter()

    // Runs on a writer connection inside a transaction.
    public override suspend fun upsertTags(items: List<TagEntity>) {
        androidx.room.util.performSuspending(database, false, true, ReviewBatchAction(this, items, 0))
    }

    public companion object
}
