/*
 * Looks up one record by id, returning null when none matches.
 */
package com.valdelor.panda.shared.domain.reading

import helper.to

internal suspend fun ReadRecordUseCase.getRecordByIdBody(recordId: String): ReadRecord? {
    return readRecordDao.getRecordById(recordId)?.to()
}
