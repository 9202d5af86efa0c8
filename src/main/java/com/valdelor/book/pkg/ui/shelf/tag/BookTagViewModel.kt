/*
 * Builds the list of book tags, each paired with its books, by combining the shared book list, the
 * tag list and the tag-to-book relations into one StateFlow. An add-tag placeholder always comes
 * first. refreshTagRels loads the relations and groups them by tag id, which feeds the combine.
 * observeTagsWithBooks must be called before tags fills. reorderBookTags writes positions derived
 * from the current list back through the shared tag view model.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.domain.tag.TagWithBook
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class BookTagViewModel @Inject constructor(
    private val tagUseCase: TagUseCase,
) : BaseBookTagViewModel() {

    /**
     * Relations grouped by tag id; each new map re-runs the combine in observeTagsWithBooks.
     */
    private val bookTagRels: MutableStateFlow<MutableMap<String, MutableList<BookTagRel>>> =
        MutableStateFlow(HashMap())

    // 标签列表，首项为添加标签
    private val _tags: MutableStateFlow<List<TagWithBook>> = MutableStateFlow(ArrayList())
    val tags = _tags as StateFlow<List<TagWithBook>>

    fun observeTagsWithBooks() {
        viewModelScope.launch {
            combine(
                mAppBookViewModel.books,
                mAppTagViewModel.bookTags,
                bookTagRels
            ) { allBooks, tagEntities, bookTagRelsMap ->
                val newTags = tagEntities.map { TagWithBook(it, ArrayList()) }.toMutableList()
                // A tag id with no matching tag gives null books, so its relations are skipped.
                for ((tagId, rels) in bookTagRelsMap) {
                    val books =
                        newTags.firstOrNull { tag -> tag.tag.id == tagId }?.books
                    // Books are added in ascending relation position; relations whose book id is
                    // absent from allBooks are dropped.
                    for (rel in rels.sortedBy { r -> r.position }) {
                        val book = allBooks.firstOrNull { book -> book.id == rel.bookId }
                        if (book != null) {
                            books?.add(book)
                        }
                    }
                }
                // The placeholder is inserted after matching, so it never receives books.
                newTags.add(0, TagWithBook.ADD_TAG_WITH_BOOK)
                newTags
            }.collect {
                _tags.value = it
            }
        }
    }

    fun reorderBookTags() {
        val tagWithBooks = _tags.value
        // 重新排序书籍标签
        val tagPositionMap: MutableMap<String, Int> = HashMap()
        // Positions count down from the list size: for (placeholder, A, B) they are 3, 2, 1. The
        // placeholder's id is included in the map.
        var position = tagWithBooks.size
        for (item in tagWithBooks) {
            tagPositionMap[item.tag.id] = position
            --position
        }
        viewModelScope.launch {
            mAppTagViewModel.updateTagPositions(tagPositionMap, TagType.BOOK)
        }
    }

    fun refreshTagRels() {
        viewModelScope.launch {
            val bookTagRelsList = tagUseCase.getAllBookTagRels()
            // LinkedHashMap keeps tag ids in the order they first appear in the loaded relations.
            val relsMap: MutableMap<String, MutableList<BookTagRel>> = LinkedHashMap()
            for (rel in bookTagRelsList) {
                var rels = relsMap[rel.tagId]
                if (rels == null) {
                    rels = ArrayList()
                    relsMap[rel.tagId] = rels
                }
                rels.add(rel)
            }
            bookTagRels.value = relsMap
        }
    }
}
