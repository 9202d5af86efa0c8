package com.valdelor.panda.shared.domain.reading

import helper.to

internal suspend fun ReadRecordUseCase.getAllReadRecordsBody(): List<ReadRecord> =
    readRecordDao.getAllReadRecords().map { it.to() }.toList()
