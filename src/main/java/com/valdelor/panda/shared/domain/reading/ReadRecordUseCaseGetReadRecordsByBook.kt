package com.valdelor.panda.shared.domain.reading

import helper.to

internal suspend fun ReadRecordUseCase.getReadRecordsByBookBody(bookId: String): List<ReadRecord> =
    readRecordDao.getReadRecordsByBookUid(bookId).map { it.to() }.toList()
