package com.valdelor.panda.shared.viewmodel.single

import com.valdelor.panda.shared.domain.note.Note

/**
 * 把已更新备注的笔记写回仓库。
 */
internal suspend fun HomeNoteViewModel.saveRemark(updateNote: Note){
    // The remark must already be set on updateNote; nothing is modified here.
    noteRepository.updateNote(updateNote)
}
