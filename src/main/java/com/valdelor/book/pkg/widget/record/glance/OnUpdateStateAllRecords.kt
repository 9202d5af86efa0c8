/*
 * Wraps RecordGlanceWidget2 as a suspend function taking a CoroutineScope, and answers each call
 * with the list from getAllRecordsWithBook on the value of its repositoryLazy.
 */
package com.valdelor.book.pkg.widget.record.glance

import com.valdelor.panda.shared.domain.reading.ReadRecord
import kotlinx.coroutines.CoroutineScope

/**
 * 读取全部阅读记录
 */
class OnUpdateStateAllRecords(val recordGlanceWidgetUpdate: RecordGlanceWidget2) : suspend (CoroutineScope) -> List<ReadRecord> {

    override suspend fun invoke(scope: CoroutineScope): List<ReadRecord> {
        return recordGlanceWidgetUpdate.repositoryLazy.value.getAllRecordsWithBook()
    }
}
