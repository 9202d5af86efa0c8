/*
 * Reloads all note-tag relations, groups them by tag id into noteTagsState, then reloads the
 * collected-note count into countState; every launchRefreshTags call starts its own refresh.
 */
package com.valdelor.panda.shared.viewmodel.main.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.launch

/** 每次调用都开始一次新的刷新 */
fun NoteTagViewModel.launchRefreshTags() = viewModelScope.launch { refreshTags() }

/** 重新聚合 noteTagsState + countState：从 repository 读最新的 tagId → NoteTagRel 列表与笔记数。 */
internal suspend fun NoteTagViewModel.refreshTags() {
    // 更新 noteTags
    val noteTagRels = tagRepository.getAllNoteTagRel()
    // Groups relations by tagId in first-seen order, e.g. tagIds a, b, a give {a: [1st, 3rd], b:
    // [2nd]}.
    val map =
        noteTagRels.fold(
            mutableMapOf<String, MutableList<NoteTagRel>>()
        ) { acc, noteTagRel ->
            acc.getOrPut(noteTagRel.tagId) { mutableListOf() }.add(noteTagRel)
            acc
        }
    // Lists the per-tag counts, then every raw tagId, e.g. "[a: 2, b: 1]  [a, b, a]".
    var content =
        "refresh 书简列表: ${
            map.entries.map { (key, value) ->
                "$key: ${value.size}"
            }
        }  ${
            noteTagRels.map { rel ->
                rel.tagId
            }
        } "
    ContentChecks.validateContent(content)
    noteTagsState.value = map

    // 更新 count
    countState.value = noteRepository.getCollectedNoteCount()
}
