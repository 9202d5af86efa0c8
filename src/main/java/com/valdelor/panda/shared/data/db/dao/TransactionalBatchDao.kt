/*
 * Implements ReviewDao by passing a list of ReviewTable rows, together with this DAO and code 5,
 * to a DaoDispatchLambda that Room's performSuspending runs, with runBatch suspended until it
 * finishes.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.RoomDatabase

public class TransactionalBatchDao(val database: RoomDatabase) : ReviewDao {
    val __insertionAdapterOfReviewTable: androidx.room.EntityInsertAdapter<ReviewTable> =
        ReviewInsertAdapter()

    val __updateAdapterOfReviewTable: androidx.room.EntityDeleteOrUpdateAdapter<ReviewTable> =
        ReviewUpdateAdapter()

    // Runs on a writer connection inside a transaction.
    public override suspend fun runBatch(items: List<ReviewTable>) {
        androidx.room.util.performSuspending(database, false, true, DaoDispatchLambda(5, this, items))
    }

    public companion object
}
