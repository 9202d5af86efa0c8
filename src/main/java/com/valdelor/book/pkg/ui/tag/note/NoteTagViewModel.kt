/*
 * Builds the tag list for the notes screen by combining three sources: the app's tags, note-tag
 * relations grouped by tag id, and the count of collected notes. Each emission yields an all-notes
 * entry followed by one entry per tag with its note count. refresh() fills the two local state
 * flows, and each change re-emits the combined list.
 */
package com.valdelor.book.pkg.ui.tag.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.rel.NoteTagRel
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.domain.tag.TagWithNoteInfo
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class NoteTagViewModel @Inject constructor(
    private val mTagUseCase: TagUseCase,
    private val mNoteUseCase: NoteUseCase,
) : BaseBookTagViewModel() {

    private val noteTagsFlow = MutableStateFlow<Map<String, List<NoteTagRel>>>(HashMap())
    private val noteCountFlow = MutableStateFlow(0)
    val noteCount: Flow<Int> = noteCountFlow

    /**
     * Wrapping combine in lazy means the flow is built once, on the first read of tags, and every
     * later read gets the same flow.
     */
    private val tagsLazy = lazy {
        combine(
            appTagViewModel.tagsFlow(), noteTagsFlow, noteCountFlow
        ) { tags, relsMap, count ->
            buildList {
                // Leading entry that stands for all collected notes
                add(TagWithNoteInfo(count, null, true))
                addAll(
                    tags.map {
                        // A tag with no relations counts 0. For example, relsMap {"a": [r1, r2]}
                        // gives tag "a" 2 and tag "b" 0.
                        TagWithNoteInfo(relsMap[it.id]?.size ?: 0, it)
                    }.sortedWith(TagNameComparator())
                )
            }
        }
    }

    val tags: Flow<List<TagWithNoteInfo>>
        get() = tagsLazy.value


    fun refresh() {
        viewModelScope.launch {
            // groupBy keys relations by tagId. The two separate assignments can make combine emit
            // twice: first with the new relations and the old count.
            noteTagsFlow.value = mTagUseCase.getAllNoteTagRel().groupBy { it.tagId }.apply {
                LogUtils.i("refresh 书简列表: ${this.map { "${it.key}: ${it.value.size}" }}")
            }
            noteCountFlow.value = mNoteUseCase.getCollectedNoteCount()
        }
    }
}
