/*
 * Keeps app-wide in-memory copies of book, note and book-list tags, each as a StateFlow list for
 * observers and a hash map keyed by id for lookups. Each mutating method first calls TagUseCase,
 * then updates the matching map and assigns a new list to the matching flow. The refresh methods
 * load one type's tags in viewModelScope and fill both stores. findTag sees only tags that a
 * refresh, add, edit or position update has put in a map. Lists are kept highest position first.
 */
package com.valdelor.book.pkg.ui.app

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.helper.TimeHelper
import com.evdavex.mojito.mvvm.BaseViewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Singleton
class AppTagViewModel @Inject constructor(
    private val mTagUseCase: TagUseCase,
) : BaseViewModel() {

    /**
     * Mutable backing flows start empty; outside code reads them only through the read-only
     * properties below.
     */
    private val bookTagsFlow = MutableStateFlow<List<Tag>>(ArrayList())
    private val bookTagsStream: StateFlow<List<Tag>> = bookTagsFlow

    private val bookListTagsFlow = MutableStateFlow<List<Tag>>(ArrayList())
    private val bookListTagsStream: StateFlow<List<Tag>> = bookListTagsFlow

    private val noteTagsFlow = MutableStateFlow<List<Tag>>(ArrayList())
    private val noteTagsStream: StateFlow<List<Tag>> = noteTagsFlow

    /**
     * One map per type, keyed by tag id, so findTag avoids scanning the lists.
     */
    private val noteTagMap = hashMapOf<String, Tag>()
    private val bookTagMap = hashMapOf<String, Tag>()
    private val bookListTagMap = hashMapOf<String, Tag>()

    val bookTags: StateFlow<List<Tag>> get() = bookTagsStream

    val noteTags: StateFlow<List<Tag>> get() = noteTagsStream

    val bookListTags: StateFlow<List<Tag>> get() = bookListTagsStream

    /**
     * The new tag's position is one past the current count (three tags give position 4), and it is
     * inserted at index 0, which keeps the highest-position-first order.
     */
    suspend fun addTag(name: String, type: TagType): Tag {
        val tagStream = when (type) {
            TagType.BOOK -> bookTagsFlow
            TagType.NOTE -> noteTagsFlow
            TagType.BOOK_LIST -> bookListTagsFlow
        }
        val tagMap = when (type) {
            TagType.BOOK -> bookTagMap
            TagType.NOTE -> noteTagMap
            TagType.BOOK_LIST -> bookListTagMap
        }

        val newTag = mTagUseCase.addTag(
            name = name,
            type = type,
            position = tagStream.value.size + 1,
        )
        // A fresh list is built and assigned instead of changing the existing list in place, so
        // the flow gets a new value to emit.
        val currentTags = tagStream.value.toMutableList()
        currentTags.add(0, newTag)
        tagMap[newTag.id] = newTag

        tagStream.value = currentTags
        return newTag
    }

    /**
     * The use case runs first, so if it throws, neither the map nor the list changes; every list
     * entry whose id matches is removed.
     */
    suspend fun deleteTag(tag: Tag): Tag {
        val newTag = mTagUseCase.deleteTag(tag)
        val tagStream = when (tag.tagType) {
            TagType.BOOK -> bookTagsFlow
            TagType.NOTE -> noteTagsFlow
            TagType.BOOK_LIST -> bookListTagsFlow
        }
        val tagMap = when (tag.tagType) {
            TagType.BOOK -> bookTagMap
            TagType.NOTE -> noteTagMap
            TagType.BOOK_LIST -> bookListTagMap
        }

        tagMap.remove(tag.id)
        val currentTags = tagStream.value.toMutableList()
        currentTags.removeAll { it.id == tag.id }
        tagStream.value = currentTags
        return newTag
    }

    /**
     * List entries with the tag's id are replaced by the use case result, while the map receives
     * the tag that was passed in.
     */
    suspend fun editTag(tag: Tag): Tag {
        val newTag = mTagUseCase.editTag(tag)
        val tagStream = when (tag.tagType) {
            TagType.BOOK -> bookTagsFlow
            TagType.NOTE -> noteTagsFlow
            TagType.BOOK_LIST -> bookListTagsFlow
        }
        val tagMap = when (tag.tagType) {
            TagType.BOOK -> bookTagMap
            TagType.NOTE -> noteTagMap
            TagType.BOOK_LIST -> bookListTagMap
        }

        tagMap[tag.id] = tag

        val currentTags = tagStream.value.toMutableList()
        currentTags.replaceAll { if (it.id == tag.id) newTag else it }
        tagStream.value = currentTags
        return newTag
    }

    /**
     * Returns null for an id not currently held in that type's map.
     */
    fun findTag(type: TagType, id: String): Tag? {
        val map = when (type) {
            TagType.BOOK -> bookTagMap
            TagType.NOTE -> noteTagMap
            TagType.BOOK_LIST -> bookListTagMap
        }

        return map[id]
    }

    /**
     * Launches three independent coroutines, so the three types may finish loading in any order.
     */
    fun refreshAll() {
        refreshBookTag()
        refreshBookListTag()

        refreshNoteTag()
    }

    /**
     * The flow's list is replaced wholesale, while map entries are only added or overwritten,
     * never cleared.
     */
    fun refreshBookTag() {
        viewModelScope.launch {
            val type = TagType.BOOK
            val tags = mTagUseCase.getTagsByType(type)
            bookTagsFlow.value = tags
            tags.forEach {
                bookTagMap[it.id] = it
            }
        }
    }

    fun refreshBookListTag() {
        viewModelScope.launch {
            val type = TagType.BOOK_LIST
            val tags = mTagUseCase.getTagsByType(type)
            bookListTagsFlow.value = tags
            tags.forEach {
                bookListTagMap[it.id] = it
            }
        }
    }

    fun refreshNoteTag() {
        viewModelScope.launch {
            val type = TagType.NOTE
            val tags = mTagUseCase.getTagsByType(type)
            noteTagsFlow.value = tags
            tags.forEach {
                noteTagMap[it.id] = it
            }
        }
    }

    /**
     * Ids missing from positionMap get position 0, and every tag gets the same updateTime; for
     * {a=2, b=5} the result is b then a. Maps are updated before updateTags is called, and the
     * flow only after it returns.
     */
    suspend fun updateTagPositions(positionMap: Map<String, Int>, type: TagType) {
        val tagStream = when (type) {
            TagType.BOOK -> bookTagsFlow
            TagType.NOTE -> noteTagsFlow
            TagType.BOOK_LIST -> bookListTagsFlow
        }
        val tagMap = when (type) {
            TagType.BOOK -> bookTagMap
            TagType.NOTE -> noteTagMap
            TagType.BOOK_LIST -> bookListTagMap
        }

        val tags = arrayListOf<Tag>()
        val time = TimeHelper.now()
        tagStream.value.forEach {
            val newItem = it.copy(position = positionMap[it.id] ?: 0, updateTime = time)
            tagMap[newItem.id] = newItem
            tags.add(newItem)
        }
        // Lists with zero or one tag need no sorting.
        if (tags.size > 1) {
            tags.sortWith(TagPositionComparator())
        }
        mTagUseCase.updateTags(tags)
        tagStream.value = tags
    }

    // Orders tags by position, highest first.
    private class TagPositionComparator : Comparator<Tag> {
        /**
         * Swapping the operands gives descending order: tag1 at 5 and tag2 at 2 yields
         * 2.compareTo(5), which is negative, so tag1 comes first.
         */
        override fun compare(tag1: Tag, tag2: Tag): Int {
            return tag2.position.compareTo(tag1.position)
        }
    }
}
