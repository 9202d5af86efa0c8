/*
 * Keeps tagsState in step with the app's note tags, the tag-relation map and the note count,
 * rebuilding the list inside a viewModelScope coroutine whenever any of them changes.
 */
package com.valdelor.panda.shared.viewmodel.main.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** 构造时在 viewModelScope 里开始订阅标签 */
fun NoteTagViewModel.launchObserveTags() = viewModelScope.launch { observeTags() }

/** 订阅 [appTagViewModel] 的 noteTags，组合 noteTags + count 后用 [buildNoteTagList] 构建列表。 */
internal suspend fun NoteTagViewModel.observeTags() {
    // combine emits only after all three sources have produced a value.
    combine(appTagViewModel.noteTags, noteTagsState, countState) { tags, noteTags, count ->
        @Suppress("UNCHECKED_CAST")
        buildNoteTagList(tags, noteTags as Map<String, List<NoteTagRel>>, count as Int)
    }.collect {
        tagsState.value = it
    }
}
