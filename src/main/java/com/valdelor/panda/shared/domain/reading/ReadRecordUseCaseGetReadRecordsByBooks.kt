/*
 * Loads the stored records for several book ids as domain records.
 */
package com.valdelor.panda.shared.domain.reading

import helper.to

internal suspend fun ReadRecordUseCase.getReadRecordsByBooksBody(bookIds: List<String>): List<ReadRecord> {
    return readRecordDao.getReadRecordsByBooks(bookIds).map { it.to() }.toList()
}
