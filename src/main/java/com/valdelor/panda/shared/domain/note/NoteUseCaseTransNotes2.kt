/*
 * Hands the note ids, the target book and the current millisecond time to noteDao.transNotes.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

suspend fun NoteUseCase.transNotes(ids: List<String>, toBook: String) { noteDao.transNotes(ids,toBook,
    TimeUtils.currentTimeMillis()
) }
