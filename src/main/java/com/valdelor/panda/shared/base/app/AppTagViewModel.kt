/*
 * Keeps an in-memory copy of book, book-list and note tags in step with the tag repository, with
 * one observable list and one id map per type. Each changing method calls the repository first and
 * then updates the map and the list for the tag's type. It publishes a new list so collectors of
 * the StateFlow see the change. The refresh methods reload one type in viewModelScope coroutines
 * and fill the map before publishing the list. Lookups read only what has been loaded, so they
 * find nothing for a type until it is refreshed or changed here.
 */
package com.valdelor.panda.shared.base.app

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AppTagViewModel(
    private val repository: TagUseCase,
) : BaseViewModel() {

    /**
     * Each private MutableStateFlow is exposed read-only below, and callers replace its value with
     * a new list instead of mutating it. StateFlow emits only when the new value is not equal to
     * the old one.
     */
    private val _bookTags = MutableStateFlow<List<Tag>>(arrayListOf())
    val bookTags: StateFlow<List<Tag>> = _bookTags

    private val _bookListTags = MutableStateFlow<List<Tag>>(arrayListOf())
    val bookListTags: StateFlow<List<Tag>> = _bookListTags

    private val _noteTags = MutableStateFlow<List<Tag>>(arrayListOf())
    val noteTags: StateFlow<List<Tag>> = _noteTags

    /**
     * The id maps give direct lookup for getTagById; refreshes add or overwrite entries but do not
     * clear a map first.
     */
    private val noteTagById = hashMapOf<String, Tag>()
    private val bookTagById = hashMapOf<String, Tag>()
    private val bookListTagById = hashMapOf<String, Tag>()


    // 修改标签信息
    suspend fun editTag(tag: Tag): Tag {
        // The repository result, not the argument, is stored, so any fields the repository sets
        // come through, while the map and list are keyed on the argument's id.
        val editedTag = repository.editTag(tag)

        val mTag = when (tag.tagType) {
            TagType.BOOK -> _bookTags
            TagType.NOTE -> _noteTags
            TagType.BOOK_LIST -> _bookListTags
        }

        val tagById = when (tag.tagType) {
            TagType.BOOK -> bookTagById
            TagType.NOTE -> noteTagById
            TagType.BOOK_LIST -> bookListTagById
        }
        tagById[tag.id] = editedTag

        // Swaps the edited tag into its existing place in the list; if no tag has that id, the
        // list keeps the same contents.
        mTag.value = mTag.value.map { if (it.id != tag.id) it else editedTag }

        return editedTag
    }

    suspend fun updateTagPositions(indexMap: Map<String, Int>, type: TagType) {
        val mTagState = when (type) {
            TagType.BOOK -> _bookTags
            TagType.NOTE -> _noteTags
            TagType.BOOK_LIST -> _bookListTags
        }

        val tagById = when (type) {
            TagType.BOOK -> bookTagById
            TagType.NOTE -> noteTagById
            TagType.BOOK_LIST -> bookListTagById
        }

        val result = arrayListOf<Tag>()

        val now = TimeUtils.currentTimeMillis()

        // Every loaded tag gets a new position and the same timestamp, and a tag missing from
        // indexMap gets position 0. For example, with {a=2, b=1} and tags a, b and c, tag c ends
        // up at position 0.
        mTagState.value.forEach {
            val tag = it.copy(
                position = indexMap[it.id] ?: 0,
                updateTime = now
            )

            tagById[tag.id] = tag

            result.add(tag)
        }

        // Sorting is skipped for zero or one tags, where the order cannot change.
        if (result.size > 1) {
            result.sortWith(TagPositionComparator())
        }

        // The repository write happens before the state is published, so if it throws, the list
        // keeps its old order while the id map already holds the new copies.
        repository.updateTags(result)

        mTagState.value = result
    }

    suspend fun addTag(name: String, type: TagType): Tag {
        val mTagState = when (type) {
            TagType.BOOK -> _bookTags
            TagType.NOTE -> _noteTags
            TagType.BOOK_LIST -> _bookListTags
        }
        val tagById = when (type) {
            TagType.BOOK -> bookTagById
            TagType.NOTE -> noteTagById
            TagType.BOOK_LIST -> bookListTagById
        }
        // The index is one past the current count, for example 4 when three tags are loaded, yet
        // the new tag is still placed first in the list.
        val index = mTagState.value.size + 1
        val result = repository.addTag(name, type, index)

        val tags = mTagState.value.toMutableList().apply {
            add(0, result)
        }

        tagById[result.id] = result

        mTagState.value = tags

        return result
    }

    fun refreshAllTags() {
        refreshBookTags()
        refreshBookListTag()
        refreshNoteTag()
    }

    fun refreshBookTags() {
        refreshBookTag()
    }

    private fun refreshBookTag() {
        // Each refresh runs in its own viewModelScope coroutine and returns at once. As a result,
        // refreshAllTags returns before any data arrives, and the three types may finish loading
        // in any order.
        viewModelScope.launch {
            val tags = repository.getTagsByType(TagType.BOOK)
            tags.forEach { bookTagById[it.id] = it }
            _bookTags.value = tags
        }
    }

    private fun refreshBookListTag() {
        viewModelScope.launch {
            val tags = repository.getTagsByType(TagType.BOOK_LIST)
            tags.forEach { bookListTagById[it.id] = it }
            _bookListTags.value = tags
        }
    }

    private fun refreshNoteTag() {
        viewModelScope.launch {
            val tags = repository.getTagsByType(TagType.NOTE)
            tags.forEach { noteTagById[it.id] = it }
            _noteTags.value = tags
        }
    }

    suspend fun deleteTag(tag: Tag): Tag {
        val result = repository.deleteTag(tag)

        val mTagState = when (tag.tagType) {
            TagType.BOOK -> _bookTags
            TagType.NOTE -> _noteTags
            TagType.BOOK_LIST -> _bookListTags
        }

        val tagById = when (tag.tagType) {
            TagType.BOOK -> bookTagById
            TagType.NOTE -> noteTagById
            TagType.BOOK_LIST -> bookListTagById
        }

        tagById.remove(tag.id)

        // Matches by id, not by equality, and removes every entry with that id, so an outdated
        // copy of the tag is removed too.
        val mTags = mTagState.value.toMutableList().apply { removeAll { it.id == tag.id } }

        mTagState.value = mTags

        return result
    }

    /** The tag of the given type with this id, or null when none is loaded. */
    fun getTagById(type: TagType, id: String): Tag? = when (type) {
        TagType.BOOK -> bookTagById[id]
        TagType.NOTE -> noteTagById[id]
        TagType.BOOK_LIST -> bookListTagById[id]
    }

    fun filterTagsByIds(type: TagType, ids: List<String>): ArrayList<Tag> {
        val filterFrom = when(type) {
            TagType.BOOK -> _bookTags.value
            TagType.NOTE -> _noteTags.value
            TagType.BOOK_LIST -> _bookListTags.value
        }

        val result = arrayListOf<Tag>()

        // The result follows the order of the stored list, not of ids. Ids that are not loaded are
        // skipped, and a repeated id adds nothing extra.
        filterFrom.forEach { fromTag ->
            if (ids.contains(fromTag.id)) {
                result.add(fromTag)
            }
        }

        return result
    }
}
