package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo

/**
 * A missing notebooks response yields an empty list rather than null.
 */
internal suspend fun WeChatUseCase.mineNoteBooksBody(cookie: String): List<NoteInfo> =
    service.getNotebooks(cookie)?.noteInfos ?: emptyList()
