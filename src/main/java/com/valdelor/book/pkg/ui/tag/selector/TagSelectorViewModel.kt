/*
 * Holds the state of a tag picker for one tag type. Tags passed to initTags start as selected, and
 * refresh loads every tag of that type, keeping as unselected those whose id is not already
 * selected. Selecting and unselecting move a tag between two private lists and republish both
 * lists as flows, with the unselected list narrowed by the current keyword and sorted by creation
 * time. initTags must run before refresh or searchTags, which read the tag type it sets.
 */
package com.valdelor.book.pkg.ui.tag.selector

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TagSelectorViewModel @Inject constructor(
    private val mTagUseCase: TagUseCase
) : BaseBookTagViewModel() {

    /**
     * Set only by initTags; reading it earlier throws because it is lateinit.
     */
    lateinit var mTagType: TagType
        private set
    private val selectedTagsState = MutableStateFlow<List<Tag>>(mutableListOf())
    val selectedTagsFlow: StateFlow<List<Tag>> = selectedTagsState
    private val unselectedTagsState = MutableStateFlow<List<Tag>>(mutableListOf())
    val unselectedTagsFlow: StateFlow<List<Tag>> = unselectedTagsState
    private val nameExistsState = MutableStateFlow(false)
    val nameExistsFlow: StateFlow<Boolean> = nameExistsState
    /**
     * Last filter text; publishLists reuses it so the unselected flow stays filtered after every
     * move.
     */
    private var keyword = ""

    private val mCreateTags = mutableListOf<Tag>()

    private val mSelectedTags = mutableListOf<Tag>()

    private val mUnSelectedTags = mutableListOf<Tag>()

    private val mInitialTags = mutableListOf<Tag>()

    val selectedTags: List<Tag>
        get() = mSelectedTags

    /**
     * Resets the selection to the given tags but publishes nothing until refresh or another change
     * runs.
     */
    fun initTags(tags: List<Tag>, tagType: TagType) {
        this.mTagType = tagType
        mInitialTags.clear()
        mInitialTags.addAll(tags)
        mSelectedTags.clear()
        mSelectedTags.addAll(tags)
    }

    fun refresh() {
        mUnSelectedTags.clear()
        mCreateTags.clear()
        // Both lists are emptied at once but refilled only when the load completes; the flows
        // update only after that.
        viewModelScope.launch {
            val tags = mTagUseCase.getTagsByType(mTagType)
            mCreateTags.clear()
            mCreateTags.addAll(tags)
            if (mSelectedTags.isNotEmpty()) {
                // Keeps tags whose id no selected tag has, e.g. selected ids {1} and loaded ids
                // {1, 2} leave only 2 unselected.
                mUnSelectedTags.addAll(mCreateTags.filter { tag ->
                    mSelectedTags.find { it.id == tag.id } == null
                })
            } else {
                mUnSelectedTags.addAll(tags)
            }
            LogUtils.i("refresh tags $tags")
            LogUtils.i("refresh mUnSelectedTags $mUnSelectedTags")
            LogUtils.i("refresh mSelectedTags $mSelectedTags")
            publishLists()
        }
    }

    // An empty keyword counts as existing so that no tag can be created from it
    private fun updateNameExists() {
        if (keyword.isEmpty()) {
            nameExistsState.value = true
            return
        }
        // Exact, case-sensitive match, unlike the case-insensitive filter: with keyword "Work", a
        // tag named "work" is listed but the flag stays false.
        nameExistsState.value = mSelectedTags.find { it.name == keyword } != null
                || mUnSelectedTags.find { it.name == keyword } != null
    }

    fun filterUnselected(keyword: String) {
        this.keyword = keyword
        unselectedTagsState.value = mUnSelectedTags.filter {
            it.name.contains(keyword, ignoreCase = true)
        }.sortedBy { it.createTime }.toList()
        updateNameExists()
    }

    fun selectTag(tag: Tag) {
        mSelectedTags.add(tag)
        // remove matches by equals, not by id.
        mUnSelectedTags.remove(tag)
        // 更新已选和未选列表
        publishLists()
    }

    fun unselectTag(tag: Tag) {
        mUnSelectedTags.add(tag)
        mSelectedTags.remove(tag)
        // 更新已选和未选列表
        publishLists()
    }

    private fun publishLists() {
        selectedTagsState.value = mSelectedTags.toList()
        unselectedTagsState.value = mUnSelectedTags.filter {
            it.name.contains(keyword, ignoreCase = true)
        }.sortedBy { it.createTime }.toList()
        updateNameExists()
    }

    fun searchTags(keyword: String) {
        if (keyword.isNotEmpty()) {
            // Creation goes through the base class; the new tag comes back through onTagAdded.
            addTag(keyword, mTagType)
        }
    }

    /**
     * Adds the created tag straight to the selection, then refilters so the flag sees the new
     * name.
     */
    override fun onTagAdded(tag: Tag) {
        super.onTagAdded(tag)
        mCreateTags.add(tag)
        mSelectedTags.add(tag)
        selectedTagsState.value = mSelectedTags.toList()
        filterUnselected(keyword)
    }

}
