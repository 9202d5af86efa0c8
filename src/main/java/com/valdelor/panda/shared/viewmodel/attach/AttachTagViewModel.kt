/*
 * Attaches the selected tags to either books or notes, as tagType decides. initTargets should run
 * first: it sets tagType and replaces targetIds with the given ids. attach then rejects an empty
 * selection with a toast and sends the target and tag ids to the book or note relation use case.
 */
package com.valdelor.panda.shared.viewmodel.attach

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.ContentChecks as LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttachTagViewModel(
    private val bookTagRelation: BookTagRelUseCase,
    private val noteTagRelation: NoteTagRelUseCase
) : BaseBookTagViewModel() {

    private val _selectedTags = MutableStateFlow<List<Tag>>(emptyList())
    val selectedTags: MutableStateFlow<List<Tag>> = _selectedTags
    val targetIds = mutableListOf<String>()
    /**
     * Defaults to BOOK, so attach links books if initTargets was never called.
     */
    var tagType = TagType.BOOK

    fun removeSelectedTag(tag: Tag) {
        val currentTags = _selectedTags.value.toMutableList()
        currentTags.remove(tag)
        _selectedTags.value = currentTags
    }

    suspend fun attach(): Boolean {
        val tags = _selectedTags.value
        if (tags.isEmpty()) {
            showToast("请选择标签")
            return false
        }
        when (tagType) {
            TagType.BOOK -> {
                val tagIds = tags.map { it.id }
                bookTagRelation.attachBooksWithTags(targetIds, tagIds)
            }

            TagType.NOTE -> {
                val tagIds = tags.map { it.id }
                noteTagRelation.attachNotesWithTags(targetIds, tagIds)
            }

            // A BOOK_LIST type has no relation here, so attach returns false without a toast.
            TagType.BOOK_LIST -> return false
        }
        return true
    }

    fun initTargets(tagType: TagType, bookIds: List<String>) {
        LogUtil.log("initTargetIds bookIds: $bookIds tagType: $tagType")
        this.tagType = tagType
        // Clearing first makes a repeated call replace the earlier targets rather than add to
        // them.
        this.targetIds.clear()
        targetIds.addAll(bookIds)
    }
}
