/*
 * Keeps a tag list for books up to date by combining all books, the book tag list and a per-tag
 * map of relations, so a change in any of the three rebuilds tagList. Init starts that collection
 * and a first relation load. refresh reloads the relations, and the reorder calls turn an ordered
 * list of tag ids into stored positions.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagWithBook
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BookTagViewModel(
    val tagRepository: TagUseCase,
) : BaseBookTagViewModel() {
    /**
     * 标签列表
     */
    private val bookWithTags = MutableStateFlow<List<TagWithBook>>(emptyList())
    val tagList: StateFlow<List<TagWithBook>> = this.bookWithTags

    /**
     * Maps each tag id to its book-tag relations, and tags with no relation have no key. Replacing
     * the value makes the combine in loadTags run again.
     */
    private val tagCounts = MutableStateFlow<Map<String, List<BookTagRel>>>(emptyMap())

    init {
        viewModelScope.launch {
            this@BookTagViewModel.loadTags()
        }
        this.refresh()
    }

    /**
     * 保存标签排序
     */
    fun onBookTagReorder(tagIds: List<String>) {
        // Example: ids [a, b, c] give a=3, b=2 and c=1, and an empty list saves an empty map.
        val orderMap = HashMap<String, Int>()
        // 排在前面的标签得到更大的序号
        tagIds.forEachIndexed { index, id -> orderMap[id] = tagIds.size - index }
        viewModelScope.launch {
            this@BookTagViewModel.saveTagOrder(orderMap)
        }
    }

    /** 添加书籍标签 */
    fun addTag(name: String) = addTag(name, TagType.BOOK)

    /** 重命名标签 */
    suspend fun editTag(tagWithBook: TagWithBook, name: String) = renameTag(tagWithBook.tag, name)

    /** 拖动排序后按新的顺序保存 */
    fun reorderTags(tags: List<TagWithBook>) = onBookTagReorder(tags.map { it.tag.id })

    fun refresh(){
        this.viewModelScope.launch {
            this@BookTagViewModel.refreshTags()
        }
    }

    /**
     * combine only completes once all three flows complete, and the tagCounts StateFlow never
     * does, so this call suspends until viewModelScope is cancelled. That is why init launches it
     * instead of awaiting it.
     */
    private suspend fun loadTags() {
        // 1. 获取所有书
        val allBooksFlow = bookRepository.books

        // 2. 获取所有标签
        val tagsFlow = appTagViewModel.bookTags

        // 3. combine 并加到 StateFlow
        combine(allBooksFlow, tagsFlow, tagCounts) { allBooks, tags, tagBooks->
            combineBookTags(allBooks, tags, tagBooks)
        }.collect {
            bookWithTags.value = it
        }
    }

    private suspend fun saveTagOrder(positionMap:HashMap<String,Int>) {
        appTagViewModel.updateTagPositions(positionMap, TagType.BOOK)
    }

    private suspend fun refreshTags() {
        // groupBy keeps the first-seen order of tag ids and the order of relations within each
        // tag.
        tagRepository.getAllBookTagRels().toMutableList().groupBy { it.tagId }.let {
            tagCounts.value = it
        }
    }
}
