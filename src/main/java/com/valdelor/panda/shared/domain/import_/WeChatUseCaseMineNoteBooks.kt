/*
 * Fetches the user's notebook entries with the cookie; any failed response yields an empty list.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.skydoves.sandwich.getOrNull

internal suspend fun WeChatUseCase.mineNoteBooksBody(cookie: String): List<NoteInfo> =
    service.getNotebooks(cookie).getOrNull()?.noteInfos ?: emptyList()
