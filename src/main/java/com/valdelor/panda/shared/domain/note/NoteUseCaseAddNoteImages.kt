/*
 * Attaches image drafts to a note, keeps at most nine images per note, and places them after the
 * highest stored position.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import app.data.table.NoteImageTable
import mapper.toNoteImage

internal suspend fun NoteUseCase.addNoteImagesBody(
    drafts: List<NoteImageDraft>,
    noteId: String,
): List<NoteImage> {
    // Blank file names are dropped before the cap, so they never take a slot.
    val validDrafts = drafts.filter { it.fileName.isNotBlank() }
    if (noteId.isBlank() || validDrafts.isEmpty()) return emptyList()

    // 每条笔记最多 9 张图片
    val remaining = 9 - noteImageDao.countImagesByNoteId(noteId)
    if (remaining <= 0) return emptyList()

    // Example: with 7 stored images and 4 valid drafts, remaining is 2, so only the first two
    // drafts are saved.
    val targetDrafts = validDrafts.take(remaining)
    // With no images yet, the max is null and positions start at 1.
    val nextPosition = (noteImageDao.findMaxPositionByNoteId(noteId) ?: 0) + 1
    val baseTime = TimeUtils.currentTimeMillis()

    // Adding the index keeps the times increasing in draft order.
    val entities = targetDrafts.mapIndexed { index, draft ->
        NoteImageTable(
            noteId = noteId,
            fileName = draft.fileName,
            mimeType = draft.mimeType,
            position = nextPosition + index,
            width = draft.width,
            height = draft.height,
            id = IdUtils.randomId(),
            fileSize = draft.fileSize,
            isDeleted = false,
            createTime = baseTime + index,
            updateTime = baseTime + index,
            syncTime = 0,
        )
    }

    noteImageDao.insertNoteImages(entities)

    return entities.map(NoteImageTable::toNoteImage)
}
