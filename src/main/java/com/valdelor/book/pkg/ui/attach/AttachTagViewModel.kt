/*
 * Attaches the chosen tags to a batch of books or notes, depending on the tag type given at setup.
 * initTargets stores the target IDs and the type. The selection is edited via setSelectedTags or
 * removeTag and observed through selectedTagsFlow. attachTags then sends the tag ids to the book
 * or note relation use case.
 */
package com.valdelor.book.pkg.ui.attach

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.rel.BookTagRelUseCase
import com.valdelor.book.pkg.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AttachTagViewModel @Inject constructor(
    mBookTagUseCase: BookTagRelUseCase, mNoteTagUseCase: NoteTagRelUseCase
) : BaseViewModel() {
    private val bookTagRelUseCase = mBookTagUseCase
    private val noteTagRelUseCase = mNoteTagUseCase

    private val selectedTags = MutableStateFlow<List<Tag>>(emptyList())

    val selectedTagsFlow: StateFlow<List<Tag>> = selectedTags

    private val targetIds = mutableListOf<String>()

    /**
     * Defaults to BOOK, so calling attachTags before initTargets routes to the book use case with
     * an empty target list.
     */
    private var tagType = TagType.BOOK

    /**
     * Replaces the previous targets and type instead of merging them.
     */
    fun initTargets(ids: List<String>, tagType: TagType) {
        LogUtils.i("initTargetIds bookIds: $ids tagType: $tagType")
        this.tagType = tagType
        this.targetIds.clear()
        this.targetIds.addAll(ids)
    }

    suspend fun attachTags(): Boolean {
        val tags = selectedTags.value
        if (tags.isEmpty()) {
            showToast("请选择标签")
            return false
        }
        val finalTags = tags.map { it.id }
        // The type picks the use case. For example, NOTE with tags whose ids are a and b calls
        // attachNotesWithTags with the targets and the list of a and b.
        when (tagType) {
            TagType.BOOK -> {
                bookTagRelUseCase.attachBooksWithTags(targetIds, finalTags)
            }

            TagType.NOTE -> {
                noteTagRelUseCase.attachNotesWithTags(targetIds, finalTags)
            }

            else -> return false
        }
        return true
    }

    fun removeTag(tag: Tag) {
        // Copies the list before removing. Assigning the same mutated list back would compare
        // equal, so the StateFlow would not emit.
        val tags = selectedTags.value.toMutableList()
        tags.remove(tag)
        selectedTags.value = tags
    }

    fun setSelectedTags(tags: List<Tag>) {
        selectedTags.value = tags
    }
}
