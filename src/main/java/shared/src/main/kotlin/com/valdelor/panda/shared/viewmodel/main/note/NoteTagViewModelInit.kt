package com.valdelor.panda.shared.viewmodel.main.note

import kotlinx.coroutines.flow.combine

/** 订阅 [getAppTagViewModel] 的 tagsFlow，组合 noteTags + count 后用 [buildNoteTagList] 构建列表。 */
internal suspend fun NoteTagViewModel.observeTags() {
    // combine waits for a first value from all three flows, then rebuilds the whole list whenever
    // any one of them changes.
    combine(getAppTagViewModel().tagsFlow, noteTagsState, countState) { tags, noteTags, count ->
        buildNoteTagList(tags, noteTags, count)
    }.collect {
        tags.value = it
    }
}
