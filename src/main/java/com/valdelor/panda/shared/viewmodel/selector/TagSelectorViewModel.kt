/*
 * Drives a tag picker for one tag type. initSelectedTags resolves the preselected ids, then loads
 * every tag of that type and splits them into selected and unselected lists. publishTags and
 * filterTags turn those lists into flows that show the selection and the unselected tags whose
 * name contains the current keyword. hasMatch reports whether that keyword exactly names a listed
 * tag. onTagAdded selects a newly created tag, and saveSelectedTags makes the current selection
 * the saved one.
 */
package com.valdelor.panda.shared.viewmodel.selector

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TagSelectorViewModel(
    private val tagRepository: TagUseCase,
): BaseBookTagViewModel() {

    /**
     * Assigned only in initSelectedTags; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTagType: TagType
    private val selectedTagsState = MutableStateFlow<List<Tag>>(arrayListOf<Tag>())
    val selectedTags: StateFlow<List<Tag>> = selectedTagsState.asStateFlow()

    private val filteredTagsState = MutableStateFlow(arrayListOf<Tag>())
    val filteredTags: StateFlow<List<Tag>> = filteredTagsState

    private val hasMatchState = MutableStateFlow<Boolean>(false)
    val hasMatch: StateFlow<Boolean> = hasMatchState.asStateFlow()

    private var curKeyword: String = ""

    private val mAllTags = arrayListOf<Tag>()
    /**
     * These public lists can be changed directly, but the flows change only when publishTags,
     * filterTags or onTagAdded runs afterwards.
     */
    @JvmField val mSelectedTags = arrayListOf<Tag>()
    @JvmField val mUnSelectedTags = arrayListOf<Tag>()
    private val mInitSelectedTags = arrayListOf<Tag>()

    fun initSelectedTags(type: TagType, tags: List<String>) {
        ContentChecks.logV("initSelectedTags type: $type tags: $tags")
        val initTags = getTagsByIds(type, tags)
        mTagType = type
        mInitSelectedTags.clear()
        mInitSelectedTags.addAll(initTags)
        mSelectedTags.clear()
        mSelectedTags.addAll(initTags)
        mUnSelectedTags.clear()
        mAllTags.clear()
        // The lists are cleared before the query runs, so the unselected side stays empty until it
        // returns. A fetched tag counts as selected when its id matches, even if it is a different
        // object from the preselected one.
        viewModelScope.launch {
            val tags = tagRepository.getTagsByType(mTagType)
            mAllTags.clear()
            mAllTags.addAll(tags)
            if (mSelectedTags.isNotEmpty()) {
                tags.forEach { tag ->
                    if (mSelectedTags.find { it.id == tag.id } == null) {
                        mUnSelectedTags.add(tag)
                    }
                }
            } else {
                mUnSelectedTags.addAll(tags)
            }
            ContentChecks.logV("refresh tags $tags")
            ContentChecks.logV("refresh mUnSelectedTags $mUnSelectedTags")
            ContentChecks.logV("refresh mSelectedTags $mSelectedTags")
            publishTags()
        }
    }

    private fun updateHasMatch() {
        if (curKeyword.isEmpty()) {
            hasMatchState.value = true
        } else {
            // Needs an exact, case-sensitive name match, unlike the contains filter. For example,
            // the keyword "sci" lists a tag named "Sci-Fi" but leaves hasMatch false.
            hasMatchState.value = mSelectedTags.find { it.name == curKeyword }?.let { true } ?: false ||
                    mUnSelectedTags.find { it.name == curKeyword }?.let { true } ?: false
        }
    }

    fun filterTags(keyword: String) {
        curKeyword = keyword
        // Sorts with TagCreateTimeComparator, not the comparator publishTags uses. StateFlow does
        // not emit again when the new list equals the old one by content.
        filteredTagsState.value = ArrayList(mUnSelectedTags.filter { it.name.contains(keyword, ignoreCase = true) }.sortedWith(
            TagCreateTimeComparator()
        ))
        updateHasMatch()
    }

    fun publishTags() {
        // toList takes a snapshot, so later changes to mSelectedTags do not alter the value
        // already emitted.
        selectedTagsState.value = mSelectedTags.toList()
        filteredTagsState.value = ArrayList(mUnSelectedTags.filter { it.name.contains(curKeyword, ignoreCase = true) }.sortedWith<Tag>(
            TagCreateTimeAscComparator()
        ))
        updateHasMatch()
    }

    /**
     * Keeps the current selection as the saved one and returns the ids of the selected tags in
     * selection order, as the tag selector hands them back under "tags".
     */
    fun saveSelectedTags(): List<String> {
        mInitSelectedTags.clear()
        mInitSelectedTags.addAll(mSelectedTags)
        ContentChecks.logV("saveSelectedTags $mInitSelectedTags")
        return mInitSelectedTags.map { it.id }
    }

    override fun onTagAdded(tag: Tag) {
        mAllTags.add(tag)
        mSelectedTags.add(tag)
        selectedTagsState.value = ArrayList(mSelectedTags)
        // The new tag goes only to the selected side, so rerunning the filter mainly refreshes
        // hasMatch. If the keyword "Poetry" matched no tag, hasMatch turns true once a tag named
        // "Poetry" is added.
        filterTags(curKeyword)
    }

}
